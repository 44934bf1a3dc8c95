/*
 * Robolectric tests for the start screen: the storage permission request before the gallery pick,
 * the handling of the pick result, and the button to saved pictures. launch resolves the app's
 * launcher intent first, so each test also checks that this screen is the launcher activity.
 * startPick grants the permission before clicking, so the click goes straight to the pick, and
 * returns that pick's intent for the test to answer.
 */
package garrerel.tajmahalphotoeditor.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;

import garrerel.tajmahalphotoeditor.R;
import unnamed.SharedData;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private MainActivity launch() {
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("garrerel.tajmahalphotoeditor");
        assertEquals(MainActivity.class.getName(), launcher.getComponent().getClassName());
        return Robolectric.buildActivity(MainActivity.class, launcher).setup().get();
    }

    /** Starts editing with the permission granted, and returns the gallery pick it starts. */
    private Intent startPick(MainActivity activity) {
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        activity.findViewById(R.id.btn_start).performClick();
        return shadowOf(activity).getNextStartedActivityForResult().intent;
    }

    @Test
    public void startEditingAsksStorageThenPicks() {
        MainActivity activity = launch();
        ShadowActivity shadow = shadowOf(activity);
        activity.findViewById(R.id.btn_start).performClick();
        ShadowActivity.PermissionsRequest request = shadow.getLastRequestedPermission();
        // The test pins request code 3 for the permission and, below, code 4 for the pick; results
        // must come back with these codes.
        assertEquals(3, request.requestCode);
        assertEquals(Manifest.permission.READ_EXTERNAL_STORAGE, request.requestedPermissions[0]);
        // Only the system's permission screen is started, not the pick.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadow.getNextStartedActivityForResult().intent.getAction());
        assertNull(shadow.getNextStartedActivityForResult());

        // The shadow's grant is set before the result is delivered; the pick is then expected on
        // the external images collection.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        activity.onRequestPermissionsResult(3, request.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        ShadowActivity.IntentForResult pick = shadow.getNextStartedActivityForResult();
        assertEquals(4, pick.requestCode);
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, pick.intent.getData());

        // Once granted, the button goes straight to the pick.
        assertEquals(Intent.ACTION_PICK, startPick(activity).getAction());
    }

    @Test
    public void pickedImageOpensShapeScreen() throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked.png");
        Bitmap picked = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        picked.eraseColor(Color.RED);
        // A 40x30 red PNG in the cache directory, so a file URI can stand as the picked image.
        try (FileOutputStream out = new FileOutputStream(file)) {
            picked.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        MainActivity activity = launch();
        SharedData.pickedBitmap = null;
        // Answers the pick as the gallery would; the screen is expected to decode the file into
        // SharedData.pickedBitmap and start the shape screen.
        shadowOf(activity).receiveResult(startPick(activity), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        assertEquals(40, SharedData.pickedBitmap.getWidth());
        assertEquals(Color.RED, SharedData.pickedBitmap.getPixel(5, 5));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ShapeSelectActivity.class.getName(), next.getComponent().getClassName());

        ShapeSelectActivity shapes = Robolectric.buildActivity(ShapeSelectActivity.class, next).setup().get();
        assertEquals(SharedData.pickedBitmap, ShapeSelectActivity.sourceBitmap);
    }

    @Test
    public void cancelledPickStays() {
        MainActivity activity = launch();
        SharedData.pickedBitmap = null;
        // Both a cancelled result and an OK result with no data must leave pickedBitmap null,
        // start only picks and keep the screen open.
        shadowOf(activity).receiveResult(startPick(activity), Activity.RESULT_CANCELED, null);
        shadowOf(activity).receiveResult(startPick(activity), Activity.RESULT_OK, new Intent());
        assertNull(SharedData.pickedBitmap);
        // Drains every started intent; each must be a pick sent by startPick.
        for (Intent started; (started = shadowOf(activity).getNextStartedActivity()) != null; ) {
            assertEquals(Intent.ACTION_PICK, started.getAction());
        }
        assertFalse(activity.isFinishing());
    }

    @Test
    public void myCreationButtonOpensSavedPictures() {
        MainActivity activity = launch();
        activity.findViewById(R.id.btn_creation).performClick();
        assertEquals(MyCreation.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
