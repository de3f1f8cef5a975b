/*
 * OK handler of the weight entry dialog: it reads the weight from two number pickers and either
 * inserts a new row (mode 0) or updates an existing row (any other mode) with the fragment's
 * current timestamp, then reloads the fragment's entries and dismisses the dialog. In update mode
 * it reads the row back by ID and keeps the result in the fragment's editEntry field.
 */
package app.core;

import android.app.Dialog;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;
import android.view.View;

import databinding.EntryDialogBinding;
import model.WeightEntry;
import app.weight.WeightDatabaseHelper;

import de.zalrerio.personenwaage.fragment.FragmentHome2;

import kotlin.jvm.internal.Intrinsics;

public final class WeightSaveListener implements View.OnClickListener {
    public final Dialog dialog;
    public final WeightEntry entry;
    public final EntryDialogBinding binding;
    public final FragmentHome2 fragment;
    public final int mode;

    public WeightSaveListener(FragmentHome2 fragment, EntryDialogBinding binding, int mode, WeightEntry entry, Dialog dialog) {
        this.fragment = fragment;
        this.binding = binding;
        this.mode = mode;
        this.entry = entry;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        FragmentHome2 home = this.fragment;
        // The logged value joins the pickers the same way as the parsed weight below.
        Log.d(home.TAG, "OK gedrückt: " + this.binding.wholePicker.getValue() + "." + this.binding.fractionPicker.getValue());
        if (this.mode == 0) {
            // Whole 72 and fraction 5 form the text "72.5", parsed to a float; the new entry is
            // also kept as dbGewicht.
            WeightEntry newEntry = home.dataSource.insertWeight(home.timestamp, Float.parseFloat(this.binding.wholePicker.getValue() + "." + this.binding.fractionPicker.getValue()));
            home.dbGewicht = newEntry;
            Log.d(home.TAG, "Neuer Eintrag - ID: " + newEntry.id + ", Inhalt: " + newEntry);
        } else {
            WeightDatabaseHelper dataSource = home.dataSource;
            float weight = Float.parseFloat(this.binding.wholePicker.getValue() + "." + this.binding.fractionPicker.getValue());
            // Update mode needs the entry being edited; a null entry throws here.
            Intrinsics.checkNotNull(this.entry);
            long id = (long) this.entry.id;
            long timestamp2 = home.timestamp;
            ContentValues contentValues = new ContentValues();
            // Both the timestamp, which DateConfirmListener sets on the fragment, and the weight
            // are overwritten.
            contentValues.put("Timestamp", Long.valueOf(timestamp2));
            contentValues.put("Gewicht", Float.valueOf(weight));
            SQLiteDatabase mDatabase = dataSource.database;
            WeightEntry newEntry2;
            int id2 = (int) id;
            // The helper's database must already be open; a null handle throws
            // UninitializedPropertyAccessException instead of updating.
            if (mDatabase != null) {
                mDatabase.update("Gewichtsliste", contentValues, "_ID = " + id, null);
                SQLiteDatabase mDatabase2 = dataSource.database;
                if (mDatabase2 != null) {
                    // Reading the row back yields the values as stored after the update;
                    // moveToFirst relies on the ID still matching a row.
                    Cursor cursor = mDatabase2.query("Gewichtsliste", null, "_ID = " + id, null, null, null, null);
                    Intrinsics.checkNotNullExpressionValue(cursor, "query(...)");
                    cursor.moveToFirst();
                    newEntry2 = WeightDatabaseHelper.readWeightEntry(cursor);
                    cursor.close();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mDatabase");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("mDatabase");
                throw null;
            }
            home.editEntry = newEntry2;
            Log.d(home.TAG, "Alter Eintrag - ID: " + id2 + " Inhalt: " + this.entry);
            WeightEntry weightEntry = home.editEntry;
            if (weightEntry == null) {
                Intrinsics.throwUninitializedPropertyAccessException("updatedDatabaseWeight");
                throw null;
            }
            Log.d(home.TAG, "Neuer Eintrag - ID: " + weightEntry.id + " Inhalt: " + weightEntry);
        }
        // Reload happens before dismissal in both modes.
        home.reloadEntries();
        this.dialog.dismiss();
    }
}
