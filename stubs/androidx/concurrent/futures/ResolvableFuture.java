/*
 * Stand-in for AndroidX concurrent-futures' ResolvableFuture (a CompletableFuture here).
 */
package androidx.concurrent.futures;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;

public final class ResolvableFuture extends CompletableFuture<Object> {
    // addListener(listener, executor): runs the listener on the executor once this completes
    public void a(Runnable listener, Executor executor) {
        whenCompleteAsync((value, error) -> listener.run(), executor);
    }
}
