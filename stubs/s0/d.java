/*
 * Stand-in for AndroidX Core's AccessibilityViewCommand.
 */
package s0;

import android.view.View;

public interface d {
    /** perform. */
    boolean f(View view);
}
