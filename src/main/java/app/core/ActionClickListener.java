/*
 * Routes a view click to one of four actions, chosen by the kind fixed at construction, with
 * target holding the object that action works on. Kind 0 builds an entry dialog with its pickers
 * preset from the last loaded weight, wires its date, save and cancel buttons, and shows it. The
 * cancel button is a nested instance of this class with kind 1. Kind 2 reloads the newest entry
 * from the database and passes it to FragmentHome2.showEntryDialog.
 */
package app.core;

import android.app.Dialog;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.NumberPicker;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import databinding.EntryDialogBinding;
import model.WeightEntry;
import app.weight.WeightDatabaseHelper;

import de.zalrerio.personenwaage.fragment.FragmentHome1;
import de.zalrerio.personenwaage.fragment.FragmentHome2;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

/**
 * Kind 0 opens the new-entry dialog on FragmentHome1. Kind 1 dismisses a Dialog. Kind 2 opens the
 * newest entry on FragmentHome2. Any other kind dismisses an AlertDialog. target must match the kind, or
 * the cast throws.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final int kind;
    public final View.OnCreateContextMenuListener target;

    /**
     * Arguments come in target-then-kind order. The target is typed only as a context-menu
     * listener, which Dialog, AlertDialog and the fragments all implement, so its real type is
     * checked only by the cast in onClick, at click time.
     */
    public ActionClickListener(View.OnCreateContextMenuListener onCreateContextMenuListener, int kind) {
        this.kind = kind;
        this.target = onCreateContextMenuListener;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                {
                    FragmentHome1 fragmentHome1 = (FragmentHome1) this.target;
                    Log.d(fragmentHome1.tag, "ActionButton wurde gedr\u00fcckt.");
                    ArrayList list = fragmentHome1.dbWeightList;
                    if (list == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("dbWeightList");
                        throw null;
                    }
                    // lastWeight comes from the last element of dbWeightList. An uninitialized
                    // list throws before any dialog is built.
                    float lastWeight;
                    if (!list.isEmpty()) {
                        ArrayList list2 = fragmentHome1.dbWeightList;
                        if (list2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("dbWeightList");
                            throw null;
                        }
                        lastWeight = ((WeightEntry) list2.get(list2.size() - 1)).weight;
                    } else {
                        lastWeight = 75.0F;
                    }
                    Log.d(fragmentHome1.tag, "Dateneingabe: ");
                    AppCompatActivity activity = fragmentHome1.activity;
                    if (activity == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("activity");
                        throw null;
                    }
                    Dialog dialog = new Dialog(activity);
                    EntryDialogBinding binding = EntryDialogBinding.inflate(fragmentHome1.getLayoutInflater());
                    dialog.setContentView(binding.root);
                    // Whole seconds since the epoch, stored on the fragment, where the save
                    // listener reads it as the entry's time. The date button starts out showing
                    // today's date as dd.MM.yyyy in the default locale.
                    fragmentHome1.timestamp = System.currentTimeMillis() / 1000;
                    Locale locale = Locale.getDefault();
                    String str = new SimpleDateFormat("dd.MM.yyyy", locale).format(new Date());
                    Button button = binding.dateButton;
                    button.setText(str);
                    NumberPicker numberPicker = binding.wholePicker;
                    numberPicker.setMinValue(30);
                    numberPicker.setMaxValue(150);
                    // The int cast truncates toward zero. Example: 72.4 gives wholePart 72, and
                    // the fraction picker then gets (int)(724.0 - 720) = 4.
                    int wholePart = (int) lastWeight;
                    numberPicker.setValue(wholePart);
                    numberPicker.setWrapSelectorWheel(true);
                    NumberPicker numberPicker2 = binding.fractionPicker;
                    numberPicker2.setMinValue(0);
                    numberPicker2.setMaxValue(9);
                    numberPicker2.setValue((int) (10 * lastWeight - wholePart * 10));
                    numberPicker2.setWrapSelectorWheel(true);
                    // The date button's listener receives the fragment and this same binding. Save
                    // uses a kind-0 DialogActionListener over the binding and dialog, and cancel
                    // uses kind 1 of this class, which only dismisses the dialog and writes
                    // nothing.
                    button.setOnClickListener(new ActionClickListener2(fragmentHome1, 0, binding));
                    DialogActionListener okListener = new DialogActionListener(fragmentHome1, binding, dialog, 0);
                    binding.saveButton.setOnClickListener(okListener);
                    ActionClickListener cancelListener = new ActionClickListener(dialog, 1);
                    binding.cancelButton.setOnClickListener(cancelListener);
                    // The delete button keeps its layout space but is not offered for a new entry.
                    binding.deleteButton.setVisibility(View.INVISIBLE);
                    dialog.show();
                    return;
                }
            case 1:
                ((Dialog) this.target).dismiss();
                return;
            case 2:
                {
                    // Unlike kind 0, this branch reads from the database on every click rather
                    // than from an in-memory list.
                    FragmentHome2 fragmentHome2 = (FragmentHome2) this.target;
                    Log.d(fragmentHome2.TAG, "ActionButton wurde gedr\u00fcckt.");
                    try {
                        WeightDatabaseHelper dataSource = fragmentHome2.dataSource;
                        if (dataSource == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("dataSource");
                            throw null;
                        }
                        // Index 0 of the descending query is used as the newest entry. An empty or
                        // failing query is logged and leaves no entry, so the dialog presets 75.0.
                        fragmentHome2.dbGewicht = WeightDatabaseHelper.readAllEntries(dataSource.queryAllDescending()).get(0);
                    } catch (Exception e) {
                        Log.d(fragmentHome2.TAG, "onCreateView: Error " + e);
                        fragmentHome2.dbGewicht = null;
                    }
                    WeightEntry dbGewicht = fragmentHome2.dbGewicht;
                    fragmentHome2.showEntryDialog(0, dbGewicht);
                    return;
                }
            // Reached for every kind other than 0, 1 and 2. Plain Dialogs use kind 1 instead,
            // because a Dialog that is not an AlertDialog would fail this cast.
            default:
                ((AlertDialog) this.target).dismiss();
                return;
        }
    }
}
