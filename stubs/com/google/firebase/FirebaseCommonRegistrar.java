// Stand-in for Firebase: FirebaseCommonRegistrar (user-agent value cleaning).
package com.google.firebase;

public final class FirebaseCommonRegistrar {
    // safeValue(): spaces and slashes become underscores
    public static String a(String value) {
        return value.replace(' ', '_').replace('/', '_');
    }
}
