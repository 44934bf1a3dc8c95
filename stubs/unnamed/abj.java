// Stand-in for the colour-picker library's builder, written for this project.
package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Builds a dialog with a grid of round colour swatches. Tapping a swatch selects it; the positive
 * button hands the selected colour to the abi.
 */
public class abj {

    private static final int PER_ROW = 6;

    private Context context;
    private int selectedColor = Color.WHITE;
    private abd.a swatchStyle = abd.a.CIRCLE;
    private int colorCount = 12;
    private abf selectionListener;
    private String positiveText;
    private abi positiveListener;
    private String negativeText;
    private DialogInterface.OnClickListener negativeListener;
    private boolean showPreview;
    private int titleColor = Color.DKGRAY;

    private View[] swatches;
    private int[] palette;
    private View preview;

    private abj(Context context) {
        this.context = context;
    }

    public static abj a(Context context) {
        return new abj(context);
    }

    public abj a(int initialColor) {
        selectedColor = initialColor;
        return this;
    }

    public abj a(abd.a style) {
        swatchStyle = style;
        return this;
    }

    public abj b(int count) {
        colorCount = count;
        return this;
    }

    public abj a(abf listener) {
        selectionListener = listener;
        return this;
    }

    public abj a(String text, abi listener) {
        positiveText = text;
        positiveListener = listener;
        return this;
    }

    public abj a(String text, DialogInterface.OnClickListener listener) {
        negativeText = text;
        negativeListener = listener;
        return this;
    }

    public abj a(boolean showPreview) {
        this.showPreview = showPreview;
        return this;
    }

    public abj c(int color) {
        titleColor = color;
        return this;
    }

    public AlertDialog a() {
        float density = context.getResources().getDisplayMetrics().density;
        // Six swatches with their margins fit a row of the narrowest dialog.
        int swatchSize = (int) (32 * density);
        int margin = (int) (4 * density);
        int padding = (int) (12 * density);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(padding, padding, padding, padding);

        TextView title = new TextView(context);
        title.setText("Choose colour");
        title.setTextColor(Color.WHITE);
        title.setBackgroundColor(titleColor);
        title.setGravity(Gravity.CENTER);
        title.setPadding(padding, padding / 2, padding, padding / 2);
        root.addView(title, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        palette = new int[colorCount];
        swatches = new View[colorCount];
        LinearLayout row = null;
        for (int i = 0; i < colorCount; i++) {
            palette[i] = Color.HSVToColor(new float[]{360f * i / colorCount, 1f, 1f});
            if (i % PER_ROW == 0) {
                row = new LinearLayout(context);
                row.setOrientation(LinearLayout.HORIZONTAL);
                row.setGravity(Gravity.CENTER_HORIZONTAL);
                root.addView(row, new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            }
            View swatch = new View(context);
            final int index = i;
            swatch.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectedColor = palette[index];
                    updateSwatches();
                    if (selectionListener != null) {
                        selectionListener.a(selectedColor);
                    }
                }
            });
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(swatchSize, swatchSize);
            params.setMargins(margin, margin, margin, margin);
            row.addView(swatch, params);
            swatches[i] = swatch;
        }

        if (showPreview) {
            preview = new View(context);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, (int) (24 * density));
            params.topMargin = margin * 2;
            root.addView(preview, params);
        }
        updateSwatches();

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setView(root);
        if (positiveListener != null) {
            builder.setPositiveButton(positiveText, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    positiveListener.onClick(dialog, selectedColor, new Integer[]{selectedColor});
                }
            });
        }
        if (negativeText != null) {
            builder.setNegativeButton(negativeText, negativeListener);
        }
        return builder.create();
    }

    // Redraws every swatch, outlining the selected one, and the preview strip.
    private void updateSwatches() {
        int strokeWidth = (int) (3 * context.getResources().getDisplayMetrics().density);
        for (int i = 0; i < swatches.length; i++) {
            GradientDrawable drawable = new GradientDrawable();
            drawable.setShape(swatchStyle == abd.a.CIRCLE ? GradientDrawable.OVAL : GradientDrawable.RECTANGLE);
            drawable.setColor(palette[i]);
            if (palette[i] == selectedColor) {
                drawable.setStroke(strokeWidth, Color.DKGRAY);
            }
            swatches[i].setBackground(drawable);
        }
        if (preview != null) {
            preview.setBackgroundColor(selectedColor);
        }
    }
}
