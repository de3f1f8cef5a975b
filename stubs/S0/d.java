/*
 * Stand-in for AndroidX WorkManager's tracker-based constraint controllers. Kind: 0 battery
 * charging, 1 battery not low, 2 network connected, 3 network unmetered, 4 storage not low.
 */
package S0;

public final class d implements e_2 {
    /**
     * This stub drops the tracker, while the library's controllers keep it and follow its state.
     */
    public d(T0.e_2 tracker, int kind) {
    }

    // BatteryNotLowController
    public d(T0.a_2 tracker) {
        this(tracker, 1);
    }
}
