// Stand-in for a Google Mobile Ads internal receiver: keeps the values handed to it.
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.List;

public final class Td {
    public final List<I3_2> received = new ArrayList<>();

    public void d(I3_2 value) {
        received.add(value);
    }
}
