/*
 * Stand-in for Kotlin's () -> T as WorkManager passes it: a work block that returns a result.
 */
package d4;

public interface a_2 {
    Object invoke() throws Exception;
}
