/*
 * Stand-in for AndroidX Navigation's NavDeepLink: a deep link given by uri pattern, action and
 * mime type.
 */
package h0;

public final class t_2 {
    public final String uriPattern;
    public final String action;
    public final String mimeType;

    public t_2(String uriPattern, String action, String mimeType) {
        this.uriPattern = uriPattern;
        this.action = action;
        this.mimeType = mimeType;
    }
}
