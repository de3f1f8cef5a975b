/*
 * Robolectric tests of the app start, which launch MainActivity through AppTestSupport, sometimes
 * after seeding the default or the old preference file. They check the home screen layout, theme,
 * ad, notification clean-up, settings migration and the notification permission flow. Each test
 * reads settings from the default file through prefs.
 */
package de.zalrerio.personenwaage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.preference.PreferenceManager;

import com.google.android.gms.ads.AdView;

import de.zalrerio.personenwaage.fragment.FragmentHome1;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    /**
     * The Robolectric application; its preference files and system services start fresh for each
     * test.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    private SharedPreferences prefs() {
        return app.getSharedPreferences(PreferenceManager.getDefaultSharedPreferencesName(app), Context.MODE_PRIVATE);
    }

    @Test
    public void startShowsHomeUnderToolbar() {
        NotificationManager manager = app.getSystemService(NotificationManager.class);
        // Four notifications are posted before the start so the test can see how many the start
        // leaves.
        for (int id = 1; id <= 4; id++) {
            manager.notify(id, new Notification.Builder(app, "c").setSmallIcon(android.R.drawable.ic_dialog_info).build());
        }
        MainActivity activity = AppTestSupport.startApp().get();

        FragmentHome1 home = AppTestSupport.currentScreen(activity);
        assertTrue(home.getView().isShown());
        View toolbar = activity.findViewById(R.id.toolbar);
        int[] toolbarAt = new int[2];
        int[] homeAt = new int[2];
        toolbar.getLocationOnScreen(toolbarAt);
        home.getView().getLocationOnScreen(homeAt);
        assertTrue(toolbar.getHeight() > 0);
        // The home view's top edge must sit exactly at the toolbar's bottom edge.
        assertEquals(toolbarAt[1] + toolbar.getHeight(), homeAt[1]);
        assertEquals("Gewichtsverlauf", activity.getActionBar().getTitle().toString());
        assertFalse(((DrawerLayout) activity.findViewById(R.id.drawer_layout)).isOpen());
        // Of the four posted notifications, only one is left after the start.
        assertEquals(1, shadowOf(manager).getAllNotifications().size());
        assertTrue(new File(activity.getExternalMediaDirs()[0], "export").isDirectory());
        AdView ad = activity.findViewById(R.id.adView);
        // Without the adfree setting, the ad view shows, has a request and the activity records a
        // load.
        assertTrue(ad.isShown() && ad.request != null && activity.adLoaded);
        assertEquals(Configuration.UI_MODE_NIGHT_NO, app.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK);
    }

    @Test
    public void themeAndAdfreeFromSettings() {
        // commit writes at once, so the values are stored before the activity starts.
        prefs().edit().putString("pref_theme", "Dark-Theme").putBoolean("pref_adfree", true).commit();
        MainActivity activity = AppTestSupport.startApp().get();

        assertEquals(Configuration.UI_MODE_NIGHT_YES, app.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK);
        AdView ad = activity.findViewById(R.id.adView);
        assertEquals(View.GONE, ad.getVisibility());
        assertNull(ad.request);
    }

    @Test
    public void oldSettingsAreMigrated() {
        app.getSharedPreferences(app.getString(R.string.preference_file_key), Context.MODE_PRIVATE).edit()
                .putFloat("Zielgewicht", 80.7f).putInt("Zeitraum", 2).putInt("Erinnerungszeit", 390).commit();
        AppTestSupport.startApp();

        SharedPreferences prefs = prefs();
        // The old float 80.7 becomes the whole number 80.
        assertEquals(80, prefs.getInt("pref_ZielGewicht", 0));
        // The old integer 2 becomes the string "3".
        assertEquals("3", prefs.getString("pref_Zeitraum", null));
        // 390 minutes are 6 h 30 min, stored as "06:30".
        assertEquals("06:30", prefs.getString("pref_AlarmTime", null));
        // After migration the old file is empty.
        assertTrue(app.getSharedPreferences(app.getString(R.string.preference_file_key), Context.MODE_PRIVATE).getAll().isEmpty());
    }

    @Test
    public void refusedPermissionShowsDialogWhoseOkAsksAgain() {
        MainActivity activity = AppTestSupport.startApp().get();
        ShadowActivity shadow = shadowOf(activity);
        ShadowActivity.PermissionsRequest asked = shadow.getLastRequestedPermission();
        // Three permissions are asked for together, with notifications at index 2.
        assertEquals(Manifest.permission.POST_NOTIFICATIONS, asked.requestedPermissions[2]);
        // -1 is PackageManager.PERMISSION_DENIED and 0 is PERMISSION_GRANTED.
        int denied = -1;

        // No dialog appears either with notifications granted or with an empty result array, as
        // from a cancelled request.
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{denied, denied, 0});
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[0]);
        assertNull(ShadowDialog.getLatestDialog());

        // Only when all three are refused does the explanation dialog show.
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{denied, denied, denied});
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Lets the work posted by the click run before the checks.
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isShowing());
        // OK issues a new request for the same three permissions.
        assertNotSame(asked, shadow.getLastRequestedPermission());
        assertEquals(3, shadow.getLastRequestedPermission().requestedPermissions.length);

        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        // Once notifications are granted, a new start asks for nothing.
        assertNull(shadowOf(AppTestSupport.startApp().get()).getLastRequestedPermission());
    }
}
