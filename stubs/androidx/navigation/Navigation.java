/*
 * Stand-in for AndroidX Navigation's Navigation: finds the NavController that a nav host set on
 * its view (or on a parent of it).
 */
package androidx.navigation;

import android.app.Activity;
import android.view.View;

public final class Navigation {
    public static NavController findNavController(Activity activity, int viewId) {
        View view = activity.findViewById(viewId);
        if (view == null) {
            throw new IllegalArgumentException("ID does not reference a View inside this Activity");
        }
        for (Object v = view; v instanceof View; v = ((View) v).getParent()) {
            // Reads the view's plain tag, where the library uses its own keyed tag.
            if (((View) v).getTag() instanceof NavController) {
                return (NavController) ((View) v).getTag();
            }
        }
        throw new IllegalStateException("Activity " + activity + " does not have a NavController set on " + viewId);
    }
}
