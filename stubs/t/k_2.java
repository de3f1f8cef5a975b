/*
 * Stand-in for AndroidX concurrent-futures' CallbackToFutureAdapter.SafeFuture: the future handed
 * to the caller.
 */
package t;

public final class k_2 {
    // delegate: the future that carries the result
    public final h_2 s = new h_2();
}
