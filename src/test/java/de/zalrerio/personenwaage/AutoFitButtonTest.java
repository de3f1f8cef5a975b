/*
 * Checks AutoFitButton's text fitting with native graphics, so text widths come from real
 * measuring. layOut forces an exact size and lays the view out, and the tests then compare the
 * resulting text size with the button's minTextSize and maxTextSize. The first test goes narrow,
 * wide, narrow again and then too small, to show that the size follows the space both ways and
 * stops at its floor. The second test shows that fitting measures the text as displayed after its
 * transformation.
 */
package de.zalrerio.personenwaage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import de.zalrerio.personenwaage.util.AutoFitButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** AutoFitButton of the delete-all dialog fits its text by shrinking it (real text measuring). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AutoFitButtonTest {

    @Test
    public void shrinksTextUntilItFitsAndGrowsBackWhenWide() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        View dialog = LayoutInflater.from(activity).inflate(R.layout.dialog_confirm_action, null);
        AutoFitButton button = dialog.findViewById(R.id.buttonDialogConfirm);
        button.setText("Alle Gewichtsdaten endgültig löschen");
        assertEquals(10f, button.minTextSize, 0f); // app:minTextSize="10sp" at density 1

        layOut(button, 100, 80);
        float narrow = button.getTextSize();
        assertTrue("shrunk to " + narrow, narrow < button.maxTextSize && narrow >= button.minTextSize);

        // At 600 px the whole text fits at the largest size, so the size grows back to maxTextSize
        // instead of keeping the shrunk value.
        layOut(button, 600, 80);
        assertEquals(button.maxTextSize, button.getTextSize(), 0f);

        layOut(button, 100, 80);
        // The same box gives the same size again, so the fitted size depends only on the space and
        // not on the size before.
        assertEquals(narrow, button.getTextSize(), 0f);

        // Where no size fits, it stops at the smallest allowed size.
        layOut(button, 60, 48);
        assertEquals(button.minTextSize, button.getTextSize(), 0f);

        // Without a minTextSize attribute the text still keeps 1 px where nothing fits.
        AutoFitButton noMinimum = new AutoFitButton(activity, null);
        noMinimum.setText("Löschen");
        // A height of 0 leaves no size that fits, which forces the floor of 1 px.
        layOut(noMinimum, 60, 0);
        assertEquals(1f, noMinimum.getTextSize(), 0f);
    }

    @Test
    public void measuresTextAsShownAfterItsTransformation() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AutoFitButton[] buttons = new AutoFitButton[2];
        for (int i = 0; i < 2; i++) {
            View dialog = LayoutInflater.from(activity).inflate(R.layout.dialog_confirm_action, null);
            buttons[i] = dialog.findViewById(R.id.buttonDialogConfirm);
            // Only the first button uppercases its text; the second gets the uppercase string
            // directly, so both display the same characters.
            buttons[i].setAllCaps(i == 0);
        }
        buttons[0].setText("Alle Gewichtsdaten endgültig löschen");
        buttons[1].setText("ALLE GEWICHTSDATEN ENDGÜLTIG LÖSCHEN");
        layOut(buttons[0], 100, 80);
        layOut(buttons[1], 100, 80);
        // Equal sizes show that button 0 was fitted to its all-caps display text, not to its
        // mixed-case source.
        assertEquals(buttons[1].getTextSize(), buttons[0].getTextSize(), 0f);
    }

    private static void layOut(View view, int width, int height) {
        // EXACTLY specs fix the size whatever the view would like, and layout then places it at
        // exactly those bounds.
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, width, height);
    }
}
