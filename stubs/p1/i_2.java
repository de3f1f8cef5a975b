// Stand-in for Firebase transport: TransportContext (backend name, extras, priority) and its builder.
package p1;

public final class i_2 {
    // backend name
    public final String a;
    // extras, may be null
    public final byte[] b;
    // priority
    public final model.Priority c;

    /**
     * No equals or hashCode is defined, so contexts compare by identity, unlike Firebase's
     * value-based TransportContext.
     */
    i_2(String backendName, byte[] extras, model.Priority priority) {
        this.a = backendName;
        this.b = extras;
        this.c = priority;
    }

    // builder(), priority DEFAULT
    public static Builder a() {
        Builder builder = new Builder();
        builder.u = model.Priority.DEFAULT;
        return builder;
    }

    public static final class Builder {
        private String backendName;
        // extras
        public byte[] t;
        // priority
        public model.Priority u;

        // setBackendName()
        public Builder v(String name) {
            if (name == null) {
                throw new NullPointerException("Null backendName");
            }
            this.backendName = name;
            return this;
        }

        // build()
        public i_2 e() {
            if (backendName == null || u == null) {
                throw new IllegalStateException("Missing required properties:" + (backendName == null ? " backendName" : "")
                        + (u == null ? " priority" : ""));
            }
            return new i_2(backendName, t, u);
        }
    }
}
