/*
 * Stand-in for MPAndroidChart's BarDataSet, holding stacked bar entries.
 */
package chartdata;

import java.util.List;

public class StackedBarDataSet extends ChartDataSet {
    public StackedBarDataSet(List<? extends StackedBarEntry> values) {
        super("", values);
    }
}
