/*
 * Handles the OK button of a date-picking dialog: it turns the DatePicker's day, month and year
 * into "dd.MM.yyyy" text, shows it on the entry dialog's date button, stores a seconds timestamp
 * for midday of that date on the owning fragment, and dismisses the dialog. Kind 0 expects a
 * FragmentHome1 and parses the text itself in UTC; any other kind expects a FragmentHome2 and uses
 * its dateToTimestamp. WeightSaveListener later reads FragmentHome2's timestamp when saving.
 */
package app.core;

import android.app.Dialog;
import android.util.Log;
import android.view.View;
import android.widget.DatePicker;

import androidx.fragment.app.Fragment;

import databinding.DatePickerHolder;
import databinding.EntryDialogBinding;

import com.google.android.gms.internal.measurement.M_2;

import de.zalrerio.personenwaage.fragment.FragmentHome1;
import de.zalrerio.personenwaage.fragment.FragmentHome2;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import kotlin.jvm.internal.Intrinsics;

public final class DateConfirmListener implements View.OnClickListener {
    public final int kind;
    public final Dialog dialog;
    public final Fragment fragment;
    public final EntryDialogBinding labelHolder;
    public final DatePickerHolder pickerHolder;

    public DateConfirmListener(Fragment fragment, DatePickerHolder pickerHolder, EntryDialogBinding labelHolder, Dialog dialog, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.pickerHolder = pickerHolder;
        this.labelHolder = labelHolder;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                // The cast fails with ClassCastException if kind 0 was paired with another
                // fragment type.
                FragmentHome1 home = (FragmentHome1) this.fragment;
                Log.d(home.tag, "OK gedrückt. ");
                DatePicker datePicker = this.pickerHolder.datePicker;
                Intrinsics.checkNotNullExpressionValue(datePicker, "datePicker");
                String yearStr = String.valueOf(datePicker.getYear());
                // DatePicker months count from 0, so 1 is added.
                int month = datePicker.getMonth() + 1;
                String monthStr = String.valueOf(month);
                int day = datePicker.getDayOfMonth();
                String dayStr = String.valueOf(day);
                // Day 5 becomes "05."; with month 11 the text then reads "05.11." followed by the
                // year.
                String date2day = (dayStr.length() == 1 ? "0" : "") + dayStr + ".";
                if (monthStr.length() == 1) {
                    date2day = M_2.m(date2day, "0");
                }
                date2day = date2day + monthStr + "." + yearStr;
                this.labelHolder.dateButton.setText(date2day);
                // 43200 seconds is twelve hours, moving the stored time from midnight to noon of
                // the chosen day.
                long ts = 43200;
                Log.d(home.tag, "Konvertierung von Datum-String in Timestamp-Long.");
                long time;
                try {
                    SimpleDateFormat sdf = new SimpleDateFormat("dd.MM.yyyy", Locale.getDefault());
                    // Parsing in UTC makes the result the day's UTC midnight in seconds, not local
                    // midnight.
                    sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
                    Date date = sdf.parse(date2day);
                    if (date != null) {
                        time = date.getTime() / 1000;
                    } else {
                        time = 0;
                    }
                } catch (ParseException e) {
                    Log.d(home.tag, "date2timestamp: Error: " + e);
                    // A null parse result or a ParseException leaves time at 0, so the stored
                    // value becomes 43200.
                    time = 0;
                }
                home.timestamp = ts + time;
                this.dialog.dismiss();
                return;
            default:
                // Any other kind casts to FragmentHome2, with the same ClassCastException on a
                // mismatch.
                FragmentHome2 home2 = (FragmentHome2) this.fragment;
                Log.d(home2.TAG, "OK gedrückt. ");
                DatePicker datePicker2 = this.pickerHolder.datePicker;
                Intrinsics.checkNotNullExpressionValue(datePicker2, "datePicker");
                String yearStr2 = String.valueOf(datePicker2.getYear());
                int month2 = datePicker2.getMonth() + 1;
                String monthStr2 = String.valueOf(month2);
                int day2 = datePicker2.getDayOfMonth();
                String dayStr2 = String.valueOf(day2);
                String date2day2 = (dayStr2.length() == 1 ? "0" : "") + dayStr2 + ".";
                if (monthStr2.length() == 1) {
                    date2day2 = M_2.m(date2day2, "0");
                }
                String date2 = date2day2 + monthStr2 + "." + yearStr2;
                this.labelHolder.dateButton.setText(date2);
                // The same noon offset, added to whatever dateToTimestamp returns for the text.
                home2.timestamp = ((long) 43200) + home2.dateToTimestamp(date2);
                this.dialog.dismiss();
                return;
        }
    }
}
