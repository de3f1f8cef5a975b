/*
 * Stand-in for AndroidX lifecycle-livedata-core's LiveData: holds one value and hands each new
 * value to its observers while their owner is at least started. Y is observe, under the name the
 * project's code calls.
 */
package androidx.lifecycle;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public class LiveData<T> {
    private final Map<Observer<? super T>, LifecycleOwner> observers = new LinkedHashMap<>();
    private T value;
    private int version;
    private final Map<Observer<? super T>, Integer> seen = new LinkedHashMap<>();

    public void Y(LifecycleOwner owner, Observer<? super T> observer) {
        if (owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
            return;
        }
        // The library throws when the observer is already attached to another owner and ignores a
        // repeat with the same owner, but this re-registers it and hands it the current value
        // again.
        observers.put(observer, owner);
        seen.put(observer, -1);
        owner.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY) {
                observers.remove(observer);
                seen.remove(observer);
            } else {
                dispatch();
            }
        });
        dispatch();
    }

    public void setValue(T newValue) {
        value = newValue;
        version++;
        dispatch();
    }

    private void dispatch() {
        if (version == 0) {
            return;
        }
        for (Map.Entry<Observer<? super T>, LifecycleOwner> entry : new ArrayList<>(observers.entrySet())) {
            Observer<? super T> observer = entry.getKey();
            boolean active = entry.getValue().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED);
            Integer last = seen.get(observer);
            if (active && last != null && last != version) {
                seen.put(observer, version);
                observer.onChanged(value);
            }
        }
    }
}
