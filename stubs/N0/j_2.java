/*
 * Stand-in for AndroidX WorkManager's Schedulers.
 */
package N0;

import android.content.Context;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.background.greedy.GreedyScheduler;

import java.util.ArrayList;
import java.util.List;

import M0.D_2;

public final class j_2 {
    // schedule(configuration, database, schedulers): hands every queued, not yet scheduled work
    // to the schedulers and marks it scheduled
    public static void b(Context context, WorkDatabase database, List<GreedyScheduler> schedulers) {
        // Unlike WorkManager, which caps the eligible works at the configuration's scheduler
        // limit, this stub takes every matching work, and the context is ignored.
        List<V0.p_2> eligible = new ArrayList<>();
        database.o(() -> {
            for (V0.p_2 spec : database.specs.values()) {
                if (spec.state == D_2.ENQUEUED && spec.scheduleRequestedAt == -1) {
                    spec.scheduleRequestedAt = System.currentTimeMillis();
                    eligible.add(spec);
                }
            }
        });
        for (GreedyScheduler scheduler : schedulers) {
            for (V0.p_2 spec : eligible) {
                scheduler.schedule(spec);
            }
        }
    }
}
