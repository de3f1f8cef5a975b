/*
 * One holder class serves two layouts. inflate builds the date picker form, while the info
 * screen's fields are assigned directly from outside. Which fields are set depends on who built
 * the object, so code reading a field must know which layout that object came from.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.TextView;

import de.zalrerio.personenwaage.R;

/**
 * Holds the views of two layouts: date_picker_dialog (datePicker with confirm, cancel and clear
 * buttons), filled by inflate, and fragment_result_info (back button, dividers, info text), filled
 * field by field by FragmentResultInfo. Fields of the other layout stay null.
 */
public final class DatePickerHolder {
    public View root;
    public DatePicker datePicker;
    public Button confirmButton;
    public Button cancelButton;
    public Button clearButton;
    public Button buttonBack;
    public View divider1;
    public View divider2;
    public View divider3;
    public TextView infoText;

    public static DatePickerHolder inflate(LayoutInflater inflater) {
        // Inflated without a parent, so root is not attached anywhere until the caller places it.
        View root = inflater.inflate(R.layout.date_picker_dialog, null, false);
        DatePickerHolder holder = new DatePickerHolder();
        holder.root = root;
        // The lookups run in order and the first missing view throws, so a half-filled holder is
        // never returned.
        holder.datePicker = EntryDialogBinding.find(root, R.id.datePicker);
        holder.confirmButton = EntryDialogBinding.find(root, R.id.confirmButton);
        holder.cancelButton = EntryDialogBinding.find(root, R.id.cancelButton);
        holder.clearButton = EntryDialogBinding.find(root, R.id.clearButton);
        return holder;
    }
}
