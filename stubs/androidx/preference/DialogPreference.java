/*
 * Stand-in for AndroidX Preference's DialogPreference: a preference whose click (n) opens a dialog;
 * subclasses build and show it.
 */
package androidx.preference;

import android.content.Context;
import android.util.AttributeSet;

public class DialogPreference extends Preference {
    /** Dialog layout resource. */
    public int j0;

    public DialogPreference(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }
}
