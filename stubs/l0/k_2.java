/*
 * Stand-in for AndroidX Preference's Preference.OnPreferenceClickListener.
 */
package l0;

import androidx.preference.Preference;

/**
 * Returns nothing, unlike OnPreferenceClickListener, whose boolean tells whether the click was
 * handled.
 */
public interface k_2 {
    /** onPreferenceClick. */
    void a(Preference preference);
}
