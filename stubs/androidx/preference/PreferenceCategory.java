/*
 * Stand-in for AndroidX Preference's PreferenceCategory: a titled row; the preferences inside it in
 * the XML follow it in the list.
 */
package androidx.preference;

import android.content.Context;
import android.util.AttributeSet;

/**
 * This stays enabled and clickable here, while AndroidX categories report themselves not enabled.
 */
public class PreferenceCategory extends Preference {
    public PreferenceCategory(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
