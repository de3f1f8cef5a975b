/*
 * Stand-in for AppCompat's MenuBuilder.Callback: k is onMenuItemSelected, p is onMenuModeChange.
 */
package k;

import android.view.MenuItem;

public interface i_2 {
    boolean k(k_2 menu, MenuItem item);

    void p(k_2 menu);
}
