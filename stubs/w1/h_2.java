// Stand-in for Firebase transport: one metadata entry (name, value) read from event_metadata.
package w1;

public final class h_2 {
    // name
    public final String a;
    // value
    public final String b;

    public h_2(String name, String value) {
        this.a = name;
        this.b = value;
    }
}
