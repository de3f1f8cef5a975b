// Stand-in for Material components: FloatingActionButtonImpl's show/hide state (animState,
// currentAnimator) and the view it shows (stateTarget).
package controller;

import android.animation.Animator;
import android.view.View;

public class AnimatedStateController {
    // 0 none, 1 hiding, 2 showing
    public int animState;
    public Animator currentAnimator;
    public StateTarget stateTarget;

    /** The shown view; update is its internalSetVisibility. */
    public static final class StateTarget {
        public View view;

        public void update(int visibility, boolean fromUser) {
            // fromUser is ignored here, while the real internalSetVisibility also records the
            // visibility the user set.
            view.setVisibility(visibility);
        }
    }
}
