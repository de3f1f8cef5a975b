// Stand-in for a Google Mobile Ads internal receiver of I3_2 values (nothing reads them here).
package com.google.android.gms.internal.ads;

public final class Td {
    public void d(I3_2 value) {
    }
}
