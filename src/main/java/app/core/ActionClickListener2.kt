/*
 * Routes button and list-item clicks by the integer kind. Kinds 0 and 2 open a date-picker dialog
 * for an entry dialog binding from FragmentHome1 or FragmentHome2. Kind 1 dismisses a dialog, and
 * kind 3 closes an AlertDialog and clears all of the app's user data. Any other kind loads the
 * weight entry at the clicked row and opens it in the entry dialog. Target and payload are cast
 * according to the kind, so a listener built with a mismatched pair throws ClassCastException when
 * clicked.
 */
package app.core

import android.app.ActivityManager
import android.app.Dialog
import android.content.Context
import android.util.Log
import android.view.View
import androidx.appcompat.app.AlertDialog
import callback.ItemClickListener
import databinding.DatePickerHolder
import databinding.EntryDialogBinding
import de.zalrerio.personenwaage.fragment.FragmentHome1
import de.zalrerio.personenwaage.fragment.FragmentHome2
import de.zalrerio.personenwaage.fragment.FragmentMore
import model.WeightEntry
import app.weight.WeightDatabaseHelper
import app.weight2.EntryViewHolder

/**
 * Verschiedene Click-Listener in einer Klasse zusammengefasst.
 *
 * @property target     Zugehöriges Objekt (Fragment, Dialog oder Callback).
 * @property kind       Art des Click-Listeners.
 * @property payload    Zusatzdaten.
 *
 * @constructor Erzeuge neuen ActionOnClick-Listener.
 */
class ActionClickListener2(
    val target: Any?,
    val kind: Int,
    val payload: Any?
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (kind) {
            /* KIND 0 */
            0 -> {
                // Kind 0 expects a FragmentHome1 target and an EntryDialogBinding payload, which
                // is passed on to DateConfirmListener with mode 0.
                fragmentHome1 = target as FragmentHome1
                Log.d(fragmentHome1.tag, "Date-Button gedrückt.")

                val p = payload as EntryDialogBinding
                val dialogPicker = Dialog(fragmentHome1.activity)
                val datePVB = DatePickerHolder.inflate(fragmentHome1.layoutInflater)
                dialogPicker.setContentView(datePVB.root)

                datePVB.confirmButton.setOnClickListener(
                    DateConfirmListener(fragmentHome1, datePVB, p, dialogPicker, 0)
                )
                // Cancel reuses this class with kind 1, which only dismisses the picker dialog
                // created above.
                datePVB.cancelButton.setOnClickListener(
                    ActionClickListener2(fragmentHome1, 1, dialogPicker)
                )
                // INVISIBLE keeps the clear button's layout space but hides it, so the picker
                // offers only confirm and cancel here.
                datePVB.clearButton.visibility = View.INVISIBLE
                dialogPicker.show()
            }
            /* KIND 1 */
            1 -> {
                fragmentHome1 = target as FragmentHome1
                Log.d(fragmentHome1.tag, "Abbruch gedrückt. ")
                (payload as Dialog).dismiss()
            }
            /* KIND 2 */
            2 -> {
                fragmentHome2 = target as FragmentHome2
                Log.d(fragmentHome2.TAG, "Date-Button gedrückt.")

                val p = payload as EntryDialogBinding
                val dialogPicker = Dialog(fragmentHome2.activity)
                val datePVB = DatePickerHolder.inflate(fragmentHome2.layoutInflater)
                dialogPicker.setContentView(datePVB.root)

                // This follows the kind 0 flow for FragmentHome2, but DateConfirmListener gets
                // mode 1 and cancel goes through CancelListener.
                datePVB.confirmButton.setOnClickListener(
                    DateConfirmListener(fragmentHome2, datePVB, p, dialogPicker, 1)
                )
                datePVB.cancelButton.setOnClickListener(
                    CancelListener(fragmentHome2, dialogPicker, 1)
                )
                datePVB.clearButton.visibility = View.INVISIBLE
                dialogPicker.show()
            }
            3 -> {
                fragmentMore = payload as FragmentMore
                (target as AlertDialog).dismiss()

                Log.d(fragmentMore.TAG, "clearAppData: ")
                // On success, Android also stops the app's process, so no code after this call can
                // be relied on to run.
                val am = fragmentMore.context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
                am.clearApplicationUserData()
            }
            else -> {
                // RecyclerView item selected
                (target as ItemClickListener?)?.let { callback ->
                    val vh = payload as EntryViewHolder
                    // The adapter position indexes the list read below, so position 2 selects the
                    // third entry of the descending query.
                    val pos: Int = vh.bindingAdapterPosition

                    // get entry
                    fragmentHome2 = callback.s as FragmentHome2
                    Log.d(fragmentHome2.TAG, "Auswahl in RecyclerView.")

                    // Each click runs the query again and reads every entry into a list before
                    // picking one.
                    val cursor = fragmentHome2.dataSource.queryAllDescending()
                    val weightEntries = WeightDatabaseHelper.readAllEntries(cursor)
                    // The chosen entry is stored on the fragment before showEntryDialog opens it
                    // in mode 1.
                    fragmentHome2.dbGewicht = weightEntries[pos] as WeightEntry

                    // open dialog
                    fragmentHome2.showEntryDialog(1, fragmentHome2.dbGewicht)
                }
            }
        }
    }

    /**
     * Each property is assigned only in the branch that uses it, and reading one before that
     * assignment throws UninitializedPropertyAccessException.
     */
    private lateinit var fragmentHome1: FragmentHome1
    private lateinit var fragmentHome2: FragmentHome2
    private lateinit var fragmentMore: FragmentMore
}
