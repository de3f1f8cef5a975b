/*
 * Stand-in for AndroidX WorkManager's ListenableWorker: its Result is what doWork() returns.
 */
package androidx.work;

public abstract class ListenableWorker {
    public abstract static class Result {
        public static Result success() {
            return new Success();
        }

        public static final class Success extends Result {
        }
    }
}
