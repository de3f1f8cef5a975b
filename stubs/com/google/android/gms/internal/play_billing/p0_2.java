// Stand-in for the billing library's logger (zzb.zzk): a warning line.
package com.google.android.gms.internal.play_billing;

import android.util.Log;

public final class p0_2 {
    public static void f(String tag, String message) {
        Log.w(tag, message);
    }
}
