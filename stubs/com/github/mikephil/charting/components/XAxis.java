/*
 * Stand-in for MPAndroidChart's XAxis.
 */
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {
    public int F = 1; // label position (1 top, 2 bottom)
}
