/*
 * Keeps the info screen's root, button, three list views and first title, all final and set once.
 * The constructor takes eleven views in a fixed order: the button, then the three dividers, then
 * the lists, then the three titles. Only the six kept ones outlive construction, so a caller must
 * keep that order even for the views that are dropped.
 */
package binding;

import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding of fragment_info: the back button and the three titled lists. The dividers and
 * the other two titles are only required to exist.
 */
public final class FragmentInfoBinding {
    public final ConstraintLayout root;
    public final Button button;
    public final ListView listView0;
    public final ListView listView1;
    public final ListView listView2;
    public final TextView textView0;

    public FragmentInfoBinding(ConstraintLayout root, Button button, View divider1, View divider2, View divider3,
            ListView listView0, ListView listView1, ListView listView2, TextView textView0, TextView textView1,
            TextView textView2) {
        this.root = root;
        this.button = button;
        this.listView0 = listView0;
        this.listView1 = listView1;
        this.listView2 = listView2;
        this.textView0 = textView0;
    }
}
