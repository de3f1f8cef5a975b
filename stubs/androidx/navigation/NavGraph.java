/*
 * Stand-in for AndroidX Navigation's NavGraph: a destination that holds destinations and names the
 * one to start with.
 */
package androidx.navigation;

import android.util.SparseArray;

public class NavGraph extends NavDestination {
    public int startDestinationId;
    private final SparseArray<NavDestination> nodes = new SparseArray<>();

    public NavGraph() {
        super("navigation");
    }

    public void addDestination(NavDestination destination) {
        // The library throws when the id is 0, when it equals the graph's own id or when the
        // destination already has a parent, but nothing is checked here.
        destination.s = this;
        nodes.put(destination.y, destination);
    }

    /**
     * findNodeComprehensive: this graph's own node with the id, else (searchChildren) one in a
     * nested graph, else one found through the parent graph (not the one the search came from).
     */
    public NavDestination l(int resId, NavDestination lastVisited, NavDestination matchingDest, boolean searchChildren) {
        if (y == resId) {
            return this;
        }
        NavDestination found = nodes.get(resId);
        for (int i = 0; found == null && searchChildren && i < nodes.size(); i++) {
            if (nodes.valueAt(i) instanceof NavGraph && nodes.valueAt(i) != lastVisited) {
                found = ((NavGraph) nodes.valueAt(i)).l(resId, this, matchingDest, true);
            }
        }
        if (found == null && s != null && s != lastVisited) {
            found = s.l(resId, this, matchingDest, searchChildren);
        }
        return found;
    }
}
