/*
 * Inflates the entry dialog and binds its six views. Its static find helper is used by every
 * binding in this package and turns a failed lookup into an exception that names the missing id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.NumberPicker;

import de.zalrerio.personenwaage.R;

import views.ViewFinder;

/**
 * View binding of entry_dialog: the date button, the two pickers for whole kilograms and tenths,
 * and the save, cancel and delete buttons.
 */
public final class EntryDialogBinding {
    public View root;
    public Button dateButton;
    public NumberPicker wholePicker;
    public NumberPicker fractionPicker;
    public Button saveButton;
    public Button cancelButton;
    public Button deleteButton;

    public static EntryDialogBinding inflate(LayoutInflater inflater) {
        // No parent is given, so root is not attached and the caller must place it itself.
        View root = inflater.inflate(R.layout.entry_dialog, null, false);
        EntryDialogBinding binding = new EntryDialogBinding();
        binding.root = root;
        binding.dateButton = find(root, R.id.dateButton);
        binding.wholePicker = find(root, R.id.wholePicker);
        binding.fractionPicker = find(root, R.id.fractionPicker);
        binding.saveButton = find(root, R.id.saveButton);
        binding.cancelButton = find(root, R.id.cancelButton);
        binding.deleteButton = find(root, R.id.deleteButton);
        return binding;
    }

    /**
     * The view below root with this id; a missing one throws, naming its id, like the fragments'
     * own lookups. Shared by the bindings of this package.
     */
    @SuppressWarnings("unchecked")
    static <T extends View> T find(View root, int id) {
        View view = ViewFinder.findChildViewById(root, id);
        if (view == null) {
            // getResourceName gives the package:type/name form, for example "Missing required view
            // with ID: de.zalrerio.personenwaage:id/saveButton".
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        // This cast is unchecked: T comes from the assignment target, so a view of another class
        // fails with ClassCastException at the caller's assignment, not here.
        return (T) view;
    }
}
