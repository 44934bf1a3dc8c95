/*
 * Adapter over sticker drawable ids that shows each one as a 60dp square thumbnail with 6dp
 * padding, fitted inside its cell. getItem returns the boxed drawable id itself, while getItemId
 * returns only the position.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import java.util.ArrayList;

/**
 * Rows of sticker thumbnails, one drawable id per row.
 */
public class StickerAdapter extends BaseAdapter {

    private Context context;
    private ArrayList<Integer> stickerIds;

    public StickerAdapter(Context context, ArrayList<Integer> stickerIds) {
        this.context = context;
        this.stickerIds = stickerIds;
    }

    @Override
    public int getCount() {
        return stickerIds.size();
    }

    @Override
    public Object getItem(int position) {
        return stickerIds.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageView imageView;
        // instanceof is false for null and for other view types, so in both cases a new ImageView
        // is created.
        if (convertView instanceof ImageView) {
            imageView = (ImageView) convertView;
        } else {
            float density = context.getResources().getDisplayMetrics().density;
            int size = (int) (60 * density);
            int padding = (int) (6 * density);
            imageView = new ImageView(context);
            // Uses AbsListView layout params, the type that list and grid parents use for their
            // children.
            imageView.setLayoutParams(new AbsListView.LayoutParams(size, size));
            imageView.setPadding(padding, padding, padding, padding);
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        }
        imageView.setImageResource(stickerIds.get(position));
        return imageView;
    }
}
