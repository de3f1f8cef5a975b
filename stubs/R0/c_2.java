/*
 * Stand-in for an AndroidX WorkManager element type that the code only names (as an array's type).
 */
package R0;

public final class c_2 {
}
