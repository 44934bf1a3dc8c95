/*
 * Pairs a thumbnail resource id with a shape resource id; both are fixed once the object is
 * constructed.
 */
package unnamed;

public class ShapeItem {
    private int thumbRes;
    private int shapeRes;

    public ShapeItem(int thumbRes, int shapeRes) {
        this.thumbRes = thumbRes;
        this.shapeRes = shapeRes;
    }

    public int getThumbRes() {
        return thumbRes;
    }

    public int getShapeRes() {
        return shapeRes;
    }
}
