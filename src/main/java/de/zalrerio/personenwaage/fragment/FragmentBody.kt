/*
 * Shows an editable form of body data (gender, age, weight, height, neck, waist, hip) and keeps it
 * in shared preferences. onCreateView loads the stored values, prefers the weight of the first
 * database entry, and fills the text fields. onClick toggles gender, which also shows or hides the
 * hip fields, or hides the keyboard and navigates up. onDestroyView parses the fields back, keeps
 * the previous value for any that fail, warns if one did, and saves all seven values. The binding
 * is valid only between these two lifecycle calls.
 */
package de.zalrerio.personenwaage.fragment

import app.weight.WeightDatabaseHelper
import model.WeightEntry

import databinding.FragmentBodyBinding

import androidx.appcompat.app.AlertDialog

import android.content.Context
import android.os.Bundle
import android.content.SharedPreferences
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager

import androidx.fragment.app.Fragment

import de.zalrerio.personenwaage.R

import alert.AlertParams
import androidx.appcompat.app.AppCompatActivity

import java.util.Locale

import androidx.navigation.findNavController

/**
 * The fragment is its own click listener: onCreateView registers it on both buttons, and onClick
 * dispatches on the view id.
 */
class FragmentBody : Fragment(), View.OnClickListener {

    private val tag = "FragmentBody"
    private lateinit var activity: AppCompatActivity
    /**
     * Set in onAttach by casting the host, so attaching to a host that is not an AppCompatActivity
     * throws ClassCastException.
     */
    private lateinit var context: AppCompatActivity
    private lateinit var dataSource: WeightDatabaseHelper
    private lateinit var userSettings: SharedPreferences
    /**
     * A value of 0 shows the female UI with the hip fields; any other value shows the male UI with
     * the hip fields hidden.
     */
    private var gender = 0
    private var age = 0
    private var weight = 0f
    private var height = 0
    private var neck = 0
    private var waist = 0
    private var hip = 0
    /**
     * Non-null only from onCreateView until the end of onDestroyView; every !! below relies on
     * that window.
     */
    private var binding: FragmentBodyBinding? = null
    override fun onAttach(context: Context) {
        super.onAttach(context)
        activity = requireActivity()
        this.context = context as AppCompatActivity
    }

    override fun onCreateView(inflater: LayoutInflater,
                   container: ViewGroup?, savedInstanceState: Bundle?): View {

        Log.d(tag, "onCreateView: ")

        binding = FragmentBodyBinding.inflate(inflater, container, false)

        binding!!.btnSetGender.setOnClickListener(this)
        binding!!.nextButton.setOnClickListener(this)

        // On first use the defaults apply, e.g. gender 1, age 20, weight 75.0, height 180.
        userSettings = context.getSharedPreferences(getString(R.string.preference_file_key), Context.MODE_PRIVATE)
        gender = userSettings.getInt("Gender", 1)
        age = userSettings.getInt("Alter", 20)
        weight = userSettings.getFloat("Gewicht", 75f)
        height = userSettings.getInt("Groesse", 180)
        neck = userSettings.getInt("Halsumfang", 40)
        waist = userSettings.getInt("Taillenumfang", 80)
        hip = userSettings.getInt("Hueftumfang", 85)

        // Das letzte Gewicht in der Datenbank finden.
        dataSource = WeightDatabaseHelper(activity)
        dataSource.openWritableDatabase()
        try {
            // If the query returns no entries, getOrNull(0) yields null and the weight from
            // preferences stays; any exception also leaves that value.
            val def_bd_weight = (WeightDatabaseHelper.readAllEntries(
                        dataSource.queryAllDescending()
                    ).getOrNull(0) as WeightEntry?)?.weight ?: weight
            weight = def_bd_weight
        } catch (e: Exception) {
            Log.d(tag, "onCreateView: Error: $e")
        }

        // setGender
        if (gender == 0) {
            binding!!.btnSetGender.setImageResource(R.drawable.gender_female)
            binding!!.lblSetGender.text = resources.getString(R.string.gender_female)
        } else {
            // Mann
            binding!!.btnSetGender.setImageResource(R.drawable.gender_male)
            binding!!.lblSetGender.text = resources.getString(R.string.gender_male)
            // INVISIBLE hides the hip row but keeps its layout space, so the form does not shift
            // when gender toggles.
            binding!!.txtHip.visibility = View.INVISIBLE
            binding!!.txtHipunit.visibility = View.INVISIBLE
            binding!!.eTHip.visibility = View.INVISIBLE
        }

        // setAge
        binding!!.eTAge.setText(String.format(Locale.getDefault(), "%d", age))
        // setWeight
        binding!!.eTWeight.setText(String.format(Locale.getDefault(), "%.1f", weight))
        // setHeight
        binding!!.eTHeight.setText(String.format(Locale.getDefault(), "%d", height))
        // setNeck
        binding!!.eTNeck.setText(String.format(Locale.getDefault(), "%d", neck))
        // setWachie
        binding!!.eTWachie.setText(String.format(Locale.getDefault(), "%d", waist))
        // setHip
        binding!!.eTHip.setText(String.format(Locale.getDefault(), "%d", hip))

        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        Log.d(tag, "onDestroyView: ")

        // Written on every view destruction, before and regardless of whether the fields parse.
        val editor = context.getSharedPreferences("App-Bodydata", Context.MODE_PRIVATE).edit()
        editor.putLong("timestamp_bodydata", System.currentTimeMillis())
        editor.apply()

        // Cleared by any field that fails to parse; that field keeps the value it had before.
        var ok = true

        // getAge
        try {
            // Age uses toInt directly, so "25.5" fails and keeps the old age. The other
            // whole-number fields go through toFloat().toInt() and truncate, e.g. "180,7" becomes
            // 180.
            age =
                binding!!.eTAge.text.toString().toInt()
        } catch (e: Exception) {
            ok = false
        }

        // getWeight
        try {
            // Example: "72,5" becomes "72.5", which parses to 72.5f.
            weight =
                binding!!.eTWeight.text.toString().replace(",", ".").toFloat()
        } catch (e: Exception) {
            ok = false
        }

        // getHeight
        try {
            height =
                binding!!.eTHeight.text.toString().replace(",", ".").toFloat().toInt()
        } catch (e: Exception) {
            ok = false
        }

        // getNeck
        try {
            neck =
                binding!!.eTNeck.text.toString().replace(",", ".").toFloat().toInt()
        } catch (e: Exception) {
            ok = false
        }

        // getWachie
        try {
            waist =
                binding!!.eTWachie.text.toString().replace(",", ".").toFloat().toInt()
        } catch (e: Exception) {
            ok = false
        }

        // getHip
        try {
            // Parsed even while hidden for gender 1, because the field still holds its loaded
            // text.
            hip =
                binding!!.eTHip.text.toString().replace(",", ".").toFloat().toInt()
        } catch (e: Exception) {
            ok = false
        }

        // The dialog only informs the user. The values already parsed, and the kept ones, are
        // saved below either way.
        if (!ok) {
            val adb = AlertDialog.Builder(activity)
            // The title, message and cancelable flag are set through the builder's params instead
            // of its setter methods.
            val alert = adb.params as AlertParams
            alert.title = "Information:"
            alert.message =
                "Damit die Berechnungen für das persönliche Ergebnis möglich sind, müssen Sie jedes Feld mit einer Zahl belegen.\nIn den nicht ausgefüllten Feldern wurden die vorherigen Werte übernommen."
            adb.setPositiveButton("OK") { _, _ ->
            // nothing to do
        }
            alert.cancelable = false
            val dialog = adb.create()
            dialog.show()
        }

        // Neue Einstellungen in der XML Datei abspeichern.
        userSettings = context.getSharedPreferences(getString(R.string.preference_file_key), Context.MODE_PRIVATE)
        // All seven values are written, including those kept after a failed parse and the gender
        // set by onClick.
        val editor1: SharedPreferences.Editor = userSettings.edit()
        editor1.putInt("Gender", gender)
        editor1.putInt("Alter", age)
        editor1.putFloat("Gewicht", weight)
        editor1.putInt("Groesse", height)
        editor1.putInt("Halsumfang", neck)
        editor1.putInt("Taillenumfang", waist)
        editor1.putInt("Hueftumfang", hip)
        editor1.apply()
        // The commit() method saves your preferences right away, makes it synchronous,
        // and returns a boolean indicating success.
        editor1.commit()

        // The view is gone at this point, so the binding is dropped and does not hold on to it.
        binding = null
    }

    override fun onClick(v: View) {
        Log.d(tag, "onClick: ")
        when (v.id) {
            // Each press flips between 0 and 1 and updates the icon, label and hip visibility to
            // match.
            R.id.btnSetGender -> if (gender == 0) {
                gender = 1
                binding!!.btnSetGender.setImageResource(R.drawable.gender_male)
                binding!!.lblSetGender.text = resources.getString(R.string.gender_male)
                binding!!.txtHip.visibility = View.INVISIBLE
                binding!!.txtHipunit.visibility = View.INVISIBLE
                binding!!.eTHip.visibility = View.INVISIBLE
            } else {
                gender = 0
                binding!!.btnSetGender.setImageResource(R.drawable.gender_female)
                binding!!.lblSetGender.text = resources.getString(R.string.gender_female)
                binding!!.txtHip.visibility = View.VISIBLE
                binding!!.txtHipunit.visibility = View.VISIBLE
                binding!!.eTHip.visibility = View.VISIBLE
            }
            R.id.nextButton -> {
                val imm: InputMethodManager =
                    context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                // Uses the clicked button's window token to close the keyboard before leaving.
                // Nothing is saved here; saving happens in onDestroyView.
                imm.hideSoftInputFromWindow(v.windowToken, 0)
                activity.findNavController(R.id.nav_host_fragment).navigateUp()
            }
        }
    }
}
