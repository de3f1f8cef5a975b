/*
 * Inflates the main layout without a parent and collects its views through
 * EntryDialogBinding.find, so the first missing view throws with its resource name.
 */
package databinding;

import android.view.LayoutInflater;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.gms.ads.AdView;
import com.google.android.material.navigation.NavigationView;

import de.zalrerio.personenwaage.R;

/**
 * View binding of activity_main: the drawer (also the root) with the toolbar, the nav host, the
 * ad and the navigation view.
 */
public final class ActivityMainBinding {
    public DrawerLayout root;
    public DrawerLayout drawerLayout;
    public Toolbar toolbar;
    public AdView adView;
    public NavigationView navView;

    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        DrawerLayout root = (DrawerLayout) inflater.inflate(R.layout.activity_main, null, false);
        ActivityMainBinding binding = new ActivityMainBinding();
        binding.root = root;
        // The root is the drawer itself, so root and drawerLayout hold the same object.
        binding.drawerLayout = root;
        binding.toolbar = EntryDialogBinding.find(root, R.id.toolbar);
        // The result is dropped: this lookup only checks that the nav host exists, and throws if
        // it does not.
        EntryDialogBinding.find(root, R.id.nav_host_fragment);
        binding.adView = EntryDialogBinding.find(root, R.id.adView);
        binding.navView = EntryDialogBinding.find(root, R.id.nav_view);
        return binding;
    }
}
