/*
 * Stand-in for AndroidX Navigation's NavOptions, built with the constructor the project's
 * NavigationUI code (UiActionHandler) calls: launch single top, restore state, pop up to (id, -1
 * for none), pop-up-to save state, pop up inclusively, and four animation resources. This
 * stand-in keeps no saved back stacks and plays no animations, so those values are not kept.
 */
package h0;

public final class E_2 {
    public final boolean singleTop;
    public final int popUpToId;
    public final boolean popUpToInclusive;

    public E_2(boolean singleTop, boolean restoreState, int popUpToId, boolean popUpToSaveState,
               boolean popUpToInclusive, int enterAnim, int exitAnim, int popEnterAnim, int popExitAnim) {
        this.singleTop = singleTop;
        this.popUpToId = popUpToId;
        this.popUpToInclusive = popUpToInclusive;
    }
}
