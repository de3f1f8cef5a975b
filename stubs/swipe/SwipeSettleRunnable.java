// Stand-in for Material components: SwipeDismissBehavior.SettleRunnable. Moves the released view on
// each animation frame until it has settled, then reports a dismissal.
package swipe;

import android.view.View;

import com.google.android.material.behavior.SwipeDismissBehavior;

public final class SwipeSettleRunnable implements Runnable {
    private final SwipeDismissBehavior behavior;
    private final View view;
    private final boolean dismiss;

    public SwipeSettleRunnable(SwipeDismissBehavior behavior, View view, boolean dismiss) {
        this.behavior = behavior;
        this.view = view;
        this.dismiss = dismiss;
    }

    @Override
    public void run() {
        if (behavior.a != null && behavior.a.h(true)) {
            view.postOnAnimation(this);
        } else if (dismiss && behavior.b != null) {
            behavior.b.onDismiss(view);
        }
    }
}
