// Stand-in for the colour-picker library's picker view: only its wheel types, written for this project.
package com.flask.colorpicker;

public class ColorPickerView {

    public enum WHEEL_TYPE {
        CIRCLE
    }
}
