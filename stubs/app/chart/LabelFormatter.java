/*
 * Stand-in for MPAndroidChart's ValueFormatter: turns an axis value into its label text.
 */
package app.chart;

public abstract class LabelFormatter {
    public abstract String formatValue(float value);
}
