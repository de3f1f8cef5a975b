/*
 * Stand-in for MPAndroidChart's LineData.
 */
package e1;

import java.util.List;

public class h_2 extends f_2 {
    public h_2(List<? extends i_2> sets) {
        super(sets);
    }
}
