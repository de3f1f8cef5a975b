/*
 * Handles the confirm buttons of the weight-entry dialogs. One branch writes a new weight built
 * from the two pickers and redraws FragmentHome1's chart from a fresh read. The other removes the
 * entry given at construction from the Gewichtsliste table and has FragmentHome2 reload. Each
 * branch dismisses its dialog only after the database and screen work has finished, so an
 * exception thrown on the way leaves the dialog open.
 */
package app.core;

import android.app.Dialog;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;
import android.view.View;
import android.widget.NumberPicker;

import databinding.EntryDialogBinding;
import binding.ViewBindings;
import model.WeightEntry;
import app.weight.WeightDatabaseHelper;

import com.github.mikephil.charting.charts.LineChart;

import de.zalrerio.personenwaage.fragment.FragmentHome1;
import de.zalrerio.personenwaage.fragment.FragmentHome2;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

/**
 * Kind 0 handles OK in FragmentHome1's entry dialog, with data as the EntryDialogBinding. Any
 * other kind deletes on FragmentHome2, with data as the WeightEntry. Both refresh the screen
 * before dismissing the dialog.
 */
public final class DialogActionListener implements View.OnClickListener {
    public final int kind;
    public final androidx.fragment.app.Fragment fragment;
    public final Object data;
    public final Dialog dialog;

    /**
     * The expected type of data depends on kind. It is cast only in onClick, so a mismatch shows
     * up at click time as a ClassCastException.
     */
    public DialogActionListener(androidx.fragment.app.Fragment fragment, Object obj, Dialog dialog, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.data = obj;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                {
                    FragmentHome1 fragmentHome1 = (FragmentHome1) this.fragment;
                    String tag = fragmentHome1.tag;
                    EntryDialogBinding binding = (EntryDialogBinding) this.data;
                    NumberPicker integerPicker = binding.wholePicker;
                    int value = integerPicker.getValue();
                    NumberPicker fractionPicker = binding.fractionPicker;
                    Log.d(tag, "OK gedr\u00fcckt: " + value + "." + fractionPicker.getValue());
                    // The weight is rebuilt by joining the two picker values with a dot and
                    // parsing the result. Example: 72 and 4 give "72.4", which parses to 72.4f.
                    // With the 0–9 fraction range set when the dialog opens, the text has exactly
                    // one decimal.
                    float weight = Float.parseFloat(integerPicker.getValue() + "." + fractionPicker.getValue());
                    WeightDatabaseHelper dataSource = fragmentHome1.dataSource;
                    if (dataSource == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("dataSource");
                        throw null;
                    }
                    // The time comes from the fragment's timestamp field, not the clock at click
                    // time, so whichever code last set that field decides the stored date.
                    WeightEntry entry = dataSource.insertWeight(fragmentHome1.timestamp, weight);
                    Log.d(fragmentHome1.tag, "Neuer Eintrag - ID: " + entry.id + ", Inhalt: " + entry);
                    WeightDatabaseHelper dataSource2 = fragmentHome1.dataSource;
                    if (dataSource2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("dataSource");
                        throw null;
                    }
                    Cursor cursor = dataSource2.queryAllAscending();
                    if (fragmentHome1.dataSource == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("dataSource");
                        throw null;
                    }
                    // dbWeightList is replaced by a fresh read of all rows. The add button's
                    // preset later takes its weight from the last element of this list.
                    fragmentHome1.dbWeightList = WeightDatabaseHelper.readAllEntries(cursor);
                    ViewBindings bindings = fragmentHome1.bindings;
                    // Throws NullPointerException if the fragment has no bindings at this point,
                    // after the entry is already inserted.
                    Intrinsics.checkNotNull(bindings);
                    LineChart lineChart = bindings.chartWeight;
                    ArrayList dbWeightList = fragmentHome1.dbWeightList;
                    if (dbWeightList == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("dbWeightList");
                        throw null;
                    }
                    fragmentHome1.showLineChart(lineChart, dbWeightList);
                    dialog.dismiss();
                    return;
                }
            default:
                {
                    FragmentHome2 fragmentHome2 = (FragmentHome2) this.fragment;
                    Log.d(fragmentHome2.TAG, "L\u00f6schen gedr\u00fcckt. ");
                    WeightDatabaseHelper dataSource = fragmentHome2.dataSource;
                    if (dataSource == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("dataSource");
                        throw null;
                    }
                    WeightEntry entry = (WeightEntry) this.data;
                    // A null entry throws here, before anything is deleted.
                    Intrinsics.checkNotNull(entry);
                    SQLiteDatabase database = dataSource.database;
                    if (database == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("database");
                        throw null;
                    }
                    int id = entry.id;
                    // Rows are matched by the _ID column against the entry's id. An id with no
                    // matching row deletes nothing, but the code still goes on to reload and
                    // dismiss.
                    database.delete("Gewichtsliste", "_ID = " + id, null);
                    Log.d(dataSource.logTag, "Eintrag gel\u00f6scht! ID: " + id + " Inhalt: " + entry);
                    Log.d(fragmentHome2.TAG, "Gel\u00f6schter Eintrag - ID: " + id + " Inhalt: " + entry);
                    fragmentHome2.reloadEntries();
                    dialog.dismiss();
                    return;
                }
        }
    }
}
