/*
 * Stand-in for AndroidX WorkManager's NetworkRequestConstraintController (API 28+).
 */
package R0;

import android.net.ConnectivityManager;

public final class h_2 implements S0.e_2 {
    /**
     * This stub ignores the ConnectivityManager; WorkManager's controller keeps it to register its
     * network callback.
     */
    public h_2(ConnectivityManager connectivityManager) {
    }
}
