// Stand-in for Google Mobile Ads: AdRequest and its Builder (keeps keywords and network extras).
package com.google.android.gms.ads;

import android.os.Bundle;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class AdRequest {
    private final Set<String> keywords;
    private final Bundle networkExtras;

    AdRequest(Builder builder) {
        this.keywords = Collections.unmodifiableSet(new HashSet<>(builder.a.a));
        this.networkExtras = new Bundle(builder.a.b);
    }

    public Set<String> getKeywords() {
        return keywords;
    }

    public Bundle getNetworkExtrasBundle(Class<?> adapterClass) {
        return networkExtras.getBundle(adapterClass.getName());
    }

    public static final class Builder {
        // the internal request builder
        final H1.A0_2 a = new H1.A0_2();

        public Builder addNetworkExtrasBundle(Class<?> adapterClass, Bundle extras) {
            a.b.putBundle(adapterClass.getName(), extras);
            return this;
        }

        public Builder addKeyword(String keyword) {
            a.a.add(keyword);
            return this;
        }

        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
