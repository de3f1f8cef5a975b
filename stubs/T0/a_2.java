/*
 * Stand-in for AndroidX WorkManager's BatteryNotLowTracker (a broadcast-receiver tracker).
 */
package T0;

public final class a_2 extends e_2 {
}
