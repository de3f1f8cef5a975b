// Stand-in for a Material chip's check animation: the state to apply and the animation after it.
package chip;

import android.animation.Animator;
import android.widget.Checkable;

public final class ChipCheckAnimator {
    public final Checkable checkable;
    public final boolean checked;
    public final Animator followUpAnimator;

    public ChipCheckAnimator(Checkable checkable, boolean checked, Animator followUpAnimator) {
        this.checkable = checkable;
        this.checked = checked;
        this.followUpAnimator = followUpAnimator;
    }
}
