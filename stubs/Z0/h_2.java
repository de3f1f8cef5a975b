// Stand-in for Play Billing: ProductDetails of one product.
package Z0;

import java.util.List;

public final class h_2 {
    public final String productId;
    public final String packageName;
    public final Offer offer;
    // getSubscriptionOfferDetails(): null for in-app products
    public List<Object> h;

    public h_2(String productId, String packageName, String offerToken) {
        this.productId = productId;
        this.packageName = packageName;
        this.offer = new Offer(offerToken);
    }

    // getOneTimePurchaseOfferDetails()
    public Offer a() {
        return offer;
    }

    // package name from the details
    public String d() {
        return packageName;
    }

    /** One-time purchase offer details. */
    public static final class Offer {
        // offer token
        public final String a;

        public Offer(String offerToken) {
            this.a = offerToken;
        }
    }
}
