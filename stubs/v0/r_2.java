// Stand-in for a library provider: b() gives its value.
package v0;

public interface r_2 {
    Object b();
}
