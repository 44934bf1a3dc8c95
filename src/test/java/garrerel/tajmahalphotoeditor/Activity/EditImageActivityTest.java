/*
 * Robolectric tests that drive the editing screen through clicks, seek bars and synthetic touches,
 * and check results by drawing views into bitmaps and reading pixels. setUp puts a 40x40 green
 * bitmap in SharedData.shapedBitmap before building the activity, then idles the main looper so
 * posted work has run. The tests cover the frame, overlay and background panels, the pen and
 * eraser, touches that pass through to the photo, and going back.
 */
package garrerel.tajmahalphotoeditor.Activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import garrerel.tajmahalphotoeditor.R;
import unnamed.SharedData;

@RunWith(RobolectricTestRunner.class)
public class EditImageActivityTest {
    /**
     * Expected ARGB pixel values, compared exactly with getPixel.
     */
    private static final int ACCENT = 0xFFFF4081, RED = 0xFFE62222, BLUE = 0xFF225BE6;
    private EditImageActivity activity;

    @Before
    public void setUp() {
        SharedData.shapedBitmap = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        SharedData.shapedBitmap.eraseColor(Color.GREEN);
        activity = Robolectric.buildActivity(EditImageActivity.class).setup().get();
        idle();
    }

    private void idle() {
        // Runs the tasks queued on the paused main looper, such as work posted during setup or
        // after a click.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private View v(int id) {
        return activity.findViewById(id);
    }

    /** Draws the view into a bitmap of its size. */
    private static Bitmap draw(View view) {
        // The view must be laid out: createBitmap throws on a zero width or height.
        Bitmap b = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(b));
        return b;
    }

    /** Sends down, moves and up along the given points; returns what the down dispatch returned. */
    private static boolean touch(View view, float... xy) {
        long t = SystemClock.uptimeMillis();
        // For n points it sends n+1 events: down at the first, a move at each later point, and up
        // repeated at the last; e.g. three points give down, move, move, up, with event times 10
        // ms apart.
        int n = xy.length / 2;
        boolean result = false;
        for (int i = 0; i <= n; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == n ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            int p = Math.min(i, n - 1) * 2;
            MotionEvent e = MotionEvent.obtain(t, t + i * 10, action, xy[p], xy[p + 1], 0);
            boolean r = view.dispatchTouchEvent(e);
            // Only the down's result is kept, since it tells whether the view took the gesture.
            if (i == 0) result = r;
            e.recycle();
        }
        return result;
    }

    @Test
    public void frameThumbnailPutsFrameOnDrawViewAndHighlightsItsLayout() {
        View drawView = v(R.id.drawview);
        int y = drawView.getHeight() / 2;
        // Frame colour is read at the left edge, half-way down; after both thumbnail clicks the
        // second frame shows and only the second layout is highlighted, the first staying
        // transparent (0).
        assertEquals(RED, draw(drawView).getPixel(3, y));
        v(R.id.img1).performClick();
        v(R.id.img2).performClick();
        assertEquals(BLUE, draw(drawView).getPixel(3, y));
        assertEquals(ACCENT, draw(v(R.id.imgLay2)).getPixel(1, 20));
        assertEquals(0, draw(v(R.id.imgLay1)).getPixel(1, 20));
    }

    @Test
    public void overlayPanelTapSetsOverlayAndOpacityBarSetsAlpha() {
        v(R.id.iv_OverLay).performClick();
        idle();
        assertEquals(View.VISIBLE, v(R.id.overlay_ll_Footer).getVisibility());
        ViewGroup list = (ViewGroup) v(R.id.grid_Overlay);
        View item = list.getChildAt(2);
        // x is in list coordinates through getLeft, while y is half the item's height from the
        // list's top.
        float x = item.getLeft() + item.getWidth() / 2f, y = item.getHeight() / 2f;
        touch(list, x, y);
        idle();
        ImageView overlay = (ImageView) v(R.id.iv_overlay_effect);
        assertTrue(((BitmapDrawable) overlay.getDrawable()).getBitmap()
                .sameAs(BitmapFactory.decodeResource(activity.getResources(), R.drawable.grad2)));
        assertEquals(ACCENT, draw(list.getChildAt(2)).getPixel(1, 20));
        assertNotEquals(ACCENT, draw(list.getChildAt(1)).getPixel(1, 20));

        ((SeekBar) v(R.id.opacity)).setProgress(100);
        // Opacity progress is expected to map to view alpha as progress/255, e.g. 100 gives about
        // 0.392.
        assertEquals(100 / 255f, overlay.getAlpha(), 1e-6);
    }

    @Test
    public void backgroundPanelTapSetsBackground() {
        v(R.id.iv_Background).performClick();
        idle();
        assertEquals(View.VISIBLE, v(R.id.filter_ll_Footer).getVisibility());
        ViewGroup list = (ViewGroup) v(R.id.grid_Frame);
        touch(list, list.getChildAt(0).getWidth() / 2f, list.getHeight() / 2f);
        ImageView bg = (ImageView) v(R.id.iv_Bg);
        assertTrue(((BitmapDrawable) bg.getDrawable()).getBitmap()
                .sameAs(BitmapFactory.decodeResource(activity.getResources(), R.drawable.taj1)));
    }

    @Test
    public void penPaintsStrokesInBrushSizeAndSetsAlpha() {
        View frame = v(R.id.frame_fl_Main), drawView = v(R.id.drawview);
        v(R.id.pen_btn).performClick();
        idle();
        assertEquals(View.VISIBLE, v(R.id.pen_lin).getVisibility());
        SeekBar size = (SeekBar) v(R.id.pen_seek);
        size.setProgress(5);                       // width 4 + 10 - 5 = 9
        touch(frame, 100, 100, 150, 100, 200, 100);
        size.setProgress(0);                       // width 14
        touch(frame, 100, 150, 150, 150, 200, 150);
        // Another panel opens: the canvas keeps its size and the strokes stay where drawn.
        v(R.id.iv_OverLay).performClick();
        idle();
        Bitmap layer = draw(drawView);
        // The width-9 stroke covers y=100 but not y=106, 6 px off its centre, while the width-14
        // stroke reaches y=156; y=125 between them stays clear, and the pen strokes leave the
        // photo unmoved.
        assertEquals(ACCENT, layer.getPixel(150, 100));
        assertEquals(0, layer.getPixel(150, 106));
        assertEquals(ACCENT, layer.getPixel(150, 150));
        assertEquals(ACCENT, layer.getPixel(150, 156));
        assertEquals(0, layer.getPixel(150, 125));
        assertEquals(0f, v(R.id.iv_imag_orignal).getTranslationX(), 0f);

        ((SeekBar) v(R.id.seek_pen)).setProgress(128);
        assertEquals(128 / 255f, drawView.getAlpha(), 1e-6);
    }

    @Test
    public void eraserClearsTheFrameAsWideAsItsBar() {
        View drawView = v(R.id.drawview);
        v(R.id.eraser_btn).performClick();
        assertEquals(View.VISIBLE, v(R.id.eraser_lin).getVisibility());
        assertEquals(RED, draw(drawView).getPixel(0, 100));
        touch(drawView, 10, 80, 10, 100, 10, 120);      // eraser_seek starts at 25
        ((SeekBar) v(R.id.eraser_seek)).setProgress(6);
        touch(drawView, 10, 180, 10, 200, 10, 220);
        Bitmap layer = draw(drawView);
        // At bar 25, pixels 10 px either side of the stroke at x=10 are cleared; at bar 6 only the
        // stroke line clears, while x=0 and x=20 keep the frame colour.
        assertEquals(0, layer.getPixel(0, 100));
        assertEquals(0, layer.getPixel(20, 100));
        assertEquals(0, layer.getPixel(10, 200));
        assertEquals(RED, layer.getPixel(0, 200));
        assertEquals(RED, layer.getPixel(20, 200));

        // A second tap closes the eraser and hands touches back to the photo.
        v(R.id.eraser_btn).performClick();
        assertEquals(View.GONE, v(R.id.eraser_lin).getVisibility());
        assertTrue(v(R.id.iv_imag_orignal).isEnabled());
        // False means the draw view no longer takes the gesture.
        assertFalse(touch(drawView, 10, 300, 10, 320));
    }

    @Test
    public void withoutPenTouchesPassThroughDragThePhotoAndBesideItCloseThePanel() {
        View drawView = v(R.id.drawview), photo = v(R.id.iv_imag_orignal);
        Bitmap before = draw(drawView);
        // With no tool active the draw view refuses the down, and its drawing stays the same.
        assertFalse(touch(drawView, 5, 100, 5, 130, 5, 160));
        assertTrue(draw(drawView).sameAs(before));

        float x = photo.getLeft() + photo.getWidth() / 2f, y = photo.getTop() + photo.getHeight() / 2f;
        // Dragging from the photo's centre moves it by the total finger travel, (60, 40).
        touch(v(R.id.frame_fl_Main), x, y, x + 30, y + 20, x + 60, y + 40);
        assertEquals(60f, photo.getTranslationX(), 1e-3);
        assertEquals(40f, photo.getTranslationY(), 1e-3);

        v(R.id.iv_OverLay).performClick();
        idle();
        assertEquals(View.VISIBLE, v(R.id.overlay_ll_Footer).getVisibility());
        // A tap near the top-right of the frame, off the photo, is expected to close the open
        // panel without moving the photo.
        touch(v(R.id.frame_fl_Main), v(R.id.frame_fl_Main).getWidth() - 20, 60);
        assertEquals(View.GONE, v(R.id.overlay_ll_Footer).getVisibility());
        assertEquals(60f, photo.getTranslationX(), 1e-3);
    }

    @Test
    public void backReturnsToMainScreen() {
        activity.onBackPressed();
        assertEquals(MainActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
