/*
 * Stand-in for AndroidX Lifecycle's ViewModelStoreOwner: f is getViewModelStore.
 */
package androidx.lifecycle;

public interface W_2 {
    V_2 f();
}
