/*
 * Grid adapter over the file paths of saved pictures. Each cell is a 100dp square ImageView that
 * crops the picture to fill it, and the file is decoded from disk again on every getView call.
 */
package unnamed;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import java.util.ArrayList;

/**
 * Grid cells of the saved pictures, each file decoded scaled down.
 */
public class ImageListAdapter extends BaseAdapter {
    private Context context;
    private ArrayList<String> paths;

    public ImageListAdapter(Context context, ArrayList<String> paths) {
        this.context = context;
        this.paths = paths;
    }

    @Override
    public int getCount() {
        return paths.size();
    }

    @Override
    public Object getItem(int position) {
        return paths.get(position);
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
            imageView = new ImageView(context);
            int size = (int) (100 * context.getResources().getDisplayMetrics().density);
            imageView.setLayoutParams(new AbsListView.LayoutParams(size, size));
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        // inSampleSize 4 decodes at a quarter of the width and height, which is one sixteenth of
        // the pixels. For example, a 2000x1600 file becomes a 500x400 bitmap.
        options.inSampleSize = 4;
        // decodeFile returns null for a path it cannot read or decode, which leaves the cell
        // empty.
        imageView.setImageBitmap(BitmapFactory.decodeFile(paths.get(position), options));
        return imageView;
    }
}
