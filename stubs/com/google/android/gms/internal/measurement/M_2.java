// Stand-in for a Play services string helper: string joins the compiler folded into one class.
package com.google.android.gms.internal.measurement;

public final class M_2 {
    public static String l(String text, int value) {
        return text + value;
    }

    public static String m(String first, String second) {
        return first + second;
    }
}
