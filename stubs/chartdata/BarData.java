/*
 * Stand-in for MPAndroidChart's BarData.
 */
package chartdata;

import java.util.List;

public class BarData extends e1.f_2 {
    public BarData(List<? extends ChartDataSet> sets) {
        super(sets);
    }
}
