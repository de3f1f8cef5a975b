/*
 * Stand-in for AndroidX ViewPager2's ViewPager2.OnPageChangeCallback.
 */
package J0;

public abstract class i_2 {
    /** onPageScrollStateChanged. */
    public void a(int state) {
    }

    /** onPageScrolled. */
    public void b(int position, float positionOffset, int positionOffsetPixels) {
    }

    /** onPageSelected. */
    public void c(int position) {
    }
}
