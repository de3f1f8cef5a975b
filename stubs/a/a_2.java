/*
 * Stand-in for AndroidX Navigation UI's NavigationUI helpers under their short names:
 * p = matchDestination, n = NavDestination.getDisplayName, l = findBottomSheetBehavior.
 */
package a;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import androidx.navigation.NavDestination;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class a_2 {
    /** matchDestination: the destination or one of its parent graphs has the id. */
    public static boolean p(int destId, NavDestination destination) {
        for (NavDestination d = destination; d != null; d = d.s) {
            if (d.y == destId) {
                return true;
            }
        }
        return false;
    }

    /** getDisplayName: the id's resource name, else the number itself. */
    public static String n(Context context, int id) {
        if (id <= 0x00FFFFFF) {
            return Integer.toString(id);
        }
        try {
            return context.getResources().getResourceName(id);
        } catch (Resources.NotFoundException e) {
            return Integer.toString(id);
        }
    }

    /** findBottomSheetBehavior: the bottom sheet behavior of the view or of its nearest parent that has one. */
    public static BottomSheetBehavior l(View view) {
        for (Object v = view; v instanceof View; v = ((View) v).getParent()) {
            BottomSheetBehavior behavior = BottomSheetBehavior.of((View) v);
            if (behavior != null) {
                return behavior;
            }
        }
        return null;
    }
}
