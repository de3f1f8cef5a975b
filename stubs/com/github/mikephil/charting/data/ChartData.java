/*
 * Stand-in for MPAndroidChart's ChartData: the data sets a chart shows.
 */
package com.github.mikephil.charting.data;


import java.util.ArrayList;
import java.util.List;

public class ChartData {
    public final List<DataSet> i; // data sets

    public ChartData(List<? extends DataSet> sets) {
        // Only copies the sets; MPAndroidChart also computes the data's min and max here.
        i = new ArrayList<>(sets);
    }
}
