/*
 * Chart axis formatter that shows a text label for each axis position; every kind does the same
 * lookup.
 */
package app.core;

import com.github.mikephil.charting.formatter.ValueFormatter;

public final class StringAxisFormatter extends ValueFormatter {
    public final String[] labels;
    public final int kind;

    public StringAxisFormatter(String[] labels, int kind) {
        this.kind = kind;
        this.labels = labels;
    }

    @Override
    public final String formatValue(float f) {
        switch (this.kind) {
            case 0:
                // The float is truncated to an index, so 2.7 shows labels[2]; indices outside the
                // array throw.
                return this.labels[(int) f];
            case 1:
                return this.labels[(int) f];
            case 2:
                return this.labels[(int) f];
            default:
                return this.labels[(int) f];
        }
    }
}
