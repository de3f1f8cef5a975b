// Stand-in for a Firebase singleton component (a Kotlin object).
package h3;

public final class i_2 {
    public static final i_2 INSTANCE = new i_2();

    private i_2() {
    }
}
