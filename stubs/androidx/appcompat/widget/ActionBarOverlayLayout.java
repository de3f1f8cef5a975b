/*
 * Stand-in for AppCompat's ActionBarOverlayLayout: N is the running action bar top animator, A
 * whether it is animating for a fling.
 */
package androidx.appcompat.widget;

import android.content.Context;
import android.view.ViewPropertyAnimator;
import android.widget.FrameLayout;

public class ActionBarOverlayLayout extends FrameLayout {
    /** current action bar top animator */
    public ViewPropertyAnimator N;
    /** animating for fling */
    public boolean A;

    public ActionBarOverlayLayout(Context context) {
        super(context);
    }
}
