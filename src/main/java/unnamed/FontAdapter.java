/*
 * Spinner adapter over a list of typefaces in which every row shows the same text string in its
 * own typeface, so the user chooses a font by seeing it. getDropDownView uses getView, so the
 * closed spinner and its open list show identical rows.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Spinner rows that show the same word in each font.
 */
public class FontAdapter extends BaseAdapter {

    private Activity activity;
    private ArrayList<Typeface> fonts;
    private String text;

    public FontAdapter(Activity activity, ArrayList<Typeface> fonts, String text) {
        this.activity = activity;
        this.fonts = fonts;
        this.text = text;
    }

    @Override
    public int getCount() {
        return fonts.size();
    }

    @Override
    public Object getItem(int position) {
        return fonts.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView textView;
        if (convertView instanceof TextView) {
            // A reused TextView keeps the padding, size and color set when it was created; only
            // the text and the typeface change for each row.
            textView = (TextView) convertView;
        } else {
            // 10dp of padding converted to pixels using the screen density.
            int padding = (int) (10 * activity.getResources().getDisplayMetrics().density);
            textView = new TextView(activity);
            textView.setPadding(padding, padding, padding, padding);
            // setTextSize with a single float uses sp units, so this is 18sp.
            textView.setTextSize(18);
            textView.setTextColor(Color.BLACK);
        }
        textView.setText(text);
        textView.setTypeface(fonts.get(position));
        return textView;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return getView(position, convertView, parent);
    }
}
