/*
 * Stand-in for AppCompat's ActionMenuView: M is the menu builder callback it forwards to, R its
 * menu item click listener.
 */
package androidx.appcompat.widget;

import android.content.Context;
import android.widget.LinearLayout;

public class ActionMenuView extends LinearLayout {
    /** menu builder callback */
    public k.i_2 M;
    /** menu item click listener */
    public Object R;

    public ActionMenuView(Context context) {
        super(context);
    }
}
