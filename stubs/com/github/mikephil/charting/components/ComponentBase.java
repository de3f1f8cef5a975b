/*
 * Stand-in for MPAndroidChart's ComponentBase: what axes, legend, description and limit lines share.
 */
package com.github.mikephil.charting.components;

import android.graphics.Color;
import com.github.mikephil.charting.utils.Utils;

public abstract class ComponentBase {
    public boolean a = true; // enabled
    public int e = Color.BLACK; // text colour
    public float textSize = Utils.convertDpToPixel(10f);

    // dp, clamped to 6..24
    public void setTextSize(float size) {
        textSize = Utils.convertDpToPixel(Math.max(6f, Math.min(24f, size)));
    }
}
