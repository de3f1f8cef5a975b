/*
 * Stand-in for AndroidX Navigation's NavController (NavHostController): keeps the back stack of
 * destinations, shows the top one through its navigator, pops it, navigates up and tells
 * destination-changed listeners. The short-named fields are the ones the project's setup code
 * (ComponentFactory kinds 5 and 7) reads and writes.
 */
package androidx.navigation;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.LifecycleEventObserver;
import androidx.navigation.fragment.NavHostFragment;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import app.navigation.ComponentFactory;
import h0.E_2;
import h0.h_2;
import h0.p_2;
import kotlin.Lazy;
import kotlin.LazyKt;

public class NavController {
    static final String KEY_BACK_STACK = "android-support-nav:controller:backStack";

    /** context */
    public final Context a_3;
    /** navigator provider */
    public final h0.Q_2 u = new h0.Q_2();
    /** lifecycle owner (the host) */
    public NavHostFragment n;
    /** view model */
    public p_2 o;
    /** back stack, oldest first */
    public final T3.g<h0.g> g = new T3.g<>(8);
    /** navigator state to restore */
    public Bundle d;
    /** back stack to restore (h0.h_2 entries) */
    public Parcelable[] e;
    /** destination id to saved back stack id */
    public final Map<Integer, String> l = new LinkedHashMap<>();
    /** saved back stacks by id */
    public final Map<String, T3.g<h_2>> m = new LinkedHashMap<>();
    /** deep link handled */
    public boolean f;
    /** nav inflater, made on first use */
    public final Lazy<Object> B = LazyKt.lazy(new ComponentFactory(this, 5));
    /** lifecycle observer that the host holds (the stand-in needs no lifecycle state) */
    public final LifecycleEventObserver r_3 = (source, event) -> {
    };

    private NavGraph graph;
    private final List<OnDestinationChangedListener> listeners = new CopyOnWriteArrayList<>();

    public interface OnDestinationChangedListener {
        void onDestinationChanged(NavController controller, NavDestination destination, Bundle arguments);
    }

    public NavController(Context context) {
        a_3 = context;
    }

    /** currentDestination */
    public NavDestination g() {
        return g.isEmpty() ? null : g.peekLast().destination;
    }

    /** graph */
    public NavGraph i() {
        if (graph == null) {
            throw new IllegalStateException("No graph set yet");
        }
        return graph;
    }

    /** setGraph: restores a saved back stack, or shows the start destination. */
    public void v(NavGraph navGraph, Bundle startDestinationArgs) {
        graph = navGraph;
        if (e != null) {
            for (Parcelable p : e) {
                h_2 state = (h_2) p;
                NavDestination destination = graph.l(state.destinationId, graph, null, true);
                if (destination != null) {
                    g.addLast(new h0.g(a_3, destination, state.args));
                }
            }
            e = null;
            dispatchChanged();
        } else if (g.isEmpty()) {
            navigate(graph.startDestinationId, startDestinationArgs, null);
        }
    }

    public void navigate(int resId, Bundle args) {
        navigate(resId, args, null);
    }

    /** navigate(resId, navOptions) */
    public void m(int resId, E_2 options) {
        navigate(resId, null, options);
    }

    public void navigate(int resId, Bundle args, E_2 options) {
        NavDestination current = g.isEmpty() ? i() : g.peekLast().destination;
        int destId = current.actionDestination(resId);
        if (destId == 0) {
            destId = resId;
        }
        NavDestination node = (current instanceof NavGraph ? (NavGraph) current : current.s).l(destId, null, null, true);
        if (node == null) {
            throw new IllegalArgumentException("No action or destination " + a.a_2.n(a_3, resId)
                    + " from " + current);
        }
        // The library's back stack also holds entries for the graphs around a destination, but
        // only the nested start destination is pushed here.
        while (node instanceof NavGraph) {
            node = ((NavGraph) node).l(((NavGraph) node).startDestinationId, null, null, false);
        }
        if (options != null && options.popUpToId != -1) {
            popUpTo(options.popUpToId, options.popUpToInclusive);
        }
        h0.g entry = new h0.g(a_3, node, node.addInDefaultArgs(args));
        // The library hands a single-top launch to the navigator's onLaunchSingleTop, but this
        // drops the top entry without telling its navigator and shows the new one as a fresh
        // navigation.
        if (options != null && options.singleTop && !g.isEmpty() && g.peekLast().destination == node) {
            g.removeLast();
        }
        g.addLast(entry);
        u.getNavigator(node.navigatorName).navigate(entry);
        dispatchChanged();
    }

    /** Pops down to the destination with the given id (and it too when inclusive), taking each away. */
    private void popUpTo(int destinationId, boolean inclusive) {
        boolean onStack = false;
        for (h0.g entry : g) {
            onStack |= entry.destination.y == destinationId;
        }
        while (onStack && !g.isEmpty()) {
            h0.g top = g.peekLast();
            if (top.destination.y == destinationId && !inclusive) {
                return;
            }
            g.removeLast();
            u.getNavigator(top.destination.navigatorName).pop(top, null);
            if (top.destination.y == destinationId) {
                return;
            }
        }
    }

    public boolean popBackStack() {
        if (g.isEmpty()) {
            return false;
        }
        h0.g popped = g.removeLast();
        u.getNavigator(popped.destination.navigatorName).pop(popped, g.peekLast());
        dispatchChanged();
        return true;
    }

    /**
     * Pops when there is a screen below; a lone screen other than the start goes up to the start
     * destination (where the library would relaunch the task).
     */
    public boolean navigateUp() {
        if (g.size() > 1) {
            return popBackStack();
        }
        NavDestination current = g();
        if (current == null || graph == null || current.y == graph.startDestinationId) {
            return false;
        }
        navigate(graph.startDestinationId, null, new E_2(false, false, current.y, false, true, -1, -1, -1, -1));
        return true;
    }

    public void addOnDestinationChangedListener(OnDestinationChangedListener listener) {
        listeners.add(listener);
        if (!g.isEmpty()) {
            listener.onDestinationChanged(this, g.peekLast().destination, g.peekLast().a());
        }
    }

    private void dispatchChanged() {
        h0.g top = g.peekLast();
        if (top != null) {
            for (OnDestinationChangedListener listener : listeners) {
                listener.onDestinationChanged(this, top.destination, top.a());
            }
        }
    }

    /** The back stack as saved state, or null when it is empty. */
    public Bundle saveState() {
        if (g.isEmpty()) {
            return null;
        }
        // Only the back stack is written, while the library also saves navigator state, saved back
        // stacks and whether a deep link was handled.
        ArrayList<Parcelable> states = new ArrayList<>();
        for (h0.g entry : g) {
            states.add(new h_2(entry.destination.y, entry.a()));
        }
        Bundle bundle = new Bundle();
        bundle.putParcelableArray(KEY_BACK_STACK, states.toArray(new Parcelable[0]));
        return bundle;
    }
}
