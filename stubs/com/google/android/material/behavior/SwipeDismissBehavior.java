// Stand-in for Material components: SwipeDismissBehavior (its drag helper, direction and fade
// factors). Its drag callback is the app's own app.ui.SwipeDismissDragCallback.
package com.google.android.material.behavior;

import android.view.View;

import app.ui.SwipeDismissDragCallback;

import androidx.customview.widget.ViewDragHelper;

public class SwipeDismissBehavior {
    // the view drag helper
    public ViewDragHelper a = new ViewDragHelper(new SwipeDismissDragCallback(this));
    // dismiss listener
    public OnDismissListener b;
    // swipe direction: 0 start to end, 1 end to start, 2 any
    public int c = 2;
    // alpha start swipe distance, as a fraction of the width
    public float d_2 = 0f;
    // alpha end swipe distance, as a fraction of the width
    public float e = 0.5f;

    // canSwipeDismissView(view)
    public boolean s(View view) {
        return true;
    }

    public interface OnDismissListener {
        void onDismiss(View view);
    }
}
