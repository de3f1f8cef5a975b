/*
 * Click handler for a dialog's cancel button: it logs the press under the fragment's TAG and
 * dismisses the dialog it was built with. The kind value picks a switch branch, but case 0 and
 * every other kind do the same two steps.
 */
package app.core;

import android.app.Dialog;
import android.util.Log;
import android.view.View;

import de.zalrerio.personenwaage.fragment.FragmentHome2;

public final class CancelListener implements View.OnClickListener {
    public final Dialog dialog;
    public final FragmentHome2 fragment;
    public final int kind;

    public CancelListener(FragmentHome2 fragment, Dialog dialog, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                Log.d(this.fragment.TAG, "Abbruch gedrückt. ");
                this.dialog.dismiss();
                return;
            default:
                Log.d(this.fragment.TAG, "Abbruch gedrückt. ");
                this.dialog.dismiss();
                return;
        }
    }
}
