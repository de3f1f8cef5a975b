/*
 * Stand-in for AndroidX Lifecycle's SavedStateHandleSupport: e is the owner's saved-state-handles
 * view model (the handles by key), made in the owner's store on first use.
 */
package androidx.lifecycle;

import java.util.LinkedHashMap;
import java.util.Map;

public final class K_2 {
    private static final String KEY = "androidx.lifecycle.internal.SavedStateHandlesVM";

    @SuppressWarnings("unchecked")
    public static Map<String, Object> e(W_2 owner) {
        V_2 store = owner.f();
        Object handles = store.get(KEY);
        if (handles == null) {
            // A plain map, where the library keeps a SavedStateHandlesVM view model.
            handles = new LinkedHashMap<String, Object>();
            store.put(KEY, handles);
        }
        return (Map<String, Object>) handles;
    }
}
