/*
 * Gathers several unrelated callbacks behind one object, and each method casts the untyped source
 * and extra fields to the types it needs. Menu navigation, theme choice, purchase acknowledgement,
 * fragment animator cancellation and executor-backed completion each have their own method. d()
 * and apply() work on the event store: d() deletes events or records dropped ones, and apply()
 * loads a bounded batch of events for a transport context and attaches their stored metadata. b()
 * builds a name and version entry from a container. A caller must construct the object with the
 * source and extra types that the called method expects.
 */
package app.core

import S3.l_2
import android.animation.Animator
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.app.AppCompatDelegate
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.X_2
import androidx.preference.Preference
import com.android.billingclient.api.Purchase
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.navigation.NavigationView
import com.google.firebase.FirebaseCommonRegistrar
import androidx.navigation.NavController
import h0.E_2
import java.io.Serializable
import java.util.HashMap
import java.util.HashSet
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicBoolean

class UiActionHandler : l0.j_2, t.j_2, K.d, NavigationView.OnNavigationItemSelectedListener, x1.b_2, w1.g, g3.d {
    // kind 2: executor with a work block, kind 8: user agent entry,
    // kind 5 and others: event store jobs in d()
    val kind: Int
    /**
     * This is the object being acted on. Its type depends on the method that is called, for
     * example an Executor, NavController, SettingsFragment or event store.
     */
    val source: Any
    /**
     * This is the second argument paired with source, for example the work block, NavigationView,
     * Purchase, id list or name string.
     */
    val extra: Any

    constructor(source: Any, kind: Int, extra: Any) {
        this.kind   = kind
        this.source = source
        this.extra  = extra
    }
    /**
     * Builds the name and version entry served by b(). The ServiceRegistry's own kind later
     * selects which version string is computed.
     */
    constructor(extra: String, source: ServiceRegistry) :this(source,8,extra)

    /**
     * Kind 2 pairs an executor with the work block that a() submits.
     */
    constructor(source: Executor, callback: d4.a_2) :
            this (source, 2, callback)

    // Listener and task share one flag; the task then runs on the executor
    override fun a(completer: t.i_2): Any {
        val alreadyExecuted = AtomicBoolean(false)
        val listener = M0.m_2(alreadyExecuted, 1)
        val executor = M0.i_2.INSTANCE
        val future = completer.c
        // When the completer has no future, no listener is attached, but the task below is still
        // submitted.
        if (future != null) {
            future.a(listener, executor)
        }
        (source as Executor).execute(M0.n_2(alreadyExecuted, completer, extra as d4.a_2))
        return l_2.a
    }

    // Ends the animator of a cancelled fragment operation
    override fun e() {
        val operation = extra as X_2
            (source as Animator).end()
            // The verbose level is checked first, so the message is only built when the tag is
            // loggable.
            if (Log.isLoggable("FragmentManager", Log.VERBOSE))  {
                Log.v("FragmentManager",
                    ("Animator from operation ${operation} has been canceled."))
            }
    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        val navController: NavController = source as NavController
        val navigationView: NavigationView = extra as NavigationView
        // Both non-null assertions throw if the controller has no current destination or that
        // destination has no parent graph.
        val currentDestination = navController.g()!!
        val graph = currentDestination.s!!
        // Enter, exit, pop enter and pop exit animation resources
        val enterAnim: Int
        val exitAnim: Int
        val popEnterAnim: Int
        val popExitAnim: Int
        // Looks up the item id from the graph. When the result is an h0.a_2, the first set of
        // resources is used; otherwise the second set is used.
        if (graph.l(item.getItemId(), graph, null, false) is h0.a_2) {
            enterAnim = 2130772000
            exitAnim = 2130772001
            popEnterAnim = 2130772002
            popExitAnim = 2130772003
        } else {
            enterAnim = 2130837530
            exitAnim = 2130837531
            popEnterAnim = 2130837532
            popExitAnim = 2130837533
        }
        val popUpTo: Int
        val popUpToInclusive: Boolean
        // Items whose order lacks the Menu.CATEGORY_SECONDARY bit pop the back stack, inclusively,
        // up to the id taken from the controller's graph. For example, order 0 pops, while order
        // Menu.CATEGORY_SECONDARY or 1 keeps the stack and passes -1.
        if ((item.getOrder() and Menu.CATEGORY_SECONDARY) == 0) {
            popUpTo = b3.b_2.n(navController.i()).y
            popUpToInclusive = true
        } else {
            popUpTo = -1
            popUpToInclusive = false
        }
        val options = E_2(
            true, true, popUpTo, false, popUpToInclusive,
            enterAnim, exitAnim, popEnterAnim, popExitAnim
        )
        // Navigation counts as successful only if it does not throw and a.a_2.p matches the item
        // id against the destination reached afterwards.
        val success = try {
            navController.m(item.itemId, options)
            val destination = navController.g()
            destination != null && a.a_2.p(item.getItemId(), destination)
        } catch (e: IllegalArgumentException) {
            Log.i(
                "NavigationUI",
                "Ignoring onNavDestinationSelected for MenuItem ${a.a_2.n(
                    navController.a_3,item.getItemId())}" +
                        " as it cannot be found from the current destination " +
                        "${navController.g()}",
                e
            )
            false
        }
        if (success) {
            val parent = navigationView.getParent()
            // If the view sits in a drawer, the drawer is closed. Otherwise a bottom sheet is
            // hidden when a behavior is found, and nothing happens when none is found.
            if (parent is W.d) {
                (parent as DrawerLayout).close()
            } else {
            val bottomSheetBehavior = a.a_2.l(navigationView)
            bottomSheetBehavior?.z(
                    BottomSheetBehavior.STATE_HIDDEN)
            }
        }
        // A false result tells NavigationView not to show the item as selected.
        return success
    }

    // Shows the chosen theme and applies its night mode
    override fun f(preference: Preference, serializable: Serializable?) {
        (source as ThemePreferencesFragment).
            themePref.
                x((extra as String) + "\ngew\u00e4hltes Theme: " +
                        serializable)
        // The values map to MODE_NIGHT_NO, MODE_NIGHT_YES and MODE_NIGHT_FOLLOW_SYSTEM. Any other
        // string updates the summary but leaves the night mode as it was.
        when (serializable as String) {
            "Light-Theme" -> AppCompatDelegate.setDefaultNightMode(1)
            "Dark-Theme" -> AppCompatDelegate.setDefaultNightMode(2)
            "Default" -> AppCompatDelegate.setDefaultNightMode(-1)
        }
    }

    // Unlocks the premium version once its purchase is acknowledged
    fun acknowledgeResponse(billingResult: Z0.f_2) {
        Log.d((source as SettingsFragment).logTag,
            ("onAcknowledgePurchaseResponse: ${SettingsFragment.billingResponseName(billingResult.a)}"))
        // Der Flag wird nur gesetzt, wenn onAcknowledgePurchaseResponse einen OK-Status zurueckgibt
        if (billingResult.a == 0)  {
            val purchasedProducts = (extra as Purchase).a()
            // Check, if premium version has been bought
            if (purchasedProducts[0] == "premium_version") {
                Log.d(source.logTag, "onBillingSetupFinished: 'Premium_Version' purchased")
                source.setPremiumVersion(true)
                // The task is posted to the main looper with a 2000 ms delay, so it runs on the
                // main thread whichever thread delivered the billing callback.
                Handler(Looper.getMainLooper()).postDelayed(DelayedUiTask(source, 1), 2000L)
            }
        }
    }

    // kind 5 deletes the given events, otherwise dropped events are recorded per key
    override fun d(): Any? {
        when (kind) {

            5 -> {
                val store = (source as v1.i_2).c as w1.i_2
                val ids = extra as Iterable<*>
                // An empty id list skips the statement, so no DELETE is compiled without ids.
                if (ids.iterator().hasNext()) {
                    // w1.i_2.m turns the ids into the text that follows IN.
                    val statement = "DELETE FROM events WHERE _id in " + w1.i_2.m(ids)
                    store.a().compileStatement(statement).execute()
                }
                return null
            }
            else -> {
                source as v1.i_2
                val values = extra as HashMap<String, Int>
                for (entry in values.entries.iterator()) {
                    // Each Int value is widened to Long and passed with its key and the
                    // INVALID_PAYLOD reason.
                    val i = entry.value.toLong()
                    (source.i as w1.i_2)
                        .g(
                            i,
                            s1.c_2.INVALID_PAYLOD,
                            entry.key
                        )
                }
                return null
            }
        }
    }
    override fun apply(o: Any?): Any {
        val database = o as SQLiteDatabase
        val store = source as w1.i_2
        val transportContext = extra as p1.i_2
        // The first load takes events of the context's own priority, capped at the store limit
        // store.u.b.
        val events = store.e(
            database
            , transportContext,
            store.u.b
        )

        var payloadsCount: Int = events.size
        val prios = model.Priority.values()

        // Events mit anderen Prioritäten laden, wenn die maximale Anzahl noch nicht erreicht ist
        for (priority in prios) {
            // The other priorities only fill what is left of the limit. With a limit of 200 and
            // 150 events loaded, the next priority may add 50; if it does, the following pass
            // computes 0 and stops.
            if (priority !== transportContext.c) {
                val max = store.u.b - payloadsCount
                if (max <= 0) {
                    break
                }
                val builder = p1.i_2.a()
                builder.v(transportContext.a)

                if (priority == null) {
                    throw  NullPointerException("Null priority")
                }
                builder.u = priority
                // The copied context keeps the backend name and extras and differs only in its
                // priority.
                builder.t = transportContext.b
                events.addAll(store.e(database, builder.e(), max))
                // Anzahl der Payloads nach Laden der weiteren Priorität neu setzen
                payloadsCount = events.size
            }
        }

        val jsonMap = HashMap<Long, MutableSet<w1.h_2>>()
        val itemBuilder = StringBuilder("event_id IN (")

        val i2 = itemBuilder
        // Builds a selection such as event_id IN (3,7,9), with a comma after every id but the
        // last. After the loop payloadsCount equals events.size, so every loaded event is
        // included.
        for (i in 0 until payloadsCount) {
            i2.append((events[i] as w1.b_2).a)
            if (i < payloadsCount - 1) {
                i2.append(',')
            }
        }
        i2.append(')')

        // EXISTIERENDE METADATEN AUS DB LADEN
        val dbQuery = database.query(
            "event_metadata",
            arrayOf("event_id", "name", "value"),
            i2.toString(),
            null,
            null,
            null,
            null
        )

        try {
            while (dbQuery.moveToNext()) {
                val long = dbQuery.getLong(0)
                // Rows are grouped by event id, and the set for an id is created on its first row.
                val dbMap: MutableSet<w1.h_2> = jsonMap[long]
                    ?:  HashSet<w1.h_2>().also { jsonMap[long] = it }
                // Existierende Metadaten hinzufügen
                dbMap.add(w1.h_2(dbQuery.getString(1), dbQuery.getString(2)))
            }
        } finally {
            // The cursor is closed in finally, so a failing read does not leave it open.
            dbQuery.close()
        }

        // Metadaten an die geladenen Events anhängen
        val iterator = events.listIterator()
        while (iterator.hasNext()) {
            val originalItem = iterator.next() as w1.b_2
            val notNullmap: MutableSet<w1.h_2>? = jsonMap[originalItem.a]
            // Events without metadata rows stay in the list unchanged.
            if (notNullmap == null) {
                continue
            }

            val builder = originalItem.c.c()
            for (entry in notNullmap) {
                builder.a(entry.a, entry.b)
            }
            // The event is rebuilt with the same first two fields and a payload that received
            // every metadata pair. It then replaces the old entry in place, so the list order is
            // kept.
            iterator.set(w1.b_2(originalItem.a, originalItem.b, builder.c()))
        }
        // Ergebnisse zurückgeben
        return events
    }

    override fun b(container: H1.o_2): Any? {
            val context = container.b(Context::class.java) as Context
            val version = getLibraryVersion(source as ServiceRegistry, context)
            // The extra string becomes the first field, and the version text chosen by the
            // ServiceRegistry's kind becomes the second.
            return w3.a_2(extra as String, version)
        }
    private fun getLibraryVersion(source: ServiceRegistry, context: Context): String {
        when(source.kind) {
            // If applicationInfo is missing, the result is an empty string instead of a version.
            5 -> return context.applicationInfo?.targetSdkVersion?.toString() ?: ""
            6 -> return context.applicationInfo?.minSdkVersion?.toString() ?: ""
            // Checks run in the order tv, watch, auto, embedded, and the first matching feature
            // wins. A device with none of them gives an empty string.
            7 -> return if (context.packageManager.hasSystemFeature("android.hardware.type.television")) {
                "tv"}
                else {
                    if (context.packageManager.hasSystemFeature("android.hardware.type.watch")) {
                        "watch"} else if (context.packageManager.hasSystemFeature("android.hardware.type.automotive")) {
                        "auto"} else {
                        if (context.packageManager.hasSystemFeature("android.hardware.type.embedded")) { "embedded" } else ""
                    }
                }
            else -> {
                val installerPackageName =
                    context.packageManager.getInstallerPackageName(context.packageName)
                // Any other kind reports the installer package, passed through
                // FirebaseCommonRegistrar.a, or an empty string when no installer is recorded.
                return if (installerPackageName != null) FirebaseCommonRegistrar.a(installerPackageName) else ""
            }
            }
        }
}
