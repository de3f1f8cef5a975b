/*
 * Stand-in for AndroidX SavedState's SavedStateRegistryController: holds its owner's registry (t).
 */
package K1;

public final class SavedStateRegistryController {
    /** the registry */
    public final I_2 t = new I_2();
}
