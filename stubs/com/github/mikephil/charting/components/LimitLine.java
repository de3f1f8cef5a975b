/*
 * Stand-in for MPAndroidChart's LimitLine: a line at one value of an axis, with a label.
 */
package com.github.mikephil.charting.components;

import android.graphics.Color;
import android.graphics.Paint;
import com.github.mikephil.charting.utils.Utils;

public class LimitLine extends ComponentBase {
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

    // dp, clamped to 0.2..12
    public void setLineWidth(float width) {
        g = Utils.convertDpToPixel(Math.max(0.2f, Math.min(12f, width)));
    }
}
