// Stand-in for the billing library's shaded RegularImmutableList.
package com.google.android.gms.internal.play_billing;

public final class T_2 extends C_2 {
    // ImmutableList.of(): the empty list
    public static final T_2 v = new T_2(new Object[0]);

    private final Object[] items;

    T_2(Object[] items) {
        this.items = items;
    }

    @Override
    public Object get(int index) {
        return items[index];
    }

    @Override
    public int size() {
        return items.length;
    }
}
