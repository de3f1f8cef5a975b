/*
 * Stand-in for an AndroidX WorkManager runnable. Kind 5, the only kind the code builds:
 * rescheduleEligibleWork's transaction body, which resets the scheduled state of queued work so
 * that Schedulers.schedule hands it to the schedulers again.
 */
package F;

import androidx.work.impl.WorkDatabase;

import M0.D_2;

public final class m_2 implements Runnable {
    private final WorkDatabase database;
    private final int kind;

    // workManager: the WorkManagerImpl whose work is rescheduled
    public m_2(WorkDatabase database, int kind, N0.t_2 workManager) {
        this.database = database;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 5) {
            for (V0.p_2 spec : database.specs.values()) {
                if (spec.state == D_2.ENQUEUED) {
                    spec.scheduleRequestedAt = -1;
                }
            }
        }
    }
}
