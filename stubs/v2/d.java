// Stand-in for Play services tasks: OnFailureListener.
package v2;

public interface d {
    // onFailure(exception)
    void e(Exception exception);
}
