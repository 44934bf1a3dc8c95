package unnamed;

/**
 * One entry of the overlay or background list: a thumbnail and the image it applies.
 */
public class EffectItem {

    private int thumbResId;
    private int imageResId;

    public EffectItem(int thumbResId, int imageResId) {
        this.thumbResId = thumbResId;
        this.imageResId = imageResId;
    }

    public int getThumbResId() {
        return thumbResId;
    }

    public int getImageResId() {
        return imageResId;
    }
}
