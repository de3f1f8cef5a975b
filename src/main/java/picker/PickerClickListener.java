/*
 * Reads the dialog's picker when OK is pressed and forwards the result through preference.v, so
 * storing and display stay out of this class.
 */
package picker;

import android.content.DialogInterface;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TimePicker;

import androidx.preference.Preference;

import java.io.Serializable;
import java.util.Locale;

/**
 * OK button of the picker preference dialogs. kind 0 hands on the NumberPicker's value (Integer),
 * kind 1 the TimePicker's time as "HH:mm" (String), to the preference's change listener, which
 * stores and shows it.
 */
public final class PickerClickListener implements DialogInterface.OnClickListener {
    public final View picker;
    public final Preference preference;
    public final int kind;

    public PickerClickListener(View picker, Preference preference, int kind) {
        this.picker = picker;
        this.preference = preference;
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Serializable is the common type of the Integer from kind 0 and the String from every
        // other kind.
        Serializable value;
        if (kind == 0) {
            value = ((NumberPicker) picker).getValue();
        } else {
            // Locale.ROOT in the format below keeps the digits ASCII whatever the device locale.
            TimePicker timePicker = (TimePicker) picker;
            // Two digits each, e.g. 6:05 gives "06:05".
            value = String.format(Locale.ROOT, "%02d:%02d", timePicker.getHour(), timePicker.getMinute());
        }
        // If v is null, the chosen value is simply dropped.
        if (preference.v != null) {
            preference.v.f(preference, value);
        }
    }
}
