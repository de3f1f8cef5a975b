/*
 * Stand-in for AndroidX WorkManager's BatteryNotLowTracker (a broadcast-receiver tracker).
 */
package T0;

import android.content.Context;

public final class a_2 extends e_2 {
    public a_2(Context context) {
        super(context);
    }
}
