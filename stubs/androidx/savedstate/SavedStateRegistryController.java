/*
 * Stand-in for AndroidX SavedState's SavedStateRegistryController: holds its owner's registry (t).
 */
package androidx.savedstate;

import K1.I_2;

public final class SavedStateRegistryController {
    /** the registry */
    public final I_2 t = new I_2();
}
