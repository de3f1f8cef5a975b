/*
 * Stand-in for Kotlin's kotlin.collections.ArrayDeque under the short name the project's code uses.
 */
package T3;

/**
 * Kotlin's ArrayDeque is a MutableList with index access, but this stub is java.util.ArrayDeque,
 * which has none.
 */
public class g<E> extends java.util.ArrayDeque<E> {
    public g(int initialCapacity) {
        super(initialCapacity);
    }
}
