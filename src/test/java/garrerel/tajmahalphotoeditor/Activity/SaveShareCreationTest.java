/*
 * Robolectric tests for saving the edited picture, sharing it and listing saved pictures. The
 * screens exchange data through SharedData's static fields, so each test sets the fields it reads
 * before building a screen. appFolder gives the app's folder in external storage, where saved and
 * listed files live. The save test checks the file's name, format, size and content, the media
 * scan broadcast and the share screen; the others check the share chooser, the grid's filtering,
 * the return to the main screen and the banner's visibility by network state.
 */
package garrerel.tajmahalphotoeditor.Activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Random;

import garrerel.tajmahalphotoeditor.R;
import unnamed.SharedData;

@RunWith(RobolectricTestRunner.class)
public class SaveShareCreationTest {

    private static File appFolder() {
        File dir = new File(Environment.getExternalStorageDirectory(), SharedData.folderName);
        // Works whether or not the folder exists; mkdirs also creates missing parents.
        dir.mkdirs();
        return dir;
    }

    private static void write(File file, byte[] bytes) throws Exception {
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(bytes);
        }
    }

    private static Bitmap noise(int w, int h) {
        // Seed 1 gives the same opaque random pixels on each run; noise keeps the JPEG from
        // compressing small.
        Random random = new Random(1);
        Bitmap b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                b.setPixel(x, y, 0xff000000 | random.nextInt(0xffffff));
            }
        }
        return b;
    }

    @Test
    public void saveWritesTimestampedJpegOfCanvasAndOpensShare() throws Exception {
        Bitmap shaped = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        shaped.eraseColor(Color.RED);
        SharedData.shapedBitmap = shaped;
        // Clears results left by earlier tests, so the checks below see only this save.
        SharedData.resultBitmap = null;
        SharedData.savedImagePath = null;
        EditImageActivity activity = Robolectric.buildActivity(EditImageActivity.class).setup().visible().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Drains intents started during setup, so the next one read after the save must be the
        // share screen.
        while (shadowOf(activity).getNextStartedActivity() != null) { }
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd_HHmmss");
        // Stamps taken just before and after the click bound the one in the file name; strings in
        // this pattern sort like the times they show, so compareTo works.
        String before = format.format(new Date());

        activity.findViewById(R.id.iv_save).performClick();
        String after = format.format(new Date());

        assertNotNull(SharedData.resultBitmap);
        File saved = new File(SharedData.savedImagePath);
        assertEquals(appFolder().getAbsolutePath(), saved.getParentFile().getAbsolutePath());
        String name = saved.getName();
        // Eight digits, an underscore, six digits, then .jpeg; the first 15 characters are the
        // stamp.
        assertTrue(name, name.matches("\\d{8}_\\d{6}\\.jpeg"));
        String stamp = name.substring(0, 15);
        assertTrue(name, stamp.compareTo(before) >= 0 && stamp.compareTo(after) <= 0);
        assertTrue(saved.isFile());
        BitmapFactory.Options options = new BitmapFactory.Options();
        Bitmap decoded;
        // Read through a stream: BitmapFactory.decodeFile needs java.io opened on Java 17.
        try (FileInputStream in = new FileInputStream(saved)) {
            decoded = BitmapFactory.decodeStream(in, null, options);
        }
        assertNotNull(decoded);
        // outMimeType checks the actual encoding, not just the extension.
        assertEquals("image/jpeg", options.outMimeType);
        assertEquals(SharedData.resultBitmap.getWidth(), decoded.getWidth());
        assertEquals(SharedData.resultBitmap.getHeight(), decoded.getHeight());
        // Inside the frame, beside the photo, the canvas is white, and JPEG keeps it white.
        int white = decoded.getPixel(40, 40);
        // JPEG is lossy, so each channel only has to exceed 240 rather than equal 255.
        assertTrue(Integer.toHexString(white), Color.red(white) > 240 && Color.green(white) > 240 && Color.blue(white) > 240);

        // The first broadcast must be a media scan of the saved file's path.
        Intent scan = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().get(0);
        assertEquals(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, scan.getAction());
        assertEquals(saved.getPath(), scan.getData().getPath());

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ShareActivity.class.getName(), next.getComponent().getClassName());
        // Exactly one activity start follows the save.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void shareScreenShowsResultAndSharesFileThroughChooser() {
        Bitmap result = Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888);
        SharedData.resultBitmap = result;
        // The file need not exist; the share screen is expected to pass its file URI as the
        // stream.
        SharedData.savedImagePath = new File(appFolder(), "20240102_030405.jpeg").getAbsolutePath();
        ShareActivity activity = Robolectric.buildActivity(ShareActivity.class).setup().get();

        ImageView iv = activity.findViewById(R.id.iv_result);
        assertSame(result, ((BitmapDrawable) iv.getDrawable()).getBitmap());

        activity.findViewById(R.id.btn_share).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the SEND intent in EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/jpeg", send.getType());
        assertEquals(Uri.fromFile(new File(SharedData.savedImagePath)), send.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void myCreationListsOnlyBigImagesAndOpensOneFullScreen() throws Exception {
        File dir = appFolder();
        File big = new File(dir, "20240101_101010.jpeg");
        try (FileOutputStream out = new FileOutputStream(big)) {
            noise(64, 48).compress(Bitmap.CompressFormat.JPEG, 100, out);
        }
        // The noise JPEG is over 1 KB, unlike the 100-byte small.jpg, and notes.txt is large but
        // not an image, so exactly one entry is expected.
        assertTrue(big.length() > 1024);
        write(new File(dir, "small.jpg"), new byte[100]);
        write(new File(dir, "notes.txt"), new byte[2000]);
        // A leftover entry in the static path list must not appear, so the screen is expected to
        // rebuild the list.
        MyCreation.creationPaths.add("/stale/left/over.jpg");

        MyCreation activity = Robolectric.buildActivity(MyCreation.class).setup().get();
        GridView grid = activity.findViewById(R.id.gridview);
        assertEquals(1, grid.getAdapter().getCount());
        assertEquals(big.getPath(), grid.getAdapter().getItem(0));

        // Clicking the first cell is expected to open a dialog showing the picture at its 64 px
        // width.
        grid.performItemClick(grid.getAdapter().getView(0, null, grid), 0, 0);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        ImageView iv = dialog.findViewById(R.id.iv_image);
        assertNotNull(iv.getDrawable());
        assertEquals(64, iv.getDrawable().getIntrinsicWidth());
    }

    @Test
    public void myCreationBackAndBackPressReturnToMainClearingTask() {
        MyCreation viaButton = Robolectric.buildActivity(MyCreation.class).setup().get();
        viaButton.findViewById(R.id.fback).performClick();
        assertBackToMain(viaButton);

        MyCreation viaBackKey = Robolectric.buildActivity(MyCreation.class).setup().get();
        viaBackKey.onBackPressed();
        assertBackToMain(viaBackKey);
    }

    private static void assertBackToMain(Activity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // Only these two bits are compared, so other flags may be set too.
        int flags = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK;
        assertEquals(flags, next.getFlags() & flags);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void bannerShownOnlyWithNetwork() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);

        // A null active network counts as offline, so the banner must be gone; a connected Wi-Fi
        // network must show it.
        shadowOf(cm).setActiveNetworkInfo(null);
        MyCreation offline = Robolectric.buildActivity(MyCreation.class).setup().get();
        assertEquals(View.GONE, offline.findViewById(R.id.adView).getVisibility());

        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        MyCreation online = Robolectric.buildActivity(MyCreation.class).setup().get();
        assertEquals(View.VISIBLE, online.findViewById(R.id.adView).getVisibility());
    }
}
