// Stand-in for Firebase Analytics (measurement): its worker; runs jobs on the main Looper here.
package s2;

import android.os.Handler;
import android.os.Looper;

public final class MeasurementWorker {
    private final Handler handler = new Handler(Looper.getMainLooper());

    // runs the job later on the worker
    public void v(Runnable job) {
        handler.post(job);
    }
}
