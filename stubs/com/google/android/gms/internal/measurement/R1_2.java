// Stand-in for Play Billing: BillingFlowParams.ProductDetailsParams.Builder.
package com.google.android.gms.internal.measurement;

public final class R1_2 {
    // product details (Z0.h_2)
    public Object r;
    // offer token (String)
    public Object s;
}
