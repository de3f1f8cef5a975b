/*
 * Rewrites the text of one WeighingPreferencesFragment list preference when f receives a value.
 * Mode 0 handles periodPref with the period arrays, and any other mode handles trendPref with the
 * trend arrays. The value is turned into a string and matched against the values array by
 * valueToLabel. The matching label is then passed to x after a fixed prefix. The owner must
 * already hold the preference, which its g0 ensures by assigning the field before creating this
 * listener.
 */
package app.core;

import androidx.preference.ListPreference;
import androidx.preference.Preference;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

import de.zalrerio.personenwaage.R;

public final class SummaryChangeListener implements l0.j_2 {
    /**
     * 0 selects the period branch; every other value falls through to the trend branch.
     */
    public final int mode;
    public final WeighingPreferencesFragment owner;

    public SummaryChangeListener(WeighingPreferencesFragment fragment, int mode) {
        this.mode = mode;
        this.owner = fragment;
    }

    @Override // l0.j_2
    public final void f(Preference preference, Serializable serializable) {
        switch (this.mode) {
            case 0:
                // Only a null check; the preference argument itself is not used, the owner's field
                // is.
                Intrinsics.checkNotNullParameter(preference, "<unused var>");
                WeighingPreferencesFragment weighingPreferencesFragment = this.owner;
                ListPreference listPreference = weighingPreferencesFragment.periodPref;
                if (listPreference == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("prefZeitraum");
                    throw null;
                }
                // The value must be non-null, since toString is called on it.
                String string = serializable.toString();
                String[] stringArray = weighingPreferencesFragment.getResources().getStringArray(R.array.period_labels);
                Intrinsics.checkNotNullExpressionValue(stringArray, "getStringArray(...)");
                String[] stringArray2 = weighingPreferencesFragment.getResources().getStringArray(R.array.period_values);
                Intrinsics.checkNotNullExpressionValue(stringArray2, "getStringArray(...)");
                // If values were {"3","6"} and labels {"A","B"}, value "6" gives "gewähler
                // Zeitraum: B"; an unmatched value gives just the prefix.
                listPreference.x("gewähler Zeitraum: " + WeighingPreferencesFragment.valueToLabel(string, stringArray, stringArray2));
                return;
            default:
                Intrinsics.checkNotNullParameter(preference, "<unused var>");
                WeighingPreferencesFragment weighingPreferencesFragment2 = this.owner;
                ListPreference listPreference2 = weighingPreferencesFragment2.trendPref;
                if (listPreference2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("prefTrend");
                    throw null;
                }
                String string2 = serializable.toString();
                String[] stringArray3 = weighingPreferencesFragment2.getResources().getStringArray(R.array.trend_labels);
                Intrinsics.checkNotNullExpressionValue(stringArray3, "getStringArray(...)");
                String[] stringArray4 = weighingPreferencesFragment2.getResources().getStringArray(R.array.trend_values);
                Intrinsics.checkNotNullExpressionValue(stringArray4, "getStringArray(...)");
                listPreference2.x("gewähler Trend: " + WeighingPreferencesFragment.valueToLabel(string2, stringArray3, stringArray4));
                return;
        }
    }
}
