/*
 * Refreshes a picker preference each time the settings view gets a lifecycle owner: the stored
 * value goes through the preference's own e or f call and is then set again. The kind given at
 * construction picks the branch, and the cast in that branch is unchecked, so the preference must
 * be of the class its kind names.
 */
package app.core;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.preference.Preference;

import de.zalrerio.personenwaage.preference.CustomNumberPickerPreference;
import de.zalrerio.personenwaage.preference.CustomTimePickerPreference;

/**
 * Watches the settings view's lifecycle owner. When the view appears, the picker preference is set
 * again from what is stored, which also renews its summary: kind 0 the number, kind 1 the time.
 */
public final class PreferenceObserver implements Observer<LifecycleOwner> {
    public final Preference preference;
    public final int kind;

    public PreferenceObserver(Preference preference, int kind) {
        this.preference = preference;
        this.kind = kind;
    }

    @Override
    public final void onChanged(LifecycleOwner viewLifecycleOwner) {
        // null means the view is gone; there is nothing to show then.
        if (viewLifecycleOwner == null) {
            return;
        }
        // Only 0 takes the number branch; every other kind, not just 1, is treated as a time
        // preference.
        if (kind == 0) {
            CustomNumberPickerPreference numberPreference = (CustomNumberPickerPreference) preference;
            numberPreference.setSelectedValue(numberPreference.e(numberPreference.selectedValue));
        } else {
            CustomTimePickerPreference timePreference = (CustomTimePickerPreference) preference;
            timePreference.setSelectedTime(timePreference.f(timePreference.selectedTime));
        }
    }
}
