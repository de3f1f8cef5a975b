// Stand-in for two library classes merged under one name: Firebase's component container
// (b(type), f(qualified)) and WorkManager's Trackers (fields s..w).
package H1;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class o_2 {
    // Trackers: application context
    public Object s;
    // Trackers: battery charging tracker
    public Object t;
    // Trackers: battery not low tracker
    public Object u;
    // Trackers: network state tracker
    public Object v;
    // Trackers: storage not low tracker
    public Object w;

    // the component instances
    private List<Object> components;

    // get(type): the first component of that type, or null
    public Object b(Class<?> type) {
        for (Object component : components) {
            if (type.isInstance(component)) {
                return component;
            }
        }
        return null;
    }

    // setOf(qualified): every component of that type
    public Set<Object> f(g3.q_2 qualified) {
        Set<Object> found = new LinkedHashSet<>();
        for (Object component : components) {
            if (qualified.type.isInstance(component)) {
                found.add(component);
            }
        }
        return found;
    }
}
