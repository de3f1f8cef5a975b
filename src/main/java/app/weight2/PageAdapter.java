/*
 * Supplies three settings pages. a() reports the page count, and createFragment builds a new
 * fragment for each requested position.
 */
package app.weight2;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.c_2;

import app.core.SettingsFragment;
import app.core.ThemePreferencesFragment;
import app.core.WeighingPreferencesFragment;

import de.zalrerio.personenwaage.fragment.FragmentConfig;

public final class PageAdapter extends c_2 {

    /**
     * This count must match the cases in createFragment, or pages will be missing or repeated.
     */
    public final int pageCount = 3;

    public PageAdapter(FragmentConfig config) {
        super(config);
    }

    @Override
    public final int a() {
        return pageCount;
    }

    /**
     * Page 0 weighing settings, 1 theme settings, 2 premium settings.
     */
    @Override
    public final Fragment createFragment(int position) {
        switch (position) {
            case 0:
                return new WeighingPreferencesFragment();
            case 1:
                return new ThemePreferencesFragment();
            // Position 2 and any other unmatched position land here, so an out-of-range position
            // still yields a SettingsFragment.
            default:
                return new SettingsFragment();
        }
    }
}
