/*
 * Stand-in for AppCompat's AppCompatTextClassifierHelper: the text classifier helper of one
 * TextView.
 */
package a0;

import android.widget.TextView;

public final class g {
    public g(TextView textView) {
    }
}
