/*
 * Stand-in for MPAndroidChart's YAxis (left or right value axis).
 */
package chartparts;

public class YAxis extends d1.a_2 {
}
