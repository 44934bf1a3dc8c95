/*
 * Draws one bitmap through a single Matrix that holds its whole placement, and turns single-finger
 * touches into changes of that matrix. The bitmap is centred once the view has a size, either in
 * setBitmap or later in onSizeChanged, and the placed flag records that this happened. A
 * touch-down picks a mode: in edit mode the top-left handle asks the listener to remove, and the
 * bottom-right handle starts scale-and-turn about the mapped centre; otherwise a press inside the
 * picture starts a drag. Each move then posts its step onto the matrix until up or cancel clears
 * the mode, and hit tests map points through the same matrix, so they follow every change.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

/**
 * Full-size overlay that draws one picture the user can drag, scale and turn. While in edit mode
 * a border and two handles are drawn: delete at the top-left corner, scale-and-turn at the
 * bottom-right corner.
 */
public class StickerView extends View {

    public interface OperationListener {
        void onRemove();

        void onSelect(StickerView sticker);

        void onBringToFront(StickerView sticker);
    }

    /**
     * Set on ACTION_DOWN and read by each ACTION_MOVE; with MODE_NONE, moves do nothing until the
     * next down.
     */
    private static final int MODE_NONE = 0;
    private static final int MODE_DRAG = 1;
    private static final int MODE_SCALE_ROTATE = 2;

    private Bitmap bitmap;
    /**
     * Maps bitmap pixels to view coordinates; drags, scales and turns are all posted onto it, so
     * it accumulates the placement and is reset only by setBitmap or placeInCentre.
     */
    private Matrix matrix = new Matrix();
    private boolean inEdit;
    /**
     * True once the bitmap was centred for a known view size; it stops onSizeChanged from
     * re-centring and discarding the user's moves.
     */
    private boolean placed;
    private OperationListener operationListener;

    private Paint bitmapPaint;
    private Paint borderPaint;
    private Paint deletePaint;
    private Paint scalePaint;
    private float handleRadius;

    private int mode = MODE_NONE;
    /**
     * Gesture state: each move applies only the change since the previous event, measured against
     * these stored values.
     */
    private float lastX, lastY;
    private float lastDistance;
    private float lastAngle;

    public StickerView(Context context) {
        super(context);
        float density = getResources().getDisplayMetrics().density;
        // 12 dp in pixels, e.g. 36 px at density 3; touch targets are 1.5 times this.
        handleRadius = 12 * density;

        bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);

        borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        borderPaint.setColor(Color.WHITE);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(2 * density);

        deletePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        deletePaint.setColor(Color.RED);
        deletePaint.setStyle(Paint.Style.FILL);

        scalePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        scalePaint.setColor(Color.BLUE);
        scalePaint.setStyle(Paint.Style.FILL);
    }

    public void setImageResource(int resId) {
        setBitmap(BitmapFactory.decodeResource(getResources(), resId));
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        matrix.reset();
        placed = false;
        // Before the first layout the size is zero, so centring waits for onSizeChanged while
        // placed stays false.
        if (getWidth() > 0 && getHeight() > 0) {
            placeInCentre();
        }
        invalidate();
    }

    public void setInEdit(boolean inEdit) {
        this.inEdit = inEdit;
        invalidate();
    }

    public void setOperationListener(OperationListener operationListener) {
        this.operationListener = operationListener;
    }

    private void placeInCentre() {
        if (bitmap == null) {
            return;
        }
        matrix.reset();
        // Centres the unscaled bitmap, e.g. a 200x100 bitmap in a 1080x1920 view goes to (440,
        // 910); offsets turn negative when the bitmap is larger than the view.
        matrix.postTranslate((getWidth() - bitmap.getWidth()) / 2f,
                (getHeight() - bitmap.getHeight()) / 2f);
        placed = true;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Only the first usable size centres; later size changes keep the user's placement.
        if (!placed && w > 0 && h > 0) {
            placeInCentre();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bitmap == null) {
            return;
        }
        canvas.drawBitmap(bitmap, matrix, bitmapPaint);

        if (inEdit) {
            // The border joins the mapped corners, so it stays on the picture after turning;
            // handles sit on the top-left (0,1) and bottom-right (4,5) pairs.
            float[] corners = getMappedCorners();
            canvas.drawLine(corners[0], corners[1], corners[2], corners[3], borderPaint);
            canvas.drawLine(corners[2], corners[3], corners[4], corners[5], borderPaint);
            canvas.drawLine(corners[4], corners[5], corners[6], corners[7], borderPaint);
            canvas.drawLine(corners[6], corners[7], corners[0], corners[1], borderPaint);
            canvas.drawCircle(corners[0], corners[1], handleRadius, deletePaint);
            canvas.drawCircle(corners[4], corners[5], handleRadius, scalePaint);
        }
    }

    // Corners in order top-left, top-right, bottom-right, bottom-left, as x, y pairs.
    private float[] getMappedCorners() {
        float w = bitmap.getWidth();
        float h = bitmap.getHeight();
        float[] corners = new float[]{0, 0, w, 0, w, h, 0, h};
        matrix.mapPoints(corners);
        return corners;
    }

    private float[] getMappedCentre() {
        float[] centre = new float[]{bitmap.getWidth() / 2f, bitmap.getHeight() / 2f};
        matrix.mapPoints(centre);
        return centre;
    }

    private boolean isOnPoint(float x, float y, float px, float py) {
        float touchRadius = handleRadius * 1.5f;
        float dx = x - px;
        float dy = y - py;
        return dx * dx + dy * dy <= touchRadius * touchRadius;
    }

    private boolean isInsideBitmap(float x, float y) {
        // Maps the touch back into bitmap pixels, so the test holds under any rotation or scale; a
        // matrix that cannot be inverted counts as a miss.
        Matrix inverse = new Matrix();
        if (!matrix.invert(inverse)) {
            return false;
        }
        float[] point = new float[]{x, y};
        inverse.mapPoints(point);
        return point[0] >= 0 && point[0] <= bitmap.getWidth()
                && point[1] >= 0 && point[1] <= bitmap.getHeight();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Without a bitmap the view declines the gesture, so touches reach views beneath it.
        if (bitmap == null) {
            return false;
        }
        float x = event.getX();
        float y = event.getY();

        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (inEdit) {
                    float[] corners = getMappedCorners();
                    // Delete is checked before the scale handle, so where both targets overlap on
                    // a tiny picture, delete wins.
                    if (isOnPoint(x, y, corners[0], corners[1])) {
                        if (operationListener != null) {
                            operationListener.onRemove();
                        }
                        return true;
                    }
                    if (isOnPoint(x, y, corners[4], corners[5])) {
                        // Start values are taken from the mapped centre, which stays fixed while
                        // scaling and turning about it.
                        float[] centre = getMappedCentre();
                        lastDistance = distance(centre[0], centre[1], x, y);
                        lastAngle = angle(centre[0], centre[1], x, y);
                        mode = MODE_SCALE_ROTATE;
                        return true;
                    }
                }
                // A press inside the picture starts a drag; the callbacks and bringToFront run
                // only when a listener is set, and onSelect only when the sticker is not already
                // in edit mode.
                if (isInsideBitmap(x, y)) {
                    if (operationListener != null) {
                        operationListener.onBringToFront(this);
                        bringToFront();
                        if (!inEdit) {
                            operationListener.onSelect(this);
                        }
                    }
                    lastX = x;
                    lastY = y;
                    mode = MODE_DRAG;
                    return true;
                }
                // Returning false lets other views handle this gesture, and this view then gets no
                // moves for it.
                return false;

            case MotionEvent.ACTION_MOVE:
                if (mode == MODE_DRAG) {
                    // Applies the step since the last event, e.g. from (100,100) to (130,120)
                    // moves the picture by (30,20).
                    matrix.postTranslate(x - lastX, y - lastY);
                    lastX = x;
                    lastY = y;
                    invalidate();
                } else if (mode == MODE_SCALE_ROTATE) {
                    float[] centre = getMappedCentre();
                    float newDistance = distance(centre[0], centre[1], x, y);
                    float newAngle = angle(centre[0], centre[1], x, y);
                    // Scale is the ratio of distances from the centre: a finger going from 50 px
                    // to 100 px away doubles the size; a zero distance is skipped to avoid
                    // dividing by zero.
                    if (lastDistance > 0 && newDistance > 0) {
                        float scale = newDistance / lastDistance;
                        matrix.postScale(scale, scale, centre[0], centre[1]);
                    }
                    // Turns by the change of the finger's angle about the centre; when atan2 wraps
                    // between +180 and -180 the step is about 360 degrees, which gives the same
                    // orientation.
                    matrix.postRotate(newAngle - lastAngle, centre[0], centre[1]);
                    lastDistance = newDistance;
                    lastAngle = newAngle;
                    invalidate();
                }
                return true;

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mode = MODE_NONE;
                return true;
        }
        return true;
    }

    private float distance(float x1, float y1, float x2, float y2) {
        float dx = x2 - x1;
        float dy = y2 - y1;
        return (float) Math.sqrt(dx * dx + dy * dy);
    }

    private float angle(float cx, float cy, float x, float y) {
        // Degrees from the centre to the point in screen coordinates, where y grows downward, so a
        // positive change turns clockwise.
        return (float) Math.toDegrees(Math.atan2(y - cy, x - cx));
    }
}
