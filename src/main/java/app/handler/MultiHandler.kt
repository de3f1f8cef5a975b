/*
 * Gathers many unrelated callback roles into one class: the constructor picks a numeric type and
 * fills `delegate` with the object that role needs, such as a lookup map, a one-shot latch, a
 * request builder, a controller list, a menu view or a context. Every interface method and helper
 * casts `delegate` to the single type it expects, so a method only works on a handler built for
 * its role. Any other call fails with ClassCastException. The companion functions schedule a
 * delayed notification work request, check that a list is empty and wrap accessibility collection
 * info. `cancelAlarm` replaces `delegate` with an AlarmManager, so after it runs the instance no
 * longer serves its earlier role.
 */
package app.handler

import D.s_2

import app.core.BillingCallbacks
import app.core.SettingsFragment

import H1.A0_2
import H1.o_2

import callback.ItemClickListener

import M0.D_2

import N0.t_2

import P.r_2

import V0.l_2

import Z0.u_2

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.os.Binder
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.text.format.DateFormat
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.view.Window
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.TextView

import androidx.appcompat.widget.ActionMenuView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.F_2
import androidx.fragment.app.K_2
import androidx.profileinstaller.ProfileInstallReceiver
import androidx.viewpager2.widget.ViewPager2
import androidx.work.impl.WorkDatabase

import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.internal.ads.H3_2
import com.google.android.gms.internal.ads.I3_2
import com.google.android.gms.internal.ads.Td
import com.google.android.gms.internal.ads.qd
import com.google.android.gms.internal.play_billing.C_2
import com.google.android.gms.internal.play_billing.T_2
import com.google.android.gms.internal.play_billing.p0_2

import de.zalrerio.personenwaage.notification.NotificationWorker

import f.E_2
import f.y_2

import java.io.Serializable
import java.util.Calendar
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

import k.i_2
import k.k_2
import k.v_2

import s0.d

import s2.F1_2
import s2.I0_2
import s2.u0_2

import v2.e_2

import w3.c_2

import androidx.work.Data

/**
 * `delegate` holds all per-role state and is never typed. Among the shown methods only `logEvent`
 * reads `type`, which chooses its branch from it; every other method trusts that `delegate`
 * already holds the right object.
 */
class MultiHandler private constructor(val type: Int, var delegate: Any?)
    :
    r_2,
    H3_2,
    androidx.activity.result.b_2,
    v_2,
    i_2,
    d,
    e_2,
    v2.d,
    v2.b_2 {
    /**
     * `flag` is ignored, and `delegate` stays null until something assigns it.
     */
    constructor(type: Int, flag: Boolean) : this(type, null)
    /**
     * The argument order is the reverse of the primary constructor's, object first and type
     * second; `createCollectionInfo` uses it as `(collectionInfo, 7)`.
     */
    constructor(o: Any?, type: Int) : this(type, o)
    /**
     * Type 11; `builder.s` must already hold a C_2, as `onBillingSetupFinished` ensures before
     * calling this.
     */
    constructor(builder: c_2) : this(11, builder.s as C_2)

    constructor(type: Int) : this(type, null) {
        // the type decides which kind of state this handler keeps
        when (type) {
            // This map backs `getOrCreateTracker`, `removeWorkSpecEntry` and
            // `removeAllByWorkSpecId`, keyed by V0.j_2 equality.
            6 -> delegate = LinkedHashMap<V0.j_2, N0.k_2>()
            // With a count of one, whichever of `a`, `c` or `e` runs first releases every waiter,
            // and later countDown calls leave the latch at zero.
            24 -> delegate = CountDownLatch(1)
            else -> {
                // Any type other than 6 or 24 gets this builder, with the fixed string added to
                // its `d` collection; `setTestingBundle` removes that same string again.
                val requestBuilder = A0_2()
                delegate = requestBuilder
                requestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB")
            }
        }
    }

    /**
     * Type 8; the network tracker feeds five of the controllers, and below API 28 `listOfNotNull`
     * drops the null entry, leaving 7 controllers instead of 8.
     */
    constructor(trackers: o_2) : this(8, null) {
        val networkTracker = trackers.v as T0.e_2
        delegate = listOfNotNull<S0.e_2>(
            S0.d(trackers.t as T0.e_2, 0),
            S0.d(trackers.u as T0.a_2),
            S0.d(trackers.w as T0.e_2, 4),
            S0.d(networkTracker, 2),
            S0.d(networkTracker, 3),
            S0.g(networkTracker),
            S0.f_2(networkTracker),
            // this controller needs the ConnectivityManager and is only created on API 28+
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                val context = trackers.s as Context
                val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                R0.h_2(manager)
            } else {
                null
            }
        )
    }

    /**
     * Type 12, with `delegate` taken from `a0.g(view)`.
     */
    constructor(view: TextView) : this(12, a0.g(view))

    /**
     * This call is forwarded only when the view's `M` is non-null; otherwise it does nothing.
     */
    override fun p(menu: k_2) {
        (delegate as ActionMenuView).M?.p(menu)
    }

    /**
     * The panel lookup always uses the root menu: for a closing submenu, `k()` returns a different
     * root and `wasSubMenu` becomes true.
     */
    override fun b(subMenu: k_2, allMenusAreClosing: Boolean) {
        var subMenu = subMenu
        val rootMenu: k_2 = subMenu.k()
        val wasSubMenu = rootMenu !== subMenu
        if (wasSubMenu) {
            subMenu = rootMenu
        }
        val fm = delegate as y_2
        val menu: Array<f.x_2?>? = fm.c0
        // A null `c0` array counts as zero panels, so the loop is skipped and nothing is closed.
        val menuCount: Int = if (menu == null) 0 else menu.size
        var panel: f.x_2? = null
        for (i in 0 until menuCount) {
            val localePanel: f.x_2? = menu?.get(i)
            if (localePanel != null && localePanel.h === subMenu) {
                panel = localePanel
                break
            }
        }
        if (panel != null) {
            if (wasSubMenu) {
                // For a submenu, `r` receives the panel's `a`, the panel and the root first, and
                // then `t` runs with true, so `allMenusAreClosing` is not used on this path.
                fm.r(panel.a, panel, rootMenu)
                fm.t(panel, true)
            } else {
                fm.t(panel, allMenusAreClosing)
            }
        }
    }

    override fun a() {
        (delegate as CountDownLatch).countDown()
    }

    /**
     * The target index comes from the passed view's current item, but `b` is called on the pager
     * held in `delegate.v`, and only while its `I` flag is set. For example, current item 3 passes
     * 2. The method returns true even when nothing moves.
     */
    override fun f(a0: View): Boolean {
        val viewPager = a0 as ViewPager2
        val i1 = viewPager.currentItem - 1
        val accessibilityProvider = delegate as V0.i_2
        val v = accessibilityProvider.v as ViewPager2
        if (v.I) v.b(i1)
        return true
    }

    /**
     * Codes outside the listed ones map to an empty name, which is still logged.
     */
    override fun g(responseCode: Int, o: Serializable?) {
        val resultCodeName =
            when (responseCode) {
                4 -> "RESULT_NOT_WRITABLE"
                5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
                2 -> "RESULT_ALREADY_INSTALLED"
                1 -> "RESULT_INSTALL_SUCCESS"
                10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
                3 -> "RESULT_UNSUPPORTED_ART_VERSION"
                6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
                7 -> "RESULT_IO_EXCEPTION"
                8 -> "RESULT_PARSE_EXCEPTION"
                11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
                else -> ""
            }

        // For codes 6, 7 and 8, `o` is cast to Throwable and logged as an error, so there it must
        // be null or a Throwable. All other codes are logged at debug level and ignore `o`.
        if (responseCode == 6 || responseCode == 7 || responseCode == 8) {
            Log.e("ProfileInstaller", resultCodeName, o as Throwable?)
        } else {
            Log.d("ProfileInstaller", resultCodeName)
        }

        (delegate as ProfileInstallReceiver).setResultCode(responseCode)
    }

    /**
     * Returns true as soon as one listener in `toolbar.a0.t` accepts the item. Because `||`
     * short-circuits, the `c0` listener's `onMenuItemSelected` with feature 0 is only asked when
     * none did. Returns false when `R` or `c0` is null.
     */
    override fun k(menu: k_2, menuItem: MenuItem): Boolean {
        val actionMenuView = delegate as ActionMenuView
        val menuBuilderCallback = actionMenuView.R

        return menuBuilderCallback?.let { callback ->
            val toolbar = (callback as l_2).s as Toolbar

            val itemHandled =
                (toolbar.a0.t as CopyOnWriteArrayList<*>).any { (it as O.n_2).a(menuItem) } ||
                    toolbar.c0?.let { ((it as ItemClickListener).s as E_2).b.r.onMenuItemSelected(0, menuItem) }
                    ?: false
            itemHandled
        } ?: false
    }

    /**
     * Only the root menu reaches `onMenuOpened`, and only when `W` is set, a window callback
     * exists and `h0` is false. The return value is true in every case.
     */
    override fun i(menu: k_2): Boolean {
        if (menu === menu.k()) {
            val fragmentManager = delegate as y_2
            if (fragmentManager.W) {
                val window = fragmentManager.C
                val cb: Window.Callback? = window.callback

                if (cb != null && !fragmentManager.h0) {
                    cb.onMenuOpened(108, menu)
                }
            }
        }
        return true
    }

    /**
     * The test bundle is stored in `b` under the AdMobAdapter class name. When it carries
     * `_emulatorLiveAds` set to true, the string added by the type constructor is removed from
     * `d`.
     */
    fun setTestingBundle(testBundle: Bundle) {
        val builtBase = delegate as A0_2

        val adapterClassName = AdMobAdapter::class.java.name
        builtBase.b.putBundle(adapterClassName, testBundle)

        if (AdMobAdapter::class.java == AdMobAdapter::class.java && testBundle.getBoolean("_emulatorLiveAds")) {
            builtBase.d.remove("B3EEABB8EE11C2BE770B684D95219ECB")
        }
    }

    override fun j(value: I3_2) {
        (delegate as Td).d(value)
    }

    /**
     * Creates a tracker lazily on first request for a key; later calls with an equal key return
     * the same stored instance.
     */
    fun getOrCreateTracker(workSpecId: V0.j_2): N0.k_2 {
        val trackers = delegate as LinkedHashMap<V0.j_2, N0.k_2>
        var tracker: N0.k_2? = trackers[workSpecId]
        if (tracker == null) {
            tracker = N0.k_2(workSpecId)
            trackers[workSpecId] = tracker
        }
        return tracker
    }

    /**
     * For a caller in another process, the caller UID is resolved to a package name and checked
     * with `isInstantApp`; a null name gives false. Calls from this app's own UID go to `i2.a_2.x`
     * instead.
     */
    fun isCallerInstantApp(): Boolean {
        if (Binder.getCallingUid() != android.os.Process.myUid()) {
            val instantAppPackageName =
                (delegate as Context).packageManager.getNameForUid(Binder.getCallingUid())
            return if (instantAppPackageName != null) {
                (delegate as Context).packageManager.isInstantApp(instantAppPackageName)
            } else false
        }
        return i2.a_2.x(delegate as Context)
    }


    /**
     * Success here and failure in `e` both release the latch, so a waiter unblocks either way.
     */
    override fun c(result: Any?) {
        (delegate as CountDownLatch).countDown()
    }

    override fun e(exception: Exception?) {
        (delegate as CountDownLatch).countDown()
    }

    /**
     * This only logs; no state changes.
     */
    override fun h() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    /**
     * Thin wrapper over PackageManager; an unknown package raises NameNotFoundException to the
     * caller.
     */
    @Throws(PackageManager.NameNotFoundException::class)
    fun getApplicationInfo2(packageName: String, flags: Int): ApplicationInfo {
        return (delegate as Context).packageManager.getApplicationInfo(packageName, flags)
    }

    @Throws(PackageManager.NameNotFoundException::class)
    fun getPackageInfo2(packageName: String, flags: Int): PackageInfo {
        return (delegate as Context).packageManager.getPackageInfo(packageName, flags)
    }

    /**
     * Overwrites `delegate` with the AlarmManager, ending the handler's previous role. The
     * PendingIntent uses request code 1 and this class as target, and `cancel` removes any alarm
     * registered with a matching intent.
     */
    fun cancelAlarm(context: Context) {
        Log.d("NotificationStarter", "CancelAlarm: ")
        delegate = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        val pendingIntent =
            PendingIntent.getBroadcast(
                context,
                1,
                Intent(context, MultiHandler::class.java),
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            )

        val alarmManager = delegate as AlarmManager
        alarmManager.cancel(pendingIntent)

        val workManager: t_2 = t_2.U(context)
        val database: WorkDatabase = workManager.t
        val taskExecutor = workManager.u
        val statusQuery = W0.h_2(1)
        val serialExecutor = (taskExecutor as qd).s as W0.g

        // The status query runs on the work manager's serial executor, wrapped by `i2.a_2.p` under
        // the label "loadStatusFuture".
        val future = i2.a_2.p(serialExecutor, "loadStatusFuture", R0.d(statusQuery, 3, database))

        // `get()` blocks the calling thread until the query on the executor finishes.
        val workStatusList = future.s.get() as List<D_2>
        val workStatusCount = workStatusList.size

        // cancel every stored work whose state is 1
        var i = 0
        while (i < workStatusCount) {
            val workStatus = workStatusList[i]
            if (workStatus.l == 1) {
                // `t_2.U(context)` is fetched again for each matching entry, and `T` receives that
                // entry's `a`.
                t_2.U(context).T(workStatus.a)
                Log.d("NotificationStarter", "WorkManager deaktiviert.")
            }
            i++
        }
        Log.d("NotificationStarter", "Alarm deaktiviert.")
    }


    /**
     * Code 0 starts the purchase query and then the product details request, code 3 shows a
     * connection error, and any other code is only logged.
     */
    fun onBillingSetupFinished(billingResult: Z0.f_2) {
        val activity = delegate as SettingsFragment
        Log.d(
            activity.logTag, "onBillingSetupFinished: BillingResponseCode: " +
                    SettingsFragment.billingResponseName(billingResult.a)
        )
        if (billingResult.a == 0) {
            val billingClient = activity.billingClient
            val purchasesListener = BillingCallbacks(activity)
            // query the in-app purchases, reporting an error result if that cannot be started
            if (!billingClient.c()) {
                val errorResult = u_2.k
                billingClient.u(2, 9, errorResult)
                purchasesListener.onBillingSetupFinished(errorResult, T_2.v)
            } else if (TextUtils.isEmpty("inapp")) {
                p0_2.f("BillingClient", "Please provide a valid product type.")
                val errorResult = u_2.f
                billingClient.u(50, 9, errorResult)
                purchasesListener.onBillingSetupFinished(errorResult, T_2.v)
            } else if (Z0.c_2.g(
                    G1.f_2(billingClient, purchasesListener, 5, false),
                    30000L,
                    a3.a_2(billingClient, 24, purchasesListener),
                    billingClient.s(),
                    billingClient.k()
                ) == null
            ) {
                val errorResult = billingClient.h()
                billingClient.u(25, 9, errorResult)
                purchasesListener.onBillingSetupFinished(errorResult, T_2.v)
            }

            // The product request sits outside the if/else chain, so it is sent whichever purchase
            // branch ran.
            Log.d(activity.logTag, "showProducts: ")
            val paramsBuilder = c_2(12, false)
            val products = arrayOf<Any?>(Z0.i_2())
            // With the single freshly built Z0.i_2, each check holds: the element is non-null, the
            // list is non-empty and the type set has size 1.
            for (i in 0 until 1) {
                if (products[i] == null) {
                    throw NullPointerException(StringBuilder(20).append("at index ").append(i).toString())
                }
            }
            val productList = Z2.g(1, products)
            if (productList.isEmpty()) {
                throw IllegalArgumentException("Product list cannot be empty.")
            }
            val productTypes = HashSet<String>()
            val iterator = productList.listIterator(0)
            while (iterator.hasNext()) {
                iterator.next() as Z0.i_2
                productTypes.add("inapp")
            }
            if (productTypes.size > 1) {
                throw IllegalArgumentException("All products should be of the same product type.")
            }
            // `s` must be non-null here, because the builder constructor casts it to C_2.
            paramsBuilder.s = C_2.o(productList)
            if (paramsBuilder.s == null) {
                throw IllegalArgumentException("Product list must be set to a non empty list.")
            }
            // This builds a type 11 handler from the builder.
            val productDetailsParams = MultiHandler(paramsBuilder)
            activity.billingClient.e(productDetailsParams, BillingCallbacks(activity))
        }

        // Codes 0 and 3 cannot both match, so at most one of the two blocks runs.
        if (billingResult.a == 3) {
            activity.showConnectionError()
        }
    }

    /**
     * TextUtils.isEmpty treats null as empty. On type 22 a non-empty `appId` throws; otherwise an
     * `_err` event from "auto" is recorded with `params` and the current time, and `name` is not
     * passed on. On other types, an empty `appId` only logs `name` when `C` is non-null and
     * otherwise drops the event; a non-empty one posts a `C1.a_2` task through `l().v`.
     */
    fun logEvent(appId: String?, name: String?, params: Bundle?) {
        when (type) {
            22 -> {
                val service = delegate as I0_2
                if (!TextUtils.isEmpty(appId)) {
                    (service.r_3 as u0_2).javaClass
                    throw IllegalStateException("Unexpected call on client side")
                }
                (service.r_3 as u0_2).E.javaClass
                service.A(
                    "auto", "_err", params, true, true, System.currentTimeMillis()
                )
            }

            else -> {
                if (TextUtils.isEmpty(appId)) {
                    val measurementService = (delegate as F1_2).C
                    if (measurementService != null) {
                        val logger = measurementService.z
                        u0_2.g(logger)
                        logger.w.f(name, "AppId not known when logging event")
                    }
                } else {
                    (delegate as F1_2).l().v(C1.a_2(this, appId, name, params))
                }
            }
        }
    }

    /**
     * Returns null when no tracker is stored for the key.
     */
    fun removeWorkSpecEntry(workSpecId: V0.j_2): N0.k_2? {
        return (delegate as LinkedHashMap<V0.j_2, N0.k_2>).remove(workSpecId)
    }

    /**
     * Matches on the key's `a` string, so several keys can be removed at once. Matches are
     * collected first and removed afterwards, because removing from the map while iterating its
     * entries would throw ConcurrentModificationException. No match gives an empty list.
     */
    fun removeAllByWorkSpecId(workSpecId: String): List<N0.k_2> {
        val trackers = delegate as LinkedHashMap<V0.j_2, N0.k_2>
        val workSpecIdTrackers: MutableMap<V0.j_2, N0.k_2> = mutableMapOf()
        for (entry in trackers.entries) {
            if (entry.key.a == workSpecId) {
                workSpecIdTrackers[entry.key] = entry.value
            }
        }
        val workSpecIds = workSpecIdTrackers.keys
        for (key in workSpecIds) {
            trackers.remove(key)
        }

        return workSpecIdTrackers.values.toList()
    }

    /**
     * Keys and values come from the same map, so their indices line up; for example, {A=true,
     * B=false} gives PERMISSION_GRANTED then PERMISSION_DENIED for A and B.
     */
    override fun d(o: Any?) {
        val permissions = (o as Map<String, Boolean>)
        val permissionsArray = permissions.keys.toTypedArray()
        val grantResultsList: List<Boolean> = ArrayList<Boolean>(permissions.values)
        val grantResultsArray = IntArray(grantResultsList.size)
        for (index in grantResultsList.indices) {
            grantResultsArray[index] =
                if (grantResultsList[index]) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
        }

        val everything = delegate as K_2
        // The oldest pending request is taken from `E`; an empty queue yields null and only a
        // warning.
        val requestedPermissionsFragment = everything.E.pollFirst() as F_2?
        if (requestedPermissionsFragment == null) {
            Log.w("FragmentManager", "No permissions were requested for $this")
        } else {
            val who: String? = requestedPermissionsFragment.r
            // An unknown `who` only logs a warning; nothing further is done with the result.
            if (everything.c.d(who) == null) {
                Log.w("FragmentManager", "Permission request result delivered for unknown Fragment $who")
            }
        }
    }

    companion object {
        @JvmStatic
        fun startAlarm(context: Context, alarmId: Int, alarmTime: Int, weekly: Boolean) {
            Log.d("NotificationStarter", "StartAlarm: ")

            val calendar: Calendar = Calendar.getInstance()
            calendar.set(Calendar.HOUR_OF_DAY, alarmTime / 100)
            calendar.set(Calendar.MINUTE, alarmTime % 100)
            calendar.set(Calendar.SECOND, 0)
            calendar.set(Calendar.MILLISECOND, 0)
            if (calendar.before(Calendar.getInstance()) || weekly) {
                calendar.add(Calendar.DATE, 1)
            }

            val delayBis23_59: Long = calendar.timeInMillis - System.currentTimeMillis()
            // The input data carries `alarmId` under "channel" and is attached to the work spec
            // below.
            val channel = Data(
                mutableMapOf<String, Any>("channel" to alarmId)
            )
            b3.b_2.U(channel)

            val notification = m2.e_2(NotificationWorker::class.java)
            (notification.t as V0.p_2).g = TimeUnit.MILLISECONDS.toMillis(delayBis23_59)

            // Rejects delays where now plus delay would pass Long.MAX_VALUE.
            val maxInitialDelayMillis = Long.MAX_VALUE - System.currentTimeMillis()
            val workSpec = notification.t as V0.p_2
            if (maxInitialDelayMillis <= workSpec.g) {
                throw IllegalArgumentException("The given initial delay is too large and will cause an overflow!")
            }
            workSpec.e = channel
            (notification.u as LinkedHashSet<String>).add("myWeightTag")
            // `d()` builds the request after the delay, input data and tag have been set on it;
            // the result is handed to `l` of the `t_2` instance.
            val saveNotification = notification.d()

            t_2.U(context).l(saveNotification)

            // The log shows the computed target time, formatted as day, month, year and time of
            // day.
            Log.d(
                "NotificationStarter", "StartAlarm: Alarm via Channel " + alarmId +
                        " aktiviert: " + DateFormat.format("dd.MM.yyyy HH:mm:ss", calendar.timeInMillis)
            )
        }

        @JvmStatic
        fun checkIteratorEmpty(list: List<*>) {
            val it = list.iterator()
            if (it.hasNext()) {
                throw s_2.j(it)
            }
        }

        @JvmStatic
        fun createCollectionInfo(rowCount: Int, columnCount: Int, selectionMode: Int): MultiHandler {
            return MultiHandler(
                AccessibilityNodeInfo.CollectionInfo.obtain(
                    rowCount, columnCount, false, selectionMode
                ), 7
            )
        }
    }
}
