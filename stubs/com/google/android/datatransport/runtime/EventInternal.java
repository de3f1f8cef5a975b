// Stand-in for Firebase transport: EventInternal (one stored event with its metadata) and its builder.
package com.google.android.datatransport.runtime;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class EventInternal {
    public final String transportName;
    public final byte[] payload;
    public final long eventMillis;
    public final long uptimeMillis;
    public final Integer code;
    public final Map<String, String> metadata;

    public EventInternal(String transportName, byte[] payload, long eventMillis, long uptimeMillis, Integer code,
                         Map<String, String> metadata) {
        this.transportName = transportName;
        this.payload = payload;
        this.eventMillis = eventMillis;
        this.uptimeMillis = uptimeMillis;
        this.code = code;
        this.metadata = Collections.unmodifiableMap(new HashMap<>(metadata));
    }

    // toBuilder()
    public Builder c() {
        return new Builder(this);
    }

    /**
     * Unlike the library, which also offers a static EventInternal.builder(), this stub makes a
     * builder only through c(), so every field but the metadata comes from an existing event.
     */
    public static final class Builder {
        private final EventInternal from;
        private final Map<String, String> metadata;

        Builder(EventInternal from) {
            this.from = from;
            this.metadata = new HashMap<>(from.metadata);
        }

        // addMetadata(name, value)
        public Builder a(String name, String value) {
            metadata.put(name, value);
            return this;
        }

        // build()
        public EventInternal c() {
            return new EventInternal(from.transportName, from.payload, from.eventMillis, from.uptimeMillis, from.code, metadata);
        }
    }
}
