/*
 * Stand-in for AndroidX AppCompatButton: a platform Button; the AppCompat tinting and text
 * compat parts are not rebuilt.
 */
package widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

public class BaseButton extends Button {
    public BaseButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
