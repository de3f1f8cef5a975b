/*
 * Runs the app's main screen. It wires the toolbar, navigation drawer and nav host together,
 * migrates older preference formats and asks for storage or notification permissions. It also
 * applies the chosen theme, shows or hides a banner ad and counts launches to decide when to show
 * a rating prompt. onCreate runs the preference migrations first, then loadUserData, whose values
 * the theme switch and loadAd read. onStart attaches the back callback, creates a fresh alarm
 * handler and sets up navigation, while onStop re-reads the settings and either reschedules the
 * reminder or only cancels it.
 */
package de.zalrerio.personenwaage

import android.Manifest
import android.app.NotificationManager
import android.content.Context
import android.content.IntentFilter
import android.content.SharedPreferences
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.text.format.DateUtils
import android.util.Log
import android.view.MenuItem
import android.view.View

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.app.ActivityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.A_2
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import androidx.navigation.ui.setupActionBarWithNavController
import androidx.navigation.ui.setupWithNavController
import androidx.preference.PreferenceManager

import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.MobileAds
import com.google.android.material.navigation.NavigationView

import app.weight.WeightDatabaseHelper
import databinding.ActivityMainBinding
import app.core.PermissionDialogListener
import app.handler.MultiHandler
import rating.RatingDialog

import de.zalrerio.personenwaage.notification.DismissReceiver

import java.io.File
import java.time.LocalTime
import java.time.format.DateTimeFormatter

/**
 * Also acts as the drawer's item listener: setupNavigation registers it after NavigationUI's own
 * wiring, so clicks go to onNavigationItemSelected.
 */
class MainActivity : AppCompatActivity(), NavigationView.OnNavigationItemSelectedListener {
    private val logTag = "MainActivity"

    private lateinit var binding: ActivityMainBinding
    /**
     * Assigned in onCreate before loadAd; onResume, onPause and onDestroy call into it and rely on
     * that assignment.
     */
    lateinit var adView: AdView

    private lateinit var appBarConfiguration: AppBarConfiguration
    private lateinit var drawerLayout: DrawerLayout
    private lateinit var navController: NavController
    private lateinit var navigationView: NavigationView

    /**
     * Set only by loadUserData; it holds "Light-Theme" when the key was never stored.
     */
    private lateinit var prefTheme: String

    /**
     * Read from pref_adfree; when true, loadAd hides the banner and skips ad SDK setup entirely.
     */
    @JvmField var isAdfree: Boolean = false
    /**
     * Turned true only in the MobileAds initialization callback and never reset in this class.
     */
    @JvmField var adLoaded: Boolean = false

    /**
     * These three alarm values are filled by loadUserData and consumed in onStop to build the
     * reminder.
     */
    private var alarmEnabled: Boolean = false
    private var alarmTime: String? = null
    private var alarmTone = false

    /**
     * Reassigned by removeOldData, changeOldData and loadUserData, each time to the default
     * preferences file.
     */
    lateinit var sharedPreferences: SharedPreferences
    /**
     * Nullable because it is only created in onStart; onStop dereferences it with !!.
     */
    private var alarmHandler: MultiHandler? = null

    /**
     * Passed to requestPermissions and matched again in onRequestPermissionsResult.
     */
    @JvmField val permissionRequestCode = 1000
    /**
     * Filled by checkPermissions in a fixed order (read, write, then notification on API 33+);
     * onRequestPermissionsResult indexes grantResults by that order.
     */
    private val permissionList: ArrayList<String> = ArrayList()
    lateinit var allPermissions: Array<String>

    /**
     * Registered in onCreate and unregistered in onDestroy, so both calls stay paired per
     * instance.
     */
    private val dismissReceiver = DismissReceiver()
    private val fragmentCallbacks = A_2(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        Log.d(logTag, "onCreate: ")
        super.onCreate(savedInstanceState)

        //Hochformat festlegen
        this.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_USER_PORTRAIT

        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Order matters: removeOldData writes pref_ZielGewicht as a String, and changeOldData
        // turns it into an Int in the same launch. apply() updates the in-memory preferences at
        // once, so the second step sees the first step's values.
        removeOldData()
        changeOldData()

        //Binding der Resourcen
        adView = binding.adView
        drawerLayout = binding.drawerLayout
        navigationView = binding.navView

        //Benachrichtigungen ausblenden
        val c = getApplicationContext()
        // Opening the activity clears any notifications this app posted under ids 1, 2 and 3.
        val n = c.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        n.cancel(1)
        n.cancel(2)
        n.cancel(3)

        //DismissReceiver registrieren
        val intentFilter: IntentFilter = IntentFilter()
        registerReceiver(dismissReceiver, intentFilter)

        checkPermissions()

        // Must run before the theme switch and loadAd, which read prefTheme and isAdfree.
        loadUserData()      //Einstellungen einlesen

        //Theme
        when (prefTheme) {
            "Light-Theme" -> {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
            }

            "Dark-Theme" -> {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
            }

            "Default" -> //System Default
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
        }


        //Verzeichnis für externe Dateien anlegen
        val externalFilesDir: File? = getExternalFilesDir(null)
        // mkdirs also creates any missing parent folders.
        if (!externalFilesDir!!.isDirectory || !externalFilesDir.exists())
            externalFilesDir.mkdirs()

        //Medienverzeichnis anlegen
        var filesDir = this.externalMediaDirs[0]
        if (!filesDir.isDirectory || !filesDir.exists())
            filesDir.mkdirs()

        //Pfad zum speichern des Exports
        var exportDir = File("$filesDir/export/")
        if (!exportDir.isDirectory || !exportDir.exists())
            exportDir.mkdirs()


        //Ads
        loadAd()


        //APP-Rating
        /*  Falls die App weder auf "dont_rate" noch auf "rating_done" steht, wird geprüft:
            - ob die App 30x gestartet wurde und seit dem ersten Start 30 Tage vergangen sind
            - bei "Spaeter erinnern", ob die App seitdem 30x gestartet wurde
            Trifft das zu, wird der Bewertungsdialog angezeigt.
        */
        val mContext = this
        // The rating counters live in their own preferences file, apart from the user settings.
        val myPrefs: SharedPreferences = getSharedPreferences("App-Rating", Context.MODE_PRIVATE)
        val dontRate: Boolean = myPrefs.getBoolean("dont_rate", false)
        val ratingDone: Boolean = myPrefs.getBoolean("rating_done", false)

        // Once either dont_rate or rating_done is true, no counter is touched and no dialog can
        // appear.
        if (!(dontRate or ratingDone)) {
            val editor: SharedPreferences.Editor = myPrefs.edit()

            //Launch-Counter
            var launchCount: Long = myPrefs.getLong("launch_counter", 0)
            // Counts every launch while rating is still open, whether or not rate_later is set.
            launchCount++
            editor.putLong("launch_counter", launchCount)

            //LaunchS seit "Spaeter erinnern"
            var launchCounterNerven: Long = myPrefs.getLong("launch_counter_later", 0)
            //falls "SpaeterErinnern" aktiv ist
            if (myPrefs.getBoolean("rate_later", false)) {
                // Only counts while rate_later is set. For example, 29 stored plus this launch
                // gives 30, which triggers the dialog below.
                launchCounterNerven = myPrefs.getLong("launch_counter_later", 0)
                launchCounterNerven++
                editor.putLong("launch_counter_later", launchCounterNerven)
            }

            //TimeStamp bei App-Start
            var timestampFirstlaunch: Long = myPrefs.getLong("timestamp_firstlaunch", 0)
            // A zero means no first-launch time is stored yet, so the first counted launch records
            // the current time.
            if (timestampFirstlaunch == 0L) {
                timestampFirstlaunch = System.currentTimeMillis()
                editor.putLong("timestamp_firstlaunch", timestampFirstlaunch)
            }

            //falls "Spaeter erinnern" aktiv ist
            if (myPrefs.getBoolean("rate_later", false)) {
                // With rate_later set, only the launches since then count; the 30-day rule is not
                // checked on this path.
                if ((launchCounterNerven) >= 30) {  //nach 30 Starts erinnern
                    RatingDialog.showRateDialog(mContext, editor)
                }
            } else if (launchCount >= 30 && System.currentTimeMillis() >= (timestampFirstlaunch + 30L * 24 * 60 * 60 * 1000)) {  //30 Tage in MilliSekunden
                // Without rate_later, both conditions must hold: at least 30 launches, and
                // 30L*24*60*60*1000 = 2,592,000,000 ms since the first launch. The leading 30L
                // keeps the product in Long, because as an Int it would exceed 2,147,483,647. For
                // example, a 30th launch on day 10 shows nothing, and the first launch after day
                // 30 does.
                RatingDialog.showRateDialog(mContext, editor)
            }

            // Runs after the dialog call, so the counter updates are saved whether or not the
            // dialog was shown; the dialog gets this same editor.
            editor.apply() //apply() , kein commit();
        } //if


    }

    /**
     * Migrates settings in one go, keyed on Zielgewicht in the old file. It reads eight old values
     * with defaults, deletes them there and writes them under pref_ keys into the default
     * preferences. Because the old keys are removed, later launches skip the whole block.
     */
    private fun removeOldData() {
        //Alte Einstellungen in die Preferences übernehmen und entfernen
        val oldPrefs: SharedPreferences = getSharedPreferences(getString(R.string.preference_file_key), Context.MODE_PRIVATE)
        if (oldPrefs.contains("Zielgewicht")) {
            Log.d(logTag, "removeOldData: ")
            // Each getter's default applies separately, so an old file missing some keys still
            // migrates with those defaults.
            val zielGewicht = oldPrefs.getFloat("Zielgewicht", 75.0f)
            val zielZone = oldPrefs.getInt("Zielzone", 0)
            val zeitraum = oldPrefs.getInt("Zeitraum", 99)
            val erinnerung = oldPrefs.getInt("Erinnerung", 0)
            val erinnerungszeit = oldPrefs.getInt("Erinnerungszeit", 600)
            val erinnerungston = oldPrefs.getInt("Erinnerungston", 1)
            val gewichtstendenz = oldPrefs.getInt("Gewichtstendenz", 1)
            val grafikzoom = oldPrefs.getInt("Grafikzoom", 0)

            val oldEditor: SharedPreferences.Editor = oldPrefs.edit()
            oldEditor.remove("Zielgewicht")
            oldEditor.remove("Zielzone")
            oldEditor.remove("Zeitraum")
            oldEditor.remove("Erinnerung")
            oldEditor.remove("Erinnerungszeit")
            oldEditor.remove("Erinnerungston")
            oldEditor.remove("Gewichtstendenz")
            oldEditor.remove("Grafikzoom")
            oldEditor.apply()

            //Erinnerungszeit in Minuten -> "HH:mm"
            val time = LocalTime.of(erinnerungszeit / 60, erinnerungszeit % 60)
            val formatter: DateTimeFormatter = DateTimeFormatter.ofPattern("HH:mm")

            sharedPreferences = getSharedPreferences(PreferenceManager.getDefaultSharedPreferencesName(this), Context.MODE_PRIVATE)
            val editor: SharedPreferences.Editor = sharedPreferences.edit()
            // Old period codes map to new strings: for example 2 becomes "3". Code 99, the
            // default, and any unknown code become "99".
            when (zeitraum) {
                1 -> editor.putString("pref_Zeitraum", "1")
                2 -> editor.putString("pref_Zeitraum", "3")
                3 -> editor.putString("pref_Zeitraum", "6")
                4 -> editor.putString("pref_Zeitraum", "12")
                else -> editor.putString("pref_Zeitraum", "99")
            }
            // toInt truncates, so 75.9f is stored as "75". The String form is converted to Int by
            // changeOldData right after.
            editor.putString("pref_ZielGewicht", zielGewicht.toInt().toString())
            // Each old integer flag becomes true for any nonzero value.
            editor.putBoolean("pref_ZielZone", zielZone != 0)
            editor.putBoolean("pref_Alarm", erinnerung != 0)
            editor.putString("pref_AlarmTime", time.format(formatter))
            editor.putBoolean("pref_AlarmTon", erinnerungston != 0)
            editor.putString("pref_Trend", gewichtstendenz.toString())
            editor.putBoolean("pref_Zoom", grafikzoom != 0)
            editor.apply()
        }
    }

    /**
     * Turns a String pref_ZielGewicht into an Int. getInt on a String value throws, which is
     * caught and mapped to -1, and -1 then triggers the String path: "80" becomes Int 80. An Int
     * already stored, other than -1, skips the conversion. A non-numeric String is only logged and
     * left as it is.
     */
    private fun changeOldData() {
        //ZielGewicht von String auf Int umstellen
        sharedPreferences = getSharedPreferences(PreferenceManager.getDefaultSharedPreferencesName(this), Context.MODE_PRIVATE)
        val editor: SharedPreferences.Editor = sharedPreferences.edit()
        if (sharedPreferences.contains("pref_ZielGewicht")) {
            var zielGewicht: Int
            try {
                zielGewicht = sharedPreferences.getInt("pref_ZielGewicht", -1)
            } catch (e: Exception) {
                zielGewicht = -1
            }
            if (zielGewicht == -1) {
                val string = sharedPreferences.getString("pref_ZielGewicht", null)
                if (string != null) {
                    try {
                        val parseInt = string.toInt()
                        // Remove and put go through the same editor, so only the Int is saved on
                        // apply.
                        editor.remove("pref_ZielGewicht")
                        editor.putInt("pref_ZielGewicht", parseInt)
                    } catch (e: NumberFormatException) {
                        Log.d(logTag, "changeOldData: NumberFormatException for ZielGewicht: $e")
                    }
                }
                editor.apply()
            }
        } else {
            editor.apply()
        }
    }

    /**
     * Builds allPermissions and asks for all of them if any relevant one is missing; the answer
     * arrives in onRequestPermissionsResult.
     */
    private fun checkPermissions() {
        Log.d(logTag, "checkPermissions: ")
        permissionList.add(Manifest.permission.READ_EXTERNAL_STORAGE)
        permissionList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val currentapiVersion = Build.VERSION.SDK_INT
        if (currentapiVersion >= Build.VERSION_CODES.TIRAMISU) {
            Log.d(logTag, "checkPermissions: permissions from API 33")
            // Runtime notification permission exists only from API 33, so it is added just there.
            permissionList.add(Manifest.permission.POST_NOTIFICATIONS)
        } else {
            Log.d(logTag, "checkPermissions: permissions up to API 33")
        }
        allPermissions = permissionList.toTypedArray()

        var readPermission = ActivityCompat.checkSelfPermission(applicationContext, Manifest.permission.READ_EXTERNAL_STORAGE)
        var writePermission = ActivityCompat.checkSelfPermission(applicationContext, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val notifyPermission: Int
        if (currentapiVersion >= Build.VERSION_CODES.TIRAMISU) {
            //ab API 33 wird nur die Benachrichtigungs-Berechtigung ausgewertet
            notifyPermission = ActivityCompat.checkSelfPermission(applicationContext, Manifest.permission.POST_NOTIFICATIONS)
            // From API 33 on, the storage results are treated as granted, so only the notification
            // permission decides whether to ask. The request still lists all entries of
            // allPermissions.
            readPermission = PackageManager.PERMISSION_GRANTED
            writePermission = PackageManager.PERMISSION_GRANTED
        } else {
            notifyPermission = PackageManager.PERMISSION_GRANTED
        }
        if (!(readPermission == PackageManager.PERMISSION_GRANTED
                    && writePermission == PackageManager.PERMISSION_GRANTED
                    && notifyPermission == PackageManager.PERMISSION_GRANTED)) {
            ActivityCompat.requestPermissions(this, allPermissions, permissionRequestCode)
        }
    }

    override fun onStart() {
        Log.d(logTag, "onStart: ")
        super.onStart()
        // Tied to this activity's lifecycle, the callback only receives back presses while the
        // activity is at least started.
        onBackPressedDispatcher.addCallback(this, fragmentCallbacks)
        // A new MultiHandler is created on each start, so alarmHandler is set before onStop uses it.
        alarmHandler = MultiHandler(0, false)
        // Runs on every start, so the action bar and drawer listeners are wired again each time.
        setupNavigation()
    }

    private fun setupNavigation() {
        Log.d(logTag, "setupNavigation: ")
        setSupportActionBar(binding.toolbar)

        // These destinations are top-level: they show the drawer icon instead of an up arrow, and
        // navigateUp opens the drawer from them.
        appBarConfiguration = AppBarConfiguration(
            setOf(
                R.id.nav_graph,
                R.id.nav_userlist,
                R.id.nav_edit,
                R.id.nav_list,
                R.id.nav_settings_general,
                R.id.nav_settings_notification,
                R.id.nav_settings_extra
            ), drawerLayout
        )
        navController = findNavController(R.id.nav_host_fragment)
        setupActionBarWithNavController(navController, appBarConfiguration)
        navigationView.setupWithNavController(navController)
        // Replaces the listener set by setupWithNavController, so drawer clicks are handled by
        // onNavigationItemSelected.
        navigationView.setNavigationItemSelectedListener(this)
    }

    override fun onResume() {
        Log.d(logTag, "onResume: ")
        super.onResume()
        // Paired with pause in onPause, so the banner only refreshes while the screen is visible.
        adView.resume() // Fortsetzen von Anzeigen

    }

    override fun onPause() {
        Log.d(logTag, "onPause: ")
        adView.pause() // Anzeigen anhalten
        super.onPause()
    }

    override fun onStop() {
        Log.d(logTag, "onStop: ")
        super.onStop()
        // Re-reads the settings so changes made in the settings screens during this session decide
        // the reminder.
        loadUserData()

        if (alarmEnabled) {
            //Intent der letzten Erinnerung entfernen
            alarmHandler!!.cancelAlarm(this)

            //Prüfen, ob heute schon ein Gewicht eingetragen wurde
            val db = WeightDatabaseHelper(this)
            db.openWritableDatabase()
            // With the ascending query, the final entry is treated as the newest measurement.
            val e = WeightDatabaseHelper.readAllEntries(db.queryAllAscending())
            db.close()
            var messungVorhanden = false
            if (e.isNotEmpty()) {
                val lastMeasureCal = e[e.size - 1].timestamp
                // Timestamps are stored in seconds; isToday expects milliseconds, so the value is
                // multiplied by 1000.
                val isToday = DateUtils.isToday(lastMeasureCal * 1000)
                if (isToday) {
                    messungVorhanden = true
                    Log.d(logTag, "onStop: last measured value is from today")
                }
            }

            //Übergeben werden: Kontext, Ton (1 = mit Ton, 2 = ohne), Zeit als Integer (HHMM), Messung bereits vorhanden
            val alarmtone = if (alarmTone) 1 else 2
            val formatter: DateTimeFormatter = DateTimeFormatter.ofPattern("HH:mm")
            // The stored time uses the same HH:mm pattern that removeOldData writes and
            // loadUserData defaults to.
            val alarm_time = LocalTime.parse(alarmTime, formatter)

            // Packs the time as HHMM: 06:30 becomes 630 and 21:05 becomes 2105.
            val alarmtime = alarm_time.hour * 100 + alarm_time.minute
            // messungVorhanden tells the handler whether a weight was already entered today.
            MultiHandler.startAlarm(this, alarmtone, alarmtime, messungVorhanden)
        } else {
            //Intent der letzten Erinnerung entfernen
            alarmHandler!!.cancelAlarm(this)
        }
    }

    override fun onDestroy() {
        Log.d(logTag, "onDestroy: ")
        adView.destroy()
        super.onDestroy()
        // Undoes the registerReceiver call from onCreate.
        unregisterReceiver(dismissReceiver)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == permissionRequestCode) {
            // An empty result means the request was interrupted, and then no dialog appears.
            if (grantResults.size != 0) {
                var readGranted = false
                var writeGranted = false
                var notifyGranted = false

                val currentapiVersion = Build.VERSION.SDK_INT
                if (currentapiVersion >= Build.VERSION_CODES.TIRAMISU) {
                    Log.d(logTag, "onRequestPermissionsResult: permissions from API 33")
                    // Index 2 is POST_NOTIFICATIONS, because checkPermissions adds it after the
                    // two storage permissions.
                    notifyGranted = grantResults[2] == PackageManager.PERMISSION_GRANTED
                    readGranted = true
                    writeGranted = true
                } else {
                    Log.d(logTag, "onRequestPermissionsResult: permissions up to API 33")
                    readGranted = grantResults[0] == PackageManager.PERMISSION_GRANTED
                    writeGranted = grantResults[1] == PackageManager.PERMISSION_GRANTED
                    notifyGranted = true
                }

                // Infix and binds tighter than ==, so this reads as (read and write and notify) ==
                // false. The dialog shows when any one of them was denied.
                if (readGranted and writeGranted and notifyGranted == false) {
                    //Hinweisdialog bei verweigerten Berechtigungen
                    val i  = PermissionDialogListener(this, 1)

                    // The positive button hands the click to the listener created above; the
                    // negative button only closes the dialog.
                    val localBuilder = AlertDialog.Builder(this)
                    localBuilder.setTitle(getString(R.string.permission_title))
                        .setPositiveButton(getString(R.string.alertDialog_PermissionGranted), i)
                        .setNegativeButton(getString(R.string.alertDialog_PermissionReject), null)

                    localBuilder.create().show()
                }
            }
        }
    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's home button either goes up in the nav graph or, at a top-level
        // destination, opens the drawer.
        if (item.itemId == android.R.id.home) {
            return NavigationUI.navigateUp(
                navController,
                appBarConfiguration
            ) || super.onOptionsItemSelected(item)
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onNavigationItemSelected(menuItem: MenuItem): Boolean {
        Log.d(logTag, "onNavigationItemSelected: ")
        val id = menuItem.itemId
        // Pops first, so the chosen destination replaces the current one instead of piling up on
        // the back stack.
        navController.popBackStack()

        when (id) {
            R.id.nav_graph -> {
                navController.navigate(R.id.nav_graph, null)
            }

            R.id.nav_userlist -> {
                navController.navigate(R.id.nav_userlist, null)
            }

            R.id.nav_edit -> {
                navController.navigate(R.id.nav_edit,null)
            }

            R.id.nav_list -> {
                navController.navigate(R.id.nav_list,null)
            }

            R.id.nav_settings_general -> {
                navController.navigate(R.id.nav_settings_general,null)
            }

            R.id.nav_settings_notification -> {
                navController.navigate(R.id.nav_settings_notification,null)
            }

            R.id.nav_settings_extra -> {
                navController.navigate(R.id.nav_settings_extra,null)
            }

            else -> {
                // Any other menu id is used directly as a destination id.
                navController.navigate(id, null)
            }
        }
        drawerLayout.close()      //immer schließen, nicht nur bei navGraph
        return true
    }

    /**
     * Either hides the banner for ad-free users or initializes the ad SDK and requests a banner.
     * Public, so it can be called again after the ad-free setting changes.
     */
    fun loadAd() {
        if (isAdfree) {
            adView.setVisibility(View.GONE)
        } else {
            //AdMob SDK initialisieren
            MobileAds.initialize(this) {
                // Runs asynchronously once the SDK is ready; the banner request below does not
                // wait for it.
                adLoaded = true
            }

            //Eingeschränkte Datenverarbeitung (RDP) aktivieren
            getSharedPreferences(PreferenceManager.getDefaultSharedPreferencesName(this), Context.MODE_PRIVATE)
                .edit().putInt("gad_rdp", 1).apply()
            // Restricted data processing is flagged twice: as gad_rdp in the default preferences
            // and as the rdp network extra on the request.
            val networkExtrasBundle: Bundle = Bundle()
            networkExtrasBundle.putInt("rdp", 1)
            val mAdReq = AdRequest.Builder()
            mAdReq.addNetworkExtrasBundle(AdMobAdapter::class.java, networkExtrasBundle)
            // The three keywords come from string resources and are added unchanged.
            val keyword = getString(R.string.admob_admob_enterId)
            mAdReq.addKeyword(keyword)
            val keyword1 = getString(R.string.admob_admob_enterId1)
            mAdReq.addKeyword(keyword1)
            val keyword2 = getString(R.string.admob_admob_enterId2)
            mAdReq.addKeyword(keyword2)
            val adRequest: AdRequest = mAdReq.build()
            adView.loadAd(adRequest)
        }
    }

    /**
     * Reads the settings that onCreate and onStop act on, each with a default for a fresh install.
     */
    private fun loadUserData() {
        //einlesen der Benutzerdaten
        Log.d(logTag, "UserData is read in.")
        sharedPreferences = getSharedPreferences(PreferenceManager.getDefaultSharedPreferencesName(this), Context.MODE_PRIVATE)
        // With no stored value this gives "Light-Theme", which the theme switch in onCreate maps
        // to day mode.
        prefTheme = sharedPreferences.getString("pref_theme", "Light-Theme").toString()
        isAdfree = sharedPreferences.getBoolean("pref_adfree", false)
        alarmEnabled = sharedPreferences.getBoolean("pref_Alarm", false)
        // The "06:00" default matches the HH:mm pattern that onStop parses.
        alarmTime = sharedPreferences.getString("pref_AlarmTime", "06:00")
        alarmTone = sharedPreferences.getBoolean("pref_AlarmTon", true)
    }

    companion object {
        const val defaultValue = 0
    }

}
