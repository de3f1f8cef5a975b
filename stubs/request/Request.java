// Stand-in for a library request type handed to app.io.RequestFactory.
package request;

public class Request {
}
