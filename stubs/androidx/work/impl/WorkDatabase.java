/*
 * Stand-in for AndroidX WorkManager's WorkDatabase: an in-memory store of the work specs (by id,
 * in the order they were queued) and their tags, instead of Room/SQLite.
 */
package androidx.work.impl;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class WorkDatabase {
    public final Map<String, V0.p_2> specs = new LinkedHashMap<>();
    public final Map<String, Set<String>> tags = new HashMap<>();

    // runInTransaction(Runnable): runs the body with the store locked
    public void o(Runnable body) {
        synchronized (this) {
            body.run();
        }
    }
}
