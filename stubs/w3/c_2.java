// Stand-in for two library classes merged under one name: Firebase's
// GlobalLibraryVersionRegistrar (the shared instance t) and Play Billing's
// QueryProductDetailsParams.Builder (the product list s).
package w3;

public final class c_2 {
    // GlobalLibraryVersionRegistrar.getInstance()
    public static volatile c_2 t;
    // product list (play_billing.C_2)
    public Object s;

    public c_2(int unusedKind) {
    }

    public c_2(int unusedKind, boolean unusedFlag) {
    }
}
