package unnamed;

import android.graphics.Bitmap;

/**
 * Values handed from one screen to the next.
 */
public class SharedData {
    /** The photo picked on the main screen, shown on the shape screen. */
    public static Bitmap pickedBitmap;
    /** The photo cut to the chosen shape, opened in the editor. */
    public static Bitmap shapedBitmap;
    /** The captured canvas, shown on the share screen. */
    public static Bitmap resultBitmap;
    /** Path of the last saved picture. */
    public static String savedImagePath;
    /** The app's folder under external storage, where pictures are saved and listed. */
    public static String folderName = "PhotoEditor";
}
