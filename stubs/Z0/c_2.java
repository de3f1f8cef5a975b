// Stand-in for Play Billing: BillingClient (BillingClientImpl). Nothing is rebuilt: there is no Play
// service and no network. The client connects on the main Looper and answers unpaid: the account
// owns nothing, the one in-app product "premium_version" is offered, and a billing flow ends as
// USER_CANCELED. Only a test may put a purchase into the account (addTestPurchase) or make the next
// connection fail (setTestResponseCode). All answers are posted to the main Looper.
package Z0;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import app.core.BillingCallbacks;
import app.core.UiActionHandler;
import app.handler.MultiHandler;

import com.android.billingclient.api.Purchase;
import com.google.android.gms.internal.play_billing.p0_2;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;

public class c_2 {
    // The Play account of each app (by application context): its purchases.
    private static final Map<Context, List<Purchase>> accounts = new WeakHashMap<>();
    // One-shot response code for the next connection of an app's client (test-only).
    private static final Map<Context, Integer> nextResponseCodes = new WeakHashMap<>();
    // The products this stand-in's store offers (all in-app).
    private static final String[] CATALOGUE = {"premium_version"};

    private static final int DISCONNECTED = 0, CONNECTING = 1, CONNECTED = 2, CLOSED = 3;

    private final Context appContext;
    private final BillingCallbacks listener;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private int state = DISCONNECTED;

    public c_2(d3.b_2 pending, Context context, BillingCallbacks listener) {
        this.appContext = context.getApplicationContext();
        this.listener = listener;
    }

    public c_2(d3.b_2 pending, Context context) {
        this(pending, context, null);
    }

    /** Test-only: the next connection of a client of this app answers with this code (e.g. 3). */
    public static void setTestResponseCode(Context context, int responseCode) {
        synchronized (accounts) {
            nextResponseCodes.put(context.getApplicationContext(), responseCode);
        }
    }

    /** Test-only: puts an unacknowledged "premium_version" purchase into this app's account. */
    public static Purchase addTestPurchase(Context context) {
        Context app = context.getApplicationContext();
        try {
            JSONObject json = new JSONObject()
                    .put("orderId", "GPA.test-" + System.nanoTime())
                    .put("packageName", app.getPackageName())
                    .put("productId", "premium_version")
                    .put("purchaseTime", System.currentTimeMillis())
                    .put("purchaseState", 0)
                    .put("purchaseToken", "token-" + System.nanoTime())
                    .put("acknowledged", false);
            Purchase purchase = new Purchase(json.toString());
            synchronized (accounts) {
                account(app).add(purchase);
            }
            return purchase;
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private static List<Purchase> account(Context app) {
        List<Purchase> list = accounts.get(app);
        if (list == null) {
            list = new ArrayList<>();
            accounts.put(app, list);
        }
        return list;
    }

    /** The purchases the app's account owns (a copy). */
    public List<Purchase> ownedPurchases() {
        synchronized (accounts) {
            return new ArrayList<>(account(appContext));
        }
    }

    // startConnection(listener): answers onBillingSetupFinished on the main Looper
    public void f(MultiHandler setupListener) {
        if (state == CONNECTED) {
            handler.post(() -> setupListener.onBillingSetupFinished(new f_2(0)));
            return;
        }
        if (state == CLOSED) {
            handler.post(() -> setupListener.onBillingSetupFinished(u_2.k));
            return;
        }
        state = CONNECTING;
        handler.post(() -> {
            Integer code;
            synchronized (accounts) {
                code = nextResponseCodes.remove(appContext);
            }
            int responseCode = code == null ? 0 : code;
            state = responseCode == 0 ? CONNECTED : DISCONNECTED;
            setupListener.onBillingSetupFinished(new f_2(responseCode));
        });
    }

    // endConnection(): drops answers still waiting
    public void b() {
        state = CLOSED;
        handler.removeCallbacksAndMessages(null);
    }

    // isReady()
    public boolean c() {
        return state == CONNECTED;
    }

    // logs a failed billing operation (reason, operation, result)
    public void u(int reason, int operation, f_2 result) {
        p0_2.f("BillingClient", "Billing operation " + operation + " failed, reason " + reason
                + ", response code " + result.a);
    }

    // the result when an operation could not be started
    public f_2 h() {
        return state == DISCONNECTED || state == CLOSED ? u_2.k : new f_2(6);
    }

    // UI-thread handler
    public Handler s() {
        return handler;
    }

    // the executor of background operations; here it runs them on the main Looper
    public Executor k() {
        return handler::post;
    }

    // runs callable on executor, and onTimeout when it has not ended after timeout ms; null when
    // it cannot be started
    public static Future<?> g(Callable<?> callable, long timeout, Runnable onTimeout, Handler handler, Executor executor) {
        FutureTask<?> task = new FutureTask<>(callable);
        try {
            executor.execute(task);
        } catch (RuntimeException e) {
            return null;
        }
        handler.postDelayed(() -> {
            if (task.cancel(true)) {
                onTimeout.run();
            }
        }, timeout);
        return task;
    }

    // queryProductDetailsAsync(params, listener): details of the asked products the store offers
    public void e(MultiHandler params, BillingCallbacks detailsListener) {
        if (!c()) {
            handler.post(() -> detailsListener.onProductDetailsResponse(u_2.k, new ArrayList<>()));
            return;
        }
        ArrayList<h_2> details = new ArrayList<>();
        for (Object item : (List<?>) params.getDelegate()) {
            i_2 product = (i_2) item;
            for (String offered : CATALOGUE) {
                if (offered.equals(product.productId)) {
                    details.add(new h_2(offered, appContext.getPackageName(), "offer-" + offered));
                }
            }
        }
        handler.post(() -> detailsListener.onProductDetailsResponse(new f_2(0), details));
    }

    // launchBillingFlow(activity, params): nobody pays here, so the flow ends USER_CANCELED unless
    // the account already holds a purchase of the product (put in by a test), then OK with it.
    public f_2 d(Activity activity, e_2 params) {
        if (!c()) {
            deliverPurchases(u_2.k, null);
            return u_2.k;
        }
        // The activity is never used here: no purchase screen opens, unlike the library, which
        // starts its own activity for the flow.
        String productId = ((d) params.t.get(0)).a.productId;
        List<Purchase> bought = new ArrayList<>();
        for (Purchase purchase : ownedPurchases()) {
            if (purchase.a().contains(productId)) {
                bought.add(purchase);
            }
        }
        if (bought.isEmpty()) {
            deliverPurchases(new f_2(1), null);
        } else {
            deliverPurchases(new f_2(0), Collections.unmodifiableList(bought));
        }
        return new f_2(0);
    }

    private void deliverPurchases(f_2 result, List<Purchase> purchases) {
        if (listener != null) {
            handler.post(() -> listener.onPurchasesUpdated(result, purchases));
        }
    }

    // acknowledgePurchase(params, listener)
    public void a(a_2 params, UiActionHandler ackListener) {
        f_2 result;
        if (!c()) {
            result = u_2.k;
        } else {
            result = new f_2(8); // ITEM_NOT_OWNED
            for (Purchase purchase : ownedPurchases()) {
                if (purchase.c.optString("purchaseToken").equals(params.s)) {
                    try {
                        // Unlike the library, this stub sends nothing to Play and only sets the
                        // stored purchase's acknowledged flag.
                        purchase.c.put("acknowledged", true);
                    } catch (JSONException e) {
                        throw new IllegalStateException(e);
                    }
                    result = new f_2(0);
                }
            }
        }
        f_2 answer = result;
        handler.post(() -> ackListener.acknowledgeResponse(answer));
    }
}
