/*
 * Stand-in for AndroidX concurrent-futures' CallbackToFutureAdapter.SafeFuture: the future handed
 * to the caller.
 */
package t;

import androidx.concurrent.futures.ResolvableFuture;

/**
 * Unlike the library's SafeFuture, this implements no future interface, so the result is reached
 * only through s.
 */
public final class SafeFuture {
    // delegate: the future that carries the result
    public final ResolvableFuture s = new ResolvableFuture();
}
