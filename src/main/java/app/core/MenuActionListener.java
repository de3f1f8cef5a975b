/*
 * Options-menu callbacks for FragmentHome2 that inflate list_menu and handle its export and import
 * items. Export reads every row of the Gewichtsliste table in timestamp order, writes each as ID,
 * date, time of day and weight into a new spreadsheet at the fragment's dataFile, and reports
 * success or failure by toast. Import reads nothing itself; it opens a confirmation dialog whose
 * OK and cancel buttons are ImportConfirmListener instances of kinds 0 and 1. The fragment's
 * activity, context, directory, dataFile and database fields are shared state these methods read,
 * and database is also written.
 */
package app.core;

import android.database.Cursor;
import android.database.sqlite.SQLiteClosable;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import alert.AlertParams;
import androidx.appcompat.app.AlertDialog;
import app.menu.MenuCallbacks;
import app.weight.WeightDatabaseHelper;
import app.xlsbook.ExportSheet;
import app.xlsbook.ExportWorkbook;
import app.xlscell.ExportCellFormat;
import app.xlscell.ExportDateFormat;
import app.xlscell.NumberCell;
import app.xlscell.TextCell;
import app.xlsconfig.ExportSettings;
import app.xlsio.ExportFiles;

import de.zalrerio.personenwaage.fragment.FragmentHome2;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

import de.zalrerio.personenwaage.R;

public final class MenuActionListener implements MenuCallbacks {
    public final FragmentHome2 fragment;

    public MenuActionListener(FragmentHome2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onItemSelected(MenuItem menuItem) {
        Intrinsics.checkNotNullParameter(menuItem, "menuItem");
        FragmentHome2 home = this.fragment;
        if (menuItem.getItemId() == R.id.menu_export) {

            Log.d(home.TAG, "DataExport: ");
            AppCompatActivity activity = home.activity;
            if (activity == null) {
                Intrinsics.throwUninitializedPropertyAccessException("activity");
                throw null;
            }
            WeightDatabaseHelper weightDatabaseHelper = new WeightDatabaseHelper(activity);
            // Kept on the fragment's database field, which is read again below for closing.
            home.database = weightDatabaseHelper.getReadableDatabase();
            Cursor query = home.database.rawQuery("SELECT * FROM Gewichtsliste ORDER BY Timestamp ASC", null);
            ExportWorkbook workbook = null;
            try {
                // A failed mkdirs is only logged; the export continues either way.
                if (!home.directory.isDirectory() || !home.directory.exists()) {
                    home.directory.mkdirs();
                    if (home.directory.exists()) {
                        Log.d(home.TAG, "dataExport: Verzeichnis wurde erfolgreich erstellt: " + home.directory.getAbsolutePath());
                    } else {
                        Log.d(home.TAG, "dataExport: Fehler beim Erstellen des Verzeichnisses: " + home.directory.getAbsolutePath());
                    }
                }
                ExportSettings settings = new ExportSettings();
                settings.locale = new Locale("de", "DE");
                workbook = ExportFiles.createWorkbook(home.dataFile, settings);
                ExportSheet sheet = workbook.createSheet();
                ExportCellFormat dateFormat = new ExportCellFormat(new ExportDateFormat("dd.MM.yyyy"));
                ExportCellFormat timeFormat = new ExportCellFormat(new ExportDateFormat("HH:mm:ss"));
                sheet.addCell(new TextCell("ID", 0));
                sheet.addCell(new TextCell("Datum", 1));
                sheet.addCell(new TextCell("GMT-Zeit", 2));
                sheet.addCell(new TextCell("Gewicht", 3));
                if (query.moveToFirst()) {
                    do {
                        int parseInt = Integer.parseInt(query.getString(0));
                        long parseLong = Long.parseLong(query.getString(1));
                        // Timestamps are seconds since the epoch, so dividing by 86400 gives days;
                        // 129600 gives 1.5.
                        double d3 = parseLong / 86400.0d;
                        // spreadsheet day number: 25569 is the serial day of 1970-01-01
                        int dayNumber = (int) Math.floor(d3) + 25569;
                        // The fractional day is the time of day: 1.5 gives day number 25570 and
                        // 0.5, which the time format shows as 12:00:00.
                        double floor = d3 - Math.floor(d3);
                        // The weight text is rounded to one decimal: 72.46 becomes 724.6, rounds
                        // to 725 and ends as 72.5.
                        double round = Math.round(Float.parseFloat(query.getString(2)) * 10.0d) / 10.0d;
                        // Cursor position 0 maps to sheet row 1, leaving row 0 for the header
                        // cells.
                        int position = query.getPosition() + 1;
                        sheet.addCell(new NumberCell(0, position, parseInt));
                        sheet.addCell(new NumberCell(1, position, dayNumber, dateFormat));
                        sheet.addCell(new NumberCell(2, position, floor, timeFormat));
                        sheet.addCell(new NumberCell(3, position, round));
                    } while (query.moveToNext());
                }
                query.close();
                // The success toast only follows if both write and close return without throwing.
                workbook.write();
                workbook.close();
                Log.d(home.TAG, "DataExport: GewichtData gesichert.");
                AppCompatActivity activity2 = home.activity;
                if (activity2 != null) {
                    Toast.makeText(activity2, "Daten gesichert.", Toast.LENGTH_SHORT).show();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("activity");
                    throw null;
                }
            } catch (Exception e) {
                // Any exception in the block, whether from directory or file access, workbook
                // calls or parsing a column, arrives here, and the same permission message is
                // shown for each.
                query.close();
                // A workbook that was begun is closed and its partial file removed.
                if (workbook != null) {
                    try {
                        workbook.close();
                    } catch (Exception ignored) {
                    }
                    home.dataFile.delete();
                }
                AppCompatActivity activity3 = home.activity;
                if (activity3 != null) {
                    Toast.makeText(activity3, "Berechtigung für Schreibzugriff fehlt.\nBitte Berechtigung bei den App-Einstellungen erteilen.", Toast.LENGTH_LONG).show();
                    Log.d(home.TAG, "DataExport: Error: " + e);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("activity");
                    throw null;
                }
            }
            // Runs after success and after the catch, which does not rethrow, so the database
            // opened above is closed either way.
            SQLiteClosable closable = home.database;
            if (closable != null) {
                closable.close();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("database");
                throw null;
            }
        } else {
            // Returning false tells the menu host this item was not handled here.
            if (menuItem.getItemId() != R.id.menu_import) {
                return false;
            }
            // The fragment's context must be set; the builder's AlertParams are filled directly
            // for icon, title, message and the negative button.
            AppCompatActivity context = home.context;
            if (context != null) {
                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
                AlertParams params = alertDialogBuilder.params;
                params.iconId = R.drawable.ic_question_mark;
                params.title = "Sicherheitsabfrage";
                params.message = "Alle nicht gespeicherten Daten gehen verloren?";
                // OK gets kind 0, which checks for the import file and posts delayed work; cancel
                // gets kind 1, which only logs.
                alertDialogBuilder.setPositiveButton("OK", new ImportConfirmListener(home, 0));
                ImportConfirmListener cancelListener = new ImportConfirmListener(home, 1);
                params.negativeText = "Abbruch";
                params.negativeListener = cancelListener;
                alertDialogBuilder.create().show();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("context");
                throw null;
            }
        }

        // Both handled items report true, meaning consumed.
        return true;
    }

    @Override
    public final void onCreateMenu(Menu menu, MenuInflater menuInflater) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        Intrinsics.checkNotNullParameter(menuInflater, "menuInflater");
        menuInflater.inflate(R.menu.list_menu, menu);
    }
}
