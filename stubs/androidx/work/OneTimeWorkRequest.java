/*
 * Stand-in for AndroidX WorkManager's OneTimeWorkRequest: work spec (its id is the request's id)
 * and tags of one queued work.
 */
package androidx.work;

import java.util.Set;

public final class OneTimeWorkRequest {
    public final V0.p_2 workSpec;
    public final Set<String> tags;

    public OneTimeWorkRequest(V0.p_2 workSpec, Set<String> tags) {
        this.workSpec = workSpec;
        this.tags = tags;
    }
}
