/*
 * Inflates the body-measurement form and binds its eleven views through EntryDialogBinding.find,
 * whose failure names the missing id. Unlike the other inflate methods in this package, it takes a
 * parent. The layout is always inflated detached and is added to that parent by hand only when
 * attachToParent is true.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import de.zalrerio.personenwaage.R;

/**
 * View binding of fragment_body: the gender toggle with its label, the six number fields (the hip
 * field with its label and unit, which are hidden for men) and the next button.
 */
public final class FragmentBodyBinding {
    public View root;
    public ImageButton btnSetGender;
    public TextView lblSetGender;
    public EditText eTAge;
    public EditText eTWeight;
    public EditText eTHeight;
    public EditText eTNeck;
    public EditText eTWachie;
    public EditText eTHip;
    public TextView txtHip;
    public TextView txtHipunit;
    public Button nextButton;

    public static FragmentBodyBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build layout params for that
        // parent's type while root stays unattached.
        View root = inflater.inflate(R.layout.fragment_body, parent, false);
        // When attachToParent is true, parent must not be null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        FragmentBodyBinding binding = new FragmentBodyBinding();
        binding.root = root;
        binding.btnSetGender = EntryDialogBinding.find(root, R.id.btnSetGender);
        binding.lblSetGender = EntryDialogBinding.find(root, R.id.lblSetGender);
        binding.eTAge = EntryDialogBinding.find(root, R.id.eTAge);
        binding.eTWeight = EntryDialogBinding.find(root, R.id.eTWeight);
        binding.eTHeight = EntryDialogBinding.find(root, R.id.eTHeight);
        binding.eTNeck = EntryDialogBinding.find(root, R.id.eTNeck);
        binding.eTWachie = EntryDialogBinding.find(root, R.id.eTWachie);
        binding.eTHip = EntryDialogBinding.find(root, R.id.eTHip);
        binding.txtHip = EntryDialogBinding.find(root, R.id.txtHip);
        binding.txtHipunit = EntryDialogBinding.find(root, R.id.txtHipunit);
        binding.nextButton = EntryDialogBinding.find(root, R.id.nextButton);
        return binding;
    }
}
