/*
 * Stand-in for AndroidX Preference's ListPreference: a click shows a single-choice dialog of
 * android:entries; the chosen android:entryValues item goes to the change listener and is stored.
 */
package androidx.preference;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;

import java.util.Arrays;

public class ListPreference extends DialogPreference {
    private final CharSequence[] entries;
    private final CharSequence[] entryValues;

    public ListPreference(Context context, AttributeSet attrs) {
        super(context, attrs, 0, 0);
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.entries, android.R.attr.entryValues});
        entries = a.getTextArray(0);
        entryValues = a.getTextArray(1);
        a.recycle();
    }

    @Override
    public void s(Object defaultValue) {
        String value = f(defaultValue == null ? null : defaultValue.toString());
        if (value != null) {
            v(value);
        }
    }

    @Override
    public void n() {
        ListView list = new ListView(r);
        list.setId(android.R.id.list);
        list.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        list.setAdapter(new ArrayAdapter<>(r, android.R.layout.simple_list_item_single_choice, entries));
        list.setItemChecked(Arrays.asList(entryValues).indexOf(f(null)), true);
        AlertDialog.Builder builder = new AlertDialog.Builder(r);
        builder.setTitle(y);
        builder.params.view = list;
        builder.setNegativeButton(r.getText(android.R.string.cancel), null);
        AlertDialog dialog = builder.create();
        list.setOnItemClickListener((parent, view, which, id) -> {
            dialog.dismiss();
            String value = entryValues[which].toString();
            if (v != null) {
                v.f(this, value);
            }
            // The value is persisted even if the change listener would refuse it.
            v(value);
        });
        dialog.show();
    }
}
