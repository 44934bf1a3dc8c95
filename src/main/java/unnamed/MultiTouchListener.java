/*
 * Moves, scales and rotates the view it is attached to by changing its translation, scale and
 * rotation properties. With one finger it follows a single pointer id and shifts the view by that
 * finger's offset from where it went down. With two or more fingers it compares the vector between
 * the first two pointers with the one from the previous move to get a scale ratio and an angle
 * change. toParent converts these offsets and vectors from the view's own transformed coordinates
 * into parent units before they are applied. After any pointer change prevDistance is reset to 0
 * to start a fresh baseline, so the first move after a change only records values.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

/**
 * One finger drags the view; two fingers scale and turn it.
 */
public class MultiTouchListener implements View.OnTouchListener {
    /**
     * -1 means no finger is down.
     */
    private int activePointerId = -1;
    /**
     * The down point in the view's local coordinates; it stays valid while dragging because the
     * view moves along with the finger.
     */
    private float downX, downY;
    private float prevDistance = 0;
    private float prevAngle = 0;

    public MultiTouchListener() {
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                activePointerId = event.getPointerId(0);
                downX = event.getX();
                downY = event.getY();
                prevDistance = 0;
                break;

            case MotionEvent.ACTION_POINTER_DOWN:
                prevDistance = 0;
                break;

            case MotionEvent.ACTION_MOVE:
                if (event.getPointerCount() >= 2) {
                    // Uses only the pointers at index 0 and 1; any further fingers are ignored.
                    float[] v = toParent(view, event.getX(1) - event.getX(0), event.getY(1) - event.getY(0));
                    float distance = (float) Math.hypot(v[0], v[1]);
                    float angle = (float) Math.atan2(v[1], v[0]);
                    // Example: a distance going from 100 to 150 gives a ratio of 1.5, so a scale
                    // of 1 becomes 1.5 on both axes; an angle going from 0 to π/2 adds 90 degrees
                    // of rotation.
                    if (prevDistance > 0 && distance > 0) {
                        float ratio = distance / prevDistance;
                        view.setScaleX(view.getScaleX() * ratio);
                        view.setScaleY(view.getScaleY() * ratio);
                        view.setRotation(view.getRotation() + (float) Math.toDegrees(angle - prevAngle));
                    }
                    prevDistance = distance;
                    prevAngle = angle;
                } else {
                    int index = event.findPointerIndex(activePointerId);
                    if (index >= 0) {
                        // The grabbed point stays under the finger, so its local offset from the
                        // down point is how far the view lags behind.
                        float[] d = toParent(view, event.getX(index) - downX, event.getY(index) - downY);
                        view.setTranslationX(view.getTranslationX() + d[0]);
                        view.setTranslationY(view.getTranslationY() + d[1]);
                    }
                }
                break;

            case MotionEvent.ACTION_POINTER_UP:
                int upIndex = event.getActionIndex();
                // POINTER_UP means at least one other finger is still down; keepIndex picks index
                // 0 or 1, whichever is not the finger being lifted.
                int keepIndex = upIndex == 0 ? 1 : 0;
                // If the lifted finger was the tracked one, tracking switches to a remaining
                // finger. The down point is then reset to that finger's position so the drag
                // continues without a jump.
                if (event.getPointerId(upIndex) == activePointerId || event.findPointerIndex(activePointerId) < 0) {
                    activePointerId = event.getPointerId(keepIndex);
                }
                int activeIndex = event.findPointerIndex(activePointerId);
                downX = event.getX(activeIndex);
                downY = event.getY(activeIndex);
                prevDistance = 0;
                break;

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                activePointerId = -1;
                prevDistance = 0;
                break;
        }
        // Consumes every event so the view keeps receiving the whole gesture.
        return true;
    }

    // Maps a vector in the view's own coordinates to its parent's (scale first, then rotation).
    private static float[] toParent(View view, float x, float y) {
        // Example: with rotation 90 and scale 2, the local vector (1,0) is scaled to (2,0) and
        // then rotated to (0,2).
        double r = Math.toRadians(view.getRotation());
        float sx = x * view.getScaleX();
        float sy = y * view.getScaleY();
        float cos = (float) Math.cos(r);
        float sin = (float) Math.sin(r);
        return new float[]{cos * sx - sin * sy, sin * sx + cos * sy};
    }
}
