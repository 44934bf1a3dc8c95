package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Point;
import android.graphics.Shader;

/**
 * Builds gradient shaders that span a text view of the given size.
 */
public class ShaderFactory {

    private Point size;

    public ShaderFactory(Context context, Point size) {
        this.size = size;
    }

    // Left to right: red, yellow, green.
    public Shader firstShader() {
        return new LinearGradient(0, 0, size.x, 0,
                new int[]{Color.RED, Color.YELLOW, Color.GREEN}, null, Shader.TileMode.CLAMP);
    }

    // Top to bottom: blue, cyan, magenta.
    public Shader secondShader() {
        return new LinearGradient(0, 0, 0, size.y,
                new int[]{Color.BLUE, Color.CYAN, Color.MAGENTA}, null, Shader.TileMode.CLAMP);
    }

    // Top-left to bottom-right: orange, pink, purple.
    public Shader thirdShader() {
        return new LinearGradient(0, 0, size.x, size.y,
                new int[]{Color.rgb(255, 140, 0), Color.rgb(255, 64, 129), Color.rgb(103, 58, 183)},
                null, Shader.TileMode.CLAMP);
    }
}
