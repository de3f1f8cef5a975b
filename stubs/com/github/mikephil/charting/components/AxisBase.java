/*
 * Stand-in for MPAndroidChart's AxisBase: range, labels, grid and limit lines of an axis.
 */
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.ValueFormatter;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public abstract class AxisBase extends ComponentBase {
    public ValueFormatter f; // value formatter of the labels
    public int n = 6; // label count
    public float o = 1f; // granularity (smallest label step)
    public boolean p; // granularity enabled
    public boolean q = true; // draw grid lines
    public boolean u; // draw limit lines behind the data
    public boolean y; // custom minimum (B) set
    public boolean z; // custom maximum (A) set
    public double A; // axis maximum
    public double B; // axis minimum
    public double C; // axis range |A - B|
    public final List<LimitLine> limitLines = new ArrayList<>();

    public void addLimitLine(LimitLine line) {
        limitLines.add(line);
    }

    public void removeAllLimitLines() {
        limitLines.clear();
    }

    /** AxisBase.calculate: the data range wherever no custom bound is set. */
    public void calculate(double min, double max) {
        if (!y) B = min;
        if (!z) A = max;
        // Unlike MPAndroidChart, which widens a zero range by one each way even when a bound is
        // custom, this stub widens it only when neither bound is set.
        if (!y && !z && A == B) {
            A += 1;
            B -= 1;
        }
        C = Math.abs(A - B);
    }

    /** Up to n label values from B to A; with granularity on, whole multiples of o. */
    public List<Double> labelValues() {
        double step = C / Math.max(1, n - 1);
        if (p) step = Math.max(o, Math.ceil(step / o) * o);
        double start = p ? Math.ceil(B / step) * step : B;
        List<Double> out = new ArrayList<>();
        for (int k = 0; k < n && start + k * step <= A + step * 1e-6; k++) out.add(start + k * step);
        return out;
    }

    public String label(double value) {
        return f != null ? f.formatValue((float) value) : new DecimalFormat("0.#").format(value);
    }
}
