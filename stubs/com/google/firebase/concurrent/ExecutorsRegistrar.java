// Stand-in for Firebase: ExecutorsRegistrar, the shared background, lite and blocking executors
// (daemon threads, made on first use).
package com.google.firebase.concurrent;

import com.google.firebase.components.Lazy;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public final class ExecutorsRegistrar {
    // background executor
    public static final Lazy<ScheduledExecutorService> a = new Lazy<>(() -> pool("Firebase Background", 4));
    // lite executor
    public static final Lazy<ScheduledExecutorService> b = new Lazy<>(() -> pool("Firebase Lite", 2));
    // blocking executor
    public static final Lazy<ScheduledExecutorService> c = new Lazy<>(() -> pool("Firebase Blocking", 2));

    private static ScheduledExecutorService pool(String name, int threads) {
        return Executors.newScheduledThreadPool(threads, runnable -> {
            // Every thread of a pool gets the same name here, whereas Firebase numbers its
            // threads.
            Thread thread = new Thread(runnable, name);
            thread.setDaemon(true);
            return thread;
        });
    }
}
