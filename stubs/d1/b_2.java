/*
 * Stand-in for MPAndroidChart's ComponentBase: what axes, legend, description and limit lines share.
 */
package d1;

import android.graphics.Color;

public abstract class b_2 {
    public boolean a = true; // enabled
    public int e = Color.BLACK; // text colour
    public float textSize = l1.i_2.c(10f);

    // setTextSize: dp, clamped to 6..24
    public void a(float size) {
        textSize = l1.i_2.c(Math.max(6f, Math.min(24f, size)));
    }
}
