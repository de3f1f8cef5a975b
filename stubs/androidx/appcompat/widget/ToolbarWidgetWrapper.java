/*
 * Stand-in for AppCompat's ToolbarWidgetWrapper: r is the window callback it hands the toolbar's
 * menu item clicks to.
 */
package androidx.appcompat.widget;

import android.view.Window;

public final class ToolbarWidgetWrapper {
    /** window callback */
    public final Window.Callback r;

    public ToolbarWidgetWrapper(Window.Callback r) {
        this.r = r;
    }
}
