/*
 * Stand-in for MPAndroidChart's Legend.
 */
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
    public int g = 1; // horizontal alignment (1 left, 2 centre, 3 right)
    public int h = 3; // vertical alignment (1 top, 2 centre, 3 bottom)
    public int i = 1; // orientation (1 horizontal, 2 vertical)
}
