/*
 * Stand-in for Material's TabLayout.Tab: one tab with its text and position.
 */
package U2;

import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;

public class g {
    /** The TabLayout the tab belongs to (parent). */
    public TabLayout f;
    public int position = -1;
    public CharSequence text;
    public TextView view;

    public g setText(CharSequence text) {
        this.text = text;
        if (view != null) {
            view.setText(text);
        }
        return this;
    }
}
