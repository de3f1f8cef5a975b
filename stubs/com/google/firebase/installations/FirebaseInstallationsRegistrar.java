// Stand-in for Firebase: FirebaseInstallationsRegistrar (its component factory).
package com.google.firebase.installations;

import android.content.Context;

public final class FirebaseInstallationsRegistrar {
    public static FirebaseInstallations a(H1.o_2 container) {
        return new FirebaseInstallations((Context) container.b(Context.class));
    }
}
