/*
 * Builds the settings screen from fragment_config: a tab for each loop position, labelled from
 * TAB_TEXTS by that position, plus a link in each direction, so tab taps move the pager and page
 * changes reach CallbackDispatcher kind 0. Order matters in onCreateView: tabs and listeners
 * first, then the start page, then the adapter.
 */
package de.zalrerio.personenwaage.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import app.core.CallbackDispatcher;
import app.core.FragmentConfigHolder;
import app.weight2.PageAdapter;

import de.zalrerio.personenwaage.R;

import org.jetbrains.annotations.NotNull;

/**
 * Settings screen: tabs over a pager of the three settings pages. The selected tab follows the
 * page and a tab selects its page. It starts on the page given in the argument "tab".
 */
public final class FragmentConfig extends Fragment {

    public final String TAG = "FragmentConfig";

    /**
     * Indexed by tab position: 0 is "Wiegen", 1 is "Design" and 2 is "Premium".
     */
    public static final String[] TAB_TEXTS = {"Wiegen", "Design", "Premium"};

    public TabLayout tabLayout;
    public ViewPager2 viewPager;

    @Nullable
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        Log.d(TAG, "onCreateView: ");

        View view = inflater.inflate(R.layout.fragment_config, container, false);
        tabLayout = view.findViewById(R.id.tab_layout);
        viewPager = view.findViewById(R.id.view_pager);

        PageAdapter pageAdapter = new PageAdapter(this);
        FragmentConfigHolder tabConfiguration = new FragmentConfigHolder(this);
        for (int position = 0; position < pageAdapter.a(); position++) {
            U2.g tab = tabLayout.newTab();
            tabConfiguration.a(tab, position, TAB_TEXTS);
            tabLayout.addTab(tab);
        }
        // The tab's position is used as the page index, so tapping tab 2 shows page 2.
        tabLayout.addOnTabSelectedListener(tab -> viewPager.setCurrentItem(tab.position));
        viewPager.registerOnPageChangeCallback(new CallbackDispatcher(this, 0));

        // The start page is set before the adapter, so only that page is created.
        Bundle arguments = getArguments();
        // An argument "tab" of 2 opens the third page; with no arguments or no such key, the first
        // page is shown.
        viewPager.setCurrentItem(arguments != null ? arguments.getInt("tab", 0) : 0);
        viewPager.setAdapter(pageAdapter);

        return view;
    }

}
