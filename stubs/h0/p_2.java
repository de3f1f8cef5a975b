/*
 * Stand-in for AndroidX Navigation's NavControllerViewModel, the NavController's view model in its
 * host's view model store; e is its factory (FACTORY): given the view model class, it makes one.
 */
package h0;

import java.util.function.Function;

public final class p_2 {
    public static final Function<Class<?>, Object> e = modelClass -> new p_2();
}
