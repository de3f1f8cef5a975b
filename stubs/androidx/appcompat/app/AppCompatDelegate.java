/*
 * Stand-in for AppCompat's AppCompatDelegate, the night mode part: setDefaultNightMode switches
 * the app's night mode (the UiModeManager's application night mode and the uiMode of every
 * Resources of the app, so views inflated from then on use the -night resources).
 */
package androidx.appcompat.app;

import android.app.ActivityThread;
import android.app.Application;
import android.app.ResourcesManager;
import android.app.UiModeManager;
import android.content.res.Configuration;

public abstract class AppCompatDelegate {
    public static final int MODE_NIGHT_FOLLOW_SYSTEM = -1;
    public static final int MODE_NIGHT_UNSPECIFIED = -100;
    public static final int MODE_NIGHT_NO = 1;
    public static final int MODE_NIGHT_YES = 2;
    private static int defaultNightMode = MODE_NIGHT_UNSPECIFIED;

    public static void setDefaultNightMode(int mode) {
        defaultNightMode = mode;
        Application app = ActivityThread.currentApplication();
        if (app == null) {
            return;
        }
        UiModeManager uiModeManager = app.getSystemService(UiModeManager.class);
        boolean night;
        if (mode == MODE_NIGHT_YES || mode == MODE_NIGHT_NO) {
            night = mode == MODE_NIGHT_YES;
            uiModeManager.setApplicationNightMode(night ? UiModeManager.MODE_NIGHT_YES : UiModeManager.MODE_NIGHT_NO);
        } else {
            // Following the system: the system's night mode setting decides.
            night = uiModeManager.getNightMode() == UiModeManager.MODE_NIGHT_YES;
            uiModeManager.setApplicationNightMode(UiModeManager.MODE_NIGHT_AUTO);
        }
        Configuration config = new Configuration(app.getResources().getConfiguration());
        config.uiMode = (config.uiMode & ~Configuration.UI_MODE_NIGHT_MASK)
                | (night ? Configuration.UI_MODE_NIGHT_YES : Configuration.UI_MODE_NIGHT_NO);
        ResourcesManager.getInstance().applyConfigurationToResources(config, null);
    }

    public static int getDefaultNightMode() {
        return defaultNightMode;
    }
}
