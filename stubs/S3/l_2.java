// Stand-in for kotlin.Unit as the library code names it: the one "no value" result.
package S3;

public final class l_2 {
    // the single instance
    public static final l_2 a = new l_2();

    private l_2() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
