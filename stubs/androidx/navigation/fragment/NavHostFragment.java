/*
 * Stand-in for AndroidX Navigation's NavHostFragment: the fragment of the layout's nav host. It
 * reads app:navGraph when inflated, builds its NavController with the library's setup code
 * (ComponentFactory kind 7), shows destinations in its own container view and puts the
 * controller on that view for findNavController. The short-named members are the ones that setup
 * code reads.
 */
package androidx.navigation.fragment;

import android.app.FragmentManager;
import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.V_2;
import androidx.lifecycle.W_2;
import androidx.navigation.NavController;

import androidx.savedstate.SavedStateRegistryController;
import app.navigation.ComponentFactory;

public class NavHostFragment extends Fragment implements W_2 {
    /** the fragment's lifecycle (registry) */
    public final LifecycleHandle f0 = new LifecycleHandle();
    /** saved state registry controller; its t is the registry */
    public final SavedStateRegistryController i0 = new SavedStateRegistryController();
    /** graph id */
    public int o0;
    /** arguments */
    public Bundle w;
    /** the fragment's (container) id */
    public int N;
    private final V_2 viewModelStore = new V_2();
    private NavController navController;

    /** The fragment's lifecycle under its short names: a = addObserver, f = removeObserver. */
    public final class LifecycleHandle {
        public void a(LifecycleObserver observer) {
            getLifecycle().addObserver(observer);
        }

        public void f(LifecycleObserver observer) {
            getLifecycle().removeObserver(observer);
        }
    }

    @Override
    public void onInflate(Context context, AttributeSet attrs, Bundle savedInstanceState) {
        super.onInflate(context, attrs, savedInstanceState);
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            // Matches the attribute by name only and ignores defaultNavHost, which the library
            // also reads from the layout.
            if ("navGraph".equals(attrs.getAttributeName(i))) {
                o0 = attrs.getAttributeResourceValue(i, 0);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        i0.t.restore(savedInstanceState);
        w = getArguments();
        N = getId();
        navController = (NavController) new ComponentFactory(this, 7).invoke();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The library creates a FragmentContainerView here, but this uses a plain FrameLayout.
        FrameLayout view = new FrameLayout(inflater.getContext());
        view.setId(((j0.f_2) navController.u.getNavigator("fragment")).containerId);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The library also puts the controller on the parent view when that parent carries the
        // fragment's own id, but here only this view gets it.
        view.setTag(navController);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        i0.t.save(outState);
    }

    public NavController getNavController() {
        return navController;
    }

    /** getLifecycle */
    public LifecycleHandle h() {
        return f0;
    }

    /** getChildFragmentManager */
    public FragmentManager q() {
        return getChildFragmentManager();
    }

    /** getViewModelStore */
    @Override
    public V_2 f() {
        return viewModelStore;
    }
}
