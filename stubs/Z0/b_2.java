// Stand-in for Play Billing: BillingClient.Builder.
package Z0;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

public final class b_2 {
    public final Context context;
    // PendingPurchasesParams (d3.b_2)
    public Object b;
    // PurchasesUpdatedListener (app.core.BillingCallbacks)
    public Object c;

    public b_2(Context context) {
        this.context = context;
    }

    // true when the manifest turns on the billing-overrides test client
    public boolean a() {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            return info.metaData != null
                    && info.metaData.getBoolean("com.google.android.play.billingclient.enableBillingOverridesTesting", false);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
