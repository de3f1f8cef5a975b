/*
 * Stand-in for AndroidX WorkManager's WorkManagerTaskExecutor (under the name the code uses).
 */
package com.google.android.gms.internal.ads;

public final class qd {
    // serialTaskExecutor
    public final W0.g s = new W0.g();
}
