/*
 * Stand-in for AndroidX WorkManager's DirectExecutor: runs each task at once on the calling thread.
 */
package M0;

import java.util.concurrent.Executor;

public enum i_2 implements Executor {
    INSTANCE;

    @Override
    public void execute(Runnable task) {
        task.run();
    }
}
