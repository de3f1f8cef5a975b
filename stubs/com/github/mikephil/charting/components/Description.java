/*
 * Stand-in for MPAndroidChart's Description (the chart's corner text; not drawn here).
 */
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
    /**
     * Empty by default here; MPAndroidChart's default is "Description Label".
     */
    public String f = ""; // text
}
