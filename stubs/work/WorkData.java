/*
 * Stand-in for AndroidX WorkManager's Data (androidx.work.Data), under the one name the code uses:
 * the key-value input handed to a worker.
 */
package work;

import java.util.LinkedHashMap;
import java.util.Map;

public final class WorkData {
    public final Map<String, Object> values;

    public WorkData(Map<String, Object> values) {
        this.values = new LinkedHashMap<>(values);
    }
}
