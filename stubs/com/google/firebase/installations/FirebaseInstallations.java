// Stand-in for Firebase: FirebaseInstallations of an app (no backend here).
package com.google.firebase.installations;

import android.content.Context;

public final class FirebaseInstallations {
    /**
     * The context is ignored and no installation id is ever made, unlike Firebase, which registers
     * ids with its backend.
     */
    public FirebaseInstallations(Context context) {
    }
}
