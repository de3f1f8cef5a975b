/*
 * Time-of-day preference kept as an "HH:mm" string and edited in a dialog with a 24-hour
 * TimePicker. The constructor takes a default time from styled attributes. n splits selectedTime
 * to preset the picker and wires OK to a PickerClickListener with mode 1. setSelectedTime stores
 * the new string, passes it to v and passes an "Uhrzeit" text to x. s runs f(defaultTime) through
 * setSelectedTime, and m puts g() into the row's summary view on each bind.
 */
package de.zalrerio.personenwaage.preference;

import picker.PickerClickListener;

import androidx.appcompat.app.AlertDialog;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.preference.DialogPreference;

import alert.AlertParams;

import java.util.List;
import java.util.Objects;

import preferences.PreferenceHolder;

import kotlin.text.StringsKt;

import res.StyleableAttributes;

import de.zalrerio.personenwaage.R;

public final class CustomTimePickerPreference
        extends DialogPreference {
   public String defaultTime;
   /**
    * It starts as "00:00", so n can split it even before any value has been set.
    */
   public String selectedTime = "00:00";

   public CustomTimePickerPreference(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
      super(context, attrs, defStyleAttr, defStyleRes);
      this.defaultTime = "00:00";
      TypedArray attributes = context.obtainStyledAttributes(attrs, StyleableAttributes.timePickerPreference, defStyleAttr, defStyleRes);
      String defaultTime = attributes.getString(0);
      // Without the attribute, the default time is midnight, "00:00".
      if (defaultTime == null) {
         defaultTime = "00:00";
      }

      this.defaultTime = defaultTime;
      attributes.recycle();
      this.j0 = R.layout.dialog_time_picker;
   }

   public CustomTimePickerPreference(Context context, AttributeSet attrs, int defStyleAttr) {
      this(context, attrs, defStyleAttr, 0);
   }

   public CustomTimePickerPreference(Context context, AttributeSet attrs) {
      this(context, attrs, 0, 0);
   }

   public CustomTimePickerPreference(Context context) {
      this(context, null, 0, 0);
   }

   @Override
   public final void n() {
      AlertDialog.Builder builder = new AlertDialog.Builder(this.r);
      View dialogView = LayoutInflater.from(this.r).inflate(R.layout.dialog_time_picker, null);
      View timePickerView = dialogView.findViewById(R.id.timePicker);
      TimePicker timePicker = (TimePicker) timePickerView;
      // stored as "HH:mm"
      List list = StringsKt.split(this.selectedTime, new String[]{":"}, false, 0);
      // For "07:05" the parts are "07" and "05", giving hour 7 and minute 5. A string without a
      // colon makes list.get(1) throw, and a part that is not a number makes parseInt throw.
      timePicker.setHour(Integer.parseInt((String) list.get(0)));
      timePicker.setMinute(Integer.parseInt((String) list.get(1)));
      // The picker then offers hours 0 to 23, matching the HH part of the stored string.
      timePicker.setIs24HourView(true);
      AlertParams params = builder.params;
      params.view = dialogView;
      params.title = this.y;
      PickerClickListener clickListener = new PickerClickListener(timePicker, this, 1);
      params.positiveText = params.context.getText(android.R.string.ok);
      params.positiveListener = clickListener;
      params.negativeText = params.context.getText(android.R.string.cancel);
      // Cancel only closes the dialog, and selectedTime keeps its value.
      params.negativeListener = null;
      builder.create().show();
   }

   public final void setSelectedTime(String newPickedTime) {
      this.selectedTime = newPickedTime;
      v(newPickedTime);
      // For "06:00" this yields "Uhrzeit: 06:00 Uhr".
      String message = "Uhrzeit: " + this.selectedTime + " Uhr";
      x(message);
   }

   @Override
   public final void m(PreferenceHolder holder) {
      super.m(holder);
      TextView txtSummary = (TextView) holder.itemView.findViewById(16908304);
      CharSequence summary = this.g();
      txtSummary.setText(summary);
   }

   @Override
   public final void s(Object defaultValue) {
      String newTime = this.f(this.defaultTime);
      // A null from f stops here with NullPointerException, before selectedTime could hold null
      // and break the split in n.
      Objects.requireNonNull(newTime);
      this.setSelectedTime(newTime);
      String message = "Uhrzeit: " + newTime + " Uhr";
      x(message);
   }
}
