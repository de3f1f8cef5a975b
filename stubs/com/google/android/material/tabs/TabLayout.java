/*
 * Stand-in for Material's TabLayout: a row of tab texts of equal width; a tap selects a tab, and
 * selecting one tells the listeners. The selected tab is shown bold.
 */
package com.google.android.material.tabs;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

public class TabLayout extends LinearLayout {
    /** The tabs. */
    public final ArrayList<U2.g> r = new ArrayList<>();
    private final ArrayList<OnTabSelectedListener> listeners = new ArrayList<>();
    private U2.g selected;

    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public U2.g newTab() {
        U2.g tab = new U2.g();
        tab.f = this;
        return tab;
    }

    /** Adds the tab at the end; the first tab added is selected. */
    public void addTab(U2.g tab) {
        tab.position = r.size();
        r.add(tab);
        TextView view = new TextView(getContext());
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        view.setPadding(padding, padding, padding, padding);
        view.setGravity(Gravity.CENTER);
        view.setText(tab.text);
        view.setOnClickListener(clicked -> g(tab));
        tab.view = view;
        addView(view, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        if (selected == null) {
            g(tab);
        }
    }

    public int getTabCount() {
        return r.size();
    }

    /** selectTab. */
    public void g(U2.g tab) {
        // Reselecting the current tab does nothing here. Material's selectTab calls
        // onTabReselected in that case, and on a change it calls onTabUnselected for the old tab
        // before onTabSelected.
        if (tab == selected) {
            return;
        }
        selected = tab;
        for (U2.g each : r) {
            each.view.setSelected(each == tab);
            each.view.setTypeface(null, each == tab ? Typeface.BOLD : Typeface.NORMAL);
        }
        for (OnTabSelectedListener listener : new ArrayList<>(listeners)) {
            listener.onTabSelected(tab);
        }
    }

    public void addOnTabSelectedListener(OnTabSelectedListener listener) {
        listeners.add(listener);
    }

    public interface OnTabSelectedListener {
        void onTabSelected(U2.g tab);
    }
}
