// Stand-in for Play Billing: QueryProductDetailsParams.Product. The app asks for one product only,
// so the no-argument form carries its id.
package Z0;

public final class i_2 {
    public final String productId = "premium_version";
}
