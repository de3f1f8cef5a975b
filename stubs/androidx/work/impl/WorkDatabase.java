/*
 * Stand-in for AndroidX WorkManager's WorkDatabase: an in-memory store of the work specs (by id,
 * in the order they were queued), instead of Room/SQLite.
 */
package androidx.work.impl;

import java.util.LinkedHashMap;
import java.util.Map;

public class WorkDatabase {
    public final Map<String, V0.p_2> specs = new LinkedHashMap<>();

    // runInTransaction(Runnable): runs the body with the store locked
    public void o(Runnable body) {
        synchronized (this) {
            body.run();
        }
    }
}
