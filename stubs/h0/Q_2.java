/*
 * Stand-in for AndroidX Navigation's NavigatorProvider: the navigators by name.
 */
package h0;

import androidx.navigation.Navigator;

import java.util.HashMap;
import java.util.Map;

public final class Q_2 {
    private final Map<String, Navigator> navigators = new HashMap<>();

    /** addNavigator */
    public void a(Navigator navigator) {
        // Returns nothing and skips the name check, unlike AndroidX, which validates the name and
        // returns the navigator it replaced.
        navigators.put(navigator.name, navigator);
    }

    public Navigator getNavigator(String name) {
        Navigator navigator = navigators.get(name);
        if (navigator == null) {
            throw new IllegalStateException("No navigator named " + name);
        }
        return navigator;
    }
}
