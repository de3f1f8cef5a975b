/*
 * Stand-in for MPAndroidChart's stacked BarEntry: the segment widths of one bar; y is their sum.
 */
package chartdata;

public class StackedBarEntry extends e1.g {
    public final float[] values;

    public StackedBarEntry(float[] values) {
        super(0, sum(values));
        this.values = values;
    }

    private static float sum(float[] values) {
        float total = 0;
        for (float v : values) total += v;
        return total;
    }
}
