/*
 * Stand-in for AndroidX Fragment. It hands its lifecycle on to the platform android.app.Fragment
 * (added and swapped through the activity's android.app.FragmentManager) and adds the AndroidX
 * members that this project calls: the lifecycle owners, requireActivity and the short-named
 * hooks H (onCreate), J (onDestroy) and U (the "called through" flag those hooks set).
 */
package androidx.fragment.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.LiveData;

public class Fragment extends android.app.Fragment implements LifecycleOwner {
    public boolean U;
    private final LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);
    private ViewLifecycleOwner viewLifecycleOwner;
    private final LiveData<LifecycleOwner> viewLifecycleOwnerLiveData = new LiveData<>();

    @Override
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    /** The view's lifecycle owner; made when first asked for, so onCreateView may use it. */
    public LifecycleOwner getViewLifecycleOwner() {
        // Never throws here; AndroidX throws IllegalStateException when asked outside the time the
        // fragment has a view.
        if (viewLifecycleOwner == null) {
            viewLifecycleOwner = new ViewLifecycleOwner();
        }
        return viewLifecycleOwner;
    }

    /** The view's lifecycle owner as it comes and goes (getViewLifecycleOwnerLiveData). */
    public LiveData<LifecycleOwner> v() {
        return viewLifecycleOwnerLiveData;
    }

    public final AppCompatActivity requireActivity() {
        Activity activity = getActivity();
        if (activity == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to an activity.");
        }
        // Cast to AppCompatActivity, where AndroidX returns a FragmentActivity; another activity
        // type throws ClassCastException here.
        return (AppCompatActivity) activity;
    }

    /** requireContext. */
    public final Context X() {
        Context context = getContext();
        if (context == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to a context.");
        }
        return context;
    }

    /** getContext. */
    public final Context s() {
        return getContext();
    }

    /** startActivity. */
    public final void e0(Intent intent) {
        startActivity(intent);
    }

    public void H(Bundle savedInstanceState) {
    }

    public void J() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        H(savedInstanceState);
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getViewLifecycleOwner();
        viewLifecycleOwner.registry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
        viewLifecycleOwnerLiveData.setValue(viewLifecycleOwner);
    }

    @Override
    public void onStart() {
        super.onStart();
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START);
        if (viewLifecycleOwner != null) {
            viewLifecycleOwner.registry.handleLifecycleEvent(Lifecycle.Event.ON_START);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        if (viewLifecycleOwner != null) {
            viewLifecycleOwner.registry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        }
    }

    @Override
    public void onPause() {
        if (viewLifecycleOwner != null) {
            viewLifecycleOwner.registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
        }
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
        super.onPause();
    }

    @Override
    public void onStop() {
        if (viewLifecycleOwner != null) {
            viewLifecycleOwner.registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        }
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        if (viewLifecycleOwner != null) {
            viewLifecycleOwner.registry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
            viewLifecycleOwner = null;
            viewLifecycleOwnerLiveData.setValue(null);
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        J();
        // Owners hear ON_DESTROY only after onDestroy and J have run; AndroidX dispatches it
        // before calling onDestroy.
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
    }

    /** The lifecycle of the fragment's view, from onViewCreated to onDestroyView. */
    private static final class ViewLifecycleOwner implements LifecycleOwner {
        final LifecycleRegistry registry = new LifecycleRegistry(this);

        @Override
        public Lifecycle getLifecycle() {
            return registry;
        }
    }
}
