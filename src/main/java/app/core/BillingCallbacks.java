/*
 * Receives the billing callbacks for a SettingsFragment and turns them into actions on that
 * fragment. A product-details response either shows the fragment's connection error or, for each
 * product, builds flow parameters and passes them, with the fragment's activity, to the fragment's
 * billing client. A purchase update sends an acknowledge-parameter object, carrying the token, to
 * the client for each purchase not yet acknowledged. The setup result stores the premium flag
 * through setPremiumVersion and schedules a refresh. The fragment's billingClient and
 * sharedPreferences must be assigned before these callbacks run.
 */
package app.core;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.android.billingclient.api.Purchase;
import com.google.android.gms.internal.measurement.R1_2;
import com.google.android.gms.internal.play_billing.C_2;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

public final class BillingCallbacks {
    public final SettingsFragment fragment;

    public BillingCallbacks(SettingsFragment settingsFragment) {
        this.fragment = settingsFragment;
    }

    /**
     * billingResult is only null-checked. Which path runs depends only on whether productDetails
     * is empty.
     */
    public void onProductDetailsResponse(Z0.f_2 billingResult, ArrayList productDetails) {
        Intrinsics.checkNotNullParameter(billingResult, "<unused var>");
        boolean empty = productDetails.isEmpty();
        SettingsFragment fragment = this.fragment;
        if (empty) {
            Log.d(fragment.logTag, "onProductDetailsResponse: ProductList is empty, perhaps wrong producttype/no internet/user account can't pay");
            fragment.showConnectionError();
        } else {
            Log.d(fragment.logTag, "onProductDetailsResponse: ProductList is loaded");
            // Each product gets its own parameter set and its own call on the client, so N
            // products lead to N calls.
            for (Z0.h_2 details : (ArrayList<Z0.h_2>) productDetails) {
                R1_2 paramsBuilder = new R1_2();
                paramsBuilder.r = details;
                // The offer token is copied only when the product's a() entry and its token both
                // exist. Otherwise the builder's token stays unset, which the check below accepts
                // only while the product's h field is null.
                if (details.a() != null) {
                    details.a().getClass();
                    String offerToken = details.a().a;
                    if (offerToken != null) {
                        paramsBuilder.s = offerToken;
                    }
                }
                Z0.h_2 requiredDetails = (Z0.h_2) paramsBuilder.r;
                if (requiredDetails == null) {
                    throw new NullPointerException("ProductDetails is required for constructing ProductDetailsParams.");
                }
                if (requiredDetails.h != null && (String) paramsBuilder.s == null) {
                    throw new NullPointerException("offerToken is required for constructing ProductDetailsParams for subscriptions.");
                }
                // The single parameter object is wrapped in a one-element array, null-checked
                // element by element, and then copied into a mutable list.
                Object[] params = {new Z0.d(paramsBuilder)};
                Z2.b_2 listDefault = Z2.d.s;
                int oldPurchaseGiven = 0;
                for (int index = 0; index < 1; index++) {
                    if (params[index] == null) {
                        throw new NullPointerException(new StringBuilder(20).append("at index ").append(index).toString());
                    }
                }
                Z2.g paramsView = new Z2.g(1, params);
                ArrayList paramsList = new ArrayList<>(paramsView);
                boolean paramsEmpty = paramsList.isEmpty();
                if (paramsEmpty) {
                    throw new IllegalArgumentException("Details of the products must be provided.");
                }
                paramsList.forEach(new Z0.r_2());
                Z0.e_2 flowParams = new Z0.e_2(0);
                // r is true only when the first product's d() list is non-empty.
                flowParams.r = !paramsEmpty && !((Z0.d) paramsList.get(0)).a.d().isEmpty();
                if (!TextUtils.isEmpty(null) || !TextUtils.isEmpty(null)) {
                    oldPurchaseGiven = 1;
                }
                boolean externalIdEmpty = TextUtils.isEmpty(null);
                if (oldPurchaseGiven != 0 && !externalIdEmpty) {
                    throw new IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");
                }
                flowParams.s = new R2.e_2(13);
                flowParams.u = new ArrayList<>();
                flowParams.t = C_2.o(paramsList);
                // If the fragment's H has not assigned billingClient yet, this throws the
                // uninitialized-property exception.
                Z0.c_2 client = fragment.billingClient;
                if (client == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("billingClient");
                    throw null;
                }
                // requireActivity throws IllegalStateException if the fragment is no longer
                // attached when the response arrives.
                client.d(fragment.requireActivity(), flowParams);
            }
        }
    }

    /**
     * Only response code 0, which billingResponseName names OK, together with a non-null list is
     * processed. Any other code is only logged by its name.
     */
    public void onPurchasesUpdated(Z0.f_2 billingResult, List list) {
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        SettingsFragment fragment = this.fragment;
        String message = "onPurchasesUpdated: BillingResponseCode: ".concat(SettingsFragment.billingResponseName(billingResult.a));
        String logTag = fragment.logTag;
        Log.d(logTag, message);
        if (billingResult.a == 0 && list != null) {
            for (Purchase purchase : (List<Purchase>) list) {
                Intrinsics.checkNotNull(purchase);
                Log.d(logTag, "handlePurchase_NonConsumable_Products: ");
                JSONObject jSONObject = purchase.c;
                // The decision uses the purchase's JSON. A purchaseState of 4 is skipped, and a
                // missing acknowledged key counts as acknowledged because its default is true. A
                // missing purchaseState defaults to 1. Example: purchaseState 0 with acknowledged
                // false proceeds.
                if (jSONObject.optInt("purchaseState", 1) != 4 && !jSONObject.optBoolean("acknowledged", true)) {
                    // The token is read from "token", falling back to "purchaseToken". optString
                    // yields an empty string rather than null for an absent key.
                    String purchaseToken = jSONObject.optString("token", jSONObject.optString("purchaseToken"));
                    if (purchaseToken == null) {
                        throw new IllegalArgumentException("Purchase token must be set");
                    }
                    Z0.a_2 acknowledgeParams = new Z0.a_2();
                    acknowledgeParams.s = purchaseToken;
                    Z0.c_2 client = fragment.billingClient;
                    if (client == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("billingClient");
                        throw null;
                    }
                    // The client's reply goes to a UiActionHandler of kind 1 that carries the
                    // fragment and this purchase.
                    client.a(acknowledgeParams, new UiActionHandler(fragment, 1, purchase));
                }
            }
        }
    }

    /**
     * Purchases are matched on the first element of their a() list against "premium_version". Each
     * match stores true and posts its own refresh, so two matches post two refreshes.
     */
    public void onBillingSetupFinished(Z0.f_2 billingResult, List list) {
        Intrinsics.checkNotNullParameter(billingResult, "billingResult1");
        Intrinsics.checkNotNullParameter(list, "list");
        if (billingResult.a == 0) {
            boolean empty = list.isEmpty();
            SettingsFragment fragment = this.fragment;
            if (!empty) {
                for (Purchase purchase : (List<Purchase>) list) {
                    if (Intrinsics.areEqual((String) purchase.a().get(0), "premium_version")) {
                        Log.d(fragment.logTag, "onBillingSetupFinished: purchase 'Premium_Version' found");
                        fragment.setPremiumVersion(true);
                        // Posting to the main looper keeps the preference refresh on the UI
                        // thread, whichever thread delivers this callback.
                        new Handler(Looper.getMainLooper()).postDelayed(new DelayedUiTask(fragment, 1), 2000L);
                    }
                }
            } else {
                // The flag is cleared only for an empty list. A non-empty list without a match
                // leaves the stored flag unchanged, and a non-zero response code changes nothing
                // at all.
                fragment.setPremiumVersion(false);
                Log.d(fragment.logTag, "onBillingSetupFinished: No purchase found");
            }
        }
    }
}
