/*
 * Stand-in for AppCompat's ToolbarWidgetWrapper: r is the window callback it hands the toolbar's
 * menu item clicks to.
 */
package androidx.appcompat.widget;

import android.view.Window;

public final class ToolbarWidgetWrapper {
    /** window callback */
    public Window.Callback r;
}
