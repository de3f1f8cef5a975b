/*
 * Stand-in for an AndroidX WorkManager runnable (executeAsync's cancellation listener).
 * Kind 1, the only kind the code builds: marks the work as cancelled so it is skipped.
 */
package M0;

import java.util.concurrent.atomic.AtomicBoolean;

public final class m_2 implements Runnable {
    private final AtomicBoolean cancelled;
    private final int kind;

    public m_2(AtomicBoolean cancelled, int kind) {
        this.cancelled = cancelled;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 1) {
            cancelled.set(true);
        }
    }
}
