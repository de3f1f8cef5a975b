/*
 * Checks the overview's five texts, its chart data and the new-weighing dialog. Some tests go
 * through the running app; others set the fragment's trend, period or targetWeight fields and call
 * showLineChart with lists built by entries. The chart's data sets are read by position: 0 is the
 * target line, 1 the weighings and 2 the trend when it is drawn. DAY and NOON are in epoch
 * seconds, like the stored timestamps, and are shared with WeighingListTest, whose picked, save
 * and stored helpers this class reuses.
 */
package de.zalrerio.personenwaage;

import static de.zalrerio.personenwaage.WeighingListTest.stored;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import androidx.preference.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.charts.LineChart;
import de.zalrerio.personenwaage.fragment.FragmentHome1;
import model.WeightEntry;
import com.github.mikephil.charting.data.Entry;

/** Weight overview (FragmentHome1): texts, chart, new-weighing dialog, trend and axis rules. */
@RunWith(RobolectricTestRunner.class)
public class WeightOverviewTest {
    /**
     * Seconds in a day, because timestamps here are epoch seconds.
     */
    static final long DAY = 86400;
    static final long NOON = 1_704_110_400L; // 2024-01-01 12:00 UTC

    /** The five texts: start, target, current, change, rest. */
    private static List<String> texts(MainActivity activity) {
        return IntStream.of(R.id.txtStart_Text, R.id.txtTargetWeight, R.id.txtActualWeight, R.id.txtDeltaWeight, R.id.txtRest_Text)
                .mapToObj(id -> ((TextView) activity.findViewById(id)).getText().toString()).collect(Collectors.toList());
    }

    /** The points of one data set as "x:y". */
    private static List<String> points(DataSet set) {
        // x is cast to long so timestamps print without a fraction, while y prints as a float.
        return set.values.stream().map(point -> (long) point.x + ":" + point.y).collect(Collectors.toList());
    }

    /**
     * Ids run from 1 in list order. timestamps needs at least as many values as weights, and any
     * extra values are ignored.
     */
    private static ArrayList<WeightEntry> entries(long[] timestamps, float... weights) {
        ArrayList<WeightEntry> list = new ArrayList<>();
        for (int i = 0; i < weights.length; i++) {
            list.add(new WeightEntry(i + 1, timestamps[i], weights[i]));
        }
        return list;
    }

    @Test
    public void overviewShowsWeighingsAndDialogStoresNewOne() {
        // Start is 82.0 and current is 80.4, so change is 80.4 - 82.0 = -1.6 and the rest to the
        // target is 78 - 80.4 = -2.4.
        AppTestSupport.storeWeighing(NOON, 82.0f);
        AppTestSupport.storeWeighing(NOON + 14 * DAY, 81.0f);
        AppTestSupport.storeWeighing(NOON + 28 * DAY, 80.4f);
        Context context = RuntimeEnvironment.getApplication();
        // The preferences are committed before the app starts, so the overview reads them when it
        // opens.
        context.getSharedPreferences(PreferenceManager.getDefaultSharedPreferencesName(context), 0).edit()
                .putInt("pref_ZielGewicht", 78).putBoolean("pref_ZielZone", true)
                .putString("pref_Zeitraum", "99").putString("pref_Trend", "1").commit();
        MainActivity activity = AppTestSupport.startApp().get();
        FragmentHome1 home = AppTestSupport.currentScreen(activity);

        assertEquals(Arrays.asList("82.0", "78.0", "80.4", "-1.6", "-2.4"), texts(activity));
        LineChart chart = home.chartWeight;
        List<DataSet> sets = chart.data.i;
        // Set 0 runs at the target of 78 from the first weighing's time to the last; set 1 holds
        // the three weighings.
        assertEquals(Arrays.asList(NOON + ":78.0", (NOON + 28 * DAY) + ":78.0"), points(sets.get(0)));
        assertEquals(Arrays.asList(NOON + ":82.0", (NOON + 14 * DAY) + ":81.0", (NOON + 28 * DAY) + ":80.4"), points(sets.get(1)));
        // Trend 1 uses a 14-day window, so for day 28 it covers days 14 to 28. That is the single
        // interval from 81.0 to 80.4, whose mean is 80.7.
        assertEquals(80.7f, sets.get(2).values.get(2).y, 1e-4);
        int zoneLines = chart.getAxisLeft().limitLines.size();
        assertTrue(zoneLines > 0);
        for (LimitLine line : chart.getAxisLeft().limitLines) {
            // Every zone line lies within half a unit of the target.
            assertTrue(line.f > 77.5f && line.f < 78.5f);
        }

        // New weighing: preset with the newest weight, date picked, stored at 12:00 UTC, chart redrawn.
        activity.findViewById(R.id.fab_info).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The dialog is preset from the newest weight, 80.4. Month 1, day 5 is 5 February, 35 days
        // after NOON, and the new weighing gets id 4.
        assertEquals(Arrays.asList(80, 4), WeighingListTest.picked(dialog));
        WeighingListTest.save(dialog, 2024, 1, 5, 79, 8);
        assertEquals("4 " + (NOON + 35 * DAY) + " 79.8", stored(home.dataSource).get(3));
        assertEquals("79.8", texts(activity).get(2));
        assertEquals(4, chart.data.i.get(1).values.size());
        assertEquals(zoneLines, chart.getAxisLeft().limitLines.size()); // the band is drawn anew, not added again

        activity.findViewById(R.id.fab_info).performClick();
        dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.cancelButton).performClick();
        assertFalse(dialog.isShowing());
        // Cancel stores nothing.
        assertEquals(4, stored(home.dataSource).size());
    }

    @Test
    public void withoutWeighingsOnlyTargetIsShownAndDialogPresets75() {
        MainActivity activity = AppTestSupport.startApp().get();
        // Without weighings only the target shows, at its default of 75.0, and the chart gets no
        // data.
        assertEquals(Arrays.asList("-", "75.0", "-", "-", "-"), texts(activity));
        assertNull(AppTestSupport.<FragmentHome1>currentScreen(activity).chartWeight.data);
        activity.findViewById(R.id.fab_info).performClick();
        assertEquals(Arrays.asList(75, 0), WeighingListTest.picked(ShadowDialog.getLatestDialog()));
    }

    @Test
    public void trendIsTimeWeightedMeanOverItsWindow() {
        FragmentHome1 home = AppTestSupport.currentScreen(AppTestSupport.startApp().get());
        ArrayList<WeightEntry> list = entries(new long[] {NOON, NOON + 10 * DAY, NOON + 20 * DAY}, 80f, 79f, 78f);
        home.trend = 1; // 14 days: for day 20 the oldest interval is cut to 4 days
        home.showLineChart(home.chartWeight, list);
        List<? extends Entry> trend = home.chartWeight.data.i.get(2).values;
        // Day 0 alone gives 80, and day 10 gives the trapezoid mean (80 + 79) / 2 = 79.5. For day
        // 20 the cut interval keeps its full mean of 79.5 over 4 days: (4 * 79.5 + 10 * 78.5) / 14
        // = 1103 / 14.
        assertEquals(80f, trend.get(0).y, 0);
        assertEquals(79.5f, trend.get(1).y, 1e-4);
        assertEquals(1103f / 14, trend.get(2).y, 1e-4);
        home.trend = 2; // 21 days cover all 20: the mean of the two trapezoids
        home.showLineChart(home.chartWeight, list);
        // (10 * 79.5 + 10 * 78.5) / 20 = 79.
        assertEquals(79f, home.chartWeight.data.i.get(2).values.get(2).y, 1e-4);
        home.trend = 0; // computed but not drawn
        home.showLineChart(home.chartWeight, list);
        // Only the target line and the weighings remain as data sets.
        assertEquals(2, home.chartWeight.data.i.size());
    }

    @Test
    public void axesFollowPeriodAndWholeNumberBounds() {
        FragmentHome1 home = AppTestSupport.currentScreen(AppTestSupport.startApp().get());
        LineChart chart = home.chartWeight;
        home.targetWeight = 78f;
        // One month: the weighing 60 days back is cut and does not stretch the y axis;
        // the whole-number maximum 80.0 gets one unit, the minimum 76.6 is floored.
        home.period = 1;
        // One month is 2629800 seconds, or 365.25 / 12 days. The x axis runs from last minus one
        // month to last, and set 0 starts at that cut rather than at the first weighing.
        long last = NOON + 60 * DAY;
        home.showLineChart(chart, entries(new long[] {NOON, last - 10 * DAY, last}, 90f, 80f, 76.6f));
        assertEquals(Arrays.asList(last - 2629800.0, (double) last, 81.0, 76.0), Arrays.asList(
                chart.getXAxis().B, chart.getXAxis().A, chart.getAxisLeft().A, chart.getAxisLeft().B));
        assertEquals(last - 2629800, chart.data.i.get(0).values.get(0).x, 0);
        // Everything (99) over two days shows at least a week; 80.3 is ceiled, target - 1 floored.
        home.period = 99;
        home.showLineChart(chart, entries(new long[] {last - 2 * DAY, last}, 80.3f, 79f));
        assertEquals(Arrays.asList(last - 7.0 * DAY, 81.0, 77.0), Arrays.asList(
                chart.getXAxis().B, chart.getAxisLeft().A, chart.getAxisLeft().B));
        assertTrue(chart.getAxisLeft().limitLines.isEmpty()); // target zone off
    }
}
