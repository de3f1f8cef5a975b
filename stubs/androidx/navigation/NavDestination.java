/*
 * Stand-in for AndroidX Navigation's NavDestination: one screen of the graph with its id, label,
 * class, default arguments and actions. y is the id and s the parent graph, under the names the
 * project's code reads.
 */
package androidx.navigation;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public class NavDestination {
    /** Name of the navigator that shows it ("fragment", "dialog", ...). */
    public final String navigatorName;
    /** id */
    public int y;
    /** parent */
    public NavGraph s;
    public CharSequence label;
    /** The class named by android:name. */
    public String className;
    public final Bundle defaultArguments = new Bundle();
    /** Action id to destination id. */
    public final Map<Integer, Integer> actions = new HashMap<>();

    public NavDestination(String navigatorName) {
        this.navigatorName = navigatorName;
    }

    /** The destination an action of this destination or of one of its parents leads to, or 0. */
    int actionDestination(int actionId) {
        for (NavDestination d = this; d != null; d = d.s) {
            Integer target = d.actions.get(actionId);
            if (target != null) {
                return target;
            }
        }
        return 0;
    }

    /** The default arguments overlaid with the given ones. */
    Bundle addInDefaultArgs(Bundle args) {
        // The library returns null when there are neither arguments nor defaults, but this always
        // returns a bundle, which is empty in that case.
        Bundle merged = new Bundle(defaultArguments);
        if (args != null) {
            merged.putAll(args);
        }
        return merged;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "(0x" + Integer.toHexString(y) + ") label=" + label + " class=" + className;
    }
}
