/*
 * Stand-in for AndroidX Navigation's ActivityNavigator.Destination: a destination that is an
 * activity (an <activity> tag of a graph).
 */
package h0;

import androidx.navigation.NavDestination;

public class a_2 extends NavDestination {
    public a_2() {
        super("activity");
    }
}
