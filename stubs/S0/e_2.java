/*
 * Stand-in for AndroidX WorkManager's ConstraintController.
 */
package S0;

public interface e_2 {
}
