/*
 * Tests the list screen's toolbar export and import through an XLS file under the app's media
 * folder on shared storage. Before each test two weighings are stored, the list is opened, and the
 * screen's own database helper is taken so that the test can read and change the rows directly.
 * menu runs an action, answers the import confirmation and then idles a second of main-looper
 * time, so that posted work and toasts are done before any assert.
 */
package de.zalrerio.personenwaage;

import static de.zalrerio.personenwaage.WeighingListTest.stored;
import static de.zalrerio.personenwaage.WeightOverviewTest.DAY;
import static de.zalrerio.personenwaage.WeightOverviewTest.NOON;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Environment;
import android.os.Looper;
import android.widget.Toolbar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import app.weight.WeightDatabaseHelper;
import de.zalrerio.personenwaage.fragment.FragmentHome2;
import jxl.Cell;
import jxl.Sheet;
import jxl.Workbook;

/** Export and import of the weighings through the list screen's menu. */
@RunWith(RobolectricTestRunner.class)
public class ExportImportTest {
    private MainActivity activity;
    private WeightDatabaseHelper dataSource;

    @Before
    public void openListWithTwoWeighings() {
        AppTestSupport.storeWeighing(NOON, 80.0f);
        // Seven days and one hour after the first weighing, which shows in the later row as 13:00
        // and a change of 0.5 kg.
        AppTestSupport.storeWeighing(NOON + 7 * DAY + 3600, 80.5f);
        activity = WeighingListTest.openList();
        // Using the fragment's own helper lets the test change exactly the database that the list
        // screen reads.
        dataSource = AppTestSupport.<FragmentHome2>currentScreen(activity).dataSource;
    }

    /** Taps an item of the toolbar's menu, answers import's confirm dialog, waits a second. */
    private void menu(int itemId, int button) {
        // performIdentifierAction returns true only when an item with this id exists and is
        // handled, so a wrong id fails here.
        assertTrue(((Toolbar) activity.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(itemId, 0));
        if (itemId == R.id.menu_import) {
            // Only import asks for confirmation; export shows no dialog, so the button argument
            // goes unused for it.
            ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
        }
        // One second of main-looper time lets the delayed work and the toast complete.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void exportWritesWeighingsToXls() throws Exception {
        menu(R.id.menu_export, 0);
        assertEquals("Daten gesichert.", ShadowToast.getTextOfLatestToast());
        Workbook book = Workbook.getWorkbook(new File(Environment.getExternalStorageDirectory(),
                "Android/media/" + activity.getPackageName() + "/export/GewichtData.xls"));
        Sheet sheet = book.getSheet(0);
        List<String> rows = new ArrayList<>();
        for (int row = 0; row < sheet.getRows(); row++) {
            rows.add(Arrays.stream(sheet.getRow(row)).map(Cell::getContents).collect(Collectors.joining(" ")));
        }
        book.close();
        // A header row comes first, then one row per weighing with id, date, GMT time and weight;
        // 80.0 is written as 80.
        assertEquals(Arrays.asList("ID Datum GMT-Zeit Gewicht", "1 01.01.2024 12:00:00 80", "2 08.01.2024 13:00:00 80.5"), rows);
    }

    @Test
    public void importRestoresExportedWeighings() {
        // A snapshot from before the export, to compare with the result of the import.
        List<String> exported = stored(dataSource);
        menu(R.id.menu_export, 0);
        dataSource.insertWeight(NOON + 9 * DAY, 70.0f);
        // One added row and one deleted row make the database differ from the exported file.
        dataSource.database.delete("Gewichtsliste", "_ID = 1", null);
        List<String> changed = stored(dataSource);
        // Declining the dialog leaves the changed rows untouched.
        menu(R.id.menu_import, DialogInterface.BUTTON_NEGATIVE);
        assertEquals(changed, stored(dataSource));
        menu(R.id.menu_import, DialogInterface.BUTTON_POSITIVE);
        assertEquals("Daten werden eingelesen.", ShadowToast.getTextOfLatestToast());
        // Confirming replaces all rows with those in the file, dropping the added row and bringing
        // row 1 back.
        assertEquals(exported, stored(dataSource));
        // The list shows the newest weighing first, each with its change from the one before; the
        // oldest shows 0.0 kg.
        assertEquals(Arrays.asList("2 08.01.2024 80.5 kg 0.5 kg", "1 01.01.2024 80.0 kg 0.0 kg"), WeighingListTest.rows(activity));
    }

    @Test
    public void importWithoutFileOnlyShowsMessage() {
        List<String> before = stored(dataSource);
        // No export ran in this test, so the import finds no file.
        menu(R.id.menu_import, DialogInterface.BUTTON_POSITIVE);
        assertEquals("keine Import-Datei gefunden.", ShadowToast.getTextOfLatestToast());
        // Exactly one toast, the missing-file message; the import-started toast never appears.
        assertEquals(1, ShadowToast.shownToastCount());
        assertEquals(before, stored(dataSource));
    }
}
