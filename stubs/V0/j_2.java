/*
 * Stand-in for AndroidX WorkManager's WorkGenerationalId: a work spec id and its generation.
 */
package V0;

public final class j_2 {
    // workSpecId
    public final String a;
    public final int generation;

    public j_2(String a, int generation) {
        this.a = a;
        this.generation = generation;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof j_2 && ((j_2) other).a.equals(a) && ((j_2) other).generation == generation;
    }

    @Override
    public int hashCode() {
        return 31 * a.hashCode() + generation;
    }
}
