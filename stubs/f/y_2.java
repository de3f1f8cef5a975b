/*
 * Stand-in for AppCompat's AppCompatDelegateImpl, the panel part: c0 are the panels, C the window,
 * r its callback, W whether there is an action bar, h0 whether it is destroyed; r(...) is
 * callOnPanelClosed and t(...) closePanel.
 */
package f;

import android.view.Menu;
import android.view.Window;

public class y_2 {
    /** window */
    public Window C;
    /** window callback */
    public Window.Callback r;
    /** panels */
    public x_2[] c0;
    /** has action bar */
    public boolean W;
    /** destroyed */
    public boolean h0;

    /** callOnPanelClosed */
    public void r(int featureId, x_2 panel, Menu menu) {
        // A null panel is not looked up in c0 by its feature id here, as AppCompat does.
        if (menu == null && panel != null) {
            menu = panel.h;
        }
        if (panel != null && !panel.isOpen) {
            return;
        }
        if (!h0) {
            r.onPanelClosed(featureId, menu);
        }
    }

    /** closePanel */
    public void t(x_2 panel, boolean doCallback) {
        if (doCallback && panel.isOpen) {
            r(panel.a, panel, null);
        }
        panel.isOpen = false;
    }
}
