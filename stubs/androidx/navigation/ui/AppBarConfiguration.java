/*
 * Stand-in for AndroidX Navigation UI's AppBarConfiguration: the top-level destinations (no up
 * arrow there) and the drawer (Openable) that up opens on them.
 */
package androidx.navigation.ui;

import androidx.navigation.NavDestination;

import java.util.HashSet;
import java.util.Set;

public final class AppBarConfiguration {
    private final Set<Integer> topLevelDestinations;
    final W.d openableLayout;

    public AppBarConfiguration(Set<Integer> topLevelDestinationIds, W.d openableLayout) {
        this.topLevelDestinations = new HashSet<>(topLevelDestinationIds);
        this.openableLayout = openableLayout;
    }

    public boolean isTopLevelDestination(NavDestination destination) {
        return topLevelDestinations.contains(destination.y);
    }
}
