/*
 * Integer preference edited in a dialog. The constructor reads the bounds, default, unit label and
 * wrap flag from styled attributes. n builds an AlertDialog around a NumberPicker preset from
 * those fields and wires OK to a PickerClickListener built with the picker, this preference and
 * mode 0. setSelectedValue stores a value in selectedValue, passes it to u and passes an "Auswahl"
 * text to x. s feeds e(defaultValue) through the same path, and m copies g() into the row's
 * summary TextView on each bind.
 */
package de.zalrerio.personenwaage.preference;

import picker.PickerClickListener;

import androidx.appcompat.app.AlertDialog;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.preference.DialogPreference;

import alert.AlertParams;

import preferences.PreferenceHolder;

import res.StyleableAttributes;

import de.zalrerio.personenwaage.R;

public final class CustomNumberPickerPreference
        extends DialogPreference {
   public int maxValue;
   public int minValue;
   public int selectedValue;
   public final int defaultValue;
   public boolean wrapSelector;
   public final String unit;

   public CustomNumberPickerPreference(Context context) {
      this(context, null, 0, 0);
   }

   public CustomNumberPickerPreference(Context context, AttributeSet attrs) {
      this(context, attrs, 0, 0);
   }

   public CustomNumberPickerPreference(Context context, AttributeSet attrs, int defStyleAttr) {
      this(context, attrs, defStyleAttr, 0);
   }

   public CustomNumberPickerPreference(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
      super(context, attrs, defStyleAttr, defStyleRes);
      // These are only starting values; the attribute reads below overwrite them and fall back to
      // the same limits, so without attributes the picker spans the whole int range.
      this.maxValue = Integer.MAX_VALUE;
      this.minValue = Integer.MIN_VALUE;
      this.wrapSelector = true;
      TypedArray attributes = context.obtainStyledAttributes(attrs, StyleableAttributes.numberPickerPreference, defStyleAttr, defStyleRes);
      // Each index is a position in the StyleableAttributes.numberPickerPreference array, not an
      // attribute id.
      this.minValue = attributes.getInt(2, Integer.MIN_VALUE);
      this.maxValue = attributes.getInt(1, Integer.MAX_VALUE);
      this.defaultValue = attributes.getInt(0, 0);
      this.unit = attributes.getString(3);
      this.wrapSelector = attributes.getBoolean(4, true);
      attributes.recycle();
      this.j0 = R.layout.dialog_number_picker;
   }

   public final void setSelectedValue(int newSelectedValue) {
      this.selectedValue = newSelectedValue;
      u(newSelectedValue);
      // For a selectedValue of 75 and a unit of "kg", this builds "Auswahl: 75 kg".
      String message = "Auswahl: " + this.selectedValue + ' ' + this.unit;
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
   public final void n() {
      AlertDialog.Builder builder = new AlertDialog.Builder(this.r);
      // The layout is inflated anew on each call, so every dialog gets fresh views preset from the
      // current fields.
      View dialogView = LayoutInflater.from(this.r).inflate(R.layout.dialog_number_picker, null);
      View numberPickerView = dialogView.findViewById(R.id.numberPicker);
      NumberPicker numberPicker = (NumberPicker) numberPickerView;
      View unitView = dialogView.findViewById(R.id.unitText);
      TextView unit = (TextView) unitView;
      // Bounds are set before the value, so setValue is checked against this preference's range
      // rather than the picker's defaults.
      numberPicker.setMinValue(this.minValue);
      numberPicker.setMaxValue(this.maxValue);
      numberPicker.setValue(this.selectedValue);
      numberPicker.setWrapSelectorWheel(this.wrapSelector);
      unit.setText(this.unit);
      AlertParams params = builder.params;
      params.view = dialogView;
      params.title = this.y;
      PickerClickListener clickListener = new PickerClickListener(numberPicker, this, 0);
      params.positiveText = params.context.getText(android.R.string.ok);
      params.positiveListener = clickListener;
      params.negativeText = params.context.getText(android.R.string.cancel);
      // Cancel has no listener, so closing the dialog that way leaves selectedValue unchanged.
      params.negativeListener = null;
      builder.create().show();
   }

   @Override
   public final void s(Object defaultValue) {
      // e receives the attribute default held in this.defaultValue; the Object parameter is not
      // read.
      int newNumber = this.e(this.defaultValue);
      this.setSelectedValue(newNumber);
      // This passes to x the same text that setSelectedValue has just passed.
      String message = "Auswahl: " + newNumber + ' ' + this.unit;
      x(message);
   }
}
