/*
 * Stand-in for AppCompat's ToolbarActionBar: b is its decor toolbar (whose r is the window
 * callback that gets the toolbar's menu item clicks).
 */
package f;

import androidx.appcompat.widget.ToolbarWidgetWrapper;

public final class E_2 {
    /** decor toolbar */
    public ToolbarWidgetWrapper b;
}
