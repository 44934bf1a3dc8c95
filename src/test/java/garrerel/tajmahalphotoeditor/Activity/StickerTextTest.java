/*
 * Robolectric tests that drive the editor's sticker and text features with real clicks and touches
 * on the activity's views, then check the outcome by drawing views into bitmaps and reading pixels
 * or by reading private activity state through reflection. Each test builds a fresh activity with
 * start, and every touch or click that posts work is followed by idle so queued main-looper tasks
 * run before asserting. A red delete handle found by find is taken as the sign that a sticker is
 * in edit mode. The colour test clicks the swatch grid built by the stub picker, located by
 * findSwatch with the shared seen counter.
 */
package garrerel.tajmahalphotoeditor.Activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.EmbossMaskFilter;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.text.TextPaint;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import java.lang.reflect.Field;
import java.util.List;

import garrerel.tajmahalphotoeditor.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import unnamed.SharedData;
import unnamed.StickerView;

@RunWith(RobolectricTestRunner.class)
public class StickerTextTest {

    private EditImageActivity start() {
        // The 40x40 grey bitmap is put into the static shared slot before the activity is built,
        // so the activity sees it during setup; every call replaces it.
        SharedData.shapedBitmap = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        SharedData.shapedBitmap.eraseColor(Color.GRAY);
        // setup runs the activity through create, start, resume and visible, so views are laid out
        // and have the sizes that find and the touch coordinates rely on.
        return Robolectric.buildActivity(EditImageActivity.class).setup().get();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static boolean touch(View v, int action, float x, float y) {
        // Down time, event time and meta state are all 0; the event is recycled after dispatch, so
        // it must not be kept.
        MotionEvent e = MotionEvent.obtain(0, 0, action, x, y, 0);
        // The result is true only if the view or one of its children consumed the event, which the
        // test relies on to show a touch missed a sticker.
        boolean handled = v.dispatchTouchEvent(e);
        e.recycle();
        idle();
        return handled;
    }

    private static void tap(View v, float x, float y) {
        // Down and up at the same point with no move between them, so nothing sees a drag.
        touch(v, MotionEvent.ACTION_DOWN, x, y);
        touch(v, MotionEvent.ACTION_UP, x, y);
    }

    /** Centre of the pixels drawn in the colour (the red delete handle shows edit mode), or null. */
    private static float[] find(View v, int color) {
        // Uses the laid-out size; a view of zero width or height would make createBitmap throw.
        Bitmap b = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        v.draw(new Canvas(b));
        float sx = 0, sy = 0;
        int n = 0;
        for (int y = 0; y < b.getHeight(); y++)
            for (int x = 0; x < b.getWidth(); x++)
                if (color == Color.TRANSPARENT ? Color.alpha(b.getPixel(x, y)) > 0 : b.getPixel(x, y) == color) {
                    sx += x; sy += y; n++;
                }
        // Null means no pixel matched at all, which is what the assertNull checks test.
        return n == 0 ? null : new float[]{sx / n, sy / n};
    }

    private static StickerView addSticker(EditImageActivity a, float x) {
        View list = a.findViewById(R.id.stickergallary);
        ViewGroup frame = a.findViewById(R.id.frame_fl_Main);
        int before = frame.getChildCount();
        // The tap lands x pixels from the gallery's left edge at its vertical middle, choosing
        // whichever item is drawn there.
        tap(list, x, list.getHeight() / 2f);
        assertEquals(before + 1, frame.getChildCount());
        // The new sticker is expected at index before, that is appended as the last child.
        return (StickerView) frame.getChildAt(before);
    }

    private static Object field(Object o, String name) throws Exception {
        // getDeclaredField looks only at EditImageActivity itself, not its superclasses, and
        // throws NoSuchFieldException if the name is absent.
        Field f = EditImageActivity.class.getDeclaredField(name);
        f.setAccessible(true);
        return f.get(o);
    }

    @Test
    public void stickerPanelAddsStickersAndMovesEditMode() {
        EditImageActivity a = start();
        a.findViewById(R.id.iv_Sticker).performClick();
        idle();
        assertEquals(View.VISIBLE, a.findViewById(R.id.sticker_ll_Footer).getVisibility());
        StickerView first = addSticker(a, 10);
        assertNotNull("new sticker is drawn in edit mode", find(first, Color.RED));
        StickerView second = addSticker(a, 70);
        assertNotNull(find(second, Color.RED));
        // Adding the second sticker must take the red handle away from the first, so only one
        // sticker shows it.
        assertNull("edit mode left the first sticker", find(first, Color.RED));
    }

    @Test
    public void stickerTouchesSelectBringToFrontDragAndDelete() throws Exception {
        EditImageActivity a = start();
        a.findViewById(R.id.iv_Sticker).performClick();
        idle();
        StickerView first = addSticker(a, 10);
        StickerView second = addSticker(a, 70);
        FrameLayout frame = a.findViewById(R.id.frame_fl_Main);
        // The drag starts at the frame's centre, so the test assumes new stickers cover that
        // point.
        float cx = frame.getWidth() / 2f, cy = frame.getHeight() / 2f;

        // drag the top sticker aside, uncovering the first one
        float[] h = find(second, Color.RED);
        touch(frame, MotionEvent.ACTION_DOWN, cx, cy);
        touch(frame, MotionEvent.ACTION_MOVE, cx + 100, cy + 5);
        touch(frame, MotionEvent.ACTION_UP, cx + 100, cy + 5);
        float[] moved = find(second, Color.RED);
        // The handle's centre must follow the drag exactly, within one pixel: a move of (100, 5)
        // shifts it by (100, 5).
        assertEquals(h[0] + 100, moved[0], 1);
        assertEquals(h[1] + 5, moved[1], 1);
        // The second sticker's picture has moved away from the centre, so it no longer consumes a
        // down there.
        assertFalse("outside its picture", touch(second, MotionEvent.ACTION_DOWN, cx, cy));

        // a tap on the first one's picture selects it and brings it to front
        tap(frame, cx, cy);
        assertNotNull(find(first, Color.RED));
        assertNull(find(second, Color.RED));
        // Selecting the first sticker moves it to the end of the private list, leaving the second
        // at index 0.
        List<?> order = (List<?>) field(a, "stickerViews");
        assertEquals(second, order.get(0));
        assertEquals(first, order.get(1));
        // The last child of a FrameLayout is drawn last, so it appears on top.
        assertEquals("drawn on top", first, frame.getChildAt(frame.getChildCount() - 1));

        // its delete handle removes it
        float[] del = find(first, Color.RED);
        // Tapping the centroid of the red pixels hits the delete handle, which must remove the
        // sticker both from the frame and from the list.
        tap(frame, del[0], del[1]);
        assertNull(first.getParent());
        assertFalse(order.contains(first));
        assertEquals(frame, second.getParent());
    }

    private Dialog openText(EditImageActivity a, String text) {
        a.findViewById(R.id.iv_Text).performClick();
        idle();
        // The dialog is taken as the latest one shown, so each call picks up the dialog it just
        // opened.
        Dialog d = ShadowDialog.getLatestDialog();
        // With null text the dialog is returned untouched; otherwise the text is typed and done
        // pressed.
        if (text != null) {
            ((EditText) d.findViewById(R.id.ET_text)).setText(text);
            d.findViewById(R.id.ed_done).performClick();
            idle();
        }
        return d;
    }

    @Test
    public void textDoneNeedsTextThenFillsPreview() {
        EditImageActivity a = start();
        Dialog d = openText(a, null);
        assertTrue(d.isShowing());
        EditText input = d.findViewById(R.id.ET_text);
        d.findViewById(R.id.ed_done).performClick();
        // String.valueOf turns a missing error into "null", so the assertion fails with a message
        // instead of a NullPointerException.
        assertEquals("Please Enter Text", String.valueOf(input.getError()));
        assertEquals(View.VISIBLE, d.findViewById(R.id.ll_Editlayer).getVisibility());
        assertEquals(View.GONE, d.findViewById(R.id.setdata).getVisibility());

        input.setText("Hello");
        d.findViewById(R.id.ed_done).performClick();
        assertEquals("Hello", ((TextView) d.findViewById(R.id.TV_Text)).getText().toString());
        // A valid text swaps the panels: the preview and close button show and the edit layer
        // hides.
        assertEquals(View.VISIBLE, d.findViewById(R.id.setdata).getVisibility());
        assertEquals(View.VISIBLE, d.findViewById(R.id.dailog_close).getVisibility());
        assertEquals(View.GONE, d.findViewById(R.id.ll_Editlayer).getVisibility());
    }

    @Test
    public void textStylesFontEmbossShaderAndSize() {
        EditImageActivity a = start();
        Dialog d = openText(a, "Hello");
        TextView preview = d.findViewById(R.id.TV_Text);
        TextPaint paint = preview.getPaint();
        // The default font is proportional, so "i" and "W" must measure differently.
        assertNotEquals(paint.measureText("i"), paint.measureText("W"), 0.01f);
        // position 5 is DejaVuSansMono: every glyph equally wide
        ((Spinner) d.findViewById(R.id.spinnerFont)).setSelection(5);
        idle();
        // The same paint object is kept by the TextView, so the earlier reference sees the new
        // font.
        assertEquals(paint.measureText("i"), paint.measureText("W"), 0.01f);

        d.findViewById(R.id.rb_emboss).performClick();
        assertTrue(paint.getMaskFilter() instanceof EmbossMaskFilter);
        d.findViewById(R.id.rb_normal).performClick();
        assertNull(paint.getMaskFilter());

        d.findViewById(R.id.btn).performClick();
        assertNotNull(paint.getShader());

        ((SeekBar) d.findViewById(R.id.size)).setProgress(50);
        // Progress is taken as a size in sp; applyDimension scales it by the display's scaled
        // density, so at a scaled density of 2 it would be 100 px.
        float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 50, a.getResources().getDisplayMetrics());
        assertEquals(px, preview.getTextSize(), 0.01f);
    }

    @Test
    public void colourPickerNeedsTextThenOkSetsColour() {
        EditImageActivity a = start();
        Dialog d = openText(a, null);
        d.findViewById(R.id.colorpic).performClick();
        assertEquals("Text Is Not Found, Please Insert Text First.", ShadowToast.getTextOfLatestToast());

        // A second dialog is opened on the same activity, and openText returns that newer one.
        d = openText(a, "Hello");
        TextView preview = d.findViewById(R.id.TV_Text);
        // A shader is set first so the test can show that confirming a colour clears it.
        d.findViewById(R.id.btn).performClick();
        d.findViewById(R.id.colorpic).performClick();
        idle();
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(picker.isShowing());
        // The fifth plain clickable View in depth-first order; seen starts at 0 because JUnit
        // makes a new test instance per method, but a second findSwatch call would keep counting.
        View swatch = findSwatch(picker.getWindow().getDecorView(), 4);
        swatch.performClick();
        // Reads the swatch's own fill colour, so the test does not depend on how the palette is
        // computed.
        int colour = ((GradientDrawable) swatch.getBackground()).getColor().getDefaultColor();
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(colour, preview.getCurrentTextColor());
        assertNull(preview.getPaint().getShader());
    }

    private int seen;

    /** The n-th swatch of the picker (plain clickable Views). */
    private View findSwatch(View v, int n) {
        // The exact class check skips subclasses such as TextView and the dialog buttons, and seen
        // only counts views that pass the first two checks because && short-circuits.
        if (v.getClass() == View.class && v.hasOnClickListeners() && seen++ == n) return v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = findSwatch(((ViewGroup) v).getChildAt(i), n);
                if (found != null) return found;
            }
        return null;
    }

    @Test
    public void closeTurnsTextIntoSticker() {
        EditImageActivity a = start();
        Dialog d = openText(a, "Hello");
        ViewGroup frame = a.findViewById(R.id.frame_fl_Main);
        int before = frame.getChildCount();
        d.findViewById(R.id.dailog_close).performClick();
        idle();
        assertFalse(d.isShowing());
        assertEquals(before + 1, frame.getChildCount());
        StickerView sticker = (StickerView) frame.getChildAt(before);
        // Any pixel with alpha above zero counts, so this only checks that the sticker draws
        // something.
        assertNotNull("the text is drawn", find(sticker, Color.TRANSPARENT));
    }
}
