/*
 * Builds the "more" screen. onCreateView inflates the layout, checks that each required view
 * exists, wraps them in a FragmentMoreBinding and sets this fragment as listener on the six
 * buttons. onClick then switches on the clicked view ID to open the store page, a mail chooser, a
 * share chooser, the publisher search or a delete confirmation dialog, or to navigate up. onAttach
 * must run first, because the header text and every action except back navigation read the context
 * field. binding is only valid between onCreateView and onDestroyView.
 */
package de.zalrerio.personenwaage.fragment;

import binding.FragmentMoreBinding;

import app.core.ActionClickListener;
import app.core.ActionClickListener2;

import M.c_2;

import androidx.appcompat.app.AlertDialog;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.os.Bundle;
import android.content.Intent;
import android.net.Uri;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import de.zalrerio.personenwaage.R;
import de.zalrerio.personenwaage.util.AutoFitButton;

import alert.AlertParams;
import androidx.appcompat.app.AppCompatActivity;

import views.ViewFinder;

import androidx.navigation.ActivityKt;

public final class FragmentMore extends Fragment implements View.OnClickListener {

    /**
     * Assigned in onCreateView only after every lookup succeeds, and reset to null in
     * onDestroyView, so it must not be read outside the view lifecycle.
     */
    public FragmentMoreBinding binding;

    public final String TAG = "FragmentMore";

    /**
     * Both fields are set in onAttach; back navigation uses activity, while string lookups,
     * intents, toasts and the dialog builder use context.
     */
    public AppCompatActivity activity;
    public AppCompatActivity context;
    /**
     * Refers to the same TextView as the header passed into the binding, but onDestroyView does
     * not clear it.
     */
    public TextView textHead;

    public FragmentMore() {
    }


    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        activity = requireActivity();
        // The cast throws ClassCastException if the passed context is not an AppCompatActivity.
        this.context = (AppCompatActivity) context;
    }






    @Override
    public final View onCreateView(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState
    ) {
        Log.d(TAG, "onCreateView: ");
        View view = inflater.inflate(R.layout.fragment_more, container, false);

        // look up every required view of the layout; a missing one ends in the exception below
        int missingId;
        // The labelled block lets any failed lookup break straight to the throw after it while
        // missingId still holds the searched ID. For example, if divider3 is absent, missingId
        // equals R.id.divider3 and the message names that resource.
        bindViews:
        {
            missingId = R.id.buttonDeleteData;
            Button buttonDeleteData = (Button) ViewFinder.findChildViewById(view, missingId);
            if (buttonDeleteData == null) {
                break bindViews;
            }
            missingId = R.id.buttonEmail;
            Button buttonEmail = (Button) ViewFinder.findChildViewById(view, missingId);
            if (buttonEmail == null) {
                break bindViews;
            }
            missingId = R.id.buttonPublisher;
            Button buttonPublisher = (Button) ViewFinder.findChildViewById(view, missingId);
            if (buttonPublisher == null) {
                break bindViews;
            }
            missingId = R.id.buttonNavigateBack;
            Button buttonNavigateBack = (Button) ViewFinder.findChildViewById(view, missingId);
            if (buttonNavigateBack == null) {
                break bindViews;
            }
            missingId = R.id.buttonShare;
            Button buttonShare = (Button) ViewFinder.findChildViewById(view, missingId);
            if (buttonShare == null) {
                break bindViews;
            }
            missingId = R.id.buttonRate;
            Button buttonRate = (Button) ViewFinder.findChildViewById(view, missingId);
            if (buttonRate == null) {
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
            missingId = R.id.divider3;
            View divider3 = ViewFinder.findChildViewById(view, missingId);
            if (divider3 == null) {
                break bindViews;
            }
            missingId = R.id.divider4;
            View divider4 = ViewFinder.findChildViewById(view, missingId);
            if (divider4 == null) {
                break bindViews;
            }
            missingId = R.id.textHead;
            TextView textHeadView = (TextView) ViewFinder.findChildViewById(view, missingId);
            if (textHeadView == null) {
                break bindViews;
            }
            // textTitle1 and textTitle2 are only checked for presence; neither is stored in the
            // binding.
            missingId = R.id.textTitle1;
            if ((TextView) ViewFinder.findChildViewById(view, missingId) == null) {
                break bindViews;
            }
            missingId = R.id.textTitle2;
            if ((TextView) ViewFinder.findChildViewById(view, missingId) == null) {
                break bindViews;
            }
            // The inflated root is cast to ConstraintLayout, so the layout's root must be one or a
            // ClassCastException is thrown.
            binding = new FragmentMoreBinding((ConstraintLayout) view, buttonDeleteData, buttonEmail,
                    buttonPublisher, buttonNavigateBack, buttonShare, buttonRate, divider1, divider2,
                    divider3, divider4, textHeadView);

            textHead = textHeadView;

            // The mailto link reuses R.string.mail as both target and visible text, with a subject
            // of "Feedback: " plus the app name; the markup goes through c_2.a with flag 0 instead
            // of being set directly.
            String text = "Feedback und Vorschläge zur App senden Sie bitte an: " +
                    "<a href=\"mailto:" + context.getString(R.string.mail) + "?subject=Feedback: " + context.getString(R.string.app_name) + "\">"
                    + context.getString(R.string.mail);

            textHead.setText(c_2.a(text, 0));
            // Without LinkMovementMethod, clickable spans in the TextView would be shown but would
            // not react to taps.
            textHead.setMovementMethod(LinkMovementMethod.getInstance());


            //setup onClickListener


            binding.buttonDeleteData.setOnClickListener(this);
            binding.buttonEmail.setOnClickListener(this);
            binding.buttonPublisher.setOnClickListener(this);
            binding.buttonShare.setOnClickListener(this);
            binding.buttonNavigateBack.setOnClickListener(this);
            binding.buttonRate.setOnClickListener(this);







            // The binding root is the inflated view itself.
            return binding.root;
        }
        // Reached only through a break; getResourceName turns the numeric ID into its full
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));

    }










    @Override
    public final void onDestroyView() {
        super.onDestroyView();

        // Drops the references to the destroyed view hierarchy; a recreated view gets a new
        // binding from onCreateView.
        binding = null;
    }









    @Override
    public final void onClick(View v) {


        // Dispatches on the clicked view's ID; an ID that matches no branch does nothing.
        final int viewID = v.getId();
        if (viewID == R.id.buttonRate) {

            Intent rate = null;
            // Tries the market: scheme first; if ActivityNotFoundException is thrown, the same
            // package ID is opened as a Play Store web URL.
            try {
                rate = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName()));
                e0(rate);
            } catch (ActivityNotFoundException exception) {
                rate = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + context.getPackageName()));
                e0(rate);
            }

        } else if (viewID == R.id.buttonEmail) {

            Log.d(TAG, "sendEmail: ");
            // split with limit -1 keeps trailing empty strings, so R.string.mail may hold several
            // comma-separated addresses. Two addresses joined by one comma give two entries, a
            // value without a comma gives one, and spaces are not trimmed.
            final String[] address = context.getString(R.string.mail).split(",", -1);
            final String subject = "Feedback: " + context.getString(R.string.app_name);
            final String body = "Feedback:\n";

            final Intent mailIntent = new Intent(Intent.ACTION_SEND);
            mailIntent.putExtra(Intent.EXTRA_EMAIL, address);
            mailIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
            mailIntent.putExtra(Intent.EXTRA_TEXT, body);
            // The message/rfc822 type restricts the chooser to apps that declare handling that
            // MIME type, which are normally mail clients.
            mailIntent.setType("message/rfc822");

            try {
                // The chooser makes the system show a picker every time; ActivityNotFoundException
                // produces a short toast instead.
                e0(Intent.createChooser(mailIntent, "Email-Client auswählen:"));
            } catch (ActivityNotFoundException e) {
                Toast.makeText(context, "Kein Email-Client installiert!", Toast.LENGTH_SHORT).show();
            }

        } else if (viewID == R.id.buttonShare) {

            Log.d(TAG, "sendLink: ");
            // Unlike the other branches, this catch takes any Exception, showing a toast and
            // logging it.
            try {
                final String subject = context.getString(R.string.app_name);
                final String link = "Meine App-Empfehlung:\n" +
                        "https://play.google.com/store/apps/details?id=" + context.getPackageName() + "\n";

                final Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
                shareIntent.putExtra(Intent.EXTRA_TEXT, link);
                shareIntent.setType("text/plain");

                e0(Intent.createChooser(shareIntent, "Bitte auswählen:"));
            } catch (Exception e) {
                Toast.makeText(context, "Fehler!", Toast.LENGTH_SHORT).show();
                Log.d(TAG, "SendLink: Error: " + e);
            }

        } else if (viewID == R.id.buttonPublisher) {

            // Follows the same pattern as the rate button: a market search for R.string.publisher,
            // falling back to the web search URL on ActivityNotFoundException.
            try {
                e0(new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:"
                        + context.getString(R.string.publisher))));
            } catch (ActivityNotFoundException exception) {
                e0(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/search?q=pub:"
                        + context.getString(R.string.publisher))));
            }

        } else if (viewID == R.id.buttonDeleteData) {


            Dialog dialog;

            // Inflated with a null parent because the AlertDialog supplies its own container.
            View dialogView = getLayoutInflater().inflate(R.layout.dialog_confirm_action, null, false);

            // The nested checks mirror the labelled block in onCreateView: missingId tracks the ID
            // being looked up, and a missing button falls through to the throw below.
            int missingId = R.id.buttonDialogHidden;
            AutoFitButton hiddenButtonDialog = (AutoFitButton) ViewFinder.findChildViewById(dialogView, missingId);
            if (hiddenButtonDialog != null) {
                missingId = R.id.buttonDialogCancel;
                AutoFitButton cancelButtonDialog = (AutoFitButton) ViewFinder.findChildViewById(dialogView, missingId);
                if (cancelButtonDialog != null) {
                    missingId = R.id.buttonDialogConfirm;
                    AutoFitButton confirmDialogButton = (AutoFitButton) ViewFinder.findChildViewById(dialogView, missingId);
                    if (confirmDialogButton != null) {
                        // The dialog layout's root must be a LinearLayout for this cast.
                        LinearLayout dialogLayout = (LinearLayout) dialogView;

                        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context);
                        AlertParams params = dialogBuilder.params;
                        params.view = dialogLayout;
                        // Not cancelable, so back presses and outside taps do not dismiss the
                        // dialog; it closes only through its own buttons.
                        params.cancelable = false;
                        params.iconId = R.drawable.ic_question_mark;
                        params.title = "Sicherheitsabfrage";
                        params.message = "Keine Wiederherstellung der Daten möglich.\n\n" +
                                "Wollen Sie wirklich alle App-Daten unwiderruflich löschen?";

                        dialog = dialogBuilder.create();
                        // GONE rather than INVISIBLE, so the hidden button takes no space and only
                        // cancel and confirm remain.
                        hiddenButtonDialog.setVisibility(View.GONE);


                        // Only the confirm listener also receives this fragment; both listeners
                        // get the dialog and the value 3.
                        confirmDialogButton.setOnClickListener(new ActionClickListener2(dialog, 3,this));
                        cancelButtonDialog.setOnClickListener(new ActionClickListener(dialog, 3));

                        dialog.show();
                        // Returning skips the throw, which runs only when one of the three dialog
                        // buttons is missing.
                        return;
                    }
                }
            }
            throw new NullPointerException("Missing required view with ID: ".concat(dialogView.getResources().getResourceName(missingId)));


        }
        else if (viewID == R.id.buttonNavigateBack) {
            // navigateUp moves back through the navigation graph hosted in nav_host_fragment of
            // the hosting activity.
            ActivityKt.findNavController(activity, R.id.nav_host_fragment).navigateUp();

        }
    }
}
