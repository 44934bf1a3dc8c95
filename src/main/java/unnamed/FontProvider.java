/*
 * Static helpers, each loading one TrueType font from the assets folder by a fixed path; getFont1
 * to getFont11 differ only in the file they load. Every call runs Typeface.createFromAsset again
 * and nothing is cached, so a caller that needs the same font repeatedly should keep the returned
 * Typeface.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;

/**
 * The eleven text fonts bundled in assets/fonts.
 */
public class FontProvider {

    public static Typeface getFont1(Context context) {
        // The path is relative to the assets root; if the file is renamed or missing, loading
        // fails at run time.
        return Typeface.createFromAsset(context.getAssets(), "fonts/DejaVuSans.ttf");
    }

    public static Typeface getFont2(Context context) {
        return Typeface.createFromAsset(context.getAssets(), "fonts/DejaVuSans-Bold.ttf");
    }

    public static Typeface getFont3(Context context) {
        return Typeface.createFromAsset(context.getAssets(), "fonts/DejaVuSans-Oblique.ttf");
    }

    public static Typeface getFont4(Context context) {
        return Typeface.createFromAsset(context.getAssets(), "fonts/DejaVuSans-ExtraLight.ttf");
    }

    public static Typeface getFont5(Context context) {
        return Typeface.createFromAsset(context.getAssets(), "fonts/DejaVuSansCondensed.ttf");
    }

    public static Typeface getFont6(Context context) {
        return Typeface.createFromAsset(context.getAssets(), "fonts/DejaVuSansMono.ttf");
    }

    public static Typeface getFont7(Context context) {
        return Typeface.createFromAsset(context.getAssets(), "fonts/DejaVuSansMono-Bold.ttf");
    }

    public static Typeface getFont8(Context context) {
        return Typeface.createFromAsset(context.getAssets(), "fonts/DejaVuSerif.ttf");
    }

    public static Typeface getFont9(Context context) {
        return Typeface.createFromAsset(context.getAssets(), "fonts/DejaVuSerif-Bold.ttf");
    }

    public static Typeface getFont10(Context context) {
        return Typeface.createFromAsset(context.getAssets(), "fonts/DejaVuSerif-Italic.ttf");
    }

    public static Typeface getFont11(Context context) {
        return Typeface.createFromAsset(context.getAssets(), "fonts/DejaVuSerifCondensed.ttf");
    }
}
