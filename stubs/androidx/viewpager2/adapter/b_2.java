/*
 * Stand-in for AndroidX ViewPager2's FragmentStateAdapter.FragmentMaxLifecycleEnforcer. The pager
 * keeps only the current page's fragment, so that one is the resumed one; only a changed data set
 * needs the page put in again.
 */
package androidx.viewpager2.adapter;

import androidx.viewpager2.widget.ViewPager2;

public class b_2 {
    private final ViewPager2 pager;

    public b_2(ViewPager2 pager) {
        this.pager = pager;
    }

    /** updateFragmentMaxLifecycle. */
    public void b(boolean dataSetChanged) {
        if (dataSetChanged) {
            pager.placeCurrentPage();
        }
    }
}
