/*
 * Builds and shows a three-button alert at once and returns nothing. Each button only writes its
 * flags into the caller's editor and applies it; reading those flags is left to other code.
 */
package rating;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

import androidx.appcompat.app.AlertDialog;

/**
 * The dialog that asks for a rating in the store. "Jetzt bewerten" opens the store page and ends
 * the asking; "Später" asks again after 30 more starts; "Nie" never asks again. Each choice
 * applies the given editor.
 */
public final class RatingDialog {

    private RatingDialog() {
    }

    public static void showRateDialog(final Context context, final SharedPreferences.Editor editor) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.params.message = "Wenn Ihnen die App gefällt, nehmen Sie sich bitte einen Moment Zeit, "
                + "um sie zu bewerten. Vielen Dank für Ihre Unterstützung!";
        builder.setTitle("App bewerten")
                .setPositiveButton("Jetzt bewerten", (dialog, which) -> {
                    // If the market: URI finds no store app, the details page is opened through its
                    // https store URL instead.
                    try {
                        context.startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri.parse("market://details?id=" + context.getPackageName())));
                    } catch (ActivityNotFoundException exception) {
                        // If this https start also fails, the exception leaves the listener before
                        // rating_done is stored.
                        context.startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri.parse("https://play.google.com/store/apps/details?id=" + context.getPackageName())));
                    }
                    editor.putBoolean("rating_done", true);
                    editor.apply();
                })
                .setNegativeButton("Später", (dialog, which) -> {
                    // MainActivity counts the starts since "Später" in launch_counter_later.
                    editor.putBoolean("rate_later", true);
                    // Resetting the count to 0 makes the 30 starts count from this choice.
                    editor.putLong("launch_counter_later", 0);
                    editor.apply();
                });
        AlertDialog dialog = builder.create();
        // "Nie" sets only dont_rate; rating_done and rate_later stay as they were.
        dialog.setButton(AlertDialog.BUTTON_NEUTRAL, "Nie", (d, which) -> {
            editor.putBoolean("dont_rate", true);
            editor.apply();
        });
        // The context must be able to show a dialog, such as an Activity.
        dialog.show();
    }
}
