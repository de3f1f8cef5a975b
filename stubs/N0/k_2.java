/*
 * Stand-in for AndroidX WorkManager's StartStopToken: marks one start of a work generation.
 */
package N0;

public final class k_2 {
    /**
     * The id is dropped here, while WorkManager's StartStopToken keeps it as its id.
     */
    public k_2(V0.j_2 id) {
    }
}
