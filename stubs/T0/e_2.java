/*
 * Stand-in for AndroidX WorkManager's ConstraintTracker (battery, storage, network state).
 */
package T0;

import android.content.Context;

public class e_2 {
    public final Context context;

    public e_2(Context context) {
        this.context = context.getApplicationContext();
    }
}
