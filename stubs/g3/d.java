// Stand-in for Firebase: ComponentFactory, creates a component from the container.
package g3;

public interface d {
    Object b(H1.o_2 container);
}
