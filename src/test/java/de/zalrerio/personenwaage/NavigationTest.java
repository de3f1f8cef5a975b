/*
 * Drives MainActivity under Robolectric to check drawer navigation, the toolbar's up button and
 * the back key. Each test starts the app through AppTestSupport and keeps the activity in a field
 * that the title, up and back helpers read. After every simulated tap the main looper is idled, so
 * queued fragment transactions and drawer changes are applied before the assertions run. The first
 * test walks every drawer item. The second checks that up opens the drawer only on the start
 * screen and steps back everywhere else.
 */
package de.zalrerio.personenwaage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Fragment;

import androidx.drawerlayout.widget.DrawerLayout;

import de.zalrerio.personenwaage.fragment.FragmentBody;
import de.zalrerio.personenwaage.fragment.FragmentConfig;
import de.zalrerio.personenwaage.fragment.FragmentHome1;
import de.zalrerio.personenwaage.fragment.FragmentHome2;
import de.zalrerio.personenwaage.fragment.FragmentInfo;
import de.zalrerio.personenwaage.fragment.FragmentMore;
import de.zalrerio.personenwaage.fragment.FragmentResult;
import de.zalrerio.personenwaage.fragment.FragmentResultInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class NavigationTest {
    /**
     * Each test sets this before any helper runs; the helpers read it without a null check.
     */
    private MainActivity activity;

    /**
     * Reads the action bar title as it is now, so call it only after the looper has been idled;
     * otherwise it can still show the previous screen's title.
     */
    private String title() {
        return activity.getActionBar().getTitle().toString();
    }

    /** Taps the toolbar's navigation (home) button. */
    private void up() {
        activity.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        // Without idling, the fragment change or drawer opening that the item triggers stays
        // queued, and the following assertions would see the old state.
        ShadowLooper.idleMainLooper();
    }

    private void back() {
        // The same as up(), but for the system back key.
        activity.onBackPressed();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void eachDrawerItemOpensItsScreenUnderItsTitle() {
        // Each row holds the drawer item id, the expected fragment class, the expected action bar
        // title, and the settings tab the pager must show (-1 when the screen is not
        // FragmentConfig). The three settings items open the same class and differ only in that
        // index.
        Object[][] items = {
                {R.id.nav_list, FragmentHome2.class, "Gewichtsliste", -1},
                {R.id.nav_edit, FragmentBody.class, "Körperdaten", -1},
                {R.id.nav_userlist, FragmentResult.class, "Ergebnis", -1},
                {R.id.fragmentResultInfo, FragmentResultInfo.class, "Erläuterungen", -1},
                {R.id.nav_settings_general, FragmentConfig.class, "Einstellungen", 0},
                {R.id.nav_settings_notification, FragmentConfig.class, "Einstellungen", 1},
                {R.id.nav_settings_extra, FragmentConfig.class, "Einstellungen", 2},
                {R.id.fragmentInfo, FragmentInfo.class, "Info", -1},
                {R.id.fragmentMore, FragmentMore.class, "Mehr", -1},
                {R.id.nav_graph, FragmentHome1.class, "Gewichtsverlauf", -1}};
        activity = AppTestSupport.startApp().get();
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        for (Object[] item : items) {
            // The drawer is reopened every round because each selection closes it, which the
            // assertFalse below checks.
            drawer.open();
            AppTestSupport.openFromDrawer(activity, (Integer) item[0]);
            Fragment screen = AppTestSupport.currentScreen(activity);
            assertEquals(item[1], screen.getClass());
            // isShown needs the view and all its ancestors to be visible, so it catches a fragment
            // that is attached but hidden.
            assertTrue(screen.getView().isShown());
            assertEquals(item[2], title());
            assertFalse(drawer.isOpen());
            // The cast to FragmentConfig is made only for rows with an index of 0 or more, since
            // only those rows name that class.
            if ((Integer) item[3] >= 0) {
                assertEquals(item[3], ((FragmentConfig) screen).viewPager.getCurrentItem());
            }
        }
        // Drawer selections replace each other: back on the start screen leaves the app.
        back();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void upOpensDrawerOnTopLevelScreensAndGoesBackElsewhere() {
        activity = AppTestSupport.startApp().get();
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        up();
        assertTrue(drawer.isOpen());

        AppTestSupport.openFromDrawer(activity, R.id.fragmentInfo);
        up();
        assertTrue(AppTestSupport.currentScreen(activity) instanceof FragmentHome1);
        assertFalse(drawer.isOpen());

        // OK on the result goes home along an action; a drawer item then replaces home.
        AppTestSupport.openFromDrawer(activity, R.id.nav_userlist);
        // Round 0 leaves Info with up and round 1 with back; both must land on the result screen
        // under its title, so up and back take the same path off a screen that is not top-level.
        for (int i = 0; i < 2; i++) {
            AppTestSupport.currentScreen(activity).getView().findViewById(R.id.fragment_result_button_ok).performClick();
            ShadowLooper.idleMainLooper();
            assertTrue(AppTestSupport.currentScreen(activity) instanceof FragmentHome1);
            AppTestSupport.openFromDrawer(activity, R.id.fragmentInfo);
            if (i == 0) {
                up();
            } else {
                back();
            }
            assertTrue(AppTestSupport.currentScreen(activity) instanceof FragmentResult);
            assertEquals("Ergebnis", title());
            // Fails if the drawer opened instead of navigating, or if the step left the app.
            assertFalse(drawer.isOpen() || activity.isFinishing());
        }
    }
}
