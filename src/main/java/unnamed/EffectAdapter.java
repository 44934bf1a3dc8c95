/*
 * Shows each EffectItem's thumbnail as a 60dp square image. selectedIndex marks one row with the
 * image_border background, and -1, its starting value, marks none. setSelectedIndex only stores
 * the index, so the border moves only when the list asks for its views again, for example after
 * notifyDataSetChanged.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import java.util.ArrayList;

import garrerel.tajmahalphotoeditor.R;

/**
 * Shows the thumbnails of a list of EffectItem; the selected row gets the image_border background.
 */
public class EffectAdapter extends BaseAdapter {

    private Context context;
    private ArrayList<EffectItem> items;
    private int selectedIndex = -1;

    public EffectAdapter(Context context, ArrayList<EffectItem> items) {
        this.context = context;
        this.items = items;
    }

    public void setSelectedIndex(int index) {
        selectedIndex = index;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        float density = context.getResources().getDisplayMetrics().density;
        ImageView imageView;
        // instanceof is also false for null, so a new view is created when no reusable view is
        // passed in.
        if (convertView instanceof ImageView) {
            imageView = (ImageView) convertView;
        } else {
            int size = (int) (60 * density);
            imageView = new ImageView(context);
            imageView.setLayoutParams(new ViewGroup.LayoutParams(size, size));
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        }

        EffectItem item = items.get(position);
        imageView.setImageResource(item.getThumbResId());

        // The background is set in both branches so that a reused view does not keep another row's
        // border.
        if (position == selectedIndex) {
            imageView.setBackgroundResource(R.drawable.image_border);
        } else {
            imageView.setBackgroundColor(Color.TRANSPARENT);
        }
        // Padding is set after the background because a background drawable that has its own
        // padding replaces the view's padding.
        int padding = (int) (5 * density);
        imageView.setPadding(padding, padding, padding, padding);
        return imageView;
    }
}
