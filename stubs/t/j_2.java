/*
 * Stand-in for AndroidX concurrent-futures' CallbackToFutureAdapter.Resolver.
 */
package t;

public interface j_2 {
    // attachCompleter(completer): starts the work that will complete it
    Object a(i_2 completer);
}
