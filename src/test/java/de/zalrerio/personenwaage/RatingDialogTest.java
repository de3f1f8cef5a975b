/*
 * Checks when MainActivity offers its app-rating dialog. Each test writes counters into the
 * "App-Rating" shared preferences before a start and reads them back afterwards. store sets the
 * start count and a backdated first-launch time. start clears Robolectric's dialog record and
 * launches the app, so the latest dialog is the one this start produced. tap presses a dialog
 * button and idles the looper so its handler runs.
 */
package de.zalrerio.personenwaage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class RatingDialogTest {
    /**
     * One day in milliseconds, used to backdate the first launch.
     */
    private static final long DAY = 24L * 60 * 60 * 1000;
    private final SharedPreferences rating =
            RuntimeEnvironment.getApplication().getSharedPreferences("App-Rating", Context.MODE_PRIVATE);

    private MainActivity activity;

    private void store(long starts, long daysAgo) {
        // commit writes synchronously, so the values are stored before the app launches and reads
        // them.
        rating.edit().putLong("launch_counter", starts).putLong("timestamp_firstlaunch", System.currentTimeMillis() - daysAgo * DAY).commit();
    }

    /** Starts the app; the rating dialog it shows, or null. */
    private AlertDialog start() {
        // Without this reset, getLatestDialog could return a dialog left over from an earlier
        // start in the same test.
        ShadowDialog.reset();
        activity = AppTestSupport.startApp().get();
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private static void tap(AlertDialog dialog, int button) {
        assertTrue(dialog.isShowing());
        dialog.getButton(button).performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void shownAfterThirtyStartsAndThirtyDays() {
        // 28 stored starts become 29 on launch, still below the threshold although 31 days have
        // passed.
        store(28, 31);
        assertNull(start());
        assertEquals(29, rating.getLong("launch_counter", 0));
        // Here the start count reaches 30 but only 29 days have passed, so again no dialog
        // appears.
        store(29, 29);
        assertNull(start());

        // 29 + 1 = 30 starts and 31 days: both thresholds are met.
        store(29, 31);
        tap(start(), AlertDialog.BUTTON_POSITIVE);
        assertTrue(rating.getBoolean("rating_done", false));
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=" + activity.getPackageName(), store.getDataString());
        assertNull(start());
        // The count is still 30 after one more start, so once rated, starts are no longer counted.
        assertEquals(30, rating.getLong("launch_counter", 0));
    }

    @Test
    public void laterAsksAgainAfterThirtyStartsAndNeverStops() {
        store(100, 100);
        tap(start(), AlertDialog.BUTTON_NEGATIVE);
        assertTrue(rating.getBoolean("rate_later", false));
        // "Later" resets launch_counter_later to 0; the -1 default proves that a value was
        // written.
        assertEquals(0, rating.getLong("launch_counter_later", -1));
        // 28 becomes 29 on the next start, one short; the start after that reaches 30 and shows
        // the dialog again.
        rating.edit().putLong("launch_counter_later", 28).commit();
        assertNull(start());

        tap(start(), AlertDialog.BUTTON_NEUTRAL);
        assertTrue(rating.getBoolean("dont_rate", false));
        assertFalse(rating.getBoolean("rating_done", false));
        long starts = rating.getLong("launch_counter", 0);
        assertNull(start());
        // After the neutral button, a start neither shows the dialog nor increments
        // launch_counter.
        assertEquals(starts, rating.getLong("launch_counter", 0));
    }
}
