/*
 * Stand-in for AndroidX Navigation's DialogFragmentNavigator: shows a <dialog> destination as a
 * DialogFragment and dismisses it when its entry is popped.
 */
package j0;

import android.app.DialogFragment;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Context;

import androidx.navigation.Navigator;

public class d extends Navigator {
    private final Context context;
    private final FragmentManager fragmentManager;

    public d(Context context, FragmentManager fragmentManager) {
        super("dialog");
        this.context = context;
        this.fragmentManager = fragmentManager;
    }

    @Override
    public void navigate(h0.g entry) {
        DialogFragment dialog = (DialogFragment) Fragment.instantiate(context, entry.destination.className, entry.a());
        // A dialog the user dismisses leaves its entry on the back stack, while
        // DialogFragmentNavigator pops it.
        dialog.show(fragmentManager, entry.id);
        fragmentManager.executePendingTransactions();
    }

    @Override
    public void pop(h0.g popped, h0.g newTop) {
        Fragment dialog = fragmentManager.findFragmentByTag(popped.id);
        if (dialog instanceof DialogFragment) {
            ((DialogFragment) dialog).dismiss();
        }
    }
}
