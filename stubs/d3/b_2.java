// Stand-in for Play Billing: PendingPurchasesParams (one-time products enabled).
package d3;

public final class b_2 {
    public b_2(int unusedKind) {
    }
}
