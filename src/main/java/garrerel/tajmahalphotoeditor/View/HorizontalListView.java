/*
 * Adapter view that rebuilds all of its children in onLayout whenever the adapter is replaced or
 * reports new data. It places them left to right at the full inner height and records the total
 * content width. Scrolling uses the view's own scroll offset, clamped between 0 and contentWidth
 * minus the view width. onInterceptTouchEvent takes a gesture away from the children once it moves
 * past the system touch slop, and onTouchEvent scrolls by the finger's movement. A release without
 * a drag is mapped to the child under the finger and reported through performItemClick.
 */
package garrerel.tajmahalphotoeditor.View;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListAdapter;

/**
 * Lays out all of its adapter's views in one horizontal row and scrolls them sideways.
 */
public class HorizontalListView extends AdapterView<ListAdapter> {
    private ListAdapter adapter;
    /**
     * Set by the observer and by setAdapter, and cleared by onLayout, so children are rebuilt only
     * on the next layout pass after a change.
     */
    private boolean dataChanged = false;
    private int contentWidth = 0;
    private int touchSlop;
    private float downX, lastX;
    private boolean dragging = false;

    /**
     * A data change and an invalidation both just schedule a full rebuild.
     */
    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            dataChanged = true;
            requestLayout();
            invalidate();
        }

        @Override
        public void onInvalidated() {
            onChanged();
        }
    };

    public HorizontalListView(Context context) {
        this(context, null);
    }

    public HorizontalListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public ListAdapter getAdapter() {
        return adapter;
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        if (this.adapter != null) {
            // Unregistering stops the old adapter from triggering rebuilds of this view.
            this.adapter.unregisterDataSetObserver(observer);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(observer);
        }
        dataChanged = true;
        // Resets the scroll position, since the old offset has no meaning for the new content.
        scrollTo(0, 0);
        requestLayout();
        invalidate();
    }

    @Override
    public View getSelectedView() {
        return null;
    }

    @Override
    public void setSelection(int position) {
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        if (dataChanged) {
            removeAllViewsInLayout();
            int count = adapter == null ? 0 : adapter.getCount();
            for (int i = 0; i < count; i++) {
                // Passing null as convertView means a new view is created for every item on each
                // rebuild.
                View child = adapter.getView(i, null, this);
                ViewGroup.LayoutParams params = child.getLayoutParams();
                if (params == null) {
                    // Children without layout params fill the height and size their width to their
                    // content.
                    params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
                }
                addViewInLayout(child, -1, params, true);
            }
            dataChanged = false;
        }

        // Every child gets exactly the inner height, whatever height its layout params ask for.
        int childHeight = Math.max(0, bottom - top - getPaddingTop() - getPaddingBottom());
        int heightSpec = MeasureSpec.makeMeasureSpec(childHeight, MeasureSpec.EXACTLY);
        int x = getPaddingLeft();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int width = child.getLayoutParams().width;
            // A fixed width in the layout params is enforced exactly. WRAP_CONTENT and
            // MATCH_PARENT are negative constants, so those children are measured without limit
            // and pick their own width.
            int widthSpec = width >= 0 ? MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY)
                    : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            child.measure(widthSpec, heightSpec);
            child.layout(x, getPaddingTop(), x + child.getMeasuredWidth(), getPaddingTop() + childHeight);
            x += child.getMeasuredWidth();
        }
        contentWidth = x + getPaddingRight();
        // Clamps the offset again in case the content shrank. Example: contentWidth 1000 and width
        // 400 give a maximum of 600, so a scrollX of 700 becomes 600.
        scrollTo(clamp(getScrollX()), 0);
    }

    private int clamp(int x) {
        // Content narrower than the view gives a maximum of 0, so it cannot scroll.
        int max = Math.max(0, contentWidth - getWidth());
        return Math.max(0, Math.min(x, max));
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                lastX = downX;
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // Returning true takes over the gesture: the child gets CANCEL and later events go
                // to onTouchEvent. lastX is set to the current position so the first scroll step
                // does not jump by the slop distance.
                if (Math.abs(ev.getX() - downX) > touchSlop) {
                    dragging = true;
                    lastX = ev.getX();
                    return true;
                }
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                lastX = downX;
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // Handles gestures that no child consumed, where DOWN came to this view directly
                // and no drag has been detected yet.
                if (!dragging && Math.abs(ev.getX() - downX) > touchSlop) {
                    dragging = true;
                }
                if (dragging) {
                    // A finger moving left increases scrollX and moves the content left. For
                    // example, lastX 300 and x 280 scroll by 20.
                    scrollTo(clamp(getScrollX() + (int) (lastX - ev.getX())), 0);
                    lastX = ev.getX();
                }
                break;
            case MotionEvent.ACTION_UP:
                if (!dragging) {
                    // Adds the scroll offset to turn screen coordinates into the children's layout
                    // coordinates.
                    tapAt((int) ev.getX() + getScrollX(), (int) ev.getY() + getScrollY());
                }
                dragging = false;
                break;
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                break;
        }
        // Always consumes the event so that the rest of the gesture keeps arriving here.
        return true;
    }

    private void tapAt(int x, int y) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (x >= child.getLeft() && x < child.getRight() && y >= child.getTop() && y < child.getBottom()) {
                // The first child containing the point wins. A point in the padding or past the
                // last child matches no child, so nothing is reported.
                performItemClick(child, i, adapter.getItemId(i));
                return;
            }
        }
    }
}
