// Stand-in for Firebase: DefaultUserAgentPublisher ("name/version" of all known libraries).
package w3;

import java.util.Set;

public final class b_2 {
    public final String userAgent;

    public b_2(Set<?> libraryVersions, c_2 registrar) {
        StringBuilder text = new StringBuilder();
        for (Object item : libraryVersions) {
            a_2 version = (a_2) item;
            if (text.length() > 0) {
                text.append(' ');
            }
            text.append(version.a).append('/').append(version.b);
        }
        this.userAgent = text.toString();
    }
}
