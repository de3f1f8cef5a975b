/*
 * Stand-in for MPAndroidChart's Utils: c(dp) = convertDpToPixel.
 */
package l1;

import android.content.res.Resources;

public final class i_2 {
    // convertDpToPixel
    public static float c(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }
}
