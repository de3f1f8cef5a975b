/*
 * Stand-in for MPAndroidChart's LineDataSet: a line through entries, with optional circles.
 */
package com.github.mikephil.charting.data;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.List;
import com.github.mikephil.charting.utils.Utils;

public class LineDataSet extends DataSet {
    public float lineWidth = 2.5f; // px
    public boolean u = true; // draw vertical highlight indicator
    public boolean v = true; // draw horizontal highlight indicator
    public int y = 1; // mode (1 linear, 2 stepped, 3 cubic bezier, 4 horizontal bezier); drawn straight
    public List<Integer> z = new ArrayList<>(List.of(Color.rgb(140, 234, 255))); // circle colours
    public int A = Color.WHITE; // circle hole colour
    public float B = 8f; // circle radius in px
    public float D = 0.2f; // cubic intensity
    public boolean E = true; // draw circles
    public boolean F = true; // draw circle hole

    public LineDataSet(String label, List<? extends Entry> values) {
        super(label, values);
    }

    // dp, clamped to 0..10
    public void setLineWidth(float width) {
        lineWidth = Utils.convertDpToPixel(Math.max(0f, Math.min(10f, width)));
    }
}
