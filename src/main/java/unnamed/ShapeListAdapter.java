/*
 * Shows each ShapeItem's thumbnail as a 64dp square with 6dp padding, fitted inside the cell
 * without cropping. When a view is reused, only its image changes; the size, padding and scale
 * type set at creation stay.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import java.util.ArrayList;

/**
 * Rows of shape thumbnails for the shape list.
 */
public class ShapeListAdapter extends BaseAdapter {
    private Context context;
    private ArrayList<ShapeItem> items;

    public ShapeListAdapter(Context context, ArrayList<ShapeItem> items) {
        this.context = context;
        this.items = items;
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
        // A non-null convertView is assumed to be an ImageView created by this adapter; any other
        // view type fails the cast.
        ImageView imageView = (ImageView) convertView;
        if (imageView == null) {
            float density = context.getResources().getDisplayMetrics().density;
            int size = (int) (64 * density);
            int padding = (int) (6 * density);
            imageView = new ImageView(context);
            imageView.setLayoutParams(new ViewGroup.LayoutParams(size, size));
            imageView.setPadding(padding, padding, padding, padding);
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        }
        imageView.setImageResource(items.get(position).getThumbRes());
        return imageView;
    }
}
