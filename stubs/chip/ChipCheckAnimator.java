// Stand-in for a Material chip's check animation: the state to apply and the animation after it.
package chip;

import android.animation.Animator;
import android.widget.Checkable;

public final class ChipCheckAnimator {
    public Checkable checkable;
    public boolean checked;
    public Animator followUpAnimator;
}
