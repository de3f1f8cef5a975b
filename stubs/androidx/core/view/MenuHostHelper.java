/*
 * Stand-in for AndroidX Core's MenuHostHelper: the menu providers of a menu host (t).
 */
package androidx.core.view;

import O.n_2;

import java.util.concurrent.CopyOnWriteArrayList;

public final class MenuHostHelper {
    /** the providers */
    public final CopyOnWriteArrayList<n_2> t = new CopyOnWriteArrayList<>();
}
