/*
 * Stand-in for AndroidX WorkManager's work-info query by state (WorkQuery.fromStates).
 */
package W0;

public final class h_2 {
    /**
     * This stub keeps a single state, while WorkQuery.fromStates takes a list of states.
     */
    public final int state;

    public h_2(int state) {
        this.state = state;
    }
}
