// Stand-in for a Google Mobile Ads internal callback: receives one value.
package com.google.android.gms.internal.ads;

public interface H3_2 {
    void j(I3_2 value);
}
