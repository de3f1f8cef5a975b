// Stand-in for Google Mobile Ads: the internal ad request builder (network extras, test devices).
package H1;

import android.os.Bundle;

import java.util.HashSet;

public final class A0_2 {
    // network extras, keyed by adapter class name
    public final Bundle b = new Bundle();
    // test device ids
    public final HashSet<String> d = new HashSet<>();
}
