/*
 * Drives the settings screens of MainActivity through their rows and dialogs, and checks both the
 * shown summaries and the stored default preferences. openPage opens a settings drawer item and
 * returns the page the FragmentConfig pager shows. row finds a preference row by its title text.
 * choose, dialogOf and ok click rows and dialog buttons, then idle the looper so the preference
 * callbacks run before the assertions. Tests seed preferences before startApp so the pages read
 * them when they are created, and the billing tests call Z0.c_2 before the app starts or before
 * the premium row is clicked.
 */
package de.zalrerio.personenwaage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.app.Fragment;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.preference.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import com.android.billingclient.api.Purchase;

import app.core.SettingsFragment;
import app.core.ThemePreferencesFragment;
import app.core.WeighingPreferencesFragment;
import de.zalrerio.personenwaage.fragment.FragmentConfig;

/** Settings: the three tabs of FragmentConfig, the weighing, theme and premium pages. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    private static SharedPreferences prefs() {
        Context context = RuntimeEnvironment.getApplication();
        // The androidx default file name, opened with mode 0 (MODE_PRIVATE), is the file the
        // preference pages write to.
        return context.getSharedPreferences(PreferenceManager.getDefaultSharedPreferencesName(context), 0);
    }

    /** Opens the settings item of the drawer and returns the page the pager shows. */
    private static Fragment openPage(MainActivity activity, int itemId) {
        AppTestSupport.openFromDrawer(activity, itemId);
        FragmentConfig config = AppTestSupport.currentScreen(activity);
        // The pager's current page is found in the config screen's child fragment manager under
        // the pager's id.
        return config.getChildFragmentManager().findFragmentById(R.id.view_pager);
    }

    /** The row of the page whose title is the given text. */
    private static View row(Fragment page, String title) {
        // Only the direct children of the root's first child are searched. Each must contain an
        // android.R.id.title view, or findViewById returns null and getText throws.
        ViewGroup rows = (ViewGroup) ((ViewGroup) page.getView()).getChildAt(0);
        for (int i = 0; i < rows.getChildCount(); i++) {
            TextView titleView = rows.getChildAt(i).findViewById(android.R.id.title);
            if (title.equals(titleView.getText().toString())) {
                return rows.getChildAt(i);
            }
        }
        // Failing with the title names the missing row, rather than letting a caller hit a null
        // later.
        throw new AssertionError("no row " + title);
    }

    private static String summary(View row) {
        return ((TextView) row.findViewById(android.R.id.summary)).getText().toString();
    }

    /** Clicks the row, then the given entry of the single-choice dialog it opens. */
    private static void choose(View row, int position) {
        row.performClick();
        ListView list = ShadowDialog.getLatestDialog().findViewById(android.R.id.list);
        // The dialog's list gets a click at the entry's position, with the same number passed as
        // the item id; no view is needed.
        list.performItemClick(null, position, position);
        ShadowLooper.idleMainLooper();
    }

    /** Clicks the row and returns the dialog it shows. */
    private static AlertDialog dialogOf(View row) {
        row.performClick();
        ShadowLooper.idleMainLooper();
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private static void ok(AlertDialog dialog) {
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void drawerOpensEachTabAndTabsAndPagesSwitch() {
        MainActivity activity = AppTestSupport.startApp().get();
        // Parallel arrays: drawer item i opens tab i, whose page must be pages[i].
        int[] items = {R.id.nav_settings_general, R.id.nav_settings_notification, R.id.nav_settings_extra};
        Class<?>[] pages = {WeighingPreferencesFragment.class, ThemePreferencesFragment.class, SettingsFragment.class};
        for (int tab = 0; tab < 3; tab++) {
            Fragment page = openPage(activity, items[tab]);
            FragmentConfig config = AppTestSupport.currentScreen(activity);
            assertEquals(pages[tab], page.getClass());
            assertEquals(tab, config.viewPager.getCurrentItem());
            // The tab header at the same index must also show as selected.
            assertTrue(config.tabLayout.r.get(tab).view.isSelected());
        }
        FragmentConfig config = AppTestSupport.currentScreen(activity);
        // Clicking tab 0 while tab 2 is shown must move the pager back, and setting the pager
        // directly below must update the tabs the other way.
        config.tabLayout.r.get(0).view.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(0, config.viewPager.getCurrentItem());
        assertEquals(WeighingPreferencesFragment.class,
                config.getChildFragmentManager().findFragmentById(R.id.view_pager).getClass());
        config.viewPager.setCurrentItem(1);
        ShadowLooper.idleMainLooper();
        assertTrue(config.tabLayout.r.get(1).view.isSelected());
        assertFalse(config.tabLayout.r.get(0).view.isSelected());
        assertEquals(ThemePreferencesFragment.class,
                config.getChildFragmentManager().findFragmentById(R.id.view_pager).getClass());
    }

    @Test
    public void weighingPageChangesPeriodTrendTargetAndTime() {
        // pref_Zeitraum is not seeded, so its summary shows the default of 6 months; the trend
        // value "2" must show as 21 days.
        prefs().edit().putString("pref_Trend", "2").putInt("pref_ZielGewicht", 70)
                .putString("pref_AlarmTime", "07:15").apply();
        MainActivity activity = AppTestSupport.startApp().get();
        Fragment page = openPage(activity, R.id.nav_settings_general);
        View period = row(page, "Zeitraum");
        assertEquals("gewähler Zeitraum: 6 Monate", summary(period));
        assertEquals("gewähler Trend: 21 Tage", summary(row(page, "Gewichtstendenz")));
        // Entry 3 of the period list is shown as 12 months and stored as the string "12".
        choose(period, 3);
        assertEquals("gewähler Zeitraum: 12 Monate", summary(period));
        assertEquals("12", prefs().getString("pref_Zeitraum", null));
        // Entry 0 is stored as "0" and shown as having no trend.
        choose(row(page, "Gewichtstendenz"), 0);
        assertEquals("gewähler Trend: kein Trend", summary(row(page, "Gewichtstendenz")));
        assertEquals("0", prefs().getString("pref_Trend", null));

        View target = row(page, "Zielgewicht");
        assertEquals("Auswahl: 70 kg", summary(target));
        AlertDialog dialog = dialogOf(target);
        ((NumberPicker) dialog.findViewById(R.id.numberPicker)).setValue(80);
        // The value is stored only through OK; after it, both the summary and pref_ZielGewicht
        // read 80.
        ok(dialog);
        assertEquals("Auswahl: 80 kg", summary(target));
        assertEquals(80, prefs().getInt("pref_ZielGewicht", 0));

        View time = row(page, "Uhrzeit der Erinnerung");
        assertEquals("Uhrzeit: 07:15 Uhr", summary(time));
        dialog = dialogOf(time);
        TimePicker picker = dialog.findViewById(R.id.timePicker);
        // The dialog must use the 24-hour view, matching the stored "HH:mm" form, for example
        // "07:30".
        assertTrue(picker.is24HourView());
        picker.setHour(7);
        picker.setMinute(30);
        ok(dialog);
        assertEquals("Uhrzeit: 07:30 Uhr", summary(time));
        assertEquals("07:30", prefs().getString("pref_AlarmTime", null));
    }

    @Test
    public void themePageSwitchesTheShownScreenDarkAndLight() {
        ActivityController<MainActivity> app = AppTestSupport.startApp();
        // The notification settings item opens tab 1, the theme page.
        View theme = row(openPage(app.get(), R.id.nav_settings_notification), "Design");
        assertEquals("Helles oder dunkles Design der App\ngewähltes Theme: Light-Theme", summary(theme));
        choose(theme, 1);
        assertEquals("Dark-Theme", prefs().getString("pref_theme", null));
        // The thresholds 0.3 and 0.7 only separate dark from light, so exact theme colours do not
        // matter.
        assertTrue(windowBrightness(app.get()) < 0.3f);
        theme = row(openPage(app.get(), R.id.nav_settings_notification), "Design");
        assertEquals("Helles oder dunkles Design der App\ngewähltes Theme: Dark-Theme", summary(theme));
        choose(theme, 0);
        assertTrue(windowBrightness(app.get()) > 0.7f);
    }

    /** The brightness (0 to 1) of the window background the activity shown now draws. */
    private static float windowBrightness(MainActivity activity) {
        // The cast expects the window background to be a plain ColorDrawable; any other drawable
        // throws ClassCastException.
        int color = ((ColorDrawable) activity.getWindow().getDecorView().getBackground()).getColor();
        return Color.luminance(color);
    }

    @Test
    public void premiumStaysLockedWithTheStandIn() {
        MainActivity activity = AppTestSupport.startApp().get();
        Fragment page = openPage(activity, R.id.nav_settings_extra);
        // Clearing the log first ensures that the matched message comes from this click.
        ShadowLog.clear();
        row(page, "Premium-Version").performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(ShadowLog.getLogsForTag("FragmentConfig3").stream().anyMatch(log ->
                log.msg.equals("onPurchasesUpdated: BillingResponseCode: USER_CANCELED")));
        // The default of true makes this pass only if false was actually stored.
        assertFalse(prefs().getBoolean("premium_version", true));
        View adFree = row(page, "Werbefrei");
        // Without premium the ad-free checkbox is disabled, and clicking the row changes neither
        // the preference nor the ad's visibility.
        assertFalse(adFree.findViewById(android.R.id.checkbox).isEnabled());
        adFree.performClick();
        assertFalse(prefs().getBoolean("pref_adfree", false));
        assertEquals(View.VISIBLE, activity.adView.getVisibility());
    }

    @Test
    public void billingBranches() {
        // Stored premium shows unlocked; billing-unavailable shows the error and keeps the flag;
        // then a connection to the empty account clears it.
        prefs().edit().putBoolean("premium_version", true).apply();
        MainActivity activity = AppTestSupport.startApp().get();
        Fragment page = openPage(activity, R.id.nav_settings_extra);
        View premium = row(page, "Premium-Version");
        assertEquals("Premium-Version ist aktiviert", summary(premium));
        assertTrue(row(page, "Werbefrei").findViewById(android.R.id.checkbox).isEnabled());
        Z0.c_2.setTestResponseCode(activity, 3);
        premium.performClick();
        // Idling one simulated second lets delayed work posted by the click, including the error
        // dialog, run.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        AlertDialog error = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Aktuell keine Verbindung möglich", Shadows.shadowOf(error).getMessage().toString());
        // The failed connection leaves the stored premium flag untouched.
        assertTrue(prefs().getBoolean("premium_version", false));
        ok(error);
        premium.performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // As above, the default of true means only a stored false passes.
        assertFalse(prefs().getBoolean("premium_version", true));
    }

    @Test
    public void testPurchaseUnlocksPremiumAndAdFreeHidesAd() {
        // The purchase is added before the app starts, so it exists when the premium row's flow
        // runs.
        Purchase purchase = Z0.c_2.addTestPurchase(RuntimeEnvironment.getApplication());
        MainActivity activity = AppTestSupport.startApp().get();
        Fragment page = openPage(activity, R.id.nav_settings_extra);
        View premium = row(page, "Premium-Version");
        premium.performClick();
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertEquals("Premium-Version ist aktiviert", summary(premium));
        assertTrue(prefs().getBoolean("premium_version", false));
        // The test purchase must end up marked as acknowledged after the flow.
        assertTrue(purchase.c.optBoolean("acknowledged"));
        View adFree = row(page, "Werbefrei");
        assertTrue(adFree.findViewById(android.R.id.checkbox).isEnabled());
        // The first click hides the ad and stores true; the second shows the ad again.
        adFree.performClick();
        assertEquals(View.GONE, activity.adView.getVisibility());
        assertTrue(prefs().getBoolean("pref_adfree", false));
        adFree.performClick();
        assertEquals(View.VISIBLE, activity.adView.getVisibility());
    }

    @Test
    public void valueToLabelFindsTheLabelOfTheValue() {
        String[] labels = {"1 Monat", "6 Monate"};
        String[] values = {"1", "6"};
        // The label at the value's index is returned; a value with no match gives the empty string
        // rather than null or an exception.
        assertEquals("6 Monate", WeighingPreferencesFragment.valueToLabel("6", labels, values));
        assertEquals("", WeighingPreferencesFragment.valueToLabel("7", labels, values));
    }
}
