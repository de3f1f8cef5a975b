/*
 * Stand-in for AndroidX Customview's Openable (a drawer): open, close, isOpen.
 */
package W;

public interface d {
    boolean isOpen();

    void open();

    void close();
}
