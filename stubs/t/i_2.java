/*
 * Stand-in for AndroidX concurrent-futures' CallbackToFutureAdapter.Completer: completes its
 * future once; cancellation listeners attach to c.
 */
package t;

import androidx.concurrent.futures.ResolvableFuture;

public final class i_2 {
    public final SafeFuture future = new SafeFuture();
    // cancellationFuture; dropped once the future is completed, as in the library
    public ResolvableFuture c = new ResolvableFuture();

    public boolean set(Object value) {
        // This drops c even when completing fails because the future was already done, whereas
        // Completer clears its cancellation future only after a successful set.
        c = null;
        return future.s.complete(value);
    }

    public boolean setException(Throwable error) {
        c = null;
        return future.s.completeExceptionally(error);
    }
}
