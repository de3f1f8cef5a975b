// Stand-in for Firebase: Qualified, the type a component is asked for.
package g3;

public final class q_2 {
    public final Class<?> type;

    private q_2(Class<?> type) {
        this.type = type;
    }

    // Qualified.unqualified(type)
    public static q_2 a(Class<?> type) {
        return new q_2(type);
    }
}
