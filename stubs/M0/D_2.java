/*
 * Stand-in for AndroidX WorkManager's WorkInfo: a queued work's id and state.
 * State numbers are WorkInfo.State's order plus one (1 = ENQUEUED, as the code reads it).
 */
package M0;

import java.util.UUID;

public final class D_2 {
    public static final int ENQUEUED = 1;
    public static final int RUNNING = 2;
    public static final int SUCCEEDED = 3;
    public static final int FAILED = 4;
    public static final int CANCELLED = 6;

    // id: the work request's id
    public final UUID a;
    // state
    public final int l;

    public D_2(UUID a, int l) {
        this.a = a;
        this.l = l;
    }
}
