/*
 * Stand-in for AppCompat's AppCompatDelegate, the night mode part: setDefaultNightMode switches
 * the app's night mode (the UiModeManager's application night mode and the uiMode of the app's
 * Resources) and, when that turns night on or off, recreates the app's running activities, which
 * then take the new mode into their own resources (see AppCompatActivity).
 */
package androidx.appcompat.app;

import android.app.Activity;
import android.app.ActivityThread;
import android.app.Application;
import android.app.ResourcesManager;
import android.app.UiModeManager;
import android.content.res.Configuration;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public abstract class AppCompatDelegate {
    public static final int MODE_NIGHT_FOLLOW_SYSTEM = -1;
    public static final int MODE_NIGHT_UNSPECIFIED = -100;
    public static final int MODE_NIGHT_NO = 1;
    public static final int MODE_NIGHT_YES = 2;
    private static int defaultNightMode = MODE_NIGHT_UNSPECIFIED;
    // The created and not yet destroyed AppCompatActivities.
    static final Set<Activity> activities = Collections.newSetFromMap(new WeakHashMap<>());

    public static void setDefaultNightMode(int mode) {
        // Stored and applied even when unchanged or not one of the constants; AppCompat ignores an
        // unknown mode and does nothing when the mode is the same.
        defaultNightMode = mode;
        Application app = ActivityThread.currentApplication();
        if (app == null) {
            return;
        }
        UiModeManager uiModeManager = app.getSystemService(UiModeManager.class);
        boolean night;
        // Any other value, the unspecified one included, follows the system's setting in this
        // stub.
        if (mode == MODE_NIGHT_YES || mode == MODE_NIGHT_NO) {
            night = mode == MODE_NIGHT_YES;
            uiModeManager.setApplicationNightMode(night ? UiModeManager.MODE_NIGHT_YES : UiModeManager.MODE_NIGHT_NO);
        } else {
            // Following the system: the system's night mode setting decides.
            night = uiModeManager.getNightMode() == UiModeManager.MODE_NIGHT_YES;
            uiModeManager.setApplicationNightMode(UiModeManager.MODE_NIGHT_AUTO);
        }
        Configuration config = new Configuration(app.getResources().getConfiguration());
        boolean wasNight = (config.uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
        config.uiMode = (config.uiMode & ~Configuration.UI_MODE_NIGHT_MASK)
                | (night ? Configuration.UI_MODE_NIGHT_YES : Configuration.UI_MODE_NIGHT_NO);
        ResourcesManager.getInstance().applyConfigurationToResources(config, null);
        if (night != wasNight) {
            for (Activity activity : new ArrayList<>(activities)) {
                // activities of an earlier application object are not this app's any more
                if (activity.getApplication() == app) {
                    activity.recreate();
                }
            }
        }
    }

    public static int getDefaultNightMode() {
        return defaultNightMode;
    }
}
