/*
 * Stand-in for AndroidX concurrent-futures' CallbackToFutureAdapter.Completer: completes its
 * future once; cancellation listeners attach to c.
 */
package t;

public final class i_2 {
    public final k_2 future = new k_2();
    // cancellationFuture; dropped once the future is completed, as in the library
    public h_2 c = new h_2();

    public boolean set(Object value) {
        c = null;
        return future.s.complete(value);
    }

    public boolean setException(Throwable error) {
        c = null;
        return future.s.completeExceptionally(error);
    }
}
