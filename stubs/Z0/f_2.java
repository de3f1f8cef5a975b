// Stand-in for Play Billing: BillingResult (response code of a billing call).
package Z0;

public final class f_2 {
    // getResponseCode(): 0 OK, 1 USER_CANCELED, 3 BILLING_UNAVAILABLE, -1 SERVICE_DISCONNECTED, ...
    public final int a;

    public f_2(int responseCode) {
        this.a = responseCode;
    }
}
