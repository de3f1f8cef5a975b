/*
 * Stand-in for MPAndroidChart's LimitLine: a line at one value of an axis, with a label.
 */
package chartparts;

import android.graphics.Color;
import android.graphics.Paint;

public class LimitLine extends d1.b_2 {
    public float f; // limit value
    public float g = 2f; // line width in px
    public int h = Color.rgb(237, 91, 91); // line colour
    public Paint.Style i = Paint.Style.FILL_AND_STROKE; // label text style
    public String j = ""; // label
    public int k = 3; // label position (3 right top; the label is always drawn there)

    public LimitLine() {
    }

    public LimitLine(float limit, String label) {
        f = limit;
        j = label;
    }

    // setLineWidth: dp, clamped to 0.2..12
    public void b(float width) {
        g = l1.i_2.c(Math.max(0.2f, Math.min(12f, width)));
    }
}
