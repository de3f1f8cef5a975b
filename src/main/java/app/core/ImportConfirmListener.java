/*
 * Button handler for the import confirmation dialog built in MenuActionListener, where kind 0 is
 * the OK button and kind 1 the cancel button. On OK it checks that the fragment's data file
 * exists, then shows a toast and posts two DelayedAction runnables to the main thread, both after
 * 500 ms; if the file is missing it only shows a short toast. Any other kind only logs.
 */
package app.core;

import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import app.task.DelayedAction;

import de.zalrerio.personenwaage.fragment.FragmentHome2;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

public final class ImportConfirmListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final FragmentHome2 fragment;

    public ImportConfirmListener(FragmentHome2 fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.kind) {
            case 0:
                FragmentHome2 home = this.fragment;
                Log.d(home.TAG, "OK gedrückt. ");
                Log.d(home.TAG, "WaitThenDataImport: ");
                File file = home.dataFile;
                // A null dataFile throws Kotlin's UninitializedPropertyAccessException rather than
                // a NullPointerException.
                if (file == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("fileWorkbook");
                    throw null;
                } else if (file.exists()) {
                    // Duration 0 is Toast.LENGTH_SHORT.
                    Toast toast = Toast.makeText(home.X(), "Daten werden eingelesen.", 0);
                    toast.show();
                    // Both runnables share the same delay and run on the main looper, so they
                    // start only after this click handler has returned.
                    new Handler(Looper.getMainLooper()).postDelayed(new DelayedAction(toast, 3), 500);
                    new Handler(Looper.getMainLooper()).postDelayed(new DelayedAction(home, 1), 500);
                    Log.d(home.TAG, "WaitThenDataImport: Waiting ...");
                } else {
                    AppCompatActivity activity = home.activity;
                    if (activity != null) {
                        Toast.makeText(activity, "keine Import-Datei gefunden.", Toast.LENGTH_SHORT).show();
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("activity");
                        throw null;
                    }
                }
                return;
            default:
                Log.d(this.fragment.TAG, "Abbruch gedrückt. ");
        }
    }
}
