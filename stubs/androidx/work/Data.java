/*
 * Stand-in for AndroidX WorkManager's Data: the key-value input handed to a worker.
 */
package androidx.work;

import java.util.LinkedHashMap;
import java.util.Map;

public final class Data {
    public final Map<String, Object> values;

    public Data(Map<String, Object> values) {
        this.values = new LinkedHashMap<>(values);
    }
}
