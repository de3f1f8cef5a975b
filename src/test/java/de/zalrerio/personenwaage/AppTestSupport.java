/*
 * Drives the app under Robolectric the way the other tests need it. startApp registers external
 * storage and brings MainActivity through setup, and openFromDrawer and currentScreen then move
 * between screens and fetch the fragment on show. storeWeighing writes database rows that the app
 * reads once it starts, so it has to run before startApp. Every step that posts UI work idles the
 * main looper, so its effects are visible when the method returns.
 */
package de.zalrerio.personenwaage;

import android.app.Fragment;
import android.os.Environment;
import android.view.View;

import com.google.android.material.navigation.NavigationView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

import app.weight.WeightDatabaseHelper;

/** Starts the app and moves through it as a user would, for the tests. */
final class AppTestSupport {
    private AppTestSupport() {
    }

    /** Launches MainActivity on a host with shared storage, as a phone has it. */
    static ActivityController<MainActivity> startApp() {
        // Registers the external storage directory with Robolectric before setup, so storage-based
        // code that runs during startup already finds it.
        ShadowEnvironment.addExternalDir(Environment.getExternalStorageDirectory().getPath());
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        ShadowLooper.idleMainLooper();
        return controller;
    }

    /** Taps the drawer's row of the given menu item. */
    static void openFromDrawer(MainActivity activity, int itemId) {
        NavigationView navigationView = activity.findViewById(R.id.nav_view);
        // Drawer rows carry their MenuItem as view tag, which is how the row is found; an unknown
        // id gives null and the click below throws.
        View row = navigationView.findViewWithTag(navigationView.getMenu().findItem(itemId));
        row.performClick();
        ShadowLooper.idleMainLooper();
    }

    /** The screen the nav host shows now. */
    @SuppressWarnings("unchecked")
    static <T extends Fragment> T currentScreen(MainActivity activity) {
        Fragment host = activity.getFragmentManager().findFragmentById(R.id.nav_host_fragment);
        List<Fragment> shown = host.getChildFragmentManager().getFragments();
        // The last fragment in the nav host's child manager is taken as the visible screen; with
        // no fragments the index is -1 and get throws.
        return (T) shown.get(shown.size() - 1);
    }

    /** Stores one weighing through the app's database helper, e.g. before the app starts. */
    static void storeWeighing(long timestamp, float weight) {
        WeightDatabaseHelper helper = new WeightDatabaseHelper(RuntimeEnvironment.getApplication());
        // Opens before inserting and closes right after, so the helper leaves no open connection
        // behind for the app.
        helper.openWritableDatabase();
        helper.insertWeight(timestamp, weight);
        helper.close();
    }
}
