// Stand-in for Material components: ExpandableTransformationBehavior (its running animation).
package com.google.android.material.transformation;

import android.animation.AnimatorSet;

public class ExpandableTransformationBehavior {
    // the current transformation animation, null when none runs
    public AnimatorSet b;
}
