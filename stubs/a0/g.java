/*
 * Stand-in for AppCompat's AppCompatTextClassifierHelper: the text classifier helper of one
 * TextView.
 */
package a0;

import android.widget.TextView;

public final class g {
    public final TextView textView;

    public g(TextView textView) {
        this.textView = textView;
    }
}
