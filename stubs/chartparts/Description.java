/*
 * Stand-in for MPAndroidChart's Description (the chart's corner text; not drawn here).
 */
package chartparts;

public class Description extends d1.b_2 {
    public String f = ""; // text
}
