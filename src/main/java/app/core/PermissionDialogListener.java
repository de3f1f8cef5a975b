/*
 * Handles alert-dialog button presses. For the settings screen it only logs; for the main activity
 * it starts a runtime permission request.
 */
package app.core;

import android.content.DialogInterface;
import android.util.Log;

import de.zalrerio.personenwaage.MainActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * With kind 0, host must be a SettingsFragment and the click is only logged. With any other kind,
 * host must be a MainActivity, or the cast throws.
 */
public final class PermissionDialogListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object host;

    public PermissionDialogListener(Object obj, int kind) {
        this.kind = kind;
        this.host = obj;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        Object host = this.host;
        switch (this.kind) {
            case 0:
                {
                    Log.d(((SettingsFragment) host).logTag, "OK gedr\u00fcckt. ");
                    return;
                }
            default:
                // -1 is DialogInterface.BUTTON_POSITIVE. Only that button requests all of the
                // activity's permissions under its permissionRequestCode, so the result returns to
                // the activity with that code, and then dismisses the dialog.
                if (which == -1) {
                    MainActivity mainActivity = (MainActivity) host;
                    String[] allPermissions = mainActivity.allPermissions;
                    if (allPermissions == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("allPermissions");
                        throw null;
                    }
                    mainActivity.requestPermissions(allPermissions, mainActivity.permissionRequestCode);
                    dialogInterface.dismiss();
                } else {
                    int defaultValue = MainActivity.defaultValue;
                }
                return;
        }
    }
}
