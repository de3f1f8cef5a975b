/*
 * Stand-in for MPAndroidChart's ChartData: the data sets a chart shows.
 */
package e1;

import chartdata.ChartDataSet;

import java.util.ArrayList;
import java.util.List;

public class f_2 {
    public final List<ChartDataSet> i; // data sets

    public f_2(List<? extends ChartDataSet> sets) {
        i = new ArrayList<>(sets);
    }
}
