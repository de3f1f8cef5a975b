// Stand-in for Play Billing: the timeout runnable of queryPurchasesAsync (SERVICE_TIMEOUT, no list).
package a3;

import app.core.BillingCallbacks;

import com.google.android.gms.internal.play_billing.T_2;

public final class a_2 implements Runnable {
    public final Z0.c_2 client;
    public final int reason;
    public final BillingCallbacks listener;

    public a_2(Z0.c_2 client, int reason, BillingCallbacks listener) {
        this.client = client;
        this.reason = reason;
        this.listener = listener;
    }

    @Override
    public void run() {
        Z0.f_2 timeout = new Z0.f_2(-3);
        client.u(reason, 9, timeout);
        listener.onBillingSetupFinished(timeout, T_2.v);
    }
}
