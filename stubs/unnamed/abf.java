// Stand-in for the colour-picker library's selection listener, written for this project.
package unnamed;

public interface abf {
    void a(int color);
}
