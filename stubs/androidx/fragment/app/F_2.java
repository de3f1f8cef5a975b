/*
 * Stand-in for AndroidX Fragment's FragmentManager.LaunchedFragmentInfo: r is the "who" of the
 * fragment that asked for a result (here: permissions).
 */
package androidx.fragment.app;

public final class F_2 {
    /** who */
    public String r;
}
