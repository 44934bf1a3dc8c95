/*
 * Robolectric tests for the shape screen, where the user picks a shape, drags or pinches the shape
 * or the photo, and cuts the photo to the shape. Touches are sent to the window's decor view, so
 * they reach views by hit testing as on a device; touch places them relative to a view's window
 * position and can build multi-finger events. setUp supplies a solid 200x200 photo through
 * SharedData.pickedBitmap before building the activity. The done test cuts a reference with the
 * activity's own maskBitmap and trimTransparent on drawings of the views, then compares it with
 * the result of the background run.
 */
package garrerel.tajmahalphotoeditor.Activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.InputDevice;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.util.ArrayList;
import java.util.List;

import garrerel.tajmahalphotoeditor.R;
import unnamed.SharedData;

@RunWith(RobolectricTestRunner.class)
public class ShapeSelectActivityTest {
    private static final int PHOTO = Color.rgb(200, 40, 40);
    private ShapeSelectActivity activity;
    private View root;

    @Before
    public void setUp() {
        Bitmap photo = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        photo.eraseColor(PHOTO);
        SharedData.pickedBitmap = photo;
        SharedData.shapedBitmap = null;
        activity = Robolectric.buildActivity(ShapeSelectActivity.class).setup().get();
        root = activity.getWindow().getDecorView();
    }

    /** Sends a touch to the window at (x, y, [x2, y2]) relative to view v's top-left. */
    private void touch(View v, int action, float... xy) {
        // Window position of v, added to every coordinate so the decor view routes the event to v.
        int[] at = new int[2];
        v.getLocationInWindow(at);
        int n = xy.length / 2;
        MotionEvent.PointerProperties[] pp = new MotionEvent.PointerProperties[n];
        MotionEvent.PointerCoords[] pc = new MotionEvent.PointerCoords[n];
        for (int i = 0; i < n; i++) {
            pp[i] = new MotionEvent.PointerProperties();
            pp[i].id = i;
            pp[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
            pc[i] = new MotionEvent.PointerCoords();
            pc[i].x = at[0] + xy[2 * i];
            pc[i].y = at[1] + xy[2 * i + 1];
            pc[i].pressure = 1;
            pc[i].size = 1;
        }
        // One event carries every pointer at once; times are 0 since only positions matter here.
        MotionEvent e = MotionEvent.obtain(0, 0, action, n, pp, pc, 0, 0, 1, 1, 0, 0, InputDevice.SOURCE_TOUCHSCREEN, 0);
        root.dispatchTouchEvent(e);
        e.recycle();
    }

    private void drag(View v, float x0, float y0, float x1, float y1) {
        touch(v, MotionEvent.ACTION_DOWN, x0, y0);
        touch(v, MotionEvent.ACTION_MOVE, x1, y1);
        touch(v, MotionEvent.ACTION_UP, x1, y1);
    }

    private boolean shows(ImageView v, int res) {
        // sameAs compares size, config and pixels, so the drawable must hold the decoded resource
        // exactly.
        Bitmap expected = BitmapFactory.decodeResource(activity.getResources(), res);
        return ((BitmapDrawable) v.getDrawable()).getBitmap().sameAs(expected);
    }

    @Test
    public void tapOnShapeListPutsShapeOnOverlay_dragScrollsWithoutTap() {
        View list = activity.findViewById(R.id.HL_Shape);
        ImageView overlay = activity.findViewById(R.id.iv_ShapeEffact);
        assertTrue(shows(overlay, R.drawable.shape_4));
        int item = ((ViewGroup) list).getChildAt(0).getWidth();
        assertTrue(item > 0);

        // Dragging 100 px left scrolls the list by 100 and must not count as a tap on an item.
        drag(list, 250, 20, 150, 20);
        int scrolled = list.getScrollX();
        assertEquals(100, scrolled);
        assertTrue("a drag must not tap", shows(overlay, R.drawable.shape_4));

        // Centre of the third item in list coordinates minus the scroll, e.g. items 150 wide
        // scrolled by 100 give 2*150+75-100=275.
        float x = 2 * item + item / 2f - scrolled;
        touch(list, MotionEvent.ACTION_DOWN, x, 20);
        touch(list, MotionEvent.ACTION_UP, x, 20);
        assertTrue(shows(overlay, R.drawable.shape_6));
        assertEquals(R.drawable.shape_6, ShapeSelectActivity.selectedShapeRes);
    }

    @Test
    public void radioButtonsChooseWhatTheDragMoves() {
        View area = activity.findViewById(R.id.FLshape);
        View shape = activity.findViewById(R.id.iv_ShapeEffact);
        View photo = activity.findViewById(R.id.iv_showimage);
        float cx = area.getWidth() / 2f, cy = area.getHeight() / 2f;

        // Shape is the default target: the drag moves the shape by the finger travel and leaves
        // the photo in place.
        drag(area, cx, cy, cx + 30, cy + 20);
        assertEquals(30, shape.getTranslationX(), 0.01);
        assertEquals(20, shape.getTranslationY(), 0.01);
        assertEquals(0, photo.getTranslationX(), 0.01);

        // After choosing photo, the same drag moves the photo while the shape keeps its offset.
        activity.findViewById(R.id.photoradio).performClick();
        drag(area, cx, cy, cx - 10, cy + 15);
        assertEquals(-10, photo.getTranslationX(), 0.01);
        assertEquals(15, photo.getTranslationY(), 0.01);
        assertEquals(30, shape.getTranslationX(), 0.01);

        activity.findViewById(R.id.Shaperadio).performClick();
        drag(area, cx, cy, cx + 5, cy);
        assertEquals(35, shape.getTranslationX(), 0.01);
        assertEquals(-10, photo.getTranslationX(), 0.01);

        // Two fingers 100 apart, then 200 apart and turned a quarter: scale x2, rotation +90.
        touch(area, MotionEvent.ACTION_DOWN, cx - 50, cy);
        // POINTER_DOWN with index 1 shifted into the action adds the second finger at (cx+50, cy).
        touch(area, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), cx - 50, cy, cx + 50, cy);
        touch(area, MotionEvent.ACTION_MOVE, cx - 50, cy, cx + 50, cy);
        // Relative to the first finger, the second goes from (100, 0) to (0, 200).
        touch(area, MotionEvent.ACTION_MOVE, cx - 50, cy, cx - 50, cy + 200);
        assertEquals(2, shape.getScaleX(), 0.01);
        assertEquals(2, shape.getScaleY(), 0.01);
        assertEquals(90, shape.getRotation(), 0.01);
        // The photo's scale stays 1, so the pinch went only to the shape.
        assertEquals(1, photo.getScaleX(), 0.01);
    }

    @Test
    public void shapeButtonTogglesPanels() {
        View llshape = activity.findViewById(R.id.llshape);
        int accent = activity.getResources().getColor(R.color.colorAccent);
        int white = activity.getResources().getColor(R.color.white);

        // Each click flips the shape panel: accent background with the shape list shown and
        // options hidden, then white with the list gone, then back again.
        activity.findViewById(R.id.iv_shape).performClick();
        assertEquals(accent, ((ColorDrawable) llshape.getBackground()).getColor());
        assertEquals(View.GONE, activity.findViewById(R.id.hsv_options).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.HL_Shape).getVisibility());

        activity.findViewById(R.id.iv_shape).performClick();
        assertEquals(white, ((ColorDrawable) llshape.getBackground()).getColor());
        assertEquals(white, ((ColorDrawable) activity.findViewById(R.id.ll_options).getBackground()).getColor());
        assertEquals(View.GONE, activity.findViewById(R.id.HL_Shape).getVisibility());

        activity.findViewById(R.id.iv_shape).performClick();
        assertEquals(accent, ((ColorDrawable) llshape.getBackground()).getColor());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.HL_Shape).getVisibility());
    }

    private static Bitmap draw(View view) {
        Bitmap b = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(b));
        return b;
    }

    @Test
    public void doneCutsWhatTheScreenShowedAndOpensEditor() throws Exception {
        // Four coloured quarters and a magenta square, so a cut of another part shows.
        Bitmap photo = Bitmap.createBitmap(300, 400, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(photo);
        Paint paint = new Paint();
        int[] colours = {Color.RED, Color.GREEN, Color.BLUE, Color.YELLOW, Color.MAGENTA};
        for (int i = 0; i < 4; i++) {
            paint.setColor(colours[i]);
            // i%2 picks the column and i/2 the row, giving four 150x200 quarters: red top-left,
            // green top-right, blue bottom-left, yellow bottom-right.
            c.drawRect(i % 2 * 150, i / 2 * 200, i % 2 * 150 + 150, i / 2 * 200 + 200, paint);
        }
        paint.setColor(colours[4]);
        // Magenta square spanning (100,150) to (200,250), across the centre.
        c.drawRect(100, 150, 200, 250, paint);
        SharedData.pickedBitmap = photo;
        activity = Robolectric.buildActivity(ShapeSelectActivity.class).setup().get();
        root = activity.getWindow().getDecorView();
        View area = activity.findViewById(R.id.FLshape), image = activity.findViewById(R.id.FLImage);
        float cx = area.getWidth() / 2f, cy = area.getHeight() / 2f;
        drag(area, cx, cy, cx - 60, cy - 60);

        // What the screen shows: the photo under the shape, cut as the app cuts it.
        View shape = activity.findViewById(R.id.iv_ShapeEffact);
        // The shape is drawn at full alpha for the reference mask, then set to 0.7, the value the
        // background run must leave alone.
        shape.setAlpha(1f);
        Bitmap shown = activity.trimTransparent(activity.maskBitmap(draw(image), draw(area)));
        shape.setAlpha(0.7f);

        List<Runnable> background = new ArrayList<>();
        // Queues AsyncTask work instead of running it, so the test can see the progress dialog
        // first and then run the task on a thread of its own.
        ShadowPausedAsyncTask.overrideExecutor(background::add);
        activity.findViewById(R.id.ic_done).performClick();
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress.isShowing());
        // The frame that follows hiding the shape list is laid out before the task runs.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, background.size());
        Thread worker = new Thread(background.get(0));
        // Running on a thread other than main shows the task does no view work; join waits for it
        // to finish.
        worker.start();
        worker.join();
        // The background run leaves the views alone: they belong to the main thread.
        assertEquals(0.7f, shape.getAlpha(), 0f);
        // Idling runs what the task posted back to the main thread, which closes the dialog.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(progress.isShowing());

        Bitmap cut = SharedData.shapedBitmap;
        assertNotNull(cut);
        // The background cut must match the reference pixel for pixel; its size is the failure
        // message.
        assertTrue(cut.getWidth() + "x" + cut.getHeight(), cut.sameAs(shown));
        int w = cut.getWidth(), h = cut.getHeight();
        // Heart shape_4 moved up-left over the red quarter; its bottom corners are transparent.
        assertEquals(Color.RED, cut.getPixel(w / 4, h / 2));
        // Both bottom corners lie outside the heart but inside the trimmed box, so their alpha is
        // 0.
        assertEquals(0, Color.alpha(cut.getPixel(0, h - 1)));
        assertEquals(0, Color.alpha(cut.getPixel(w - 1, h - 1)));

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(EditImageActivity.class.getName(), next.getComponent().getClassName());
        EditImageActivity editor = Robolectric.buildActivity(EditImageActivity.class, next).setup().get();
        ImageView photoView = editor.findViewById(R.id.iv_imag_orignal);
        // The editor is expected to show this very bitmap object.
        assertSame(cut, ((BitmapDrawable) photoView.getDrawable()).getBitmap());
    }

    @Test
    public void maskBitmapAndTrimTransparentRules() {
        Bitmap source = Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888);
        source.eraseColor(Color.BLUE);
        Bitmap mask = Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888);
        // A black 4x4 block at x 3..6, y 2..5 in an otherwise transparent 10x10 mask.
        for (int y = 2; y <= 5; y++) for (int x = 3; x <= 6; x++) mask.setPixel(x, y, Color.BLACK);

        // The output takes the mask's 10x10 size, not the source's 20x20, and keeps source pixels
        // only where the mask is opaque.
        Bitmap out = activity.maskBitmap(source, mask);
        assertEquals(10, out.getWidth());
        assertEquals(10, out.getHeight());
        assertEquals(Color.BLUE, out.getPixel(3, 2));
        assertEquals(Color.BLUE, out.getPixel(6, 5));
        assertEquals(0, Color.alpha(out.getPixel(2, 2)));
        assertEquals(0, Color.alpha(out.getPixel(7, 5)));
        assertEquals(0, Color.alpha(out.getPixel(3, 6)));

        // Trimming keeps the inclusive box of non-transparent pixels: x 3..6 and y 2..5 give 4x4.
        Bitmap trimmed = activity.trimTransparent(out);
        assertEquals(4, trimmed.getWidth());
        assertEquals(4, trimmed.getHeight());
        assertEquals(Color.BLUE, trimmed.getPixel(0, 0));
        assertEquals(Color.BLUE, trimmed.getPixel(3, 3));

        // Bounds are inclusive: lone pixels at (2,3) and (7,5) give a 6x3 crop.
        Bitmap dots = Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888);
        dots.setPixel(2, 3, Color.RED);
        dots.setPixel(7, 5, Color.GREEN);
        Bitmap crop = activity.trimTransparent(dots);
        assertEquals(6, crop.getWidth());
        assertEquals(3, crop.getHeight());
        // Moving the box corner (2,3) to the origin puts the dots at (0,0) and (5,2).
        assertEquals(Color.RED, crop.getPixel(0, 0));
        assertEquals(Color.GREEN, crop.getPixel(5, 2));

        // A fully transparent bitmap has no box, so the result is null.
        assertNull(activity.trimTransparent(Bitmap.createBitmap(5, 5, Bitmap.Config.ARGB_8888)));
    }

    @Test
    public void backButtonReturns() {
        activity.findViewById(R.id.fback).performClick();
        // The back button is expected to finish the screen.
        assertTrue(activity.isFinishing());
    }
}
