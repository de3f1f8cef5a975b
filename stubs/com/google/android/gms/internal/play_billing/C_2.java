// Stand-in for the billing library's shaded ImmutableList (zzco): a read-only list.
package com.google.android.gms.internal.play_billing;

import java.util.AbstractList;
import java.util.Collection;
import java.util.RandomAccess;

public abstract class C_2 extends AbstractList<Object> implements RandomAccess {
    // ImmutableList.copyOf(collection)
    public static C_2 o(Collection<?> items) {
        for (Object item : items) {
            if (item == null) {
                throw new NullPointerException("null element in list");
            }
        }
        return new T_2(items.toArray());
    }
}
