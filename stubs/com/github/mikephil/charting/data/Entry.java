/*
 * Stand-in for MPAndroidChart's Entry: one point of a data set. x is a double so that epoch
 * seconds keep every digit.
 */
package com.github.mikephil.charting.data;

public class Entry {
    public final double x;
    public final float y;

    public Entry(double x, float y) {
        this.x = x;
        this.y = y;
    }
}
