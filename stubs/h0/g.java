/*
 * Stand-in for AndroidX Navigation's NavBackStackEntry: one destination on the back stack with its
 * arguments. r is the context and a() the arguments, under the names the project's code calls.
 */
package h0;

import android.content.Context;
import android.os.Bundle;

import androidx.navigation.NavDestination;

import java.util.UUID;

public final class g {
    /** context */
    public final Context r;
    public final NavDestination destination;
    public final String id = UUID.randomUUID().toString();
    private final Bundle arguments;

    public g(Context context, NavDestination destination, Bundle arguments) {
        this.r = context;
        this.destination = destination;
        this.arguments = arguments;
    }

    /** arguments */
    public Bundle a() {
        return arguments;
    }
}
