/*
 * Stand-in for AndroidX WorkManager's NetworkNotRoamingController.
 */
package S0;

public final class g implements e_2 {
    /**
     * This stub drops the tracker, while the library's controller keeps it and follows the network
     * state.
     */
    public g(T0.e_2 tracker) {
    }
}
