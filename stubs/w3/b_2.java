// Stand-in for Firebase: DefaultUserAgentPublisher (nothing reads a user agent here).
package w3;

import java.util.Set;

public final class b_2 {
    public b_2(Set<?> libraryVersions, c_2 registrar) {
    }
}
