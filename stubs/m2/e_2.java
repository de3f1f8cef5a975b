/*
 * Stand-in for two AndroidX helpers that share this short name in the code: WorkManager's
 * OneTimeWorkRequest.Builder (constructor from a worker class, d() builds) and Lifecycle's
 * ViewModelProvider (constructor from a store and a factory, h(class) gets or makes the model).
 */
package m2;

import androidx.work.OneTimeWorkRequest;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.UUID;
import java.util.function.Function;

public final class e_2 {
    // workSpec (V0.p_2), with a new random UUID as its id
    public Object t;
    // tags (LinkedHashSet<String>); the worker's class name is the first tag, as in WorkManager
    public Object u;

    public e_2(Class<?> workerClass) {
        t = new V0.p_2(UUID.randomUUID().toString(), workerClass.getName());
        Set<String> tags = new LinkedHashSet<>();
        tags.add(workerClass.getName());
        u = tags;
    }

    // ViewModelProvider(store, factory)
    public e_2(androidx.lifecycle.V_2 store, Function<Class<?>, Object> factory, int unused) {
        t = store;
        u = factory;
    }

    // get(modelClass): the store's model under the class's key, made by the factory the first time
    @SuppressWarnings("unchecked")
    public Object h(Class<?> modelClass) {
        androidx.lifecycle.V_2 store = (androidx.lifecycle.V_2) t;
        // A local or anonymous class gets a key ending in null here, while ViewModelProvider
        // throws IllegalArgumentException.
        String key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + modelClass.getCanonicalName();
        Object model = store.get(key);
        if (model == null) {
            model = ((Function<Class<?>, Object>) u).apply(modelClass);
            store.put(key, model);
        }
        return model;
    }

    // build()
    public OneTimeWorkRequest d() {
        // The tags in u are dropped, while WorkManager's build() keeps them in the request.
        return new OneTimeWorkRequest((V0.p_2) t);
    }
}
