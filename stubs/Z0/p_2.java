// Stand-in for Play Billing: the billing-overrides testing client; behaves as the plain client.
package Z0;

import android.content.Context;

import app.core.BillingCallbacks;

public final class p_2 extends c_2 {
    public p_2(d3.b_2 pending, Context context, BillingCallbacks listener) {
        super(pending, context, listener);
    }

    public p_2(d3.b_2 pending, Context context) {
        super(pending, context);
    }
}
