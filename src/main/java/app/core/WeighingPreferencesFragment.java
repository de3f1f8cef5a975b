package app.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import androidx.preference.ListPreference;
import androidx.preference.Preference;

import de.zalrerio.personenwaage.preference.CustomNumberPickerPreference;
import de.zalrerio.personenwaage.preference.CustomTimePickerPreference;

/**
 * Settings screen for period, trend, target weight and alarm time. Each summary is set from the
 * stored value when the screen is built.
 */
public final class WeighingPreferencesFragment extends l0.q_2 {
    public f.j_2 activity;
    public final String logTag = "FragmentConfig1";
    public ListPreference periodPref;
    public SharedPreferences sharedPreferences;
    public ListPreference trendPref;

    /**
     * Labels and values must be parallel arrays; the first matching index wins. Example: values
     * {"1","6"}, labels {"a","b"}, target "6" gives "b". With no match the result is "". If labels
     * is shorter than values, a late match throws ArrayIndexOutOfBoundsException.
     */
    public static String valueToLabel(String targetValue, String[] labels, String[] values) {
        for (int i = 0; i < values.length; i++) {
            if (e4.h_2.a(values[i], targetValue)) {
                return labels[i];
            }
        }
        return "";
    }

    @Override // l0.q_2, S0.t
    public final void G(Context context) {
        e4.h_2.e(context, "context");
        super.G(context);
        // g0 reads this field and fails if G has not run first.
        this.activity = W();
    }

    @Override // l0.q_2
    public final void g0(String str) {
        Log.d(this.logTag, "onCreatePreferences: ");
        f.j_2 activity = this.activity;
        if (activity == null) {
            e4.h_2.h("activity");
            throw null;
        }
        SharedPreferences sharedPreferences = activity.getSharedPreferences(l0.v_2.a(activity), 0);
        this.sharedPreferences = sharedPreferences;
        h0(str, 2132082691);
        Preference periodPreference = f0("pref_Zeitraum");
        e4.h_2.b(periodPreference);
        ListPreference listPreference = (ListPreference) periodPreference;
        this.periodPref = listPreference;
        SharedPreferences sharedPreferences2 = this.sharedPreferences;
        if (sharedPreferences2 == null) {
            e4.h_2.h("sharedPreferences");
            throw null;
        }
        // The default applies only when nothing is stored. It must appear in the values array,
        // otherwise the summary label is empty.
        String string = sharedPreferences2.getString("pref_Zeitraum", "6");
        e4.h_2.b(string);
        String[] stringArray = w().getStringArray(2130903043);
        e4.h_2.d(stringArray, "getStringArray(...)");
        String[] stringArray2 = w().getStringArray(2130903044);
        e4.h_2.d(stringArray2, "getStringArray(...)");
        listPreference.x("gewähler Zeitraum: " + valueToLabel(string, stringArray, stringArray2));
        Preference preference = this.periodPref;
        if (preference == null) {
            e4.h_2.h("prefZeitraum");
            throw null;
        }
        // Keeps the summary current after later changes, because the text set above is only the
        // initial one.
        preference.v = new SummaryChangeListener(this, 0);
        Preference trendPreference = f0("pref_Trend");
        e4.h_2.b(trendPreference);
        ListPreference listPreference2 = (ListPreference) trendPreference;
        this.trendPref = listPreference2;
        SharedPreferences sharedPreferences3 = this.sharedPreferences;
        if (sharedPreferences3 == null) {
            e4.h_2.h("sharedPreferences");
            throw null;
        }
        // The trend default follows the same rule as the period default: it must be one of the
        // values.
        String string2 = sharedPreferences3.getString("pref_Trend", "1");
        e4.h_2.b(string2);
        String[] stringArray3 = w().getStringArray(2130903041);
        e4.h_2.d(stringArray3, "getStringArray(...)");
        String[] stringArray4 = w().getStringArray(2130903042);
        e4.h_2.d(stringArray4, "getStringArray(...)");
        listPreference2.x("gewähler Trend: " + valueToLabel(string2, stringArray3, stringArray4));
        Preference preference2 = this.trendPref;
        if (preference2 == null) {
            e4.h_2.h("prefTrend");
            throw null;
        }
        preference2.v = new SummaryChangeListener(this, 1);
        Preference targetWeightPreference = f0("pref_ZielGewicht");
        e4.h_2.b(targetWeightPreference);
        CustomNumberPickerPreference customNumberPickerPreference = (CustomNumberPickerPreference) targetWeightPreference;
        v().Y(this, new PreferenceObserver(customNumberPickerPreference, 0));
        SharedPreferences sharedPreferences4 = this.sharedPreferences;
        if (sharedPreferences4 == null) {
            e4.h_2.h("sharedPreferences");
            throw null;
        }
        // A stored 0 counts as unset and is replaced by the picker's default before the summary is
        // built.
        if (sharedPreferences4.getInt("pref_ZielGewicht", 0) == 0) {
            customNumberPickerPreference.setSelectedValue(customNumberPickerPreference.defaultValue);
        }
        customNumberPickerPreference.x("Auswahl: " + customNumberPickerPreference.selectedValue + " " + customNumberPickerPreference.unit);
        customNumberPickerPreference.v = new ServiceRegistry(0);
        Preference alarmTimePreference = f0("pref_AlarmTime");
        e4.h_2.b(alarmTimePreference);
        CustomTimePickerPreference customTimePickerPreference = (CustomTimePickerPreference) alarmTimePreference;
        v().Y(this, new PreferenceObserver(customTimePickerPreference, 1));
        SharedPreferences sharedPreferences5 = this.sharedPreferences;
        if (sharedPreferences5 == null) {
            e4.h_2.h("sharedPreferences");
            throw null;
        }
        // A stored "09:00", or no stored time, counts as unset. An explicitly chosen 09:00 is
        // therefore handled the same way and replaced by defaultTime.
        if (e4.h_2.a(sharedPreferences5.getString("pref_AlarmTime", "09:00"), "09:00")) {
            customTimePickerPreference.setSelectedTime(customTimePickerPreference.defaultTime);
        }
        customTimePickerPreference.x("Uhrzeit: " + customTimePickerPreference.selectedTime + " Uhr");
        customTimePickerPreference.v = new ServiceRegistry(1);
    }
}
