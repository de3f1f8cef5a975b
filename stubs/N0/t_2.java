/*
 * Stand-in for AndroidX WorkManager's WorkManagerImpl: one per application; queues work in its
 * in-memory WorkDatabase and hands it to the GreedyScheduler, which waits on the main Looper.
 */
package N0;

import android.content.Context;
import android.os.SystemClock;

import androidx.work.OneTimeWorkRequest;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.background.greedy.GreedyScheduler;

import com.google.android.gms.internal.ads.qd;

import java.util.Collections;
import java.util.List;
import java.util.UUID;

import M0.D_2;

public final class t_2 {
    private static t_2 instance;

    // the application context (where WorkManager keeps its configuration)
    public final Context s;
    // work database
    public final WorkDatabase t = new WorkDatabase();
    // task executor
    public final qd u = new qd();
    // schedulers
    public final List<GreedyScheduler> v;

    private t_2(Context appContext) {
        s = appContext;
        v = Collections.singletonList(new GreedyScheduler(appContext));
    }

    // getInstance(context): the application's WorkManager
    public static synchronized t_2 U(Context context) {
        Context appContext = context.getApplicationContext();
        // Unlike WorkManager, which keeps one instance for the process, this stub builds a new
        // instance whenever a different application context asks.
        if (instance == null || instance.s != appContext) {
            instance = new t_2(appContext);
        }
        return instance;
    }

    // enqueue(request): stores the work as ENQUEUED and schedules it
    public void l(OneTimeWorkRequest request) {
        V0.p_2 spec = request.workSpec;
        t.o(() -> {
            spec.lastEnqueueTime = SystemClock.uptimeMillis();
            t.specs.put(spec.id, spec);
        });
        j_2.b(s, t, v);
    }

    // cancelWorkById(id): marks unfinished work CANCELLED and drops its pending run
    public void T(UUID id) {
        String workSpecId = id.toString();
        t.o(() -> {
            V0.p_2 spec = t.specs.get(workSpecId);
            // This stub cancels only this one work; WorkManager's cancelWorkById also cancels the
            // work that depends on it.
            if (spec != null && (spec.state == D_2.ENQUEUED || spec.state == D_2.RUNNING)) {
                spec.state = D_2.CANCELLED;
            }
        });
        for (GreedyScheduler scheduler : v) {
            scheduler.cancel(workSpecId);
        }
    }
}
