/*
 * Subclass that adds nothing; it moves, scales and rotates views exactly as MultiTouchListener
 * does.
 */
package unnamed;

public class ShapeTouchListener extends MultiTouchListener {
}
