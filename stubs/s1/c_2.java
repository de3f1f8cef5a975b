// Stand-in for Firebase transport: LogEventDropped.Reason (only the reason the code names).
package s1;

public enum c_2 {
    INVALID_PAYLOD(5);

    // the stored reason number
    public final int number;

    c_2(int number) {
        this.number = number;
    }
}
