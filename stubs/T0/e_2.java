/*
 * Stand-in for AndroidX WorkManager's ConstraintTracker (battery, storage, network state).
 */
package T0;

public class e_2 {
}
