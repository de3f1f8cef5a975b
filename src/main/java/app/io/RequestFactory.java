/*
 * Turns a Request into a Handle through one create method.
 */
package app.io;

import request.Request;

public interface RequestFactory {
    Handle create(Request request);
}
