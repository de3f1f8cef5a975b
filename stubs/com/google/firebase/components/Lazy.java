// Stand-in for Firebase: components.Lazy, a value made once on first get().
package com.google.firebase.components;

import java.util.function.Supplier;

public final class Lazy<T> {
    private Supplier<T> factory;
    private volatile T value;

    public Lazy(Supplier<T> factory) {
        this.factory = factory;
    }

    public T get() {
        if (value == null) {
            synchronized (this) {
                if (value == null) {
                    value = factory.get();
                    factory = null;
                }
            }
        }
        return value;
    }
}
