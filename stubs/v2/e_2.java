// Stand-in for Play services tasks: OnSuccessListener.
package v2;

public interface e_2 {
    // onSuccess(result)
    void c(Object result);
}
