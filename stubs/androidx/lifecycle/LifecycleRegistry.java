/*
 * Stand-in for AndroidX lifecycle-runtime's LifecycleRegistry (the served lifecycle-common jar
 * holds Lifecycle, LifecycleOwner and the observers; the runtime part is an AAR). It keeps the
 * owner's state and tells each observer of every event that moves it.
 */
package androidx.lifecycle;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public class LifecycleRegistry extends Lifecycle {
    private final LifecycleOwner owner;
    private final Map<LifecycleObserver, LifecycleEventObserver> observers = new LinkedHashMap<>();
    private State state = State.INITIALIZED;

    public LifecycleRegistry(LifecycleOwner owner) {
        this.owner = owner;
    }

    @Override
    public void addObserver(LifecycleObserver observer) {
        if (observers.containsKey(observer)) {
            return;
        }
        LifecycleEventObserver adapter = Lifecycling.lifecycleEventObserver(observer);
        observers.put(observer, adapter);
        // A late observer is brought up to the current state, one event at a time.
        State reached = State.INITIALIZED;
        while (reached.compareTo(state) < 0 && observers.get(observer) == adapter) {
            Event event = Event.upFrom(reached);
            adapter.onStateChanged(owner, event);
            reached = event.getTargetState();
        }
    }

    @Override
    public void removeObserver(LifecycleObserver observer) {
        observers.remove(observer);
    }

    @Override
    public State getCurrentState() {
        return state;
    }

    public void handleLifecycleEvent(Event event) {
        // The library ignores an event whose target state is already current and checks it is on
        // the main thread, but this always notifies every observer.
        state = event.getTargetState();
        for (Map.Entry<LifecycleObserver, LifecycleEventObserver> entry : new ArrayList<>(observers.entrySet())) {
            if (observers.get(entry.getKey()) == entry.getValue()) {
                entry.getValue().onStateChanged(owner, event);
            }
        }
    }
}
