/*
 * Stand-in for AndroidX ViewPager2's FragmentStateAdapter: creates the fragment of a page and puts
 * it into the pager through the child FragmentManager of the fragment that owns the pager.
 */
package androidx.viewpager2.adapter;

import androidx.fragment.app.Fragment;

public abstract class c_2 {
    private final Fragment fragment;

    public c_2(Fragment fragment) {
        this.fragment = fragment;
    }

    /** getItemCount. */
    public abstract int a();

    public abstract Fragment createFragment(int position);

    /** Replaces the page shown in the container by a new fragment of the given page. */
    public void placeFragment(int containerId, int position) {
        // This makes a new fragment on each call, while AndroidX keeps page fragments and restores
        // their saved state.
        fragment.getChildFragmentManager().beginTransaction()
                .replace(containerId, createFragment(position))
                .commitNowAllowingStateLoss();
    }
}
