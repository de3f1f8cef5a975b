// Stand-in for Firebase: LibraryVersion (name and version of one library).
package w3;

public final class a_2 {
    public final String a;
    public final String b;

    public a_2(String name, String version) {
        this.a = name;
        this.b = version;
    }
}
