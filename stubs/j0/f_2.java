/*
 * Stand-in for AndroidX Navigation's FragmentNavigator: shows a destination by putting a new
 * instance of its fragment class, with the entry's arguments, into the host's container through
 * the host's child FragmentManager.
 */
package j0;

import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Context;
import android.os.Bundle;

import androidx.navigation.Navigator;

public class f_2 extends Navigator {
    private final Context context;
    private final FragmentManager fragmentManager;
    public final int containerId;

    public f_2(Context context, FragmentManager fragmentManager, int containerId) {
        super("fragment");
        this.context = context;
        this.fragmentManager = fragmentManager;
        this.containerId = containerId;
    }

    @Override
    public void navigate(h0.g entry) {
        Bundle args = entry.a() == null ? null : new Bundle(entry.a());
        Fragment fragment = Fragment.instantiate(context, entry.destination.className, args);
        fragmentManager.beginTransaction().replace(containerId, fragment).commitNow();
    }

    @Override
    public void pop(h0.g popped, h0.g newTop) {
        if (newTop != null && name.equals(newTop.destination.navigatorName)) {
            // Going back builds a fresh fragment and loses the old one's state, while
            // FragmentNavigator pops the FragmentManager back stack, which restores it.
            navigate(newTop);
            return;
        }
        Fragment shown = fragmentManager.findFragmentById(containerId);
        if (shown != null) {
            fragmentManager.beginTransaction().remove(shown).commitNow();
        }
    }
}
