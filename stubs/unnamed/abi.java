// Stand-in for the colour-picker library's ok listener, written for this project.
package unnamed;

import android.content.DialogInterface;

public interface abi {
    void onClick(DialogInterface dialog, int selectedColor, Integer[] allColors);
}
