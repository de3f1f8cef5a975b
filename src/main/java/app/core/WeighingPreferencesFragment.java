/*
 * Builds the weighing settings screen from R.xml.weighing_preferences and shows each setting's
 * current value as text. onAttach stores the host activity, and g0 opens the default
 * SharedPreferences through it, so onAttach must come first. The period and trend list preferences
 * have their stored value turned into a label by valueToLabel and get a SummaryChangeListener
 * (modes 0 and 1) for later values. The target-weight and alarm-time pickers get a
 * PreferenceObserver registered through v().Y, a default when the stored value equals its
 * fallback, a selection text, and a ServiceRegistry in v.
 */
package app.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.preference.ListPreference;
import androidx.preference.Preference;
import androidx.preference.PreferenceManager;

import de.zalrerio.personenwaage.preference.CustomNumberPickerPreference;
import de.zalrerio.personenwaage.preference.CustomTimePickerPreference;

import kotlin.jvm.internal.Intrinsics;

import de.zalrerio.personenwaage.R;

public final class WeighingPreferencesFragment extends l0.q_2 {
    public AppCompatActivity activity;
    public final String logTag = "FragmentConfig1";
    public ListPreference periodPref;
    /**
     * Set in g0 and reused for every stored value read there.
     */
    public SharedPreferences sharedPreferences;
    public ListPreference trendPref;

    /**
     * Linear search that returns labels[i] for the first i where values[i] equals targetValue,
     * compared null-aware via Intrinsics.areEqual, and "" otherwise. With values {"1","2"} and
     * labels {"A","B"}, "2" gives "B" and "5" gives "". labels must reach the matched index, or
     * ArrayIndexOutOfBoundsException follows.
     */
    public static String valueToLabel(String targetValue, String[] labels, String[] values) {
        for (int i = 0; i < values.length; i++) {
            if (Intrinsics.areEqual(values[i], targetValue)) {
                return labels[i];
            }
        }
        return "";
    }

    @Override // l0.q_2, S0.t
    public final void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // g0 reads this field and fails if onAttach has not run first.
        this.activity = requireActivity();
    }

    @Override // l0.q_2
    public final void g0(String str) {
        Log.d(this.logTag, "onCreatePreferences: ");
        AppCompatActivity activity = this.activity;
        if (activity == null) {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
            throw null;
        }
        // The default name with MODE_PRIVATE opens the same file as
        // PreferenceManager.getDefaultSharedPreferences.
        SharedPreferences sharedPreferences = activity.getSharedPreferences(PreferenceManager.getDefaultSharedPreferencesName(activity), Context.MODE_PRIVATE);
        this.sharedPreferences = sharedPreferences;
        h0(str, R.xml.weighing_preferences);
        Preference periodPreference = f0("pref_Zeitraum");
        Intrinsics.checkNotNull(periodPreference);
        ListPreference listPreference = (ListPreference) periodPreference;
        this.periodPref = listPreference;
        SharedPreferences sharedPreferences2 = this.sharedPreferences;
        if (sharedPreferences2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
            throw null;
        }
        // When "pref_Zeitraum" is absent, the fallback "6" is looked up in period_values, so the
        // text shows that label, or only the prefix if "6" is not listed.
        String string = sharedPreferences2.getString("pref_Zeitraum", "6");
        Intrinsics.checkNotNull(string);
        String[] stringArray = getResources().getStringArray(R.array.period_labels);
        Intrinsics.checkNotNullExpressionValue(stringArray, "getStringArray(...)");
        String[] stringArray2 = getResources().getStringArray(R.array.period_values);
        Intrinsics.checkNotNullExpressionValue(stringArray2, "getStringArray(...)");
        listPreference.x("gewähler Zeitraum: " + valueToLabel(string, stringArray, stringArray2));
        Preference preference = this.periodPref;
        if (preference == null) {
            Intrinsics.throwUninitializedPropertyAccessException("prefZeitraum");
            throw null;
        }
        // The initial text is built here; later values reach SummaryChangeListener mode 0, which
        // repeats the same lookup.
        preference.v = new SummaryChangeListener(this, 0);
        Preference trendPreference = f0("pref_Trend");
        Intrinsics.checkNotNull(trendPreference);
        ListPreference listPreference2 = (ListPreference) trendPreference;
        this.trendPref = listPreference2;
        SharedPreferences sharedPreferences3 = this.sharedPreferences;
        if (sharedPreferences3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
            throw null;
        }
        // Same pattern for the trend, with fallback "1" and listener mode 1.
        String string2 = sharedPreferences3.getString("pref_Trend", "1");
        Intrinsics.checkNotNull(string2);
        String[] stringArray3 = getResources().getStringArray(R.array.trend_labels);
        Intrinsics.checkNotNullExpressionValue(stringArray3, "getStringArray(...)");
        String[] stringArray4 = getResources().getStringArray(R.array.trend_values);
        Intrinsics.checkNotNullExpressionValue(stringArray4, "getStringArray(...)");
        listPreference2.x("gewähler Trend: " + valueToLabel(string2, stringArray3, stringArray4));
        Preference preference2 = this.trendPref;
        if (preference2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("prefTrend");
            throw null;
        }
        preference2.v = new SummaryChangeListener(this, 1);
        Preference targetWeightPreference = f0("pref_ZielGewicht");
        Intrinsics.checkNotNull(targetWeightPreference);
        CustomNumberPickerPreference customNumberPickerPreference = (CustomNumberPickerPreference) targetWeightPreference;
        v().Y(this, new PreferenceObserver(customNumberPickerPreference, 0));
        SharedPreferences sharedPreferences4 = this.sharedPreferences;
        if (sharedPreferences4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
            throw null;
        }
        // getInt returns 0 both when the key is absent and when 0 is stored, and either case seeds
        // the picker with its defaultValue before the text is built.
        if (sharedPreferences4.getInt("pref_ZielGewicht", 0) == 0) {
            customNumberPickerPreference.setSelectedValue(customNumberPickerPreference.defaultValue);
        }
        // With selectedValue 70 and unit "kg" this reads "Auswahl: 70 kg".
        customNumberPickerPreference.x("Auswahl: " + customNumberPickerPreference.selectedValue + " " + customNumberPickerPreference.unit);
        customNumberPickerPreference.v = new ServiceRegistry(0);
        Preference alarmTimePreference = f0("pref_AlarmTime");
        Intrinsics.checkNotNull(alarmTimePreference);
        CustomTimePickerPreference customTimePickerPreference = (CustomTimePickerPreference) alarmTimePreference;
        v().Y(this, new PreferenceObserver(customTimePickerPreference, 1));
        SharedPreferences sharedPreferences5 = this.sharedPreferences;
        if (sharedPreferences5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
            throw null;
        }
        // An absent key and a stored "09:00" both match here, so the picker is reset to
        // defaultTime, which need not be "09:00".
        if (Intrinsics.areEqual(sharedPreferences5.getString("pref_AlarmTime", "09:00"), "09:00")) {
            customTimePickerPreference.setSelectedTime(customTimePickerPreference.defaultTime);
        }
        // The text uses selectedTime after any reset, for example "Uhrzeit: 07:30 Uhr".
        customTimePickerPreference.x("Uhrzeit: " + customTimePickerPreference.selectedTime + " Uhr");
        customTimePickerPreference.v = new ServiceRegistry(1);
    }
}
