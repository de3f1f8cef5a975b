/*
 * Stand-in for AndroidX Customview's Openable (a drawer): open.
 */
package W;

public interface d {
    void open();
}
