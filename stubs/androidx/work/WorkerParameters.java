/*
 * Stand-in for AndroidX WorkManager's WorkerParameters: what a worker is built with.
 */
package androidx.work;

import work.WorkData;

public final class WorkerParameters {
    public final WorkData inputData;

    public WorkerParameters(WorkData inputData) {
        this.inputData = inputData;
    }
}
