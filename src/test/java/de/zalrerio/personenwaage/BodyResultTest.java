/*
 * Drives the body-data screen, the result screen and the result info screen through the drawer,
 * with preferences and database rows prepared before the app starts. open starts MainActivity
 * lazily on first use, so each test stores its data before its first open. storeBody writes body
 * data and its timestamp and then reopens the result screen so that it rebuilds from them.
 * enterOnBodyScreen instead types values into the body screen and recomputes BMI, waist ratio,
 * US-Navy body fat and the fat-free index, to compare with each chart's limit line.
 */
package de.zalrerio.personenwaage;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageButton;
import android.widget.TextView;

import app.weight.WeightDatabaseHelper;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.charts.HorizontalBarChart;
import de.zalrerio.personenwaage.fragment.FragmentHome1;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import java.text.DecimalFormat;
import java.time.Duration;

/** Body data (FragmentBody), results (FragmentResult) and their explanation (FragmentResultInfo). */
@RunWith(RobolectricTestRunner.class)
public class BodyResultTest {
    /**
     * Field ids in the order age, weight, height, neck, waist, hip; the first test and
     * enterOnBodyScreen index their value arrays in parallel with this one.
     */
    private static final int[] FIELDS = {R.id.eTAge, R.id.eTWeight, R.id.eTHeight, R.id.eTNeck, R.id.eTWachie, R.id.eTHip};
    /**
     * The index order matches expected[] in enterOnBodyScreen: BMI, waist-to-height ratio, US-Navy
     * body fat, then the fat-free index.
     */
    private static final int[] CHARTS = {R.id.fragment_result_chart_bmi, R.id.fragment_result_chart_waist,
            R.id.fragment_result_chart_naxy, R.id.fragment_result_chart_body_fat};
    /**
     * Label i names the zone of the value in CHARTS[i]; assertLabel pairs them by this index.
     */
    private static final int[] LABELS = {R.id.fragment_result_text_label_8, R.id.fragment_result_text_label_1,
            R.id.fragment_result_text_label_2, R.id.fragment_result_text_label_3};
    private final Context app = RuntimeEnvironment.getApplication();
    /**
     * The preference file the app keeps body data in; tests fill it before their first open so
     * that the app reads it at start.
     */
    private final SharedPreferences body = app.getSharedPreferences(app.getString(R.string.preference_file_key), 0);
    private MainActivity activity;
    private View screen;

    /** Opens a screen from the drawer, starting the app first (after the test stored its data). */
    private void open(int item) {
        // The activity starts only once per test, on the first open, so whatever was stored before
        // that is what the app sees at startup.
        if (activity == null) {
            activity = AppTestSupport.startApp().get();
        }
        AppTestSupport.openFromDrawer(activity, item);
        // screen is replaced on every open, so later view() lookups always search the screen
        // opened last.
        screen = AppTestSupport.currentScreen(activity).getView();
    }

    private TextView view(int id) {
        return screen.findViewById(id);
    }

    private void storeBody(int gender, int age, float weight, int height, int waist, long daysOld) {
        body.edit().putInt("Gender", gender).putInt("Alter", age).putFloat("Gewicht", weight).putInt("Groesse", height)
                .putInt("Taillenumfang", waist).commit();
        // Back-dates the body-data timestamp by daysOld whole days of 86,400,000 ms; 15 days puts
        // it 1,296,000,000 ms in the past.
        app.getSharedPreferences("App-Bodydata", 0).edit()
                .putLong("timestamp_bodydata", System.currentTimeMillis() - daysOld * 86_400_000L).commit();
        // Leaving for the graph screen and then coming back makes the result screen build again
        // from the data just stored.
        open(R.id.nav_graph);
        open(R.id.nav_userlist);
    }

    private HorizontalBarChart chart(int i) {
        return screen.findViewById(CHARTS[i]);
    }

    private void assertLabel(int i, String text, int colorRes) {
        assertEquals(text, view(LABELS[i]).getText().toString());
        // The zone colour is read from the label's ColorDrawable background; a background of any
        // other kind fails the cast.
        assertEquals(app.getColor(colorRes), ((ColorDrawable) view(LABELS[i]).getBackground()).getColor());
    }

    @Test
    public void bodyFieldsFromStoredDataGenderToggleAndNextSavesAndGoesUp() {
        // The preferences hold weight 70, but the field must show 78.5: the weighing with the
        // later timestamp (2,000,000 against 1,000,000) takes the place of the stored weight.
        body.edit().putInt("Gender", 0).putInt("Alter", 45).putFloat("Gewicht", 70f).putInt("Groesse", 170)
                .putInt("Halsumfang", 33).putInt("Taillenumfang", 75).putInt("Hueftumfang", 98).commit();
        WeightDatabaseHelper db = new WeightDatabaseHelper(app);
        db.openWritableDatabase();
        db.insertWeight(2_000_000L, 78.5f);
        db.insertWeight(1_000_000L, 80f);
        db.close();
        open(R.id.nav_edit);
        String[] shown = {"45", "78.5", "170", "33", "75", "98"};
        for (int i = 0; i < FIELDS.length; i++) {
            assertEquals(shown[i], view(FIELDS[i]).getText().toString());
        }
        // Gender 0 shows as weiblich and keeps the hip field visible, since the female body-fat
        // formula uses the hip.
        assertEquals("weiblich", view(R.id.lblSetGender).getText().toString());
        assertTrue(view(R.id.eTHip).isShown());

        ImageButton gender = screen.findViewById(R.id.btnSetGender);
        // Switching to male swaps the icon and hides the hip field, its label and its unit, as the
        // male formula has no hip.
        gender.performClick();
        assertEquals("männlich", view(R.id.lblSetGender).getText().toString());
        assertEquals(R.drawable.gender_male, shadowOf(gender.getDrawable()).getCreatedFromResId());
        for (int id : new int[] {R.id.eTHip, R.id.txtHip, R.id.txtHipunit}) {
            assertEquals(View.INVISIBLE, view(id).getVisibility());
        }
        view(R.id.eTAge).setText("46");
        // A comma decimal is accepted and saved as 77.5.
        view(R.id.eTWeight).setText("77,5");
        InputMethodManager keyboard = activity.getSystemService(InputMethodManager.class);
        // The keyboard is shown first, so the test can check that Next hides it.
        keyboard.showSoftInput(view(R.id.eTWeight), 0);
        long before = System.currentTimeMillis();
        view(R.id.nextButton).performClick();
        ShadowLooper.idleMainLooper();

        assertFalse(shadowOf(keyboard).isSoftInputVisible());
        assertTrue(AppTestSupport.currentScreen(activity) instanceof FragmentHome1);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        // Gender is 1 after the toggle, and the edited age and weight are saved; hip still saves
        // its old 98 although it is hidden.
        assertEquals("1 46 77.5 98", body.getInt("Gender", -1) + " " + body.getInt("Alter", -1) + " "
                + body.getFloat("Gewicht", -1) + " " + body.getInt("Hueftumfang", -1));
        long saved = app.getSharedPreferences("App-Bodydata", 0).getLong("timestamp_bodydata", 0);
        // The body-data save time must fall within the click.
        assertTrue(saved >= before && saved <= System.currentTimeMillis());
    }

    @Test
    public void bodyFieldThatIsNoNumberKeepsOldValueAndShowsInformation() {
        // Age and height start at 30 and 175 so that the test can see which of them changes.
        body.edit().putInt("Alter", 30).putInt("Groesse", 175).commit();
        open(R.id.nav_edit);
        // The non-number age must keep the stored 30, while 181,7 is accepted and cut to the int
        // 181 instead of being rounded to 182.
        view(R.id.eTAge).setText("dreißig");
        view(R.id.eTHeight).setText("181,7");
        // Leaving the screen saves it, and the invalid field makes it show the Information dialog.
        open(R.id.nav_graph);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Information:", shadowOf(dialog).getTitle().toString());
        assertTrue(shadowOf(dialog).getMessage().toString().contains("jedes Feld mit einer Zahl"));
        assertEquals(30, body.getInt("Alter", -1));
        assertEquals(181, body.getInt("Groesse", -1));
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isShowing());
    }

    /**
     * Types the values into the body screen, switching gender only when the label differs from the
     * wanted one. It then opens the result screen and checks each chart's first right-axis limit
     * line against values computed here.
     */
    private void enterOnBodyScreen(boolean male, int age, float weight, int height, int neck, int waist, int hip) {
        open(R.id.nav_edit);
        if (male != view(R.id.lblSetGender).getText().toString().equals("männlich")) {
            screen.findViewById(R.id.btnSetGender).performClick();
        }
        Object[] values = {age, weight, height, neck, waist, hip};
        for (int i = 0; i < FIELDS.length; i++) {
            view(FIELDS[i]).setText(String.valueOf(values[i]));
        }
        open(R.id.nav_userlist);
        // US-Navy formulas on centimetres: men use waist minus neck, women waist plus hip minus
        // neck. For a woman at 165 cm with neck 32, waist 70 and hip 95 this is 495 / (1.29579 -
        // 0.35004 * log10(133) + 0.221 * log10(165)) - 450, about 24.9.
        double fat = male ? 495 / (1.0324 - 0.19077 * Math.log10(waist - neck) + 0.15456 * Math.log10(height)) - 450
                : 495 / (1.29579 - 0.35004 * Math.log10(waist + hip - neck) + 0.221 * Math.log10(height)) - 450;
        // BMI is weight over height squared, with height in cm and a factor of 10000. The fourth
        // value is fat-free mass over height squared plus 6.3 * (1.8 - height in m). For example,
        // 60 kg at 165 cm gives a BMI of 22.038.
        double[] expected = {10000 * weight / height / height, waist / (double) height, fat,
                (100 - fat) * weight / 100 * 10000 / (height * height) + 6.3 * (1.8 - height * 0.01)};
        for (int i = 0; i < CHARTS.length; i++) {
            // The 0.001 tolerance covers float rounding between the screen's values and these
            // doubles.
            assertEquals(expected[i], chart(i).getAxisRight().limitLines.get(0).f, 0.001);
        }
    }

    @Test
    public void resultsFollowBodyDataFromBodyScreenAndBackButtonGoesBack() {
        enterOnBodyScreen(false, 30, 60f, 165, 32, 70, 95);
        // 22.04 is the BMI of 22.038 for 60 kg and 165 cm, rounded to two places.
        assertEquals("22.04", chart(0).getAxisRight().limitLines.get(0).j);
        assertLabel(0, "Normalgewicht", R.color.zone_green);
        assertLabel(1, "Normalgewicht", R.color.zone_green);
        assertLabel(2, "Körperfett: gut", R.color.zone_green);
        assertLabel(3, "Sehr gut", R.color.zone_yellow);
        // Male, 95 kg at 180 cm: BMI about 29.3, and neck 40 with waist 100 gives body fat near
        // 25.2.
        enterOnBodyScreen(true, 50, 95f, 180, 40, 100, 95);
        assertLabel(0, "Übergewicht", R.color.zone_yellow);
        assertLabel(2, "Körperfett: durchschnittlich", R.color.zone_orange);

        // Zurück goes back; opened from the drawer, the result screen is alone, so back is the start screen.
        view(R.id.fragment_result_button_import).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(AppTestSupport.currentScreen(activity) instanceof FragmentHome1);
    }

    @Test
    public void reminderShowsForBodyDataOlderThan14DaysAndClosesAfter3Seconds() {
        // Body data 15 days old is over the 14-day limit, so the result screen opens with the
        // reminder dialog.
        storeBody(1, 20, 75f, 180, 80, 15);
        AlertDialog reminder = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(shadowOf(reminder).getMessage().toString().contains("nicht mehr aktualisiert"));
        // After 2.9 s the dialog still shows, and the next 0.1 s reaches 3 s and closes it;
        // together these pin the delay to 3 s.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900));
        assertTrue(reminder.isShowing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertFalse(reminder.isShowing());
        // At 13 days no new dialog is made, so the latest one is still the closed reminder.
        storeBody(1, 20, 75f, 180, 80, 13);
        assertSame(reminder, ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void zoneBoundsFollowAgeAndGender() {
        // The last chart's bounds depend only on gender, so they are shared across all ages.
        String ffmiFemale = "13 15 17 19 21 22 25 | ", ffmiMale = "18 19 21 23 25 26 30 | ";
        // Each row holds the gender (0 female, 1 male), the age and the expected bounds. Bars
        // stack their segments, so each bound is a running sum of widths: female BMI widths 18, 6,
        // 5, 5, 5, 11 give 18 24 29 34 39 50.
        Object[][] cases = {
                {0, 14, "18 24 29 34 39 50 | 0.34 0.45 0.51 0.63 1 | 21 33 39 50 | " + ffmiFemale},
                {1, 37, "21.2 27.2 32.2 37.2 42.2 50 | 0.4 0.5 0.56 0.68 1 | 8 20 25 40 | " + ffmiMale},
                {0, 45, "21 27 32 37 42 50 | 0.4 0.55 0.61 0.73 1 | 23 34 40 50 | " + ffmiFemale},
                {1, 55, "23 29 34 39 44 50 | 0.4 0.6 0.66 0.78 1 | 11 22 28 40 | " + ffmiMale},
                {0, 64, "22.9 28.9 33.9 38.9 43.9 50 | 0.4 0.6 0.66 0.78 1 | 24 36 42 50 | " + ffmiFemale},
                {1, 65, "23.5 30 35 40 45 50 | 0.4 0.6 0.66 0.78 1 | 13 25 30 40 | " + ffmiMale}};
        for (Object[] c : cases) {
            // Weight, height and waist stay fixed and the data is 0 days old, so only gender and
            // age vary and no reminder opens.
            storeBody((Integer) c[0], (Integer) c[1], 75f, 180, 80, 0);
            // The zone bounds are the ends of each bar's coloured segments.
            StringBuilder bounds = new StringBuilder();
            for (int i = 0; i < CHARTS.length; i++) {
                float end = 0;
                for (float width : ((BarEntry) chart(i).data.i.get(0).values.get(0)).values) {
                    // 0.## drops trailing zeros, so 21.2 stays 21.2 and 50.0 prints as 50.
                    bounds.append(new DecimalFormat("0.##").format(end += width)).append(' ');
                }
                bounds.append("| ");
            }
            assertEquals(c[2], bounds.toString());
        }
    }

    @Test
    public void labelNamesTheZoneWhoseHalfOpenRangeHoldsTheValue() {
        // Height 100 cm: the BMI is the weight, the waist ratio waist / 100 (bounds 18 24 .. 39 and 0.4 0.5 .. 0.68).
        storeBody(0, 20, 17.9f, 100, 39, 0);
        // BMI 17.9 under 18 and ratio 0.39 under 0.4 fall into the lowest zone.
        assertLabel(0, "Untergewicht", R.color.zone_blue);
        assertLabel(1, "Untergewicht", R.color.zone_blue);
        // Values exactly on a bound (BMI 24, ratio 0.5) belong to the zone that starts there, so
        // each range includes its start and excludes its end.
        storeBody(0, 20, 24f, 100, 50, 0);
        assertLabel(0, "Übergewicht", R.color.zone_yellow);
        assertLabel(1, "Übergewicht", R.color.zone_yellow);
        // BMI 60 and ratio 0.9 lie past the last inner bounds, so each chart's top zone applies,
        // and the two charts name their top zones differently.
        storeBody(0, 20, 60f, 100, 90, 0);
        assertLabel(0, "Adipositas III", R.color.zone_darkred);
        assertLabel(1, "Starke Adipositas", R.color.zone_red);
    }

    @Test
    public void resultInfoShowsTextAndGoesBack() {
        // Opened straight from the drawer, the info screen goes back to the start screen.
        open(R.id.fragmentResultInfo);
        String text = view(R.id.textInfo).getText().toString();
        assertTrue(text.startsWith("Allgemein:") && text.contains("US-Navy Methode"));
        view(R.id.buttonNavigateBack).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(AppTestSupport.currentScreen(activity) instanceof FragmentHome1);
    }
}
