/*
 * Stand-in for MPAndroidChart's stacked BarEntry: the segment widths of one bar; y is their sum.
 */
package com.github.mikephil.charting.data;

public class BarEntry extends Entry {
    public final float[] values;

    public BarEntry(float[] values) {
        // x is always 0 here; MPAndroidChart's BarEntry takes x as an argument.
        super(0, sum(values));
        this.values = values;
    }

    private static float sum(float[] values) {
        float total = 0;
        for (float v : values) total += v;
        return total;
    }
}
