/*
 * Stand-in for AndroidX Core's HtmlCompat: a is fromHtml(source, flags).
 */
package M;

import android.text.Html;
import android.text.Spanned;

public final class c_2 {
    public static Spanned a(String source, int flags) {
        return Html.fromHtml(source, flags);
    }
}
