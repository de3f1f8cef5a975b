/*
 * Stand-in for AndroidX WorkManager's Worker: built by reflection through (Context,
 * WorkerParameters) when its work is due; doWork() runs on the main Looper here.
 */
package androidx.work;

import android.content.Context;

public abstract class Worker extends ListenableWorker {
    private final Context appContext;
    private final WorkerParameters params;

    public Worker(Context context, WorkerParameters params) {
        this.appContext = context.getApplicationContext();
        this.params = params;
    }

    public final Context getApplicationContext() {
        return appContext;
    }

    public final Data getInputData() {
        return params.inputData;
    }

    public abstract Result doWork();
}
