/*
 * Sets up the theme settings screen. g0 opens the default SharedPreferences file, loads
 * R.xml.theme_preferences through h0, and fetches the "pref_theme" ListPreference. It passes x a
 * text built from that preference's g() value plus the stored "pref_theme" string. It then stores
 * a UiActionHandler, built with mode 0 and the same g() text, in the preference's v field.
 */
package app.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import androidx.preference.ListPreference;
import androidx.preference.Preference;
import androidx.preference.PreferenceManager;

import kotlin.jvm.internal.Intrinsics;

import de.zalrerio.personenwaage.R;

public final class ThemePreferencesFragment extends l0.q_2 {
    public final String logTag = "FragmentConfig2";
    public SharedPreferences sharedPreferences;
    public ListPreference themePref;

    @Override // l0.q_2, S0.t
    public final void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        requireActivity();
    }

    @Override // l0.q_2
    public final void g0(String str) {
        Log.d(this.logTag, "onCreatePreferences: ");
        Context context = requireActivity();
        // The default name with MODE_PRIVATE opens the same file as
        // PreferenceManager.getDefaultSharedPreferences.
        SharedPreferences sharedPreferences = context.getSharedPreferences(PreferenceManager.getDefaultSharedPreferencesName(context), Context.MODE_PRIVATE);
        this.sharedPreferences = sharedPreferences;
        h0(str, R.xml.theme_preferences);
        Preference themePreference = f0("pref_theme");
        // Throws NullPointerException if the inflated XML has no "pref_theme" entry, instead of
        // failing later at the cast.
        Intrinsics.checkNotNull(themePreference);
        this.themePref = (ListPreference) themePreference;
        // String.valueOf turns a null result into the text "null", so this string is never null.
        String string = String.valueOf(this.themePref.g());
        ListPreference listPreference2 = this.themePref;
        if (listPreference2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("prefTheme");
            throw null;
        }
        SharedPreferences sharedPreferences2 = this.sharedPreferences;
        if (sharedPreferences2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
            throw null;
        }
        // When nothing is stored under "pref_theme", "Default" is shown after the label.
        listPreference2.x(string + "\ngewähltes Theme: " + sharedPreferences2.getString("pref_theme", "Default"));
        Preference preference = this.themePref;
        if (preference != null) {
            preference.v = new UiActionHandler(this, 0, string);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("prefTheme");
            throw null;
        }
    }
}
