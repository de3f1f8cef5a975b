/*
 * Runs deferred UI work for a SettingsFragment, posted through a main-looper Handler by
 * showConnectionError and by the billing setup callback. One branch builds and shows an alert
 * whose OK button is a kind-0 PermissionDialogListener, which only logs. The other branch repeats
 * the premium display steps of the fragment's g0, driven by the stored premium flag.
 */
package app.core;

import android.content.SharedPreferences;

import androidx.appcompat.app.AlertDialog;
import androidx.preference.CheckBoxPreference;
import androidx.preference.Preference;

import alert.AlertParams;

import kotlin.jvm.internal.Intrinsics;

import de.zalrerio.personenwaage.R;

/**
 * Posted to the main looper. Kind 0 shows the "no connection" alert. Any other value refreshes
 * the premium preferences from the stored flag.
 */
public final class DelayedUiTask implements Runnable {
    public final int kind;
    public final SettingsFragment fragment;

    public DelayedUiTask(SettingsFragment settingsFragment, int kind) {
        this.kind = kind;
        this.fragment = settingsFragment;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                {
                    androidx.fragment.app.Fragment host = this.fragment;
                    AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(host.X());
                    AlertParams params = alertDialogBuilder.params;
                    // Title, message and icon are set directly on the builder's params before
                    // create().
                    params.title = "Information";
                    params.message = "Aktuell keine Verbindung m\u00f6glich";
                    params.iconId = R.drawable.ic_info;
                    alertDialogBuilder.setPositiveButton("OK", new PermissionDialogListener(host, 0));
                    alertDialogBuilder.create().show();
                    return;
                }
            default:
                {
                    SettingsFragment fragment = this.fragment;
                    SharedPreferences sharedPreferences = fragment.sharedPreferences;
                    if (sharedPreferences == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
                        throw null;
                    }
                    // Nothing happens when the flag is false, so a premium display shown earlier
                    // is not reverted here.
                    if (sharedPreferences.getBoolean("premium_version", false)) {
                        Preference prefVersion = fragment.prefVersion;
                        if (prefVersion == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("prefVersion");
                            throw null;
                        }
                        prefVersion.x("Premium-Version ist aktiviert");
                        CheckBoxPreference prefAdfree = fragment.prefAdfree;
                        if (prefAdfree == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("prefAdfree");
                            throw null;
                        }
                        // G is tested and set, so j(y()) and i() run only when G changes from
                        // false to true, not on every refresh.
                        if (!prefAdfree.G) {
                            prefAdfree.G = true;
                            prefAdfree.j(prefAdfree.y());
                            prefAdfree.i();
                        }
                        Preference prefAdfree2 = fragment.prefAdfree;
                        if (prefAdfree2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("prefAdfree");
                            throw null;
                        }
                        // The same steps appear in SettingsFragment.g0, so the two places must be
                        // changed together.
                        prefAdfree2.x("");
                    }
                    return;
                }
        }
    }
}
