/*
 * Stand-in for AndroidX Preference's Preference.OnPreferenceChangeListener: told the new value.
 */
package l0;

import androidx.preference.Preference;

import java.io.Serializable;

/**
 * Returns nothing, so a listener cannot veto a change as the boolean result of
 * OnPreferenceChangeListener can.
 */
public interface j_2 {
    /** onPreferenceChange. */
    void f(Preference preference, Serializable newValue);
}
