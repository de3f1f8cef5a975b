// Stand-in for Firebase Analytics (measurement): the job that logs an event for an app id.
package C1;

import android.os.Bundle;
import android.util.Log;

public final class a_2 implements Runnable {
    public final String appId;
    public final String name;
    public final Bundle params;

    public a_2(Object service, String appId, String name, Bundle params) {
        this.appId = appId;
        this.name = name;
        this.params = params;
    }

    @Override
    public void run() {
        Log.v("FA", "Logging event: appId=" + appId + ", name=" + name + ", params=" + params);
    }
}
