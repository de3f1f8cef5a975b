/*
 * Stand-in for MPAndroidChart's Entry: one point of a data set. x is a double so that epoch
 * seconds keep every digit.
 */
package e1;

public class g {
    public final double x;
    public final float y;

    public g(double x, float y) {
        this.x = x;
        this.y = y;
    }
}
