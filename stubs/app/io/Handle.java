// Stand-in for a library handle type made by app.io.RequestFactory.
package app.io;

public interface Handle {
}
