/*
 * Routes page-change events by kind. Kind 0 makes the tab layout of a FragmentConfig follow the
 * position, kind 1 fans out to a list of further callbacks, and kind 2 calls b(false) on its
 * target. Not every kind handles every event: only kind 1 reacts to b, and only kinds 1 and 2
 * react to a.
 */
package app.core;

import com.google.android.material.tabs.TabLayout;

import de.zalrerio.personenwaage.fragment.FragmentConfig;

import java.util.ArrayList;
import java.util.ConcurrentModificationException;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

/**
 * Page change callback whose behaviour depends on kind: 0 selects the matching tab of a
 * FragmentConfig, 1 forwards to a list of callbacks, 2 notifies an adapter helper.
 */
public final class CallbackDispatcher extends J0.i_2 {
    public final int kind;
    /**
     * Its type must match kind: FragmentConfig for 0, an ArrayList of J0.i_2 for 1, or
     * androidx.viewpager2.adapter.b_2 for 2. Otherwise the cast in the chosen branch throws
     * ClassCastException.
     */
    public final Object target;

    public CallbackDispatcher(Object target, int kind) {
        super();
        this.kind = kind;
        this.target = target;
    }

    @Override // J0.i_2
    public final void a(int state) {
        switch (this.kind) {
            case 0:
            default:
                return;
            case 1:
                try {
                    // The ArrayList iterator is fail-fast, so a callback that adds or removes
                    // entries during this loop makes next() throw ConcurrentModificationException.
                    Iterator it = ((ArrayList) this.target).iterator();
                    while (it.hasNext()) {
                        ((J0.i_2) it.next()).a(state);
                    }
                    return;
                } catch (ConcurrentModificationException e) {
                    throw new IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", e);
                }
            case 2:
                ((androidx.viewpager2.adapter.b_2) this.target).b(false);
                return;
        }
    }

    @Override // J0.i_2
    public final void b(int position, float positionOffset, int positionOffsetPixels) {
        switch (this.kind) {
            case 0:
            default:
                return;
            case 1:
                try {
                    Iterator it = ((ArrayList) this.target).iterator();
                    while (it.hasNext()) {
                        ((J0.i_2) it.next()).b(position, positionOffset, positionOffsetPixels);
                    }
                    return;
                } catch (ConcurrentModificationException e) {
                    throw new IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", e);
                }
        }
    }

    @Override // J0.i_2
    public final void c(int position) {
        switch (this.kind) {
            case 0:
                // A null tabLayout throws UninitializedPropertyAccessException, so this branch
                // must only run after FragmentConfig has set that field.
                TabLayout tabLayout = ((FragmentConfig) this.target).tabLayout;
                U2.g tab = null;
                if (tabLayout == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("tabLayout");
                    throw null;
                }
                // Out-of-range positions leave tab null and the event is dropped; with three tabs,
                // position 3 does nothing.
                if (position >= 0 && position < tabLayout.getTabCount()) {
                    tab = tabLayout.r.get(position);
                }
                if (tab != null) {
                    TabLayout tabLayout2 = tab.f;
                    if (tabLayout2 == null) {
                        throw new IllegalArgumentException("Tab not attached to a TabLayout");
                    }
                    tabLayout2.g(tab);
                    return;
                }
                return;
            case 1:
                try {
                    Iterator it = ((ArrayList) this.target).iterator();
                    while (it.hasNext()) {
                        ((J0.i_2) it.next()).c(position);
                    }
                    return;
                } catch (ConcurrentModificationException e) {
                    throw new IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", e);
                }
            // Every kind other than 0 and 1 lands here, so kind 2 reacts to both a and c with the
            // same b(false) call.
            default:
                ((androidx.viewpager2.adapter.b_2) this.target).b(false);
                return;
        }
    }

    /**
     * Builds the kind 1 fan-out with an empty list; callbacks only receive events once they are
     * added to target.
     */
    public CallbackDispatcher() {
        super();
        this.kind = 1;
        this.target = new ArrayList(3);
    }
}
