/*
 * Stand-in for AndroidX SavedState's SavedStateRegistry: hands restored state out once per key and
 * collects what the registered providers give when the owner saves its state.
 */
package K1;

import android.os.Bundle;

import java.util.LinkedHashMap;
import java.util.Map;

public final class I_2 {
    private static final String KEY = "savedState";
    private final Map<String, androidx.activity.b_2> providers = new LinkedHashMap<>();
    private Bundle restored;

    /** consumeRestoredStateForKey */
    public Bundle c(String key) {
        // Before restore this stub returns null, whereas the AndroidX registry throws
        // IllegalStateException when state is consumed before it has been restored.
        if (restored == null) {
            return null;
        }
        Bundle state = restored.getBundle(key);
        restored.remove(key);
        return state;
    }

    /** registerSavedStateProvider */
    public void f(String key, androidx.activity.b_2 provider) {
        if (providers.containsKey(key)) {
            throw new IllegalArgumentException("Key " + key + " has a provider already");
        }
        providers.put(key, provider);
    }

    /** performRestore */
    public void restore(Bundle savedState) {
        restored = savedState == null ? null : savedState.getBundle(KEY);
    }

    /** performSave */
    public void save(Bundle outState) {
        Bundle state = new Bundle();
        if (restored != null) {
            state.putAll(restored);
        }
        for (Map.Entry<String, androidx.activity.b_2> entry : providers.entrySet()) {
            state.putBundle(entry.getKey(), entry.getValue().a());
        }
        outState.putBundle(KEY, state);
    }
}
