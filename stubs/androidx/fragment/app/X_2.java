/*
 * Stand-in for AndroidX Fragment's SpecialEffectsController.Operation: an animation operation of
 * the fragment manager; the project's code only names it in a log line.
 */
package androidx.fragment.app;

public class X_2 {
}
