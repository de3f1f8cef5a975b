/*
 * Stand-in for AndroidX Activity's OnBackPressedDispatcher: the newest enabled callback takes a
 * back press; with none the fallback (the platform's back) runs. A callback added with an owner
 * goes away when the owner is destroyed.
 */
package androidx.activity;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayDeque;

public final class OnBackPressedDispatcher {
    final ArrayDeque<OnBackPressedCallback> callbacks = new ArrayDeque<>();
    private final Runnable fallback;

    public OnBackPressedDispatcher(Runnable fallback) {
        this.fallback = fallback;
    }

    public void addCallback(LifecycleOwner owner, OnBackPressedCallback callback) {
        if (owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
            return;
        }
        callback.remove();
        callback.dispatcher = this;
        // Added at once and kept while the owner is stopped; AndroidX takes it in only from
        // ON_START until ON_STOP.
        callbacks.addFirst(callback);
        owner.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY) {
                callback.remove();
            }
        });
    }

    public void onBackPressed() {
        for (OnBackPressedCallback callback : callbacks) {
            if (callback.isEnabled()) {
                callback.handleOnBackPressed();
                return;
            }
        }
        fallback.run();
    }
}
