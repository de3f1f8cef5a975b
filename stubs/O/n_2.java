/*
 * Stand-in for AndroidX Core's MenuProvider as the Toolbar's menu host sees it: a is
 * onMenuItemSelected.
 */
package O;

import android.view.MenuItem;

public interface n_2 {
    boolean a(MenuItem menuItem);
}
