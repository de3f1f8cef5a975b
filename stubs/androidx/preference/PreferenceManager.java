/*
 * Stand-in for AndroidX Preference's PreferenceManager: the name of the default shared preferences.
 */
package androidx.preference;

import android.content.Context;

public class PreferenceManager {
    public static String getDefaultSharedPreferencesName(Context context) {
        return context.getPackageName() + "_preferences";
    }
}
