/*
 * Stand-in for the library's SavedStateProvider lambdas, picked by kind: 4 saves a NavController's
 * state, 5 a NavHostFragment's graph id.
 */
package androidx.activity;

import android.os.Bundle;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

public final class b_2 {
    private final Object target;
    private final int kind;

    public b_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    /** saveState */
    public Bundle a() {
        if (kind == 4) {
            Bundle state = ((NavController) target).saveState();
            return state != null ? state : Bundle.EMPTY;
        }
        int graphId = ((NavHostFragment) target).o0;
        if (graphId == 0) {
            return Bundle.EMPTY;
        }
        Bundle state = new Bundle();
        state.putInt("android-support-nav:fragment:graphId", graphId);
        return state;
    }
}
