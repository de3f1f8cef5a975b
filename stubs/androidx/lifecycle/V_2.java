/*
 * Stand-in for AndroidX Lifecycle's ViewModelStore: the view models of one owner, by key.
 */
package androidx.lifecycle;

import java.util.LinkedHashMap;
import java.util.Map;

public class V_2 {
    private final Map<String, Object> viewModels = new LinkedHashMap<>();

    public Object get(String key) {
        return viewModels.get(key);
    }

    public void put(String key, Object viewModel) {
        // The library clears a replaced model, but this does not.
        viewModels.put(key, viewModel);
    }
}
