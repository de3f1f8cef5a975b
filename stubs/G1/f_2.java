// Stand-in for Play Billing: the background task of queryPurchasesAsync. It runs on the client's
// executor and hands the account's purchases (none unless a test added one) to the listener.
package G1;

import app.core.BillingCallbacks;

import com.google.android.gms.internal.play_billing.T_2;

import java.util.concurrent.Callable;

public final class f_2 implements Callable<Object> {
    public final Z0.c_2 client;
    public final BillingCallbacks listener;

    // kind 5 is the in-app purchases query; the flag is unused here
    public f_2(Z0.c_2 client, BillingCallbacks listener, int kind, boolean flag) {
        this.client = client;
        this.listener = listener;
    }

    @Override
    public Object call() {
        if (!client.c()) {
            listener.onBillingSetupFinished(Z0.u_2.k, T_2.v);
        } else {
            listener.onBillingSetupFinished(new Z0.f_2(0), client.ownedPurchases());
        }
        return null;
    }
}
