/*
 * Stand-in for AppCompat's AppCompatDelegateImpl.PanelFeatureState: a is the feature id, h the
 * panel's menu.
 */
package f;

import k.k_2;

public final class x_2 {
    /** featureId */
    public int a;
    /** menu */
    public k_2 h;
    public boolean isOpen;
}
