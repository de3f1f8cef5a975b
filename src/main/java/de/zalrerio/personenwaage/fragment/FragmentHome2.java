/*
 * Shows the stored weight entries in a list and opens a dialog to add or edit one. onCreateView
 * builds the view, opens the database through WeightDatabaseHelper, attaches a WeightAdapter and
 * loads its cursor via reloadEntries. onPause closes the database, and onResume reopens it and
 * reloads, so the list is queried again whenever the fragment comes back. The floating button, the
 * list items, the menu and the dialog buttons each get a listener that is handed this fragment.
 * The adapter's cursor is managed here: it is closed before being replaced and when the view goes
 * away.
 */
package de.zalrerio.personenwaage.fragment;

import app.core.ActionClickListener;
import app.core.ActionClickListener2;
import app.core.CancelListener;
import app.core.DialogActionListener;
import app.core.MenuActionListener;
import app.core.WeightSaveListener;

import app.weight.WeightDatabaseHelper;

import databinding.EntryDialogBinding;

import model.WeightEntry;

import callback.ItemClickListener;

import android.app.Dialog;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Environment;
import android.text.format.DateUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import de.zalrerio.personenwaage.R;

import org.jetbrains.annotations.NotNull;

import androidx.core.content.ContextCompat;

import androidx.appcompat.app.AppCompatActivity;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;
import java.util.TimeZone;

import views.ViewFinder;

import holder.AnimatorHolder;

import decoration.DividerDecoration;

import app.weight2.WeightAdapter;

public final class FragmentHome2 extends Fragment {

    public final String TAG = "FragmentHome2";

    /**
     * Both fields hold the host activity; the cast in onAttach throws ClassCastException if the
     * host is not an AppCompatActivity.
     */
    public AppCompatActivity activity;
    public AppCompatActivity context;

    /**
     * Set in onCreateView and cleared in onDestroyView, so it is null whenever the fragment has no
     * view.
     */
    public AnimatorHolder binding;

    /**
     Data source for inserting and reading the database
     */
    public WeightDatabaseHelper dataSource;

    public WeightAdapter mAdapter;

    public WeightEntry dbGewicht;

    public WeightEntry editEntry;

    public SQLiteDatabase database;

    /**
     * Seconds since the epoch for the date the open dialog starts with: the current time for a new
     * entry, the entry's own timestamp for an edit.
     */
    public long timestamp;

    /**
     * Built in onCreateView as the external storage path plus /Android/media/ and the package
     * name; directory is its export subfolder and dataFile is GewichtData.xls inside that.
     */
    public String directoryAppMedia;
    public String directoryExport;
    public File directory;
    public File dataFile;

    @Override
    public void onAttach(@NonNull Context context) {

        super.onAttach(context);

        activity = requireActivity();
        this.context = (AppCompatActivity) context;

    }

    @Nullable
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        Log.d(TAG, "onCreateView: ");

        // Layout aufbauen und die benötigten Views suchen
        View view = inflater.inflate(R.layout.fragment_home_2, container, false);
        // missingId always names the view looked up last, so a failed lookup puts the ID that was
        // not found into the exception at the end.
        int missingId = R.id.fab;
        FloatingActionButton fab = (FloatingActionButton) ViewFinder.findChildViewById(view, R.id.fab);
        if (fab != null) {
            missingId = R.id.recyclerView;
            RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(view, R.id.recyclerView);
            if (recyclerView != null) {
                binding = new AnimatorHolder((ConstraintLayout) view, fab, recyclerView, 1);

                // Eingabe-Manager (Eingabe via Dialog) und Verbindung zur Datenbank erstellen
                dataSource = new WeightDatabaseHelper(activity);
                // The database is opened here and again in onResume, and onPause closes it in
                // between.
                dataSource.openWritableDatabase();

                mAdapter = new WeightAdapter(activity);

                binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
                RecyclerView.ItemDecoration itemDecoration = new DividerDecoration(binding.recyclerView.getContext());
                Drawable drawable = ContextCompat.getDrawable(context, R.drawable.custom_divider);
                // Throws NullPointerException at once if the divider drawable cannot be loaded,
                // rather than handing a null divider to the decoration.
                Objects.requireNonNull(drawable);
                ((DividerDecoration) itemDecoration).divider = drawable;
                binding.recyclerView.addItemDecoration(itemDecoration);
                binding.recyclerView.setAdapter(mAdapter);

                binding.fab.setOnClickListener(new ActionClickListener(this, 2));

                // Listener set on ADAPTER
                mAdapter.clickListener = new ItemClickListener(this, 2);

                // Fills the list right away; onResume, which runs after this, queries once more.
                reloadEntries();

                // create a new folder on external storage
                String directoryExternal = Environment.getExternalStorageDirectory().getPath();
                directoryAppMedia = directoryExternal + "/Android/media/" + context.getPackageName();
                directoryExport = "export";
                directory = new File(directoryAppMedia + "/" + directoryExport);
                // mkdirs also creates any missing parent folders, and an existing folder is left
                // as it is.
                if (!directory.exists()) {
                    directory.mkdirs();
                }

                dataFile = new File(directory, "GewichtData.xls");

                // Menü an den Lebenszyklus der Fragment-View binden
                requireActivity().addMenuProvider(new MenuActionListener(this), getViewLifecycleOwner());

                return binding.root;
            }
        }
        // Reached only when the fab or the recycler view is missing from the layout;
        // getResourceName turns missingId into a readable resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));

    }

    @Override
    public void onDestroyView() {

        super.onDestroyView();
        // Drops the view references so this fragment does not keep the destroyed view hierarchy
        // alive.
        binding = null;
        // The list's last cursor goes with its view; a new view queries a new one.
        if (mAdapter.cursor != null) {
            // The adapter still holds this closed cursor, but onCreateView creates a new adapter
            // before a new view reads anything.
            mAdapter.cursor.close();
        }

    }

    @Override
    public void onPause() {

        super.onPause();
        Log.d(TAG, "Die Datenbank wird geschlossen.");
        // Pairs with the reopen in onResume, which also reloads the list once the database is open
        // again.
        dataSource.close();

    }

    @Override
    public void onResume() {

        super.onResume();
        Log.d(TAG, "Die Datenbank wird geöffnet.");
        dataSource.openWritableDatabase();

        reloadEntries();

    }

    /**
     * Fills the list from the database by installing a fresh cursor in the adapter and telling it
     * that its whole data set changed; it is called from onCreateView and onResume.
     */
    public void reloadEntries() {

        // Alle vorhandenen Gewichtsdaten aus der Datenbank lesen

        Log.d(TAG, "Alle Einträge der Datenbank werden ausgelesen.");
        // The new cursor is queried before the old one is closed, so the adapter never holds a
        // closed cursor between the two steps.
        Cursor newCursor = dataSource.queryAllDescending();
        // den alten Cursor schließen und durch den neuen ersetzen
        if (mAdapter.cursor != null) {
            mAdapter.cursor.close();
        }
        mAdapter.cursor = newCursor;
        mAdapter.notifyDataSetChanged();

    }

    /**
     * Builds and shows a dialog for one weight entry. requestCode 0 means a new entry: the date is
     * today, the pickers start at 75.0 unless an entry is given, and the delete button is hidden.
     * Any other code edits entry, which must then not be null: its timestamp and weight fill the
     * dialog, and the delete button is wired to a DialogActionListener. Saving and cancelling are
     * handled by WeightSaveListener and CancelListener, which both receive the dialog.
     */
    public void showEntryDialog(final int requestCode, @Nullable final WeightEntry entry) {

        Log.d(TAG, "Dateneingabe: ");

        // Variable definieren: Dialog
        Dialog dialog = new Dialog(activity);

        // Layout aufbauen und als contentView setzen
        EntryDialogBinding entryDialogBinding = EntryDialogBinding.inflate(getLayoutInflater());
        dialog.setContentView(entryDialogBinding.root);

        // Datum (timestamp) setzen
        timestamp = System.currentTimeMillis() / DateUtils.SECOND_IN_MILLIS;
        String dateString;
        if (requestCode == 0) {
            timestamp = System.currentTimeMillis() / DateUtils.SECOND_IN_MILLIS;
            dateString = new SimpleDateFormat("dd.MM.yyyy", Locale.getDefault()).format(new Date());
        } else {
            // requireNonNull throws NullPointerException if a non-zero requestCode arrives without
            // an entry; the stored seconds are multiplied back to milliseconds for Date and
            // formatted in the default time zone.
            timestamp = Objects.requireNonNull(entry).timestamp;
            dateString = new SimpleDateFormat("dd.MM.yyyy", Locale.getDefault()).format(new Date(timestamp * DateUtils.SECOND_IN_MILLIS));
        }
        entryDialogBinding.dateButton.setText(dateString);

        // possible editing weight set to 'float'
        float currentWeight = 75.0f;
        if (entry != null) {
            currentWeight = entry.weight;
        }

        // The whole-kilogram picker spans 30 to 150 and the tenths picker 0 to 9, so the dialog
        // covers 30.0 to 150.9.
        entryDialogBinding.wholePicker.setMinValue(30);
        entryDialogBinding.wholePicker.setMaxValue(150);
        // Truncates to whole kilograms: 80.5 gives 80.
        int currentInt = (int)currentWeight / 1;
        entryDialogBinding.wholePicker.setValue(currentInt);
        entryDialogBinding.wholePicker.setWrapSelectorWheel(true);

        entryDialogBinding.fractionPicker.setMinValue(0);
        entryDialogBinding.fractionPicker.setMaxValue(9);
        // Extracts the tenths digit: 80.5 becomes 805.0, then the int 805, and 805 % 10 gives 5.
        currentWeight = currentWeight * 10.0f;
        currentInt = (int) currentWeight;
        int currentFlo = currentInt % 10;
        entryDialogBinding.fractionPicker.setValue(currentFlo);
        entryDialogBinding.fractionPicker.setWrapSelectorWheel(true);


        // Listener add for the date-editText
        entryDialogBinding.dateButton.setOnClickListener(new ActionClickListener2(this, 2, entryDialogBinding));

        // listener of save button:
        WeightSaveListener saveListener = new WeightSaveListener(this, entryDialogBinding, requestCode, entry, dialog);

        entryDialogBinding.saveButton.setOnClickListener(saveListener);

        // Aktion, wenn der Cancel-Button gedrückt wurde
        CancelListener cancelListener = new CancelListener(this, dialog, 0);
        entryDialogBinding.cancelButton.setOnClickListener(cancelListener);

        // Löschen-Button auch enablen und mögliche Aktion durchführen, wenn er gedrückt wird

        entryDialogBinding.deleteButton.setText(getString(R.string.dialog_delete_btn));

        if (requestCode != 0) {

            entryDialogBinding.deleteButton.setOnClickListener(new DialogActionListener(this, entry, dialog,1));

        } else {

            // INVISIBLE, unlike GONE, keeps the button's space in the layout, so the dialog keeps
            // the same shape for new entries.
            entryDialogBinding.deleteButton.setVisibility(View.INVISIBLE);

        }

        dialog.show();

    }

    // Methode, die einen Datum-String in einen Timestamp wandelt und zurückgibt
    public long dateToTimestamp(String date) {

        // Parses a dd.MM.yyyy string as the start of that day and returns it in seconds since the
        // epoch; an unparsable string is logged and yields 0.
        Log.d(TAG, "Konvertierung von Datum-String in Timestamp-Long.");
        long timestamp = 0;

        try {
            SimpleDateFormat sdfDateTime = new SimpleDateFormat("dd.MM.yyyy", Locale.getDefault());
            // With UTC set, the result is the start of the day in UTC, whatever zone the device
            // uses.
            sdfDateTime.setTimeZone(TimeZone.getTimeZone("UTC"));
            Date mDate = sdfDateTime.parse(date);
            if (mDate != null) {
                // getTime is in milliseconds; dividing by 1000 gives the seconds unit used by
                // timestamp and WeightEntry.timestamp.
                timestamp = mDate.getTime() / 1000L;
            }
        } catch (ParseException e) {
            Log.d(TAG, "date2timestamp: Error: " + e);
        }

        return timestamp;

    }

}
