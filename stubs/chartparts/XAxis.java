/*
 * Stand-in for MPAndroidChart's XAxis.
 */
package chartparts;

public class XAxis extends d1.a_2 {
    public int F = 1; // label position (1 top, 2 bottom)
}
