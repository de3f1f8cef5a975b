/*
 * Stand-in for AndroidX Navigation's Navigator: shows a back stack entry's destination and takes it
 * away again when it is popped.
 */
package androidx.navigation;

public abstract class Navigator {
    public final String name;

    protected Navigator(String name) {
        this.name = name;
    }

    /** Shows the entry's destination. */
    public abstract void navigate(h0.g entry);

    /** Takes the popped entry away; newTop is the entry now on top, or null. */
    public abstract void pop(h0.g popped, h0.g newTop);
}
