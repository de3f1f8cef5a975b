/*
 * Stand-in for AndroidX Core's CancellationSignal.OnCancelListener: e is onCancel.
 */
package K;

public interface d {
    void e();
}
