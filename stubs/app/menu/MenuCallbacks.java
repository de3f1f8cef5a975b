/*
 * Stand-in for AndroidX Core's MenuProvider, under the name this project gives it: adds its items
 * to the host's menu and handles their selection.
 */
package app.menu;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

public interface MenuCallbacks {
    void onCreateMenu(Menu menu, MenuInflater menuInflater);

    boolean onItemSelected(MenuItem menuItem);
}
