/*
 * Stand-in for MPAndroidChart's DataSet: entries, label and colours of one series.
 */
package com.github.mikephil.charting.data;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.List;

public class DataSet {
    public final String label;
    public final List<? extends Entry> values;
    public final List<Integer> colors = new ArrayList<>(List.of(Color.rgb(140, 234, 255)));
    public boolean drawValues = true;
    public boolean highlightEnabled = true;
    public int d = 1; // axis dependency (1 left, 2 right)

    /**
     * Unlike MPAndroidChart, which also works out the entries' min and max here, this stub only
     * stores them.
     */
    public DataSet(String label, List<? extends Entry> values) {
        this.label = label;
        this.values = values;
    }

    public void setColor(int color) {
        colors.clear();
        colors.add(color);
    }

    public void setColors(int[] newColors) {
        colors.clear();
        for (int color : newColors) colors.add(color);
    }
}
