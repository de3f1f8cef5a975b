/*
 * Stand-in for AndroidX Preference's PreferenceFragmentCompat: onCreate (hook H) asks the subclass
 * for its preferences (g0); h0 inflates a preference XML (tags are class names, created through
 * their (Context, AttributeSet) constructor); the view is a scrolling list, one row per preference.
 */
package l0;

import android.content.Context;
import android.content.res.XmlResourceParser;
import android.os.Bundle;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.util.Xml;
import android.view.InflateException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.preference.Preference;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParser;

import preferences.PreferenceHolder;

public abstract class q_2 extends Fragment {
    private final ArrayList<Preference> preferences = new ArrayList<>();

    /** onCreatePreferences. */
    public abstract void g0(String rootKey);

    @Override
    public void H(Bundle savedInstanceState) {
        super.H(savedInstanceState);
        // The root key is always null here, while PreferenceFragmentCompat passes the key stored
        // in its root-key argument.
        g0(null);
    }

    /** setPreferencesFromResource; rootKey is null here (no caller picks a sub-screen). */
    public final void h0(String rootKey, int preferencesResId) {
        Context context = X();
        try (XmlResourceParser parser = getResources().getXml(preferencesResId)) {
            AttributeSet attrs = Xml.asAttributeSet(parser);
            for (int event = parser.next(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                // Every start tag except PreferenceScreen becomes one entry of a flat list, so
                // categories and nested screens lose their nesting, unlike
                // PreferenceFragmentCompat, which builds a tree.
                if (event != XmlPullParser.START_TAG || parser.getName().equals("PreferenceScreen")) {
                    continue;
                }
                String name = parser.getName().contains(".") ? parser.getName() : "androidx.preference." + parser.getName();
                Preference preference = (Preference) Class.forName(name)
                        .getConstructor(Context.class, AttributeSet.class).newInstance(context, attrs);
                preferences.add(preference);
                preference.onAttachedToHierarchy();
            }
        } catch (Exception e) {
            throw new InflateException("Cannot inflate preferences " + preferencesResId, e);
        }
    }

    /** findPreference. */
    public final Preference f0(String key) {
        for (Preference preference : preferences) {
            if (key.equals(preference.getKey())) {
                return preference;
            }
        }
        return null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView list = new RecyclerView(X(), null);
        list.setLayoutManager(new LinearLayoutManager(X()));
        list.setAdapter(new Rows());
        // The list sits inside a ScrollView here, whereas PreferenceFragmentCompat puts its
        // RecyclerView in a plain layout, where it scrolls by itself.
        ScrollView scroll = new ScrollView(X());
        scroll.addView(list);
        return scroll;
    }

    /** One row per preference: title over summary, room on the right for a widget. */
    private final class Rows extends RecyclerView.Adapter {
        @Override
        public int getItemCount() {
            return preferences.size();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            Context context = parent.getContext();
            int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, context.getResources().getDisplayMetrics());
            LinearLayout row = new LinearLayout(context);
            row.setPadding(padding, padding / 2, padding, padding / 2);
            LinearLayout texts = new LinearLayout(context);
            texts.setOrientation(LinearLayout.VERTICAL);
            TextView title = new TextView(context);
            title.setId(android.R.id.title);
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            TextView summary = new TextView(context);
            summary.setId(android.R.id.summary);
            texts.addView(title);
            texts.addView(summary);
            // No icon or widget frame view is added, unlike the library's row layout, which has
            // both.
            row.addView(texts, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            return new PreferenceHolder(row);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            preferences.get(position).m((PreferenceHolder) holder);
        }
    }
}
