// Stand-in for AndroidX core: ViewCompat's per-view map (view property animators).
package core;

import android.view.View;

import java.util.WeakHashMap;

public final class ViewHelper {
    public static final WeakHashMap<View, Object> viewMap = new WeakHashMap<>();
}
