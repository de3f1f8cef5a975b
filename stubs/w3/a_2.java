// Stand-in for Firebase: LibraryVersion of one library (nothing reads its name and version here).
package w3;

public final class a_2 {
    public a_2(String name, String version) {
    }
}
