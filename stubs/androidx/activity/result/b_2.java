/*
 * Stand-in for AndroidX Activity's ActivityResultCallback: d is onActivityResult.
 */
package androidx.activity.result;

public interface b_2 {
    void d(Object result);
}
