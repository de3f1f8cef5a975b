/*
 * Stand-in for AndroidX ViewPager2's PageAwareAccessibilityProvider: knows its pager.
 */
package V0;

import androidx.viewpager2.widget.ViewPager2;

public class i_2 {
    /** The ViewPager2. */
    public ViewPager2 v;
}
