/*
 * Stand-in for AppCompat Toolbar's menu item click listener of its ActionMenuView; s is the
 * Toolbar it belongs to.
 */
package V0;

public final class l_2 {
    /** the toolbar */
    public Object s;
}
