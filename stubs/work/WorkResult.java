/*
 * Stand-in for AndroidX WorkManager's ListenableWorker.Result: what doWork() returns.
 */
package work;

public abstract class WorkResult {
}
