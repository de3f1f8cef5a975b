/*
 * Stand-in for AndroidX Preference's Preference: one setting with key, title, summary and enabled
 * state, kept in the default shared preferences and shown as one row (android.R.id.title and
 * android.R.id.summary) of the list that l0.q_2 builds. Short names as the project's code calls them.
 */
package androidx.preference;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import preferences.PreferenceHolder;

public class Preference {
    // android:enabled, title, key, summary, defaultValue: ascending attribute ids, as TypedArray needs.
    private static final int[] ATTRS = {android.R.attr.enabled, android.R.attr.title,
            android.R.attr.key, android.R.attr.summary, android.R.attr.defaultValue};

    /** getContext. */
    public final Context r;
    /** Title. */
    public CharSequence y;
    /** Enabled: a disabled preference takes no clicks. */
    public boolean G;
    /** OnPreferenceChangeListener. */
    public l0.j_2 v;
    /** OnPreferenceClickListener. */
    public l0.k_2 w;
    private final String key;
    private final Object defaultValue;
    private CharSequence summary;
    private PreferenceHolder holder;

    public Preference(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        r = context;
        TypedArray a = context.obtainStyledAttributes(attrs, ATTRS, defStyleAttr, defStyleRes);
        G = a.getBoolean(0, true);
        y = a.getText(1);
        key = a.getString(2);
        summary = a.getText(3);
        TypedValue value = a.peekValue(4);
        if (value == null) {
            defaultValue = null;
        } else if (value.type == TypedValue.TYPE_INT_BOOLEAN) {
            defaultValue = value.data != 0;
        } else {
            defaultValue = String.valueOf(value.coerceToString());
        }
        a.recycle();
    }

    public Preference(Context context, AttributeSet attrs) {
        this(context, attrs, 0, 0);
    }

    public String getKey() {
        return key;
    }

    /** The XML default goes to s(...) unless a value is stored; with a stored value s gets null. */
    public void onAttachedToHierarchy() {
        if (key == null || !prefs().contains(key)) {
            if (defaultValue != null) {
                s(defaultValue);
            }
        } else {
            s(null);
        }
    }

    SharedPreferences prefs() {
        return r.getSharedPreferences(PreferenceManager.getDefaultSharedPreferencesName(r), 0);
    }

    /** getSummary. */
    public CharSequence g() {
        return summary;
    }

    /** setSummary. */
    public void x(CharSequence summary) {
        this.summary = summary;
        i();
    }

    /** notifyChanged: binds the row again. */
    public void i() {
        if (holder != null) {
            m(holder);
        }
    }

    /** notifyDependencyChange: no preference here declares android:dependency, so none is told. */
    public void j(boolean disableDependents) {
    }

    /** shouldDisableDependents. */
    public boolean y() {
        return !G;
    }

    /** getPersistedInt. */
    public int e(int defaultReturnValue) {
        return prefs().getInt(key, defaultReturnValue);
    }

    /** getPersistedString. */
    public String f(String defaultReturnValue) {
        return prefs().getString(key, defaultReturnValue);
    }

    /** persistInt. */
    public void u(int value) {
        // This always writes, unlike AndroidX, which skips the write when the preference is not
        // persistent or has no key.
        prefs().edit().putInt(key, value).apply();
    }

    /** persistString. */
    public void v(String value) {
        prefs().edit().putString(key, value).apply();
    }

    /** onBindViewHolder: title, summary (hidden when empty), enabled look and the row's click. */
    public void m(PreferenceHolder holder) {
        this.holder = holder;
        TextView title = holder.itemView.findViewById(android.R.id.title);
        TextView summaryView = holder.itemView.findViewById(android.R.id.summary);
        title.setText(y);
        summaryView.setText(summary);
        summaryView.setVisibility(TextUtils.isEmpty(summary) ? View.GONE : View.VISIBLE);
        title.setEnabled(G);
        summaryView.setEnabled(G);
        holder.itemView.setOnClickListener(view -> performClick());
    }

    /** onClick: nothing for a plain preference. */
    public void n() {
    }

    /** onSetInitialValue: nothing for a plain preference. */
    public void s(Object defaultValue) {
    }

    private void performClick() {
        if (!G) {
            return;
        }
        n();
        if (w != null) {
            w.a(this);
        }
    }
}
