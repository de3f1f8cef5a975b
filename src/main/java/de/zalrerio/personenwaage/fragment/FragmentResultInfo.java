/*
 * Shows a fixed German explanation of the body measures the app uses (BMI, waist-to-height ratio,
 * body fat share, fat-free mass index), with a single back button. onCreateView inflates the
 * layout, checks the required views, stores them in a DatePickerHolder, fills in the info text and
 * registers this fragment as click listener. onClick navigates up using the activity saved in
 * onAttach, and onDestroyView clears the holder.
 */
package de.zalrerio.personenwaage.fragment;

import databinding.DatePickerHolder;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import de.zalrerio.personenwaage.R;

import androidx.appcompat.app.AppCompatActivity;

import views.ViewFinder;

import androidx.navigation.ActivityKt;

public final class FragmentResultInfo extends Fragment implements View.OnClickListener {



    /**
     * Non-null only between a successful onCreateView and onDestroyView.
     */
    public DatePickerHolder binding;

    public final String TAG = "FragmentResultInfo";

    public AppCompatActivity activity;





    public FragmentResultInfo() {
    }


    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);

        // Stored for onClick, which is the only place activity is used in this class.
        activity = requireActivity();
    }






    @Override
    public final View onCreateView(
            LayoutInflater inflater,  ViewGroup container, Bundle savedInstanceState
    ) {
        Log.d(TAG, "onCreateView: ");

        View view = inflater.inflate(R.layout.fragment_result_info, container, false);

        // look up every required view of the layout; a missing one ends in the exception below
        int missingId;
        // Uses the same labelled-block pattern as the other fragments: a break leaves missingId on
        // the failing ID for the exception message below.
        bindViews:
        {
            missingId = R.id.buttonNavigateBack;
            Button buttonBack = (Button) ViewFinder.findChildViewById(view, missingId);
            if (buttonBack == null) {
                break bindViews;
            }
            missingId = R.id.divider1;
            View divider1 = ViewFinder.findChildViewById(view, missingId);
            if (divider1 == null) {
                break bindViews;
            }
            missingId = R.id.divider2;
            View divider2 = ViewFinder.findChildViewById(view, missingId);
            if (divider2 == null) {
                break bindViews;
            }
            // The view looked up under R.id.divider4 is kept in the local divider3 and stored in
            // the holder's divider3 field.
            missingId = R.id.divider4;
            View divider3 = ViewFinder.findChildViewById(view, missingId);
            if (divider3 == null) {
                break bindViews;
            }
            // The header is only checked for presence and is not stored in the holder.
            missingId = R.id.textHead;
            if ((TextView) ViewFinder.findChildViewById(view, missingId) == null) {
                break bindViews;
            }
            missingId = R.id.textInfo;
            TextView infoText = (TextView) ViewFinder.findChildViewById(view, missingId);
            if (infoText == null) {
                break bindViews;
            }

            // The holder fields are filled one at a time, and binding is assigned only after all
            // of them are set.
            DatePickerHolder holder = new DatePickerHolder();
            holder.root = (ConstraintLayout) view;
            holder.buttonBack = buttonBack;
            holder.divider1 = divider1;
            holder.divider2 = divider2;
            holder.divider3 = divider3;
            holder.infoText = infoText;
            binding = holder;

            // The text is plain and set with setText, so the \n sequences become line breaks and
            // nothing is read as markup.
            String info = "Allgemein:\nDie in dieser App verwendeten Ergebnisberechnungen beziehen sich auf Personen ab einem Alter von 20 Jahren.\n" +
                    "Der BMI ist eher für untrainierte Menschen ausgelegt und stellt nur einen ersten Vergleich her.\n" +
                    "Der Fettfreie-Masse-Index hingegen eignet sich besser für trainierende Athleten und liefert eine bedeutend genauere " +
                    "Aussage über den Körperzustand.\n\n" +
                    "BMI:\n" +
                    "ist eine Maßzahl für die Bewertung des Körpergewichts eines Menschen in Relation zu seiner Körpergröße." +
                    "Er ist ein grober Richtwert, da er weder Statur und Geschlecht noch die individuelle " +
                    "Zusammensetzung der Körpermasse aus Fett- und Muskelgewebe eines Menschen berücksichtigt.\n\n" +
                    "Taille-Größe-Verhältnis:\n" +
                    "ist das Verhältnis zwischen Taillenumfang und Körpergröße. Es soll im Gegensatz zum BMI eine Aussage über die Verteilung des " +
                    "Körperfetts machen und somit eine größere Aussagekraft bezüglich der gesundheitlichen Relevanz von Übergewicht erlauben.\n\n" +
                    "Körperfettanteil:\n" +
                    "gibt den Anteil des angelagerten Fettes im Verhältnis zur Gesamtmasse des Körpers an. " +
                    "Der Körperfettanteil gibt Auskunft darüber, ob die Bemühungen von Training und Ernährung erfolgreich " +
                    "waren oder ob die Zunahme an Gewicht reines Muskelfleisch war oder nur ungeliebtes Fett. " +
                    "Es existieren verschiedene Methoden, um den Körperfettanteil zu berechnen.\n" +
                    "In dieser App wird die Berechnung nach der sogenannten US-Navy Methode verwendet.\n\n" +
                    "Fettfreie-Masse-Index:\n" +
                    "ist ein Maß für die Muskelausprägung eines menschlichen Körpers und basiert auf der Berechnung des Körperfettanteils (siehe oben). " +
                    "Er kann eingesetzt werden, um den Erfolg von Krafttraining oder einer Ernährungsumstellung zu kontrollieren.\n";



            // Each paragraph heading ends with a colon followed by a newline, so the heading sits
            // on its own line above its description.
            binding.infoText.setText(info);

            binding.buttonBack.setOnClickListener(this);



            // The root is the inflated view, cast back from the holder's field.
            return (ConstraintLayout) binding.root;
        }
        // Reached only through a break; the message names the first required view that was not
        // found.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));

    }


    @Override
    public final void onClick(View v) {


        final int viewID = v.getId();
        // Only the back button has this fragment as listener, so this is the only ID handled.
        if (viewID == R.id.buttonNavigateBack) {
            ActivityKt.findNavController(activity, R.id.nav_host_fragment).navigateUp();

        }
    }


    @Override
    public final void onDestroyView() {
        super.onDestroyView();

        // Clearing the holder releases the destroyed views while the fragment instance stays
        // alive.
        binding = null;
    }
}
