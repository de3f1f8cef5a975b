/*
 * Stand-in for the back callback the activity registers (the library's fragment back handling):
 * back pops the nav host's back stack; on the start screen (or with nothing below) it finishes
 * the activity.
 */
package androidx.fragment.app;

import android.app.Activity;

import androidx.activity.OnBackPressedCallback;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.fragment.NavHostFragment;

public final class A_2 extends OnBackPressedCallback {
    private final Activity activity;

    public A_2(Activity activity) {
        super(true);
        this.activity = activity;
    }

    @Override
    public void handleOnBackPressed() {
        NavController navController = null;
        for (android.app.Fragment fragment : activity.getFragmentManager().getFragments()) {
            if (fragment instanceof NavHostFragment) {
                navController = ((NavHostFragment) fragment).getNavController();
            }
        }
        NavDestination current = navController == null ? null : navController.g();
        if (current == null || navController.g.size() <= 1 || current.y == navController.i().startDestinationId) {
            activity.finish();
        } else {
            navController.popBackStack();
        }
    }
}
