// Stand-in for the colour-picker library's swatch style, written for this project.
package unnamed;

public class abd {

    public enum a {
        CIRCLE
    }
}
