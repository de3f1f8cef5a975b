/*
 * Stand-in for MPAndroidChart's DataSet: entries, label and colours of one series.
 */
package chartdata;

import android.graphics.Color;
import e1.g;

import java.util.ArrayList;
import java.util.List;

public class ChartDataSet {
    public final String label;
    public final List<? extends g> values;
    public final List<Integer> colors = new ArrayList<>(List.of(Color.rgb(140, 234, 255)));
    public boolean drawValues = true;
    public boolean highlightEnabled = true;
    public int d = 1; // axis dependency (1 left, 2 right)

    public ChartDataSet(String label, List<? extends g> values) {
        this.label = label;
        this.values = values;
    }

    // setColor
    public void i(int color) {
        colors.clear();
        colors.add(color);
    }

    public void setColors(int[] newColors) {
        colors.clear();
        for (int color : newColors) colors.add(color);
    }
}
