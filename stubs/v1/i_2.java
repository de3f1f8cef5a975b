// Stand-in for Firebase transport: Uploader, here only its two stores.
package v1;

public final class i_2 {
    // event store
    public final w1.i_2 c;
    // client health metrics store
    public final w1.i_2 i;

    public i_2(w1.i_2 eventStore, w1.i_2 clientHealthMetricsStore) {
        this.c = eventStore;
        this.i = clientHealthMetricsStore;
    }
}
