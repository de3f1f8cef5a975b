/*
 * Stand-in for AppCompat's MenuPresenter.Callback: b is onCloseMenu, i is onOpenSubMenu.
 */
package k;

public interface v_2 {
    void b(k_2 menu, boolean allMenusAreClosing);

    boolean i(k_2 subMenu);
}
