// Stand-in for Firebase Analytics (measurement): the event logger of an app (scion).
package s2;

import android.os.Bundle;
import android.util.Log;

public final class I0_2 {
    // the measurement instance
    public Object r_3;

    // logs an event (origin, name, params, ..., timestamp); no upload here
    public void A(String origin, String name, Bundle params, boolean fromApp, boolean checkRules, long timestampMillis) {
        Log.v("FA", "Logging event: origin=" + origin + ", name=" + name + ", params=" + params + ", time=" + timestampMillis);
    }
}
