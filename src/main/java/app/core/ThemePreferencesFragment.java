package app.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import androidx.preference.ListPreference;
import androidx.preference.Preference;

/**
 * Theme settings screen. The summary combines the preference's g() text with the stored theme
 * name.
 */
public final class ThemePreferencesFragment extends l0.q_2 {
    public final String logTag = "FragmentConfig2";
    public SharedPreferences sharedPreferences;
    public ListPreference themePref;

    @Override // l0.q_2, S0.t
    public final void G(Context context) {
        e4.h_2.e(context, "context");
        super.G(context);
        W();
    }

    @Override // l0.q_2
    public final void g0(String str) {
        Log.d(this.logTag, "onCreatePreferences: ");
        Context context = W();
        SharedPreferences sharedPreferences = context.getSharedPreferences(l0.v_2.a(context), 0);
        this.sharedPreferences = sharedPreferences;
        h0(str, 2132082692);
        Preference themePreference = f0("pref_theme");
        e4.h_2.b(themePreference);
        this.themePref = (ListPreference) themePreference;
        // This text is captured once and handed to UiActionHandler, so the handler keeps this
        // initial value.
        String string = String.valueOf(this.themePref.g());
        ListPreference listPreference2 = this.themePref;
        if (listPreference2 == null) {
            e4.h_2.h("prefTheme");
            throw null;
        }
        SharedPreferences sharedPreferences2 = this.sharedPreferences;
        if (sharedPreferences2 == null) {
            e4.h_2.h("sharedPreferences");
            throw null;
        }
        // Falls back to "Default" when no theme has been stored yet.
        listPreference2.x(string + "\ngewähltes Theme: " + sharedPreferences2.getString("pref_theme", "Default"));
        Preference preference = this.themePref;
        if (preference != null) {
            preference.v = new UiActionHandler(this, 0, string);
        } else {
            e4.h_2.h("prefTheme");
            throw null;
        }
    }
}
