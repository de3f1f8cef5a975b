/*
 * Stand-in for AndroidX WorkManager's WorkerParameters: what a worker is built with.
 */
package androidx.work;

public final class WorkerParameters {
    public final Data inputData;

    public WorkerParameters(Data inputData) {
        this.inputData = inputData;
    }
}
