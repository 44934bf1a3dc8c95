/*
 * Holds an editable bitmap layer drawn over the photo. setBitmap takes the first bitmap of a list
 * and stretches it to the view size; if the view has no size yet, the bitmap waits in
 * pendingBitmap until onSizeChanged reports one. Touch strokes are drawn straight into that layer
 * through layerCanvas, so onDraw only copies the layer to the screen. Strokes are smoothed with
 * quadratic curves between finger midpoints. The mode field picks either the pen paint or an
 * eraser paint whose CLEAR xfermode makes pixels transparent.
 */
package garrerel.tajmahalphotoeditor.Activity;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;

import garrerel.tajmahalphotoeditor.R;

/**
 * Layer above the photo holding the chosen frame bitmap. In PAINT mode strokes are drawn onto the
 * layer, in ERASE mode they clear it.
 */
public class DrawView extends View {

    public enum Mode {
        PAINT, ERASE
    }

    /**
     * Read through currentPaint on every touch event, so a mode change takes effect at the next
     * event, even in the middle of a stroke.
     */
    public Mode mode = Mode.PAINT;

    private Bitmap layerBitmap;
    private Canvas layerCanvas;
    /**
     * Bitmap handed to setBitmap before the view had a size; fitted in onSizeChanged.
     */
    private Bitmap pendingBitmap;

    /**
     * When true, onTouchEvent returns false and touches reach the views below. It starts true, so
     * drawing is off until setIs_touch receives any string other than "true".
     */
    private boolean passTouches = true;

    private Paint penPaint;
    private Paint eraserPaint;
    /**
     * Reused path that holds only the newest piece of the stroke. It is reset before each piece so
     * earlier pieces are not drawn again on top of themselves.
     */
    private Path segment = new Path();
    /**
     * The last raw touch point, used as the control point of the next curve.
     */
    private float lastX, lastY;
    /**
     * The midpoint where the previous curve ended and where the next curve starts.
     */
    private float midX, midY;

    public DrawView(Context context, AttributeSet attrs) {
        super(context, attrs);

        penPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        penPaint.setColor(getResources().getColor(R.color.colorAccent));
        penPaint.setStyle(Paint.Style.STROKE);
        penPaint.setStrokeCap(Paint.Cap.ROUND);
        penPaint.setStrokeJoin(Paint.Join.ROUND);
        penPaint.setStrokeWidth(10);

        eraserPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        eraserPaint.setStyle(Paint.Style.STROKE);
        eraserPaint.setStrokeCap(Paint.Cap.ROUND);
        eraserPaint.setStrokeJoin(Paint.Join.ROUND);
        // No stroke width is set here; currentPaint sets it from the seek bar on every event.
        eraserPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
    }

    public void setBitmap(ArrayList<Bitmap> bitmaps) {
        // Only the first element is used. An empty list, or a null first element, leaves the
        // current layer unchanged, but the view is still made visible.
        Bitmap source = bitmaps.isEmpty() ? null : bitmaps.get(0);
        if (source != null) {
            // Before layout the width and height are 0, and Bitmap.createBitmap rejects a zero
            // size, so fitting is put off until a size is known.
            if (getWidth() > 0 && getHeight() > 0) {
                setLayer(fitBitmap(source, getWidth(), getHeight()));
                pendingBitmap = null;
            } else {
                pendingBitmap = source;
            }
        }
        setVisibility(View.VISIBLE);
        invalidate();
    }

    public void setIs_touch(String isTouch) {
        passTouches = "true".equals(isTouch);
    }

    public void setPenBrushSize(int size) {
        penPaint.setStrokeWidth(size);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // A zero size is skipped for the same reason: createBitmap would reject it.
        if (w <= 0 || h <= 0) {
            return;
        }
        if (pendingBitmap != null) {
            setLayer(fitBitmap(pendingBitmap, w, h));
            pendingBitmap = null;
        } else if (layerBitmap != null) {
            // Stretches the current layer, including strokes drawn so far, to the new size. For
            // example, a 400x300 layer resized to 800x300 makes every stroke twice as wide
            // horizontally.
            setLayer(fitBitmap(layerBitmap, w, h));
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (layerBitmap != null) {
            // The layer is already the size of the view, so it is drawn at the origin without
            // scaling.
            canvas.drawBitmap(layerBitmap, 0, 0, null);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false for the DOWN event also means that the MOVE and UP events of the same
        // gesture do not come to this view.
        if (passTouches) {
            return false;
        }
        float x = event.getX();
        float y = event.getY();
        Paint paint = currentPaint();

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastX = x;
                lastY = y;
                midX = x;
                midY = y;
                if (layerCanvas != null) {
                    // A tap without movement still leaves a dot.
                    layerCanvas.drawPoint(x, y, paint);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // Example: mid (0,0), last (10,0), new point (20,10) give a new mid of (15,5). The
                // curve then runs from (0,0) to (15,5) with control point (10,0), so consecutive
                // pieces meet at midpoints and join without corners.
                float newMidX = (lastX + x) / 2;
                float newMidY = (lastY + y) / 2;
                segment.reset();
                segment.moveTo(midX, midY);
                segment.quadTo(lastX, lastY, newMidX, newMidY);
                if (layerCanvas != null) {
                    layerCanvas.drawPath(segment, paint);
                }
                midX = newMidX;
                midY = newMidY;
                lastX = x;
                lastY = y;
                break;
            case MotionEvent.ACTION_UP:
                segment.reset();
                segment.moveTo(midX, midY);
                // Closes the stroke with a straight line from the last midpoint to the lift point,
                // covering the final half segment that the curves never reach.
                segment.lineTo(x, y);
                if (layerCanvas != null) {
                    layerCanvas.drawPath(segment, paint);
                }
                break;
        }
        invalidate();
        return true;
    }

    private Paint currentPaint() {
        if (mode == Mode.ERASE) {
            // In ERASE mode the view's context must be an EditImageActivity, because the eraser
            // width is read from that activity's seek bar progress; any other context fails the
            // cast.
            eraserPaint.setStrokeWidth(((EditImageActivity) getContext()).eraserSeekBar.getProgress());
            return eraserPaint;
        }
        return penPaint;
    }

    private void setLayer(Bitmap bitmap) {
        layerBitmap = bitmap;
        // A new Canvas is needed because a Canvas draws only into the bitmap it was created on.
        layerCanvas = new Canvas(layerBitmap);
    }

    /**
     * Returns a new mutable ARGB_8888 bitmap of the given size with the source stretched over it.
     */
    private Bitmap fitBitmap(Bitmap source, int width, int height) {
        Bitmap fitted = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(fitted);
        // A null source rect takes the whole source image. It is stretched to fill the target
        // without keeping its aspect ratio, and the filter flag smooths the scaling.
        canvas.drawBitmap(source, null, new Rect(0, 0, width, height), new Paint(Paint.FILTER_BITMAP_FLAG));
        return fitted;
    }
}
