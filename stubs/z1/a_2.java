// Stand-in for Firebase transport: PriorityMapping between m1.c_2 and its stored int.
package z1;

import com.google.android.gms.internal.measurement.M_2;

import m1.c_2;

public final class a_2 {
    private a_2() {
    }

    // toInt(priority)
    public static int a(c_2 priority) {
        return priority.ordinal();
    }

    // valueOf(int): throws for an unknown value
    public static c_2 b(int value) {
        c_2[] all = c_2.values();
        if (value < 0 || value >= all.length) {
            throw new IllegalArgumentException(M_2.l("Unknown Priority for value ", value));
        }
        return all[value];
    }
}
