// Stand-in for Play services tasks: OnCanceledListener.
package v2;

public interface b_2 {
    // onCanceled()
    void a();
}
