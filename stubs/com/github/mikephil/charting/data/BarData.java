/*
 * Stand-in for MPAndroidChart's BarData.
 */
package com.github.mikephil.charting.data;

import java.util.List;

public class BarData extends ChartData {
    public BarData(List<? extends DataSet> sets) {
        super(sets);
    }
}
