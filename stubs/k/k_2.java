/*
 * Stand-in for AppCompat's MenuBuilder: the platform's own menu builder under the short name the
 * project's code uses; k is getRootMenu.
 */
package k;

import android.content.Context;

import com.android.internal.view.menu.MenuBuilder;

public class k_2 extends MenuBuilder {
    public k_2(Context context) {
        super(context);
    }

    /** getRootMenu */
    public k_2 k() {
        return (k_2) getRootMenu();
    }
}
