// Stand-in for Play Billing: BillingFlowParams.ProductDetailsParams.
package Z0;

import com.google.android.gms.internal.measurement.R1_2;

public final class d {
    // the product details
    public final h_2 a;

    public d(R1_2 builder) {
        this.a = (h_2) builder.r;
    }
}
