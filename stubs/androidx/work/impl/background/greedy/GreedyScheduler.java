/*
 * Stand-in for AndroidX WorkManager's GreedyScheduler (with its DelayedWorkTracker and
 * WorkerWrapper): waits a work's initial delay on the main Looper, then builds the worker by
 * reflection, runs doWork() and stores the outcome in the work spec.
 */
package androidx.work.impl.background.greedy;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

import java.util.HashMap;
import java.util.Map;

import M0.D_2;
import androidx.work.ListenableWorker;

public final class GreedyScheduler {
    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Map<String, Runnable> pending = new HashMap<>();

    public GreedyScheduler(Context context) {
        this.context = context;
    }

    /** Posts the run at enqueue time + initial delay; a run already pending for the id is replaced. */
    public void schedule(V0.p_2 spec) {
        cancel(spec.id);
        Runnable run = () -> {
            pending.remove(spec.id);
            runWork(spec);
        };
        pending.put(spec.id, run);
        handler.postDelayed(run, spec.lastEnqueueTime + spec.g - SystemClock.uptimeMillis());
    }

    public void cancel(String workSpecId) {
        Runnable run = pending.remove(workSpecId);
        if (run != null) {
            handler.removeCallbacks(run);
        }
    }

    private void runWork(V0.p_2 spec) {
        // cancelled (or otherwise no longer queued) work never runs
        if (spec.state != D_2.ENQUEUED) {
            return;
        }
        spec.state = D_2.RUNNING;
        int outcome;
        try {
            Worker worker = (Worker) Class.forName(spec.workerClassName)
                    .getConstructor(Context.class, WorkerParameters.class)
                    .newInstance(context, new WorkerParameters(spec.e));
            // Any result other than success counts as failed here, whereas WorkManager reschedules
            // a retry result with backoff.
            outcome = worker.doWork() instanceof ListenableWorker.Result.Success ? D_2.SUCCEEDED : D_2.FAILED;
        } catch (Exception e) {
            Log.e("WM-WorkerWrapper", "Work " + spec.id + " failed", e);
            outcome = D_2.FAILED;
        }
        spec.state = outcome;
    }
}
