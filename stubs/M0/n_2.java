/*
 * Stand-in for AndroidX WorkManager's executeAsync task: unless cancelled, runs the work block and
 * completes the completer with its result or its exception.
 */
package M0;

import java.util.concurrent.atomic.AtomicBoolean;

public final class n_2 implements Runnable {
    private final AtomicBoolean cancelled;
    private final t.i_2 completer;
    private final d4.a_2 block;

    public n_2(AtomicBoolean cancelled, t.i_2 completer, d4.a_2 block) {
        this.cancelled = cancelled;
        this.completer = completer;
        this.block = block;
    }

    @Override
    public void run() {
        if (cancelled.get()) {
            return;
        }
        try {
            completer.set(block.invoke());
        } catch (Throwable e) {
            completer.setException(e);
        }
    }
}
