/*
 * Stand-in for AndroidX AppCompat's AlertDialog: the platform alert dialog, built from the
 * AlertParams its Builder collects.
 */
package androidx.appcompat.app;

import android.content.Context;
import android.content.DialogInterface;

import alert.AlertParams;

public class AlertDialog extends android.app.AlertDialog {

    protected AlertDialog(Context context) {
        super(context);
    }

    public static class Builder {
        public final AlertParams params;

        public Builder(Context context) {
            params = new AlertParams(context);
        }

        public Builder setTitle(CharSequence title) {
            params.title = title;
            return this;
        }

        public Builder setPositiveButton(CharSequence text, DialogInterface.OnClickListener listener) {
            params.positiveText = text;
            params.positiveListener = listener;
            return this;
        }

        public Builder setNegativeButton(CharSequence text, DialogInterface.OnClickListener listener) {
            params.negativeText = text;
            params.negativeListener = listener;
            return this;
        }

        public AlertDialog create() {
            // Built as the platform android.app.AlertDialog, not AppCompat's dialog with its own
            // alert layout.
            AlertDialog dialog = new AlertDialog(params.context);
            if (params.title != null) {
                dialog.setTitle(params.title);
            }
            if (params.message != null) {
                dialog.setMessage(params.message);
            }
            if (params.iconId != 0) {
                dialog.setIcon(params.iconId);
            }
            if (params.view != null) {
                dialog.setView(params.view);
            }
            if (params.positiveText != null) {
                dialog.setButton(BUTTON_POSITIVE, params.positiveText, params.positiveListener);
            }
            if (params.negativeText != null) {
                dialog.setButton(BUTTON_NEGATIVE, params.negativeText, params.negativeListener);
            }
            dialog.setCancelable(params.cancelable);
            return dialog;
        }
    }
}
