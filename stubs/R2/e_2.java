// Stand-in for Play Billing: BillingFlowParams.SubscriptionUpdateParams (empty: no old purchase).
package R2;

public final class e_2 {
    public e_2(int unusedKind) {
    }
}
