// Stand-in for Play Billing: AcknowledgePurchaseParams.
package Z0;

public final class a_2 {
    // purchase token to acknowledge
    public String s;
}
