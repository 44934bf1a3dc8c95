package unnamed;

/**
 * Told when the active sticker should leave edit mode.
 */
public interface DeselectListener {
    void onDeselect();
}
