/*
 * Stand-in for AndroidX WorkManager's SerialExecutorImpl: runs tasks one at a time, in order, on
 * the calling thread; a task queued by a running task runs after it.
 */
package W0;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

public final class g implements Executor {
    private final ArrayDeque<Runnable> tasks = new ArrayDeque<>();
    private boolean active;

    @Override
    public void execute(Runnable task) {
        synchronized (tasks) {
            tasks.add(task);
            if (active) {
                return;
            }
            active = true;
        }
        // WorkManager's SerialExecutorImpl hands each task to a backing executor, but in this stub
        // the caller that found the executor idle runs the whole queue itself.
        try {
            Runnable next;
            while ((next = poll()) != null) {
                next.run();
            }
        } finally {
            synchronized (tasks) {
                active = false;
            }
        }
    }

    private Runnable poll() {
        synchronized (tasks) {
            return tasks.poll();
        }
    }
}
