// Stand-in for the billing library's shaded ImmutableList statics.
package Z2;

public final class d {
    // ImmutableList.of(): the empty list
    public static final b_2 s = new g(0, new Object[0]);
}
