/*
 * Stand-in for AndroidX WorkManager's OneTimeWorkRequest: the work spec (its id is the request's
 * id) of one queued work.
 */
package androidx.work;

public final class OneTimeWorkRequest {
    public final V0.p_2 workSpec;

    public OneTimeWorkRequest(V0.p_2 workSpec) {
        this.workSpec = workSpec;
    }
}
