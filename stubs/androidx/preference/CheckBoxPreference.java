/*
 * Stand-in for AndroidX Preference's CheckBoxPreference: a click toggles the stored boolean (change
 * listener first, as the real one asks it before storing) and the row shows a check box.
 */
package androidx.preference;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.CheckBox;

import preferences.PreferenceHolder;

public class CheckBoxPreference extends Preference {
    private boolean checked;

    public CheckBoxPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void s(Object defaultValue) {
        setChecked(prefs().getBoolean(getKey(), defaultValue instanceof Boolean && (Boolean) defaultValue));
    }

    @Override
    public void n() {
        boolean newValue = !checked;
        if (v != null) {
            v.f(this, newValue);
        }
        setChecked(newValue);
    }

    private void setChecked(boolean checked) {
        // The library persists only a persistent preference, refreshes only on a change and tells
        // dependents, but this always writes and calls i.
        this.checked = checked;
        prefs().edit().putBoolean(getKey(), checked).apply();
        i();
    }

    @Override
    public void m(PreferenceHolder holder) {
        super.m(holder);
        CheckBox box = holder.itemView.findViewById(android.R.id.checkbox);
        if (box == null) {
            box = new CheckBox(r);
            box.setId(android.R.id.checkbox);
            box.setClickable(false);
            box.setFocusable(false);
            ((ViewGroup) holder.itemView).addView(box);
        }
        box.setChecked(checked);
        box.setEnabled(G);
    }
}
