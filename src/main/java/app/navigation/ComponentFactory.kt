/*
 * Works as a deferred producer: invoke() casts target to the type its kind expects and returns
 * what it built. The NavController branch does the most work. It ties the controller to the host
 * fragment's lifecycle and view model store, registers the fragment navigators, restores any saved
 * navigation state, and registers providers that save that state again. Only then does it set the
 * graph. The other branches build an open helper, run a database step before scheduling work, or
 * wrap target in a small factory, array or builder.
 */
package app.navigation

import K1.I_2
import S3.l_2
import android.app.Application
import android.database.sqlite.SQLiteOpenHelper
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.K_2
import androidx.lifecycle.N_2
import androidx.lifecycle.V_2
import androidx.lifecycle.W_2
import androidx.navigation.fragment.NavHostFragment
import androidx.work.impl.WorkDatabase
import de.zalrerio.personenwaage.R
import androidx.navigation.NavController
import h0.C_2
import h0.Q_2
import h0.p_2
import java.io.File
import java.util.ArrayList
import v0.r_2

class ComponentFactory(val target: Any, val kind: Int) : () -> Any? {
    // kind selects what invoke() builds from target:
    // 0 database open helper, 2 schedules work after a transaction,
    // 4 view model factory of a back stack entry, 7 NavController of the host fragment
    override fun invoke(): Any? =
        when (kind) {
            0 -> {
                val config = target as RoomConfig
                val factory: SQLiteOpenHelper
                val name = config.name
                // The no-backup directory is used only when a name is given. A null name, which
                // means an in-memory database, always takes the plain branch. For example, name
                // app.db with useNoBackupDir gives the absolute path of app.db inside
                // noBackupFilesDir.
                if (name != null && config.useNoBackupDir) {
                    val nbDir = config.context.noBackupFilesDir
                    val nbPath = File(nbDir, config.name).absolutePath
                    factory = DatabaseHelper(
                        config.context,
                        nbPath,
                        DatabaseCallback(),
                        config.openConfig,
                        config.flag
                    )
                } else {
                    factory = DatabaseHelper(
                        config.context, config.name, DatabaseCallback(),
                        config.openConfig, config.flag
                    )
                }
                // Write-ahead logging is configured before the helper is returned, so it is in
                // place when the database is opened.
                factory.setWriteAheadLoggingEnabled(config.writeAheadLogging)
                factory
            }
            // Returns an array of nulls as long as the target array.
            1  -> arrayOfNulls<R0.c_2>((target as Array<p4.g>).size)

            2 -> {
                val impl = target as N0.t_2
                val workDatabase: WorkDatabase = impl.t
                // The database step runs first and scheduling follows. The branch then returns the
                // unit value l_2.a.
                workDatabase.o(
                    F.m_2(workDatabase, 5, impl)
                )
                N0.j_2.b(impl.s, impl.t, impl.v)
                l_2.a
            }
            3 -> K_2.e(target as W_2 )
            4 -> {
                val backStackEntry = target as h0.g
                N_2(
                    backStackEntry.r.applicationContext as? Application,
                    backStackEntry,
                    backStackEntry.a()
                )
            }
            5 -> {
                val navController = target as NavController
                C_2(navController.a_3, navController.u)
            }
            6 -> h0.t_2(target as String,null,null)

            7 -> {
                val host = target as NavHostFragment
                val context = host.s()
                    ?: throw IllegalStateException("NavController cannot be created before the fragment is attached")
                val navController = NavController(context)

                // Moves the lifecycle observer from any previous owner to this host, so that one
                // lifecycle drives the controller.
                if (host != navController.n)  {
                    val obs = navController.r_3
                    navController.n?.h()?.f(obs)
                    navController.n = host
                    host.f0.a(obs)
                }

                val modelStore: V_2 = host.f()
                // The view model comes from the host's store. If it differs from the current one,
                // it may only be replaced while the back stack is empty; otherwise check() throws.
                if (navController.o != m2.e_2(
                        modelStore,
                        p_2.e,
                        0
                    ) .h(p_2::class.java ) as p_2
                ) {
                    check(navController.g.isEmpty()) { "ViewModelStore should be set before setGraph call" }
                    navController.o =
                        m2.e_2(
                            modelStore,
                            p_2.e,
                            0
                        ) .h(
                            p_2::class.java
                        ) as p_2
                }
                val dlh = j0.d(host.X(),host.q())
                val navigatorProvider: Q_2 = navController.u
                navigatorProvider.a(dlh)
                // The container id is the host's id, unless that is 0 or -1, in which case
                // R.id.nav_host_fragment_container is used.
                val fragmentNavigator = j0.f_2(host.X(),host.q(), host.N.let {
                    if (it != 0 && it != -1) {
                        it
                    } else {
                        R.id.nav_host_fragment_container
                    }
                })
                navigatorProvider.a(fragmentNavigator)

                val navState: Bundle? =
                    (host.i0.t as I_2).c("android-support-nav:fragment:navControllerState")

                // Saved state is present only after an earlier save. On a fresh start nothing is
                // restored, and the back stack maps are left as they are.
                if (navState != null) {
                    navState.setClassLoader(context.getClassLoader())
                    navController.d = navState.getBundle("android-support-nav:controller:navigatorState")
                    navController.e = navState.getParcelableArray(
                        "android-support-nav:controller:backStack"
                    )
                    navController.m.clear()
                    val backStackIds: IntArray? =
                        navState.getIntArray("android-support-nav:controller:backStackDestIds")
                    val backStackIdsPrefix: ArrayList<String>? =
                        navState.getStringArrayList("android-support-nav:controller:backStackIds")
                    // Ids and names are paired by position, so backStackDestIds[i] maps to
                    // backStackIds[i]. The map is filled only when both arrays are present.
                    if (backStackIds != null && backStackIdsPrefix != null) {
                        var index = 0
                        for (id in backStackIds)  {
                            navController.l [id] = backStackIdsPrefix[index++]
                        }
                    }
                    val backStackStates: ArrayList<String>? =
                        navState.getStringArrayList("android-support-nav:controller:backStackStates")
                    if (backStackStates != null) {
                        // Each saved state name has its own parcelable array under the key prefix
                        // plus that name. The array is restored into a deque in the saved order.
                        for (id in backStackStates)  {
                            val backStack: Array<Parcelable>? =
                                navState.getParcelableArray(
                                    "android-support-nav:controller:backStackStates:"
                                    + id
                                )
                            if (backStack != null) {
                                val deque = T3.g<h0.h_2>(backStack.size)
                                for (parcelable in backStack) {
                                    deque.addLast(parcelable as h0.h_2)
                                }
                                navController.m[id] = deque
                            }
                        }
                    }
                    navController.f = navState.getBoolean(
                        "android-support-nav:controller:deepLinkHandled"
                    )
                }
                (host.i0.t as I_2).f(
                    "android-support-nav:fragment:navControllerState",
                    androidx.activity.b_2(navController, 4)
                )
                // The graph id is restored before its save provider is registered, so a previously
                // saved id is not lost when a new provider is registered under the same key.
                val navGraphId: Bundle? =
                    (host.i0.t as I_2).c("android-support-nav:fragment:graphId")
                if (navGraphId != null) {
                    host.o0 = navGraphId.getInt("android-support-nav:fragment:graphId")
                }
                (host.i0.t as I_2).f(
                    "android-support-nav:fragment:graphId",
                    androidx.activity.b_2(host, 5)
                )
                // A restored graph id wins over the arguments. Otherwise the graph id and start
                // arguments come from host.w, and when neither gives a graph id, no graph is set
                // here.
                if (host.o0 != 0) {
                    navController.v((navController.B.value as C_2).b(host.o0), null)
                } else {
                    val args: Bundle? = host.w
                    val graphId = args?.getInt("android-support-nav:fragment:graphId") ?: 0
                    val startDestinationArgs = args?.getBundle(
                        "android-support-nav:fragment:startDestinationArgs"
                    )
                    if (graphId != 0) {
                        navController.v((navController.B.value as C_2).b(graphId), startDestinationArgs)
                    }
                }
                navController
            }

            else -> (target as r_2).b()
        }
}
