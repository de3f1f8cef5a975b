/*
 * Stand-in for MPAndroidChart's BarDataSet, holding stacked bar entries.
 */
package com.github.mikephil.charting.data;

import java.util.List;

public class BarDataSet extends DataSet {
    public BarDataSet(List<? extends BarEntry> values) {
        // The label is always empty here; MPAndroidChart's constructor takes one.
        super("", values);
    }
}
