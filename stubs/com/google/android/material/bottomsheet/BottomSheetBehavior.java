/*
 * Stand-in for Material's BottomSheetBehavior (without a CoordinatorLayout): the behavior of one
 * sheet view; z is setState, and the hidden state hides the sheet.
 */
package com.google.android.material.bottomsheet;

import android.view.View;

import java.util.Map;
import java.util.WeakHashMap;

public class BottomSheetBehavior {
    public static final int STATE_HIDDEN = 5;
    private static final Map<View, BottomSheetBehavior> SHEETS = new WeakHashMap<>();
    private View sheet;

    /** The behavior of the sheet view, or null. */
    public static BottomSheetBehavior of(View view) {
        return SHEETS.get(view);
    }

    /** setState */
    public void z(int state) {
        // Only toggles visibility; Material's setState slides the sheet and notifies its
        // callbacks.
        sheet.setVisibility(state == STATE_HIDDEN ? View.GONE : View.VISIBLE);
    }
}
