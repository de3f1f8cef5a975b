// Stand-in for a Google Mobile Ads internal value passed to H3_2.
package com.google.android.gms.internal.ads;

public final class I3_2 {
}
