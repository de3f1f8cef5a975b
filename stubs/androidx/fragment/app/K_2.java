/*
 * Stand-in for AndroidX Fragment's FragmentManager, the permission-result part: E is the queue of
 * fragments that launched a request, c the store of active fragments (d = findFragmentByWho).
 */
package androidx.fragment.app;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.Map;

public final class K_2 {
    /** launched fragments, oldest first */
    public final ArrayDeque<F_2> E = new ArrayDeque<>();
    /** fragment store */
    public final Store c = new Store();

    /** The active fragments by who. */
    public static final class Store {
        public final Map<String, Fragment> active = new HashMap<>();

        /** findFragmentByWho */
        public Fragment d(String who) {
            return active.get(who);
        }
    }
}
