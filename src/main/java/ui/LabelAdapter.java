/*
 * Shows each string of lines in the platform's one-line list row, in array order.
 */
package ui;

import android.content.Context;
import android.widget.ArrayAdapter;

/**
 * List adapter that shows each line in a text row of its own.
 */
public final class LabelAdapter extends ArrayAdapter<String> {
    public LabelAdapter(Context context, String[] lines) {
        super(context, android.R.layout.simple_list_item_1, lines);
    }
}
