/*
 * Stand-in for Material's TabLayoutMediator.TabConfigurationStrategy. The project's implementation
 * (app.core.FragmentConfigHolder) has no method body, so the text choice lives here: the tab at a
 * position gets the text at that position.
 */
package U2;

public interface c_2 {
    /** onConfigureTab. */
    default void a(g tab, int position, CharSequence[] texts) {
        tab.setText(texts[position]);
    }
}
