// Stand-in for the colour-picker library's dialog builder, written for this project.
package com.flask.colorpicker.builder;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.flask.colorpicker.ColorPickerView;
import com.flask.colorpicker.OnColorSelectedListener;

/**
 * Builds a dialog with a grid of round colour swatches. Tapping a swatch selects it; the positive
 * button hands the selected colour to the ColorPickerClickListener. The colour edit shows the
 * selection as #RRGGBB.
 */
public class ColorPickerDialogBuilder {

    private static final int PER_ROW = 6;

    private Context context;
    private int selectedColor = Color.WHITE;
    private ColorPickerView.WHEEL_TYPE wheelType = ColorPickerView.WHEEL_TYPE.CIRCLE;
    private int colorCount = 12;
    private OnColorSelectedListener selectionListener;
    private CharSequence positiveText;
    private ColorPickerClickListener positiveListener;
    private CharSequence negativeText;
    private DialogInterface.OnClickListener negativeListener;
    private boolean showColorEdit;
    private int colorEditTextColor = Color.BLACK;

    private View[] swatches;
    private int[] palette;
    private TextView colorEdit;

    private ColorPickerDialogBuilder(Context context) {
        this.context = context;
    }

    public static ColorPickerDialogBuilder with(Context context) {
        return new ColorPickerDialogBuilder(context);
    }

    public ColorPickerDialogBuilder initialColor(int initialColor) {
        selectedColor = initialColor;
        return this;
    }

    /**
     * In the library the wheel type chooses how the colour wheel is drawn; in this stub it only
     * makes swatches oval for CIRCLE and rectangular otherwise.
     */
    public ColorPickerDialogBuilder wheelType(ColorPickerView.WHEEL_TYPE type) {
        wheelType = type;
        return this;
    }

    /** The number of swatches. */
    public ColorPickerDialogBuilder density(int density) {
        // In the library density sets how finely the colour wheel is divided; in this stub it is
        // the number of swatches, whose hues build spaces evenly around the colour circle, so the
        // default 12 gives one every 30 degrees.
        colorCount = density;
        return this;
    }

    public ColorPickerDialogBuilder setOnColorSelectedListener(OnColorSelectedListener listener) {
        selectionListener = listener;
        return this;
    }

    public ColorPickerDialogBuilder setPositiveButton(CharSequence text, ColorPickerClickListener listener) {
        positiveText = text;
        positiveListener = listener;
        return this;
    }

    public ColorPickerDialogBuilder setNegativeButton(CharSequence text, DialogInterface.OnClickListener listener) {
        negativeText = text;
        negativeListener = listener;
        return this;
    }

    public ColorPickerDialogBuilder showColorEdit(boolean showColorEdit) {
        this.showColorEdit = showColorEdit;
        return this;
    }

    public ColorPickerDialogBuilder setColorEditTextColor(int color) {
        colorEditTextColor = color;
        return this;
    }

    /**
     * The library's build shows a colour wheel view; this stub builds rows of six plain clickable
     * Views instead, each a fixed colour.
     */
    public AlertDialog build() {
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
        title.setBackgroundColor(Color.DKGRAY);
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
                        selectionListener.onColorSelected(selectedColor);
                    }
                }
            });
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(swatchSize, swatchSize);
            params.setMargins(margin, margin, margin, margin);
            row.addView(swatch, params);
            swatches[i] = swatch;
        }

        if (showColorEdit) {
            colorEdit = new TextView(context);
            colorEdit.setTextColor(colorEditTextColor);
            root.addView(colorEdit, new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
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

    // Redraws every swatch, outlining the selected one, and writes the selection into the colour edit.
    private void updateSwatches() {
        int strokeWidth = (int) (3 * context.getResources().getDisplayMetrics().density);
        for (int i = 0; i < swatches.length; i++) {
            GradientDrawable drawable = new GradientDrawable();
            drawable.setShape(wheelType == ColorPickerView.WHEEL_TYPE.CIRCLE ? GradientDrawable.OVAL : GradientDrawable.RECTANGLE);
            drawable.setColor(palette[i]);
            if (palette[i] == selectedColor) {
                drawable.setStroke(strokeWidth, Color.DKGRAY);
            }
            swatches[i].setBackground(drawable);
        }
        if (colorEdit != null) {
            colorEdit.setText(String.format("#%06X", selectedColor & 0xFFFFFF));
        }
    }
}
