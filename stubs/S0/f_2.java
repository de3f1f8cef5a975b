/*
 * Stand-in for AndroidX WorkManager's NetworkMeteredController.
 */
package S0;

public final class f_2 implements e_2 {
    /**
     * This stub drops the tracker, while the library's controller keeps it and follows the network
     * state.
     */
    public f_2(T0.e_2 tracker) {
    }
}
