/*
 * Stand-in for AndroidX WorkManager's WorkSpec: what is stored about one queued work.
 */
package V0;

import java.util.Collections;

import M0.D_2;
import androidx.work.Data;

public final class p_2 {
    public final String id;
    public final String workerClassName;
    public int state = D_2.ENQUEUED;
    // input data
    public Data e = new Data(Collections.emptyMap());
    // initialDelay in ms
    public long g;
    // SystemClock.uptimeMillis() at enqueue (the clock the main Looper waits on)
    public long lastEnqueueTime;
    // -1 until handed to the schedulers
    public long scheduleRequestedAt = -1;

    public p_2(String id, String workerClassName) {
        this.id = id;
        this.workerClassName = workerClassName;
    }
}
