/*
 * Runs one deferred step on the target it was built with: a whole-file import into the weighing
 * table, a dialog dismissal or a toast cancel. The import reads the first sheet with jxl and swaps
 * the table's rows inside one SQLite transaction. It then reloads the list whether or not the read
 * worked.
 */
package app.task;

import android.app.Dialog;
import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;
import android.widget.Toast;

import de.zalrerio.personenwaage.fragment.FragmentHome2;

import jxl.Cell;
import jxl.DateCell;
import jxl.NumberCell;
import jxl.Sheet;
import jxl.Workbook;

/**
 * Posted to the main looper. kind 1 imports the export file into FragmentHome2's list, kind 2
 * dismisses a Dialog, any other kind cancels a Toast. target must match the kind.
 */
public final class DelayedAction implements Runnable {
    public final Object target;
    public final int kind;

    public DelayedAction(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 1:
                importData((FragmentHome2) target);
                return;
            case 2:
                ((Dialog) target).dismiss();
                return;
            // Every kind other than 1 and 2, including 0, ends here.
            default:
                ((Toast) target).cancel();
        }
    }

    /**
     * Replaces all stored weighings with the rows of home.dataFile, read as MenuActionListener
     * writes them: a header row, then ID, day number (days since 1899-12-30), time of day as a
     * fraction of the day (UTC) and weight. One transaction: a file that cannot be read leaves the
     * stored weighings as they were.
     */
    private static void importData(FragmentHome2 home) {
        Log.d(home.TAG, "DataImport: ");
        SQLiteDatabase database = home.dataSource.database;
        try {
            Workbook workbook = Workbook.getWorkbook(home.dataFile);
            Sheet sheet = workbook.getSheet(0);
            // The transaction starts only after the workbook has opened, so a file that cannot be
            // opened throws before anything is deleted.
            database.beginTransaction();
            try {
                database.delete("Gewichtsliste", null, null);
                // Row 0 is the header and is skipped, so a sheet with only that row leaves the
                // table empty.
                for (int row = 1; row < sheet.getRows(); row++) {
                    Cell[] cells = sheet.getRow(row);
                    // Rows with fewer than four cells are passed over without an error.
                    if (cells.length < 4) {
                        continue;
                    }
                    long dayNumber = (long) Math.floor(serial(cells[1]));
                    ContentValues values = new ContentValues();
                    values.put("_ID", (int) serial(cells[0]));
                    // This gives seconds since 1970. For example, day number 45000 and time 0.25
                    // give (45000 - 25569) * 86400 + 21600 = 1678860000.
                    values.put("Timestamp", (dayNumber - 25569) * 86400 + Math.round(serial(cells[2]) * 86400));
                    values.put("Gewicht", (float) serial(cells[3]));
                    database.insert("Gewichtsliste", null, values);
                }
                // Any exception in the loop, such as a text cell where a number is expected, skips
                // this line, so endTransaction rolls back and the deleted rows return.
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
                workbook.close();
            }
            Log.d(home.TAG, "DataImport: GewichtData eingelesen.");
        } catch (Exception e) {
            Log.d(home.TAG, "DataImport: Error: " + e);
            Toast.makeText(home.activity, "Die Import-Datei konnte nicht gelesen werden.", Toast.LENGTH_LONG).show();
        }
        // Runs after success and after failure alike.
        home.reloadEntries();
    }

    /**
     * The cell's spreadsheet number. jxl reads cells in a date or time format as dates (UTC
     * milliseconds since 1970), which turn back into days since 1899-12-30 here.
     */
    private static double serial(Cell cell) {
        if (cell instanceof DateCell) {
            return ((DateCell) cell).getDate().getTime() / 86400000.0 + 25569;
        }
        // A cell that is neither a DateCell nor a NumberCell fails this cast, and importData
        // catches that.
        return ((NumberCell) cell).getValue();
    }
}
