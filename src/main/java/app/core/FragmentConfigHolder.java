/*
 * Holds one FragmentConfig reference as a U2.c_2; the reference is final and is set only by the
 * constructor.
 */
package app.core;

import de.zalrerio.personenwaage.fragment.FragmentConfig;

public final class FragmentConfigHolder implements U2.c_2 {
    public final FragmentConfig fragmentConfig;

    public FragmentConfigHolder(FragmentConfig fragmentConfig) {
        this.fragmentConfig = fragmentConfig;
    }
}
