/*
 * Preference screen for the premium purchase and the ad-free option, and home of the billing
 * client. H builds the client with billingCallbacks as its listener, and J calls b() on it if one
 * exists. g0 loads the preferences, caches the two used here and stores this fragment in their w
 * field. a() then reacts to clicks on either one. Premium state lives in shared preferences under
 * "premium_version": setPremiumVersion writes it, while g0 and DelayedUiTask read it to adjust the
 * display.
 */
package app.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.preference.CheckBoxPreference;
import androidx.preference.Preference;
import androidx.preference.PreferenceManager;

import app.handler.MultiHandler;

import de.zalrerio.personenwaage.MainActivity;

import kotlin.jvm.internal.Intrinsics;

import de.zalrerio.personenwaage.R;

public final class SettingsFragment extends l0.q_2 implements l0.k_2 {
    /**
     * Assigned in H. J checks it for null, but every other reader throws the
     * uninitialized-property exception if H has not run.
     */
    public Z0.c_2 billingClient;
    public int counter;
    /**
     * Both are set in onAttach. context is the attach Context cast to AppCompatActivity, so a host
     * of any other type makes onAttach throw ClassCastException.
     */
    public AppCompatActivity activity;
    public AppCompatActivity context;
    public SharedPreferences sharedPreferences;
    public CheckBoxPreference prefAdfree;
    public Preference prefVersion;
    public final String logTag = "FragmentConfig3";
    /**
     * Built with this fragment, so the callbacks can reach its fields. H installs it as the
     * client's listener.
     */
    public final BillingCallbacks billingCallbacks = new BillingCallbacks(this);

    /**
     * Maps a billing response code to its name for log messages. Example: 7 gives
     * "ITEM_ALREADY_OWNED"; any code outside -3 to 8 gives an empty string.
     */
    public static final String billingResponseName(int responseCode) {
        switch (responseCode) {
            case -3:
                return "SERVICE_TIMEOUT";
            case -2:
                return "FEATURE_NOT_SUPPORTED";
            case -1:
                return "SERVICE_DISCONNECTED";
            case 0:
                return "OK";
            case 1:
                return "USER_CANCELED";
            case 2:
                return "SERVICE_UNAVAILABLE";
            case 3:
                return "BILLING_UNAVAILABLE";
            case 4:
                return "ITEM_UNAVAILABLE";
            case 5:
                return "DEVELOPER_ERROR";
            case 6:
                return "ERROR";
            case 7:
                return "ITEM_ALREADY_OWNED";
            case 8:
                return "ITEM_NOT_OWNED";
            default:
                return "";
        }
    }

    @Override
    public final void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        this.activity = requireActivity();
        this.context = (AppCompatActivity) context;
    }

    @Override
    public final void H(Bundle bundle) {
        super.H(bundle);
        Log.d(this.logTag, "InitializeBillingClient: Start");
        d3.b_2 pendingPurchases = new d3.b_2(13);
        AppCompatActivity context = this.context;
        if (context == null) {
            Intrinsics.throwUninitializedPropertyAccessException("context");
            throw null;
        }
        Z0.b_2 builder = new Z0.b_2(context);
        builder.c = this.billingCallbacks;
        builder.b = pendingPurchases;
        if ((BillingCallbacks) builder.c == null) {
            throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
        }
        if ((d3.b_2) builder.b == null) {
            throw new IllegalArgumentException("Pending purchases for one-time products must be supported.");
        }
        ((d3.b_2) builder.b).getClass();
        Z0.c_2 client;
        if ((BillingCallbacks) builder.c != null) {
            d3.b_2 pending = (d3.b_2) builder.b;
            BillingCallbacks listener = (BillingCallbacks) builder.c;
            client = builder.a() ? new Z0.p_2(pending, context, listener) : new Z0.c_2(pending, context, listener);
        } else {
            d3.b_2 pending = (d3.b_2) builder.b;
            client = builder.a() ? new Z0.p_2(pending, context) : new Z0.c_2(pending, context);
        }
        this.billingClient = client;
    }

    @Override
    public final void J() {
        // The null check lets J finish without the uninitialized-property exception when H never
        // assigned a client.
        if (this.billingClient != null) {
            Log.d(this.logTag, "InitializeBillingClient: Stop");
            Z0.c_2 client = this.billingClient;
            if (client != null) {
                client.b();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("billingClient");
                throw null;
            }
        }
        this.U = true;
    }

    @Override
    public final void a(Preference preference) {
        Preference prefVersion = this.prefVersion;
        if (prefVersion == null) {
            Intrinsics.throwUninitializedPropertyAccessException("prefVersion");
            throw null;
        }
        boolean equals = preference.equals(prefVersion);
        String str = this.logTag;
        if (equals) {
            Log.d(str, "onPreferenceClick: PrefVersion");
            Log.d(str, "establishConnection: ");
            Z0.c_2 client = this.billingClient;
            if (client == null) {
                Intrinsics.throwUninitializedPropertyAccessException("billingClient");
                throw null;
            }
            // The premium entry only passes a MultiHandler of kind 2 to the client's f method.
            client.f(new MultiHandler(this, 2));
        } else {
            CheckBoxPreference prefAdfree = this.prefAdfree;
            if (prefAdfree == null) {
                Intrinsics.throwUninitializedPropertyAccessException("prefAdfree");
                throw null;
            }
            if (preference.equals(prefAdfree)) {
                Log.d(str, "onPreferenceClick: PrefAdfree");
                AppCompatActivity activity = this.activity;
                if (activity == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("activity");
                    throw null;
                }
                // The host activity must be a MainActivity, or this cast throws. The stored
                // ad-free choice is read from the activity's own preferences object, not from this
                // fragment's.
                MainActivity mainActivity = (MainActivity) activity;
                SharedPreferences preferences = mainActivity.sharedPreferences;
                if (preferences == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
                    throw null;
                }
                // The assignment stores the flag on the activity and then branches on it. An ad is
                // loaded only when none has been loaded yet.
                if (mainActivity.isAdfree = preferences.getBoolean("pref_adfree", false)) {
                    View adView = mainActivity.adView;
                    if (adView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("adView");
                        throw null;
                    }
                    adView.setVisibility(View.GONE);
                } else {
                    View adView = mainActivity.adView;
                    if (adView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("adView");
                        throw null;
                    }
                    adView.setVisibility(View.VISIBLE);
                    if (!mainActivity.adLoaded) {
                        mainActivity.loadAd();
                    }
                }
            }
        }
    }

    @Override
    public final void g0(String str) {
        Log.d(this.logTag, "onCreatePreferences: ");
        Context contextW = requireActivity();
        // Opens the default shared-preferences file by its name in private mode.
        this.sharedPreferences = contextW.getSharedPreferences(PreferenceManager.getDefaultSharedPreferencesName(contextW), Context.MODE_PRIVATE);
        h0(str, R.xml.premium_preferences);
        Preference preferenceF0 = f0("premium");
        Intrinsics.checkNotNull(preferenceF0);
        this.prefVersion = preferenceF0;
        preferenceF0.w = this;
        Preference preferenceF02 = f0("pref_adfree");
        Intrinsics.checkNotNull(preferenceF02);
        // The pref_adfree entry in the XML must be a CheckBoxPreference, or this cast throws.
        this.prefAdfree = (CheckBoxPreference) preferenceF02;
        // Both cached preferences now hold this fragment in w, and a() tells them apart by
        // equality.
        preferenceF02.w = this;
        SharedPreferences sharedPreferences = this.sharedPreferences;
        if (sharedPreferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
            throw null;
        }
        // A stored true only adds the premium display. A stored false leaves the preferences as
        // loaded from the XML.
        if (sharedPreferences.getBoolean("premium_version", false)) {
            Preference preference = this.prefVersion;
            if (preference == null) {
                Intrinsics.throwUninitializedPropertyAccessException("prefVersion");
                throw null;
            }
            preference.x("Premium-Version ist aktiviert");
            CheckBoxPreference checkBoxPreference = this.prefAdfree;
            if (checkBoxPreference == null) {
                Intrinsics.throwUninitializedPropertyAccessException("prefAdfree");
                throw null;
            }
            if (!checkBoxPreference.G) {
                checkBoxPreference.G = true;
                checkBoxPreference.j(checkBoxPreference.y());
                checkBoxPreference.i();
            }
            Preference preference2 = this.prefAdfree;
            if (preference2 != null) {
                preference2.x("");
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("prefAdfree");
                throw null;
            }
        }
    }

    /**
     * Writes the flag under the key that g0 and DelayedUiTask read. The displayed preferences
     * change only when a kind-1 DelayedUiTask runs later or g0 runs again.
     */
    public final void setPremiumVersion(boolean premium) {
        SharedPreferences sharedPreferences = this.sharedPreferences;
        if (sharedPreferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
            throw null;
        }
        SharedPreferences.Editor editorEdit = sharedPreferences.edit();
        editorEdit.putBoolean("premium_version", premium);
        editorEdit.apply();
        editorEdit.commit();
    }

    /**
     * Shows the kind-0 alert half a second later on the main looper, so callers do not have to be
     * on the UI thread.
     */
    public final void showConnectionError() {
        new Handler(Looper.getMainLooper()).postDelayed(new DelayedUiTask(this, 0), 500L);
    }
}
