// Stand-in for Material components: FloatingActionButtonImpl's show/hide state (animState,
// currentAnimator) and the view it shows (stateTarget).
package controller;

import android.animation.Animator;
import android.view.View;

public class AnimatedStateController {
    // 0 none, 1 hiding, 2 showing
    public int animState;
    public Animator currentAnimator;
    public final StateTarget stateTarget;

    public AnimatedStateController(View view) {
        this.stateTarget = new StateTarget(view);
    }

    /** The shown view; update is its internalSetVisibility. */
    public static final class StateTarget {
        public final View view;
        public int userSetVisibility;

        public StateTarget(View view) {
            this.view = view;
            this.userSetVisibility = view.getVisibility();
        }

        public void update(int visibility, boolean fromUser) {
            view.setVisibility(visibility);
            if (fromUser) {
                userSetVisibility = visibility;
            }
        }
    }
}
