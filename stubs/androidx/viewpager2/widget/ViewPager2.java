/*
 * Stand-in for AndroidX ViewPager2: shows the current page's fragment (through its adapter) and
 * tells the page change callbacks when the page changes. Pages change by setCurrentItem / b; there
 * is no touch swipe.
 */
package androidx.viewpager2.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.viewpager2.adapter.c_2;

import java.util.ArrayList;

public class ViewPager2 extends FrameLayout {
    /** User input enabled. */
    public boolean I = true;
    private final ArrayList<J0.i_2> callbacks = new ArrayList<>();
    private c_2 adapter;
    private int currentItem;

    public ViewPager2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows the current item (one set before, fitted to the pages) and reports it as selected. */
    public void setAdapter(c_2 adapter) {
        this.adapter = adapter;
        currentItem = Math.max(0, Math.min(currentItem, adapter.a() - 1));
        placeCurrentPage();
        for (J0.i_2 callback : new ArrayList<>(callbacks)) {
            callback.c(currentItem);
        }
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int item) {
        b(item);
    }

    /** setCurrentItemInternal: fits the item to the pages; a new one is shown and reported. */
    public void b(int item) {
        if (adapter == null) {
            currentItem = Math.max(item, 0);
            return;
        }
        item = Math.max(0, Math.min(item, adapter.a() - 1));
        if (item == currentItem) {
            return;
        }
        currentItem = item;
        placeCurrentPage();
        for (J0.i_2 callback : new ArrayList<>(callbacks)) {
            callback.c(item);
            callback.b(item, 0f, 0);
        }
    }

    public void registerOnPageChangeCallback(J0.i_2 callback) {
        callbacks.add(callback);
    }

    /** Puts the current item's fragment into this pager (its id is the container id). */
    public void placeCurrentPage() {
        adapter.placeFragment(getId(), currentItem);
    }
}
