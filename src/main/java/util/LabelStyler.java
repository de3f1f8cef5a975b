/*
 * Colours and labels one result zone in a single call.
 */
package util;

import android.content.Context;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

/**
 * Shows a result zone on its label: the zone's colour as background, the zone's name as text.
 */
public final class LabelStyler {
    private LabelStyler() {
    }

    /**
     * The colour is resolved through context and the text through fragment, so the fragment must
     * be attached when this runs.
     */
    public static void style(Context context, int colorRes, TextView label, Fragment fragment, int stringRes) {
        label.setBackgroundColor(context.getColor(colorRes));
        label.setText(fragment.getString(stringRes));
    }
}
