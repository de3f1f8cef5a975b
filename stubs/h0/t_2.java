/*
 * Stand-in for AndroidX Navigation's NavDeepLink: a deep link given by uri pattern, action and
 * mime type (nothing matches deep links here).
 */
package h0;

public final class t_2 {
    public t_2(String uriPattern, String action, String mimeType) {
    }
}
