/*
 * Drives the weighing list through its real views under Robolectric: each test stores weighings
 * through AppTestSupport, opens the list from the navigation drawer and reads the rows back as
 * text. The add button and a tapped row both open a dialog with the same pickers and buttons; its
 * date comes from a nested date dialog and its weight from two number pickers. Storage is checked
 * through the list fragment's dataSource. WeightOverviewTest reuses the static helpers, and all
 * timestamps are built from its NOON and DAY in epoch seconds.
 */
package de.zalrerio.personenwaage;

import static de.zalrerio.personenwaage.WeightOverviewTest.DAY;
import static de.zalrerio.personenwaage.WeightOverviewTest.NOON;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

import app.weight.WeightDatabaseHelper;
import de.zalrerio.personenwaage.fragment.FragmentHome2;
import model.WeightEntry;

/** Weighing list (FragmentHome2): rows, differences, and the dialog's add, edit, delete and cancel. */
@RunWith(RobolectricTestRunner.class)
public class WeighingListTest {

    /**
     * Every test stores its weighings before calling this.
     */
    static MainActivity openList() {
        MainActivity activity = AppTestSupport.startApp().get();
        AppTestSupport.openFromDrawer(activity, R.id.nav_list);
        return activity;
    }

    /** Each row as "id date weight diff". */
    static List<String> rows(MainActivity activity) {
        // Only the list's current child views are read, in screen order, giving one string per row
        // shown.
        ViewGroup list = activity.findViewById(R.id.recyclerView);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // The weight and difference texts carry their own unit, which gives rows such as "3
            // 08.01.2024 80.5 kg 0.5 kg".
            rows.add(IntStream.of(R.id.WeightID, R.id.Time, R.id.Weight, R.id.WeightDif)
                    .mapToObj(id -> ((TextView) row.findViewById(id)).getText()).collect(Collectors.joining(" ")));
        }
        return rows;
    }

    /** The stored weighings as "id timestamp weight", oldest first. */
    static List<String> stored(WeightDatabaseHelper dataSource) {
        List<String> out = new ArrayList<>();
        for (WeightEntry entry : WeightDatabaseHelper.readAllEntries(dataSource.queryAllAscending())) {
            // The timestamp is printed raw in seconds and the float weight through string
            // concatenation, so 81.2f gives "81.2".
            out.add(entry.id + " " + entry.timestamp + " " + entry.weight);
        }
        return out;
    }

    /** The two pickers' values, e.g. [79, 9]. */
    static List<Integer> picked(Dialog dialog) {
        return Arrays.asList(((NumberPicker) dialog.findViewById(R.id.wholePicker)).getValue(),
                ((NumberPicker) dialog.findViewById(R.id.fractionPicker)).getValue());
    }

    /** Picks the date in the date dialog (its OK closes it) and the weight, then presses OK. */
    static void save(Dialog dialog, int year, int month, int day, int whole, int tenths) {
        // The date button opens a second dialog, which getLatestDialog returns. DatePicker months
        // count from 0, so month 0 with day 20 means 20 January.
        dialog.findViewById(R.id.dateButton).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        ((DatePicker) picker.findViewById(R.id.datePicker)).updateDate(year, month, day);
        picker.findViewById(R.id.confirmButton).performClick();
        assertFalse(picker.isShowing());
        ((NumberPicker) dialog.findViewById(R.id.wholePicker)).setValue(whole);
        ((NumberPicker) dialog.findViewById(R.id.fractionPicker)).setValue(tenths);
        dialog.findViewById(R.id.saveButton).performClick();
        // Runs the work that the save queued on the main looper, so callers see the updated rows
        // and storage.
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isShowing());
    }

    /**
     * Row index 0 is the newest weighing. The returned dialog is the one the click opened.
     */
    private static Dialog tap(MainActivity activity, int row) {
        ((ViewGroup) activity.findViewById(R.id.recyclerView)).getChildAt(row).performClick();
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void listShowsNewestFirstAndButtonAddsWeighing() {
        // The weighings are stored out of date order, so ids 1 to 3 follow insertion while rows
        // follow date. Id 2 (15 January) comes first with 79.9 - 80.5 = -0.6, then 80.5 - 80.0 =
        // 0.5, and the oldest row shows 0.0.
        AppTestSupport.storeWeighing(NOON, 80.0f);
        AppTestSupport.storeWeighing(NOON + 14 * DAY, 79.9f);
        AppTestSupport.storeWeighing(NOON + 7 * DAY, 80.5f);
        MainActivity activity = openList();
        assertEquals(Arrays.asList("2 15.01.2024 79.9 kg -0.6 kg", "3 08.01.2024 80.5 kg 0.5 kg", "1 01.01.2024 80.0 kg 0.0 kg"),
                rows(activity));
        activity.findViewById(R.id.fab).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The new-weighing dialog is preset with the newest weight, 79.9 as whole 79 and tenths 9,
        // and keeps its delete button invisible.
        assertEquals(Arrays.asList(79, 9), picked(dialog));
        assertEquals(View.INVISIBLE, dialog.findViewById(R.id.deleteButton).getVisibility());
        save(dialog, 2024, 0, 20, 81, 2);
        assertEquals(4, rows(activity).size());
        // 20 January is now the newest date, so id 4 tops the list with 81.2 - 79.9 = 1.3. It is
        // stored at NOON + 19 days, last in ascending order.
        assertEquals("4 20.01.2024 81.2 kg 1.3 kg", rows(activity).get(0));
        WeightDatabaseHelper dataSource = AppTestSupport.<FragmentHome2>currentScreen(activity).dataSource;
        assertEquals("4 " + (NOON + 19 * DAY) + " 81.2", stored(dataSource).get(3));
    }

    @Test
    public void rowDialogEditsCancelsAndDeletes() {
        AppTestSupport.storeWeighing(NOON, 80.0f);
        AppTestSupport.storeWeighing(NOON + 7 * DAY, 80.5f);
        MainActivity activity = openList();
        WeightDatabaseHelper dataSource = AppTestSupport.<FragmentHome2>currentScreen(activity).dataSource;
        // Edit the older row: new weight, and a date (12:00 UTC) that makes it the newest.
        Dialog dialog = tap(activity, 1);
        // Row 1 is the older weighing, 80.0 on 1 January. Moving it to 10 January puts it above id
        // 2 with 78.5 - 80.5 = -2.0, and id 2 becomes the oldest row with 0.0.
        assertEquals(Arrays.asList(80, 0), picked(dialog));
        save(dialog, 2024, 0, 10, 78, 5);
        List<String> edited = Arrays.asList("1 10.01.2024 78.5 kg -2.0 kg", "2 08.01.2024 80.5 kg 0.0 kg");
        assertEquals(edited, rows(activity));
        assertEquals("1 " + (NOON + 9 * DAY) + " 78.5", stored(dataSource).get(1));

        dialog = tap(activity, 0);
        ((NumberPicker) dialog.findViewById(R.id.wholePicker)).setValue(90);
        // Cancel discards the picker change to 90, so the rows stay as edited.
        dialog.findViewById(R.id.cancelButton).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(edited, rows(activity));

        tap(activity, 0).findViewById(R.id.deleteButton).performClick();
        // Deleting from the dialog removes both the row and the stored weighing.
        assertEquals(Arrays.asList("2 08.01.2024 80.5 kg 0.0 kg"), rows(activity));
        assertEquals(1, stored(dataSource).size());

        // The last one deleted too: the button presets 75.0, not the deleted weighing.
        tap(activity, 0).findViewById(R.id.deleteButton).performClick();
        activity.findViewById(R.id.fab).performClick();
        assertEquals(Arrays.asList(75, 0), picked(ShadowDialog.getLatestDialog()));
    }

    @Test
    public void differenceIsWholeTenthsToNextOlderRowInItsColour() {
        float[] weights = {80.0f, 80.5f, 80.5f, 80.45f, 79.9f}; // oldest first
        // The weighings are one day apart, with ids 1 to 5 in array order.
        for (int i = 0; i < weights.length; i++) {
            AppTestSupport.storeWeighing(NOON + i * DAY, weights[i]);
        }
        MainActivity activity = openList();
        // The colours are resolved from resources so they compare as ints with
        // getCurrentTextColor.
        int down = ContextCompat.getColor(activity, R.color.zone_green);
        int equal = ContextCompat.getColor(activity, R.color.colorText);
        int up = ContextCompat.getColor(activity, R.color.zone_red);
        // Newest first; 80.45 after 80.5 is under a tenth and counts as equal; the oldest row has none.
        List<String> expected = Arrays.asList("-0.5 kg " + down, "0.0 kg " + equal, "0.0 kg " + equal, "0.5 kg " + up, "0.0 kg " + equal);
        ViewGroup list = activity.findViewById(R.id.recyclerView);
        List<String> diffs = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView diff = list.getChildAt(i).findViewById(R.id.WeightDif);
            diffs.add(diff.getText() + " " + diff.getCurrentTextColor());
        }
        // 79.9 - 80.45 = -0.55 shows as -0.5 in the down colour, while 80.45 - 80.5 = -0.05 shows
        // as 0.0 in the equal colour, so the colour follows the shown tenths and not the raw sign.
        assertEquals(expected, diffs);
    }

    @Test
    public void emptyDatabaseShowsEmptyListAndButtonPresets75() {
        MainActivity activity = openList();
        // An empty database gives no rows, and the dialog falls back to whole 75 and tenths 0.
        assertEquals(0, rows(activity).size());
        activity.findViewById(R.id.fab).performClick();
        assertEquals(Arrays.asList(75, 0), picked(ShadowDialog.getLatestDialog()));
    }
}
