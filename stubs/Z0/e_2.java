// Stand-in for Play Billing: BillingFlowParams.
package Z0;

import java.util.ArrayList;
import java.util.List;

public final class e_2 {
    // whether the first product names a package
    public boolean r;
    // SubscriptionUpdateParams
    public R2.e_2 s;
    // the ProductDetailsParams list
    public List<?> t;
    // the old-SKU list
    public ArrayList<?> u;

    public e_2(int unusedKind) {
    }
}
