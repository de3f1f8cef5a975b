// Stand-in for Material components: HideBottomViewOnScrollBehavior (its running animation).
package com.google.android.material.behavior;

import android.view.ViewPropertyAnimator;

public class HideBottomViewOnScrollBehavior {
    // the current slide animation, null when none runs
    public ViewPropertyAnimator c;
}
