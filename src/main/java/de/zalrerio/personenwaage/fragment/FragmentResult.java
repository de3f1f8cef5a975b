/*
 * Shows four body-measure results on the result screen. It reads the stored personal data and
 * derives BMI, waist-to-height ratio, a body-fat percentage from logarithms of circumferences and
 * height, and a body-fat-adjusted BMI. Each result is drawn as a limit line over a single stacked
 * bar of coloured zones, and a label is styled after the zone the value falls in. onAttach must
 * run first, since it stores the host in activity and context, which onCreateView and onClick read
 * and which throw when still unset. All work runs inside one onCreateView call in a fixed order:
 * view lookup, preference reads, a staleness dialog, the four derived values, then the four
 * charts, each overwriting the shared zoneBound fields it reads before reading them.
 */
package de.zalrerio.personenwaage.fragment;

import alert.AlertParams;
import androidx.appcompat.app.AppCompatActivity;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;

import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;

import app.core.NoOpClickListener;
import app.core.StringAxisFormatter;

import androidx.core.content.ContextCompat;

import databinding.FragmentResultBinding;

import de.zalrerio.personenwaage.R;

import androidx.appcompat.app.AlertDialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.github.mikephil.charting.charts.HorizontalBarChart;

import java.util.ArrayList;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.ActivityKt;

import app.task.DelayedAction;
import util.LabelStyler;

import views.ViewFinder;

/**
 * Fragment zur Darstellung der Ergebnisse.
 */
public final class FragmentResult extends Fragment implements View.OnClickListener {
    /**
     * Age in years, loaded from the "Alter" preference with default 20. It picks the age band for
     * the BMI, waist and Navy zone bounds, and the bands differ per chart: BMI splits at 25 and
     * 65, waist at 15, 40 and 50, Navy at 40 and 60. One age can therefore sit in a different band
     * on each chart, and the body-fat-BMI chart ignores age entirely.
     */
    public int age;
    /**
     * Preference store opened in onCreateView from the private file named by
     * R.string.preference_file_key. It stays null until then. Each read in onCreateView first
     * checks it and throws a Kotlin uninitialized-property exception naming the field if it is
     * null.
     */
    public SharedPreferences userSettings;
    /**
     * Gender code from the "Gender" preference, default 1. The Navy formula, the Navy zones and
     * the body-fat-BMI zones only test for 0 and send every other value to the second set. The BMI
     * zones instead add the raw value to each bound, so 1 raises every BMI bound by one and a
     * larger stored code would raise them further.
     */
    public int gender;
    /**
     * Body weight from the float preference "Gewicht", default 75. It feeds bmi and bodyFatBmi.
     * Because it is a float, both formulas run in float arithmetic even though height and the
     * circumferences are ints.
     */
    public float weight;
    /**
     * Neck circumference from "Halsumfang", default 40. Both Navy formulas subtract it inside a
     * logarithm. A difference of exactly 0 makes the logarithm negative infinity and the result
     * −450, and a negative difference makes it NaN.
     */
    public int neckCircumference;
    /**
     * Waist circumference from "Taillenumfang", default 80. Besides entering the Navy formulas it
     * is divided by height for waistToHeightRatio, giving 80 / 180 ≈ 0.444 with the defaults.
     */
    public int waistCircumference;
    /**
     * Hip circumference from "Hueftumfang", default 85. Only the gender-0 Navy formula reads it,
     * as waist + hip − neck, which is 80 + 85 − 40 = 125 with the defaults.
     */
    public int hipCircumference;
    /**
     * zoneBound1 to zoneBound7 are scratch storage shared by all four chart sections of
     * onCreateView. Each section assigns the bounds it needs, builds its bar from them and
     * classifies its value against them, and the next section overwrites them. Fields a section
     * does not assign keep the previous section's numbers, so any section that is moved or
     * extended must assign every bound it reads before reading it, or it picks up another chart's
     * values.
     */
    public float zoneBound1;
    public float zoneBound2;
    public float zoneBound3;
    public float zoneBound4;
    public float zoneBound5;
    public float zoneBound6;
    public float zoneBound7;
    /**
     * Body-fat percentage from one of two logarithmic formulas chosen by gender. With the defaults
     * the gender-1 formula gives about 10.32 and the gender-0 formula about 16.89. It is drawn on
     * the Navy chart and also feeds bodyFatBmi, so it must be computed before bodyFatBmi.
     */
    public float navyBodyFat;
    /**
     * Fat-free share of the weight turned into a BMI, plus a height term: (100 − navyBodyFat)
     * percent of weight, times 10000, over height squared, plus 6.3 × (1.8 − height / 100). The
     * height term is zero at 180 cm, positive below it and negative above it; at 170 cm it adds
     * 6.3 × 0.1 = 0.63.
     */
    public float bodyFatBmi;
    /**
     * View binding created in onCreateView once every required view is found, and set back to null
     * in onDestroyView. Reads between those two points go through Intrinsics.checkNotNull, which
     * throws if it is null.
     */
    public FragmentResultBinding binding;
    /**
     * Host activity taken from requireActivity in onAttach. The staleness dialog uses it as
     * builder context and onClick uses it to find the navigation controller.
     */
    public AppCompatActivity activity;
    /**
     * The attach context cast to AppCompatActivity in onAttach. onCreateView reads it to open both
     * preference files and for every colour lookup, checking it for null before each group of
     * uses.
     */
    public AppCompatActivity context;
    /**
     * Beschreibung für Log.
     */
    public final String logTag = "FragmentResult";
    /**
     * Grösse in cm
     */
    public int height;
    /**
     * Body Mass Index.
     */
    public float bmi;
    /**
     * Taille-Körpergrösse Verhältnis.
     */
    public float waistToHeightRatio;

    /**
     * Gives every zone bound a starting value. onCreateView assigns each bound it reads before
     * reading it, so as long as that order holds these starting numbers never reach a chart or a
     * label.
     */
    public FragmentResult() {
        zoneBound1 = 1.0f;
        zoneBound2 = 2.0f;
        zoneBound3 = 3.0f;
        zoneBound4 = 4.0f;
        zoneBound5 = 5.0f;
        zoneBound6 = 6.0f;
        zoneBound7 = 7.0f;
    }

    /**
     * Wird aufgerufen wenn das Fragment an die Activity angehängt wird.
     *
     * @param context Die Activity die das Fragment anhängt.
     */
    @Override
    public final void onAttach(final Context context) {
        // The attach context must be an AppCompatActivity, otherwise the cast below throws
        // ClassCastException.
        Intrinsics.checkNotNullParameter(context, "context");
        // The superclass call runs first so the fragment is attached before requireActivity on the
        // next line, which throws IllegalStateException when the fragment has no host activity.
        super.onAttach(context);
        this.activity = this.requireActivity();
        // activity comes from the fragment's host and context from the argument; the rest of the
        // class reads whichever field it names. A host that is not an AppCompatActivity makes this
        // cast throw ClassCastException during attach.
        this.context = (AppCompatActivity) context;
    }

    /**
     * Erstellt die Ansicht für dieses Fragment, Inflates the layout resource for this fragment.
     *
     * @param inflater  Erhalte das Ansicht-Bausystem.
     * @param container If non-null, this is the parent view that the fragment's
     *                  UI should be attached to. The fragment should not add the view itself,
     *                  but this can be used to generate the LayoutParams of the view.
     * @return Die erstellte Fragment-Ansicht.
     */
    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // Rejects a null inflater with a Kotlin null-parameter exception before any other work.
        // container and savedInstanceState are not checked; container may be null because the
        // layout is inflated with attachToRoot false.
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Log.d(logTag, "onCreateView: ");
        // Inflated without attaching to container; the fragment framework adds the returned root
        // itself. Attaching it here as well would give the view a parent twice, and the
        // framework's own add would then fail.
        View view = inflater.inflate(R.layout.fragment_result, container, false);

        // missingViewId is set to each id just before that id is looked up. When a lookup returns
        // null the nested ifs are left and control falls through to the throw at the end of the
        // method, so the error always names the first required view that was not found, and later
        // ids are not looked up.
        int missingViewId = R.id.fragment_result_button_import;
        // Every lookup goes through ViewFinder.findChildViewById on the inflated view and casts
        // the result. Casting null is harmless, but a view of another class under the right id
        // raises ClassCastException instead of the missing-view error.
        Button buttonImport = (Button) ViewFinder.findChildViewById(view, R.id.fragment_result_button_import);
        if (buttonImport != null) {
            missingViewId = R.id.fragment_result_button_ok;
            Button buttonOk = (Button) ViewFinder.findChildViewById(view, R.id.fragment_result_button_ok);
            if (buttonOk != null) {
                missingViewId = R.id.fragment_result_chart_bmi;
                // The four chart ids must be HorizontalBarChart views in the layout, since each
                // result is cast to that class and later read back from the binding as a chart.
                HorizontalBarChart horizontalBarChart1 = (HorizontalBarChart) ViewFinder.findChildViewById(view, R.id.fragment_result_chart_bmi);
                if (horizontalBarChart1 != null) {
                    missingViewId = R.id.fragment_result_chart_waist;
                    HorizontalBarChart horizontalBarChart2 = (HorizontalBarChart) ViewFinder.findChildViewById(view, R.id.fragment_result_chart_waist);
                    if (horizontalBarChart2 != null) {
                        missingViewId = R.id.fragment_result_chart_naxy;
                        HorizontalBarChart horizontalBarChart3 = (HorizontalBarChart) ViewFinder.findChildViewById(view, R.id.fragment_result_chart_naxy);
                        if (horizontalBarChart3 != null) {
                            missingViewId = R.id.fragment_result_chart_body_fat;
                            HorizontalBarChart horizontalBarChart4 = (HorizontalBarChart) ViewFinder.findChildViewById(view, R.id.fragment_result_chart_body_fat);
                            if (horizontalBarChart4 != null) {
                                missingViewId = R.id.fragment_result_frame_bmi;
                                // The frame views are kept as plain View without a cast, so any
                                // view class under these ids passes; only the null check applies
                                // to them.
                                View frameBmi = ViewFinder.findChildViewById(view, R.id.fragment_result_frame_bmi);
                                if (frameBmi != null) {
                                    missingViewId = R.id.fragment_result_frame_body_fat;
                                    View frameBodyFat = ViewFinder.findChildViewById(view, R.id.fragment_result_frame_body_fat);
                                    if (frameBodyFat != null) {
                                        missingViewId = R.id.fragment_result_frame_waist;
                                        View frameWaist = ViewFinder.findChildViewById(view, R.id.fragment_result_frame_waist);
                                        if (frameWaist != null) {
                                            missingViewId = R.id.fragment_result_frame_navy;
                                            View frameNavy = ViewFinder.findChildViewById(view, R.id.fragment_result_frame_navy);
                                            if (frameNavy != null) {
                                                missingViewId = R.id.fragment_result_frame_none;
                                                View frameNone = ViewFinder.findChildViewById(view, R.id.fragment_result_frame_none);
                                                if (frameNone != null) {
                                                    missingViewId = R.id.fragment_result_frame_good;
                                                    View frameGood = ViewFinder.findChildViewById(view, R.id.fragment_result_frame_good);
                                                    if (frameGood != null) {
                                                        missingViewId = R.id.fragment_result_frame_baddish;
                                                        View frameBaddish = ViewFinder.findChildViewById(view, R.id.fragment_result_frame_baddish);
                                                        if (frameBaddish != null) {
                                                            missingViewId = R.id.fragment_result_frame_bad;
                                                            // This lookup and those for text labels 5, 6, 7 and
                                                            // 4 only test that the view exists; their results
                                                            // are neither stored nor handed to the binding. A
                                                            // missing one still aborts the method with the
                                                            // missing-view error, and this one is cast to
                                                            // TextView unlike the kept frames.
                                                            if ((TextView) ViewFinder.findChildViewById(view, R.id.fragment_result_frame_bad) != null) {
                                                                missingViewId = R.id.fragment_result_text_label_5;
                                                                if ((TextView) ViewFinder.findChildViewById(view, R.id.fragment_result_text_label_5) != null) {
                                                                    missingViewId = R.id.fragment_result_text_label_6;
                                                                    if ((TextView) ViewFinder.findChildViewById(view, R.id.fragment_result_text_label_6) != null) {
                                                                        missingViewId = R.id.fragment_result_text_label_7;
                                                                        if ((TextView) ViewFinder.findChildViewById(view, R.id.fragment_result_text_label_7) != null) {
                                                                            missingViewId = R.id.fragment_result_text_label_8;
                                                                            TextView textLabel8 = (TextView) ViewFinder.findChildViewById(view, R.id.fragment_result_text_label_8);
                                                                            if (textLabel8 != null) {
                                                                                missingViewId = R.id.fragment_result_text_label_1;
                                                                                TextView textLabel1 = (TextView) ViewFinder.findChildViewById(view, R.id.fragment_result_text_label_1);
                                                                                if (textLabel1 != null) {
                                                                                    missingViewId = R.id.fragment_result_text_label_2;
                                                                                    TextView textLabel2 = (TextView) ViewFinder.findChildViewById(view, R.id.fragment_result_text_label_2);
                                                                                    if (textLabel2 != null) {
                                                                                        missingViewId = R.id.fragment_result_text_label_3;
                                                                                        TextView textLabel3 = (TextView) ViewFinder.findChildViewById(view, R.id.fragment_result_text_label_3);
                                                                                        if (textLabel3 != null) {
                                                                                            missingViewId = R.id.fragment_result_text_label_4;
                                                                                            if ((TextView) ViewFinder.findChildViewById(view, R.id.fragment_result_text_label_4) != null) {
                                                                                                // The layout root must be a ConstraintLayout,
                                                                                                // otherwise this cast throws ClassCastException
                                                                                                // after all child views were found. The binding
                                                                                                // built next receives this root plus 17 of the
                                                                                                // looked-up views, 18 arguments in all.
                                                                                                ConstraintLayout constraintLayout = (ConstraintLayout) view;
                                                                                                /**
                                                                                                 * View binding für dieses Fragment.
                                                                                                 */
                                                                                                this.binding = new FragmentResultBinding(constraintLayout, buttonImport, buttonOk, horizontalBarChart1, horizontalBarChart2, horizontalBarChart3, horizontalBarChart4, frameBmi, frameBodyFat, frameWaist, frameNavy, frameNone, frameGood, frameBaddish, textLabel8, textLabel1, textLabel2, textLabel3);
                                                                                                // currentContext is re-read from the context field
                                                                                                // before each group of uses, always followed by the
                                                                                                // same null check that throws a Kotlin
                                                                                                // uninitialized-property exception. onAttach runs
                                                                                                // before onCreateView in the fragment lifecycle, so
                                                                                                // the check only fires if onAttach left the field
                                                                                                // unset.
                                                                                                AppCompatActivity currentContext = this.context;
                                                                                                if (currentContext == null) {
                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("context");
                                                                                                    throw null;
                                                                                                }
                                                                                                // getString needs the fragment attached to resolve
                                                                                                // the file name, which holds here for the same
                                                                                                // lifecycle reason. MODE_PRIVATE keeps the file
                                                                                                // readable by this app only.
                                                                                                SharedPreferences sharedPreferences = currentContext.getSharedPreferences(getString(R.string.preference_file_key), Context.MODE_PRIVATE);
                                                                                                // The store is saved in userSettings before any
                                                                                                // read, and each of the seven reads goes back
                                                                                                // through the field with its own null check;
                                                                                                // getSharedPreferences does not return null, so
                                                                                                // these checks pass.
                                                                                                this.userSettings = sharedPreferences;
                                                                                                if (sharedPreferences == null) {
                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("userSettings");
                                                                                                    throw null;
                                                                                                }
                                                                                                // Each read falls back to its default when the key
                                                                                                // is absent: gender 1, age 20, weight 75, height
                                                                                                // 180, neck 40, waist 80, hip 85. Each uses a typed
                                                                                                // getter, and a value stored under the same key with
                                                                                                // another type makes SharedPreferences throw
                                                                                                // ClassCastException.
                                                                                                this.gender = sharedPreferences.getInt("Gender", 1);
                                                                                                SharedPreferences sharedPreferences2 = this.userSettings;
                                                                                                if (sharedPreferences2 == null) {
                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("userSettings");
                                                                                                    throw null;
                                                                                                }
                                                                                                this.age = sharedPreferences2.getInt("Alter", 20);
                                                                                                SharedPreferences sharedPreferences3 = this.userSettings;
                                                                                                if (sharedPreferences3 == null) {
                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("userSettings");
                                                                                                    throw null;
                                                                                                }
                                                                                                // Weight is the only float preference; it must be
                                                                                                // written with the float setter elsewhere or this
                                                                                                // read throws ClassCastException.
                                                                                                this.weight = sharedPreferences3.getFloat("Gewicht", 75.0f);
                                                                                                SharedPreferences sharedPreferences4 = this.userSettings;
                                                                                                if (sharedPreferences4 == null) {
                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("userSettings");
                                                                                                    throw null;
                                                                                                }
                                                                                                // Height in centimetres; every derived value divides
                                                                                                // by it or takes its logarithm. A stored 0 makes bmi
                                                                                                // and waistToHeightRatio infinite for positive
                                                                                                // weight and waist, which every label chain sends to
                                                                                                // its last zone; bmi becomes NaN if weight is also
                                                                                                // 0.
                                                                                                this.height = sharedPreferences4.getInt("Groesse", 180);
                                                                                                SharedPreferences sharedPreferences5 = this.userSettings;
                                                                                                if (sharedPreferences5 == null) {
                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("userSettings");
                                                                                                    throw null;
                                                                                                }
                                                                                                this.neckCircumference = sharedPreferences5.getInt("Halsumfang", 40);
                                                                                                SharedPreferences sharedPreferences6 = this.userSettings;
                                                                                                if (sharedPreferences6 == null) {
                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("userSettings");
                                                                                                    throw null;
                                                                                                }
                                                                                                this.waistCircumference = sharedPreferences6.getInt("Taillenumfang", 80);
                                                                                                SharedPreferences sharedPreferences7 = this.userSettings;
                                                                                                if (sharedPreferences7 == null) {
                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("userSettings");
                                                                                                    throw null;
                                                                                                }
                                                                                                this.hipCircumference = sharedPreferences7.getInt("Hueftumfang", 85);
                                                                                                Log.d(logTag, "Erinnerung: ");
                                                                                                currentContext = this.context;
                                                                                                if (currentContext == null) {
                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("context");
                                                                                                    throw null;
                                                                                                }
                                                                                                // A second private preference file, "App-Bodydata",
                                                                                                // holds the time the body data were last saved under
                                                                                                // "timestamp_bodydata". It is read as a long
                                                                                                // millisecond time, since it is compared with
                                                                                                // System.currentTimeMillis.
                                                                                                SharedPreferences sharedPreferences8 = currentContext.getSharedPreferences("App-Bodydata", Context.MODE_PRIVATE);
                                                                                                // A missing timestamp reads as 0, and 0 plus
                                                                                                // fourteen days lies far in the past, so the
                                                                                                // reminder dialog appears on every visit until a
                                                                                                // timestamp has been stored.
                                                                                                long lastUpdate = sharedPreferences8.getLong("timestamp_bodydata", 0L);
                                                                                                long millis14Days = 1209600000L; // Millisekunden von 14 Tagen
                                                                                                // Strict comparison: data saved exactly fourteen
                                                                                                // days ago do not yet trigger the dialog, one
                                                                                                // millisecond later they do. Example: saved at time
                                                                                                // t and opened at t + 15 days, then t + 15 days > t
                                                                                                // + 14 days and the dialog shows. A timestamp in the
                                                                                                // future never triggers it.
                                                                                                if (System.currentTimeMillis() > lastUpdate + millis14Days) {
                                                                                                    AppCompatActivity hostActivity = this.activity;
                                                                                                    if (hostActivity == null) {
                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("activity");
                                                                                                        throw null;
                                                                                                    }
                                                                                                    // An AlertDialog needs an activity context for its
                                                                                                    // window, so the builder takes activity; the null
                                                                                                    // check before it throws if onAttach never ran.
                                                                                                    AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(hostActivity);
                                                                                                    // The message and the cancelable flag are written
                                                                                                    // straight into the builder's params object before
                                                                                                    // create() is called, so they are in place when the
                                                                                                    // dialog is built. The German message text is the
                                                                                                    // only content besides the button.
                                                                                                    AlertParams alertDialogParams = alertDialogBuilder.params;
                                                                                                    alertDialogParams.message = "Die persönlichen Daten wurden schon länger nicht mehr aktualisiert.\nFür ein korrektes Ergebnis müssen diese aktuell sein.";
                                                                                                    // OK is the only button the dialog gets; its
                                                                                                    // listener is a NoOpClickListener instance.
                                                                                                    alertDialogBuilder.setPositiveButton("OK", new NoOpClickListener());
                                                                                                    // With cancelable false, back presses and touches
                                                                                                    // outside the dialog do not close it, so it closes
                                                                                                    // through its OK button or through code such as the
                                                                                                    // delayed action posted below.
                                                                                                    alertDialogParams.cancelable = false;
                                                                                                    Dialog dialog = alertDialogBuilder.create();
                                                                                                    // show() does not block: onCreateView goes on
                                                                                                    // computing and drawing all four charts, which are
                                                                                                    // already in place behind the dialog when it closes.
                                                                                                    dialog.show();
                                                                                                    // A Handler bound to the main looper runs the posted
                                                                                                    // action on the UI thread, the thread that created
                                                                                                    // and shows the dialog.
                                                                                                    Handler handler = new Handler(Looper.getMainLooper());
                                                                                                    long delayMillis = 3000L; // Verzögerung von 3 Sekunden
                                                                                                    // DelayedAction receives the dialog and the code 2
                                                                                                    // and is posted to run 3000 ms later. Neither the
                                                                                                    // handler nor the action is stored in the fragment,
                                                                                                    // and the post happens only on the branch where the
                                                                                                    // dialog was shown.
                                                                                                    handler.postDelayed(new DelayedAction(dialog, 2), delayMillis);
                                                                                                }
                                                                                                // Float arithmetic because weight is a float. With
                                                                                                // the defaults: 10000 × 75 = 750000, / 180 ≈
                                                                                                // 4166.67, / 180 ≈ 23.15. Dividing by height twice
                                                                                                // gives the same result as dividing by its square.
                                                                                                this.bmi = ((10000 * this.weight) / this.height) / this.height;
                                                                                                // The cast to float makes this a float division;
                                                                                                // without it waist / height would be integer
                                                                                                // division, and 80 / 180 would give 0 rather than
                                                                                                // about 0.444.
                                                                                                this.waistToHeightRatio = (this.waistCircumference) / (float) this.height;
                                                                                                // Only gender 0 uses the formula with hip; 1 and any
                                                                                                // other stored code take the formula with waist and
                                                                                                // neck only. Both formulas share the same 495 and
                                                                                                // 450 constants outside the denominator.
                                                                                                if (this.gender == 0) {
                                                                                                    // Worked example with the defaults: waist + hip −
                                                                                                    // neck = 125, log10(125) ≈ 2.0969 and log10(180) ≈
                                                                                                    // 2.2553, so the denominator is 1.29579 − 0.35004 ×
                                                                                                    // 2.0969 + 0.221 × 2.2553 ≈ 1.0602, and 495 / 1.0602
                                                                                                    // − 450 ≈ 16.89. A sum of exactly 0 gives −450, a
                                                                                                    // negative sum gives NaN.
                                                                                                    this.navyBodyFat = (float) ((495.0 / (1.29579 - 0.35004 * java.lang.Math.log10(this.waistCircumference + this.hipCircumference - this.neckCircumference) + 0.221 * java.lang.Math.log10(this.height))) - 450.0);
                                                                                                } else {
                                                                                                    // Worked example with the defaults: waist − neck =
                                                                                                    // 40, log10(40) ≈ 1.6021, so the denominator is
                                                                                                    // 1.0324 − 0.19077 × 1.6021 + 0.15456 × 2.2553 ≈
                                                                                                    // 1.0754, and 495 / 1.0754 − 450 ≈ 10.32. A waist
                                                                                                    // equal to the neck gives −450, a smaller waist
                                                                                                    // gives NaN.
                                                                                                    this.navyBodyFat = (float) ((495.0 / (1.0324 - 0.19077 * java.lang.Math.log10(this.waistCircumference - this.neckCircumference) + 0.15456 * java.lang.Math.log10(this.height))) - 450.0);
                                                                                                }
                                                                                                // Evaluated left to right in float. With the
                                                                                                // gender-1 defaults: (100 − 10.32) × 75 = 6726, /
                                                                                                // 100 = 67.26, × 10000 = 672600, / 32400 ≈ 20.76,
                                                                                                // and 6.3 × (1.8 − 1.8) adds 0. With gender 0 the
                                                                                                // same steps give about 19.24. A NaN Navy value
                                                                                                // makes this NaN too.
                                                                                                this.bodyFatBmi = (100 - this.navyBodyFat) * this.weight / 100.0f * 10000 / (this.height * this.height) + 6.3f * (1.8f - this.height * 0.01f);

                                                                                                // Body Mass Index.
                                                                                                FragmentResultBinding binding1 = this.binding;
                                                                                                // binding was assigned earlier in this same call, so
                                                                                                // this check passes here; the same check precedes
                                                                                                // every binding read in the four chart sections.
                                                                                                Intrinsics.checkNotNull(binding1);
                                                                                                // Each of the four chart sections runs the same
                                                                                                // steps in the same order: fetch chart and label
                                                                                                // from the binding, set up the x axis, set up both y
                                                                                                // axes, add a limit line at the computed value,
                                                                                                // assign the zone bounds, build a one-entry bar from
                                                                                                // them, colour it, attach the data and redraw, then
                                                                                                // style the label.
                                                                                                HorizontalBarChart chartBMI = binding1.chartBmi;
                                                                                                FragmentResultBinding binding1WithLabels = this.binding;
                                                                                                Intrinsics.checkNotNull(binding1WithLabels);
                                                                                                TextView labelBMI = binding1WithLabels.labelBmi;
                                                                                                XAxis xAxisBMI = chartBMI.getXAxis();
                                                                                                xAxisBMI.F = 2;
                                                                                                xAxisBMI.setTextSize(10.0f);
                                                                                                currentContext = this.context;
                                                                                                if (currentContext == null) {
                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("context");
                                                                                                    throw null;
                                                                                                }
                                                                                                // Colour R.color.colorText is used for axis text, limit
                                                                                                // lines and legend on every chart, so all four
                                                                                                // charts look alike.
                                                                                                xAxisBMI.e = ContextCompat.getColor(currentContext, R.color.colorText);
                                                                                                // The formatter gets a one-element label array and a
                                                                                                // second argument that differs per chart: 1 here, 3
                                                                                                // for waist, 0 for Navy and 2 for body fat. A copied
                                                                                                // section must change this argument along with its
                                                                                                // chart and label.
                                                                                                xAxisBMI.f = new StringAxisFormatter(new String[]{"1"}, 1);
                                                                                                xAxisBMI.q = false;
                                                                                                chartBMI.getXAxis().a = false;
                                                                                                YAxis rAxisBMI = chartBMI.getAxisRight();
                                                                                                // In all four charts the right axis uses text size
                                                                                                // 12 and the x axis 10; the limit-line label below
                                                                                                // uses 15.
                                                                                                rAxisBMI.setTextSize(12.0f);
                                                                                                currentContext = this.context;
                                                                                                if (currentContext == null) {
                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("context");
                                                                                                    throw null;
                                                                                                }
                                                                                                rAxisBMI.e = ContextCompat.getColor(currentContext, R.color.colorText);
                                                                                                rAxisBMI.q = false;
                                                                                                chartBMI.getAxisRight().a = true;
                                                                                                chartBMI.getAxisLeft().a = false;
                                                                                                // The value is copied once so the limit line
                                                                                                // position and its text label come from the same
                                                                                                // number.
                                                                                                float bmiFloat = this.bmi;
                                                                                                // Locale.getDefault decides the decimal mark, so
                                                                                                // 23.148 shows as 23.15, or as 23,15 under a German
                                                                                                // locale. A NaN value is formatted as the text NaN.
                                                                                                LimitLine entryBMI = new LimitLine(bmiFloat, String.format(Locale.getDefault(), "%.02f", bmiFloat));
                                                                                                currentContext = this.context;
                                                                                                if (currentContext == null) {
                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("context");
                                                                                                    throw null;
                                                                                                }
                                                                                                entryBMI.h = ContextCompat.getColor(currentContext, R.color.colorText);
                                                                                                // size is reused as the line width of all four limit
                                                                                                // lines, so changing it here changes every marker.
                                                                                                float size = 4.0f;
                                                                                                entryBMI.setLineWidth(size);
                                                                                                entryBMI.setTextSize(15.0f);
                                                                                                // The layout is inflated anew on every onCreateView,
                                                                                                // so this chart object is new and this limit line is
                                                                                                // the only one the code adds to its right axis.
                                                                                                rAxisBMI.addLimitLine(entryBMI);

                                                                                                // BMI bounds depend on age and gender: under 25
                                                                                                // fixed offsets, 25 to 64 the same offsets plus (age
                                                                                                // − 15) / 10, 65 and over a separate fixed set. Each
                                                                                                // band adds the gender value to every bound.
                                                                                                int s = this.age;
                                                                                                float g;
                                                                                                // Example, gender 1 and age 20: g = 1 gives bounds
                                                                                                // 19, 25, 30, 35 and 40, so the default BMI of 23.15
                                                                                                // falls in the second zone. For gender 0 the same
                                                                                                // age gives 18, 24, 29, 34 and 39.
                                                                                                if (s < 25) {
                                                                                                    g = this.gender;
                                                                                                    this.zoneBound1 = g + 18;
                                                                                                    this.zoneBound2 = g + 24;
                                                                                                    this.zoneBound3 = g + 29;
                                                                                                    this.zoneBound4 = g + 34;
                                                                                                    this.zoneBound5 = g + 39;
                                                                                                } else if (s < 65) {
                                                                                                    g = this.gender;
                                                                                                    int divisor = 10;
                                                                                                    // s − 15 is turned into float before the division by
                                                                                                    // the int divisor, so the quotient keeps its
                                                                                                    // fraction: age 37 gives 2.2, not 2.
                                                                                                    float intPart1 = (s - 15);
                                                                                                    float p = intPart1 / divisor;
                                                                                                    this.zoneBound1 = g + 18 + p;
                                                                                                    this.zoneBound2 = g + 24 + p;
                                                                                                    this.zoneBound3 = g + 29 + p;
                                                                                                    this.zoneBound4 = g + 34 + p;
                                                                                                    this.zoneBound5 = g + 39 + p;
                                                                                                } else {
                                                                                                    float g2 = this.gender;
                                                                                                    this.zoneBound1 = g2 + 22.5f;
                                                                                                    this.zoneBound2 = g2 + 29;
                                                                                                    this.zoneBound3 = g2 + 34;
                                                                                                    this.zoneBound4 = g2 + 39;
                                                                                                    this.zoneBound5 = g2 + 44;
                                                                                                }
                                                                                                // zoneBound6 is the fixed top of the BMI bar at 50;
                                                                                                // only zoneBound1 to zoneBound5 vary with age and
                                                                                                // gender, and the label chain below never compares
                                                                                                // against zoneBound6.
                                                                                                this.zoneBound6 = 50;
                                                                                                ArrayList zoneBars = new ArrayList<>();
                                                                                                // The bar is built from widths, not end points: the
                                                                                                // first value is zoneBound1 and each later value is
                                                                                                // the gap to the previous bound, so the running sums
                                                                                                // give back every bound. Example, gender 1 and age
                                                                                                // 20: 19, 6, 5, 5, 5 and 10, summing to 50. A bound
                                                                                                // below its predecessor would give a negative width.
                                                                                                float[] zoneValues = {
                                                                                                        this.zoneBound1,
                                                                                                        this.zoneBound2 - this.zoneBound1,
                                                                                                        this.zoneBound3 - this.zoneBound2,
                                                                                                        this.zoneBound4 - this.zoneBound3,
                                                                                                        this.zoneBound5 - this.zoneBound4,
                                                                                                        this.zoneBound6 - this.zoneBound5
                                                                                                };
                                                                                                // A single entry carries all six widths, and the
                                                                                                // data set built from it holds just that entry.
                                                                                                zoneBars.add(new BarEntry(zoneValues));
                                                                                                DataSet zoneSet = new BarDataSet(zoneBars);
                                                                                                currentContext = this.context;
                                                                                                if (currentContext == null) {
                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("context");
                                                                                                    throw null;
                                                                                                }
                                                                                                // Six colours for six widths, passed to setColors in
                                                                                                // the same order as the widths. A section that adds
                                                                                                // or removes a bound must change the width array,
                                                                                                // this colour array and the label chain together.
                                                                                                int zoneColor = ContextCompat.getColor(currentContext, R.color.zone_blue);
                                                                                                int zoneColor1 = ContextCompat.getColor(currentContext, R.color.zone_green);
                                                                                                int zoneColor2 = ContextCompat.getColor(currentContext, R.color.zone_yellow);
                                                                                                int zoneColor3 = ContextCompat.getColor(currentContext, R.color.zone_orange);
                                                                                                int zoneColor4 = ContextCompat.getColor(currentContext, R.color.zone_red);
                                                                                                int zoneColor5 = ContextCompat.getColor(currentContext, R.color.zone_darkred);
                                                                                                zoneSet.setColors(new int[]{zoneColor, zoneColor1, zoneColor2, zoneColor3, zoneColor4, zoneColor5});
                                                                                                zoneSet.drawValues = false;
                                                                                                zoneSet.highlightEnabled = false;
                                                                                                ArrayList zoneSets = new ArrayList<>();
                                                                                                zoneSets.add(zoneSet);
                                                                                                // The data set goes into a one-element list and from
                                                                                                // there into the BarData that setData hands to the
                                                                                                // chart.
                                                                                                BarData zoneData = new BarData(zoneSets);
                                                                                                String emptyDescription = "";
                                                                                                chartBMI.getDescription().f = emptyDescription;
                                                                                                chartBMI.getLegend().a = false;
                                                                                                currentContext = this.context;
                                                                                                if (currentContext == null) {
                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("context");
                                                                                                    throw null;
                                                                                                }
                                                                                                chartBMI.getLegend().e = ContextCompat.getColor(currentContext, R.color.colorText);
                                                                                                // setData is followed by notifyDataSetChanged and
                                                                                                // invalidate so the chart recomputes its layout from
                                                                                                // the new data and redraws.
                                                                                                chartBMI.setData(zoneData);
                                                                                                float minOffset = 0.0f;
                                                                                                // minOffset is 0 and is reused for the waist chart;
                                                                                                // the Navy and body-fat charts pass a literal 0.0f
                                                                                                // with the same value.
                                                                                                chartBMI.setMinOffset(minOffset);
                                                                                                chartBMI.notifyDataSetChanged();
                                                                                                chartBMI.invalidate();
                                                                                                currentContext = this.context;
                                                                                                if (currentContext == null) {
                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("context");
                                                                                                    throw null;
                                                                                                }
                                                                                                // The label picks the first half-open zone [bound i,
                                                                                                // bound i+1) that holds the value. The checks run in
                                                                                                // ascending order, so the repeated lower-bound tests
                                                                                                // never change the outcome. Any value ≥ zoneBound5
                                                                                                // gets the last style, including values past the bar
                                                                                                // end of 50. A NaN BMI fails every comparison and
                                                                                                // also lands in that last branch. The colour passed
                                                                                                // to LabelStyler is the same resource as that zone's
                                                                                                // bar segment, so label and bar match. The two outer
                                                                                                // low zones and the two top zones use text colour
                                                                                                // R.color.white; the middle zones use R.color.black.
                                                                                                if (this.bmi < this.zoneBound1) {
                                                                                                    // Example, gender 1 and age 20: any BMI under 19
                                                                                                    // lands here with zone_blue and zone_bmi_1.
                                                                                                    LabelStyler.style(currentContext, R.color.zone_blue, labelBMI, this, R.string.zone_bmi_1);
                                                                                                    labelBMI.setTextColor(ContextCompat.getColor(currentContext, R.color.white));
                                                                                                } else {
                                                                                                    // Default case: with gender 1 and age 20 the bounds
                                                                                                    // here are 19 and 25, and 19 ≤ 23.15 < 25 selects
                                                                                                    // this branch with zone_green and zone_bmi_2.
                                                                                                    if (this.zoneBound1 <= this.bmi && this.bmi < this.zoneBound2) {
                                                                                                        LabelStyler.style(currentContext, R.color.zone_green, labelBMI, this, R.string.zone_bmi_2);
                                                                                                        labelBMI.setTextColor(ContextCompat.getColor(currentContext, R.color.black));
                                                                                                    } else {
                                                                                                        if (this.zoneBound2 <= this.bmi && this.bmi < this.zoneBound3) {
                                                                                                            LabelStyler.style(currentContext, R.color.zone_yellow, labelBMI, this, R.string.zone_bmi_3);
                                                                                                            labelBMI.setTextColor(ContextCompat.getColor(currentContext, R.color.black));
                                                                                                        } else {
                                                                                                            if (this.zoneBound3 <= this.bmi && this.bmi < this.zoneBound4) {
                                                                                                                LabelStyler.style(currentContext, R.color.zone_orange, labelBMI, this, R.string.zone_bmi_4);
                                                                                                                labelBMI.setTextColor(ContextCompat.getColor(currentContext, R.color.black));
                                                                                                            } else {
                                                                                                                if (this.zoneBound4 <= this.bmi && this.bmi < this.zoneBound5) {
                                                                                                                    LabelStyler.style(currentContext, R.color.zone_red, labelBMI, this, R.string.zone_bmi_5);
                                                                                                                    labelBMI.setTextColor(ContextCompat.getColor(currentContext, R.color.white));
                                                                                                                } else {
                                                                                                                    // Example, gender 1 and age 20: any BMI from 40 up
                                                                                                                    // reaches this branch, including 55, which lies past
                                                                                                                    // the bar end of 50 because zoneBound6 is not
                                                                                                                    // compared.
                                                                                                                    LabelStyler.style(currentContext, R.color.zone_darkred, labelBMI, this, R.string.zone_bmi_6);
                                                                                                                    labelBMI.setTextColor(ContextCompat.getColor(currentContext, R.color.white));
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }

                                                                                                // Taille-Körpergrössen-Verhältnis.
                                                                                                FragmentResultBinding binding2 = this.binding;
                                                                                                Intrinsics.checkNotNull(binding2);
                                                                                                // The waist-to-height section repeats the BMI set-up
                                                                                                // with formatter argument 3 and five zones instead
                                                                                                // of six; its bounds come from age alone.
                                                                                                HorizontalBarChart chartWaist = binding2.chartWaist;
                                                                                                FragmentResultBinding binding2WithLabels = this.binding;
                                                                                                Intrinsics.checkNotNull(binding2WithLabels);
                                                                                                TextView labelWaist = binding2WithLabels.labelWaist;
                                                                                                XAxis xAxisWaist = chartWaist.getXAxis();
                                                                                                xAxisWaist.F = 2;
                                                                                                xAxisWaist.setTextSize(10.0f);
                                                                                                currentContext = this.context;
                                                                                                if (currentContext == null) {
                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("context");
                                                                                                    throw null;
                                                                                                }
                                                                                                xAxisWaist.e = ContextCompat.getColor(currentContext, R.color.colorText);
                                                                                                xAxisWaist.f = new StringAxisFormatter(new String[]{"1"}, 3);
                                                                                                xAxisWaist.q = false;
                                                                                                chartWaist.getXAxis().a = false;
                                                                                                YAxis rAxisWaist = chartWaist.getAxisRight();
                                                                                                rAxisWaist.setTextSize(12.0f);
                                                                                                currentContext = this.context;
                                                                                                if (currentContext == null) {
                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("context");
                                                                                                    throw null;
                                                                                                }
                                                                                                rAxisWaist.e = ContextCompat.getColor(currentContext, R.color.colorText);
                                                                                                rAxisWaist.q = false;
                                                                                                chartWaist.getAxisRight().a = true;
                                                                                                chartWaist.getAxisLeft().a = false;
                                                                                                float waistToHeightFloat = this.waistToHeightRatio;
                                                                                                // Two decimals, so the default ratio 0.4444 shows as
                                                                                                // 0.44, or 0,44 under a German locale.
                                                                                                LimitLine entryWaist = new LimitLine(waistToHeightFloat, String.format(Locale.getDefault(), "%.02f", waistToHeightFloat));
                                                                                                currentContext = this.context;
                                                                                                if (currentContext == null) {
                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("context");
                                                                                                    throw null;
                                                                                                }
                                                                                                entryWaist.h = ContextCompat.getColor(currentContext, R.color.colorText);
                                                                                                entryWaist.setLineWidth(size);
                                                                                                entryWaist.setTextSize(15.0f);
                                                                                                rAxisWaist.addLimitLine(entryWaist);
                                                                                                // Waist bounds depend on age only, not on gender:
                                                                                                // four age bands, where the 40 to 49 band moves the
                                                                                                // upper three bounds up by 0.01 per year.
                                                                                                int s6 = this.age;
                                                                                                // Under 15 all four bounds are lower than in the
                                                                                                // adult bands: 0.34, 0.45, 0.51 and 0.63.
                                                                                                if (s6 < 15) {
                                                                                                    this.zoneBound1 = 0.34f;
                                                                                                    this.zoneBound2 = 0.45f;
                                                                                                    this.zoneBound3 = 0.51f;
                                                                                                    this.zoneBound4 = 0.63f;
                                                                                                } else if (s6 < 40) {
                                                                                                    this.zoneBound1 = 0.4f;
                                                                                                    this.zoneBound2 = 0.5f;
                                                                                                    this.zoneBound3 = 0.56f;
                                                                                                    this.zoneBound4 = 0.68f;
                                                                                                } else if (s6 < 50) {
                                                                                                    this.zoneBound1 = 0.4f;
                                                                                                    // Int subtraction first, then a float
                                                                                                    // multiplication, so each year adds one hundredth up
                                                                                                    // to float rounding.
                                                                                                    int factor001 = (s6 - 40);
                                                                                                    float p001 = factor001 * 0.01f;
                                                                                                    this.zoneBound2 = 0.5f + p001;
                                                                                                    this.zoneBound3 = 0.56f + p001;
                                                                                                    this.zoneBound4 = 0.68f + p001;
                                                                                                } else {
                                                                                                    this.zoneBound1 = 0.4f;
                                                                                                    this.zoneBound2 = 0.6f;
                                                                                                    this.zoneBound3 = 0.66f;
                                                                                                    this.zoneBound4 = 0.78f;
                                                                                                }
                                                                                                // zoneBound5 is the fixed bar end at 1.0 and is not
                                                                                                // compared by the label chain. zoneBound6 still
                                                                                                // holds 50 from the BMI section but this section
                                                                                                // neither writes nor reads it.
                                                                                                this.zoneBound5 = 1f;
                                                                                                ArrayList zoneWaistBars = new ArrayList<>();
                                                                                                // Five widths from the first bound and the gaps.
                                                                                                // Example, age 20: 0.4, 0.1, 0.06, 0.12 and 0.32,
                                                                                                // summing to 1.0.
                                                                                                float[] zoneWaistValues = {
                                                                                                        this.zoneBound1, this.zoneBound2 - this.zoneBound1,
                                                                                                        this.zoneBound3 - this.zoneBound2, this.zoneBound4 - this.zoneBound3,
                                                                                                        this.zoneBound5 - this.zoneBound4
                                                                                                };
                                                                                                zoneWaistBars.add(new BarEntry(zoneWaistValues));
                                                                                                DataSet zoneSetWaist = new BarDataSet(zoneWaistBars);
                                                                                                currentContext = this.context;
                                                                                                if (currentContext == null) {
                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("context");
                                                                                                    throw null;
                                                                                                }
                                                                                                int zoneColorWaist = ContextCompat.getColor(currentContext, R.color.zone_blue);
                                                                                                int zoneColorWaist1 = ContextCompat.getColor(currentContext, R.color.zone_green);
                                                                                                int zoneColorWaist2 = ContextCompat.getColor(currentContext, R.color.zone_yellow);
                                                                                                int zoneColorWaist3 = ContextCompat.getColor(currentContext, R.color.zone_orange);
                                                                                                int zoneColorWaist4 = ContextCompat.getColor(currentContext, R.color.zone_red);
                                                                                                // Five colours for five widths; zone_darkred from
                                                                                                // the BMI chart is not used here, so the top waist
                                                                                                // zone is zone_red.
                                                                                                zoneSetWaist.setColors(new int[]{zoneColorWaist, zoneColorWaist1, zoneColorWaist2, zoneColorWaist3, zoneColorWaist4});
                                                                                                zoneSetWaist.drawValues = false;
                                                                                                zoneSetWaist.highlightEnabled = false;
                                                                                                ArrayList zoneWaistSets = new ArrayList<>();
                                                                                                zoneWaistSets.add(zoneSetWaist);
                                                                                                BarData zoneWaistData = new BarData(zoneWaistSets);
                                                                                                chartWaist.getDescription().f = emptyDescription;
                                                                                                chartWaist.getLegend().a = false;
                                                                                                currentContext = this.context;
                                                                                                if (currentContext == null) {
                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("context");
                                                                                                    throw null;
                                                                                                }
                                                                                                chartWaist.getLegend().e = ContextCompat.getColor(currentContext, R.color.colorText);
                                                                                                chartWaist.setData(zoneWaistData);
                                                                                                chartWaist.setMinOffset(minOffset);
                                                                                                chartWaist.notifyDataSetChanged();
                                                                                                chartWaist.invalidate();
                                                                                                currentContext = this.context;
                                                                                                if (currentContext == null) {
                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("context");
                                                                                                    throw null;
                                                                                                }
                                                                                                // Same first-match scheme as the BMI label. Any
                                                                                                // ratio ≥ zoneBound4, or NaN, falls to the last
                                                                                                // branch. That branch uses the fifth segment colour
                                                                                                // R.color.zone_red and text colour R.color.white.
                                                                                                if (this.waistToHeightRatio < this.zoneBound1) {
                                                                                                    LabelStyler.style(currentContext, R.color.zone_blue, labelWaist, this, R.string.zone_waist_1);
                                                                                                    labelWaist.setTextColor(ContextCompat.getColor(currentContext, R.color.white));
                                                                                                } else {
                                                                                                    // Default case: 0.4 ≤ 0.444 < 0.5 selects this
                                                                                                    // branch with zone_green and black text.
                                                                                                    if (this.zoneBound1 <= this.waistToHeightRatio && this.waistToHeightRatio < this.zoneBound2) {
                                                                                                        LabelStyler.style(currentContext, R.color.zone_green, labelWaist, this, R.string.zone_waist_2);
                                                                                                        labelWaist.setTextColor(ContextCompat.getColor(currentContext, R.color.black));
                                                                                                    } else {
                                                                                                        if (this.zoneBound2 <= this.waistToHeightRatio && this.waistToHeightRatio < this.zoneBound3) {
                                                                                                            LabelStyler.style(currentContext, R.color.zone_yellow, labelWaist, this, R.string.zone_waist_3);
                                                                                                            labelWaist.setTextColor(ContextCompat.getColor(currentContext, R.color.black));
                                                                                                        } else {
                                                                                                            if (this.zoneBound3 <= this.waistToHeightRatio && this.waistToHeightRatio < this.zoneBound4) {
                                                                                                                LabelStyler.style(currentContext, R.color.zone_orange, labelWaist, this, R.string.zone_waist_4);
                                                                                                                labelWaist.setTextColor(ContextCompat.getColor(currentContext, R.color.black));
                                                                                                            } else {
                                                                                                                // Example, age 20: any ratio from 0.68 up arrives
                                                                                                                // here, e.g. 0.7 for waist 126 and height 180, and
                                                                                                                // so does a ratio above the bar end of 1.0.
                                                                                                                LabelStyler.style(currentContext, R.color.zone_red, labelWaist, this, R.string.zone_waist_5);
                                                                                                                labelWaist.setTextColor(ContextCompat.getColor(currentContext, R.color.white));
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }

                                                                                                // Körperfettanteil nach Navy-Methode.
                                                                                                FragmentResultBinding binding3 = this.binding;
                                                                                                Intrinsics.checkNotNull(binding3);
                                                                                                // The Navy section repeats the set-up with formatter
                                                                                                // argument 0 and four zones; its bar ends at 50 for
                                                                                                // gender 0 and at 40 otherwise.
                                                                                                HorizontalBarChart chartNavy = binding3.chartNavy;
                                                                                                FragmentResultBinding binding3WithLabels = this.binding;
                                                                                                Intrinsics.checkNotNull(binding3WithLabels);
                                                                                                TextView labelNavy = binding3WithLabels.labelNavy;
                                                                                                XAxis xAxisNavy = chartNavy.getXAxis();
                                                                                                xAxisNavy.F = 2;
                                                                                                xAxisNavy.setTextSize(10.0f);
                                                                                                currentContext = this.context;
                                                                                                if (currentContext == null) {
                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("context");
                                                                                                    throw null;
                                                                                                }
                                                                                                xAxisNavy.e = ContextCompat.getColor(currentContext, R.color.colorText);
                                                                                                xAxisNavy.f = new StringAxisFormatter(new String[]{"1"}, 0);
                                                                                                xAxisNavy.q = false;
                                                                                                chartNavy.getXAxis().a = false;
                                                                                                YAxis rAxisNavy = chartNavy.getAxisRight();
                                                                                                rAxisNavy.setTextSize(12.0f);
                                                                                                currentContext = this.context;
                                                                                                if (currentContext == null) {
                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("context");
                                                                                                    throw null;
                                                                                                }
                                                                                                rAxisNavy.e = ContextCompat.getColor(currentContext, R.color.colorText);
                                                                                                rAxisNavy.q = false;
                                                                                                chartNavy.getAxisRight().a = true;
                                                                                                chartNavy.getAxisLeft().a = false;
                                                                                                float navyBodyFatFloat = this.navyBodyFat;
                                                                                                // Two decimals: 10.32 with the gender-1 defaults,
                                                                                                // 16.89 with gender 0, and −450.00 when the
                                                                                                // logarithm argument is 0.
                                                                                                LimitLine entryNavy = new LimitLine(navyBodyFatFloat, String.format(Locale.getDefault(), "%.02f", navyBodyFatFloat));
                                                                                                currentContext = this.context;
                                                                                                if (currentContext == null) {
                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("context");
                                                                                                    throw null;
                                                                                                }
                                                                                                entryNavy.h = ContextCompat.getColor(currentContext, R.color.colorText);
                                                                                                entryNavy.setLineWidth(size);
                                                                                                entryNavy.setTextSize(15.0f);
                                                                                                rAxisNavy.addLimitLine(entryNavy);
                                                                                                // Gender 0 uses the higher set of bounds with a top
                                                                                                // of 50; any other code uses the lower set with a
                                                                                                // top of 40. Within each set, ages under 40, 40 to
                                                                                                // 59 and 60 and over choose the three lower bounds.
                                                                                                if (this.gender == 0) {
                                                                                                    // These locals only feed the under-40 band and the
                                                                                                    // top bound; the two older bands write literal
                                                                                                    // numbers.
                                                                                                    int bodyFatRef = 21;
                                                                                                    int bodyFatGood = 33;
                                                                                                    int bodyFatAverage = 39;
                                                                                                    int bodyFatBad = 50;
                                                                                                    if (this.age < 40) {
                                                                                                        this.zoneBound1 = bodyFatRef;
                                                                                                        this.zoneBound2 = bodyFatGood;
                                                                                                        this.zoneBound3 = bodyFatAverage;
                                                                                                    } else if (this.age < 60) {
                                                                                                        this.zoneBound1 = 23;
                                                                                                        this.zoneBound2 = 34;
                                                                                                        this.zoneBound3 = 40;
                                                                                                    } else {
                                                                                                        this.zoneBound1 = 24;
                                                                                                        this.zoneBound2 = 36;
                                                                                                        this.zoneBound3 = 42;
                                                                                                    }
                                                                                                    // The top bound is assigned after the age branches,
                                                                                                    // so it is the same for every age of this gender.
                                                                                                    this.zoneBound4 = bodyFatBad;
                                                                                                } else {
                                                                                                    // Example with the defaults, gender 1 and age 20:
                                                                                                    // bounds 8, 20, 25 and 40, and the Navy value 10.32
                                                                                                    // lies in the second zone.
                                                                                                    int bodyFatRef = 8;
                                                                                                    int bodyFatGood = 20;
                                                                                                    int bodyFatAverage = 25;
                                                                                                    int bodyFatBad = 40;
                                                                                                    if (this.age < 40) {
                                                                                                        this.zoneBound1 = bodyFatRef;
                                                                                                        this.zoneBound2 = bodyFatGood;
                                                                                                        this.zoneBound3 = bodyFatAverage;
                                                                                                    } else if (this.age < 60) {
                                                                                                        this.zoneBound1 = 11;
                                                                                                        this.zoneBound2 = 22;
                                                                                                        this.zoneBound3 = 28;
                                                                                                    } else {
                                                                                                        this.zoneBound1 = 13;
                                                                                                        this.zoneBound2 = 25;
                                                                                                        this.zoneBound3 = 30;
                                                                                                    }
                                                                                                    // zoneBound5 to zoneBound7 are not assigned here and
                                                                                                    // keep numbers from earlier sections; this section
                                                                                                    // builds its bar and classifies using zoneBound1 to
                                                                                                    // zoneBound4 only.
                                                                                                    this.zoneBound4 = bodyFatBad;
                                                                                                }
                                                                                                ArrayList zoneNavyBars = new ArrayList<>();
                                                                                                // Four widths. Example, gender 1 under 40: 8, 12, 5
                                                                                                // and 15, summing to 40; gender 0 under 40 gives 21,
                                                                                                // 12, 6 and 11, summing to 50.
                                                                                                float[] zoneNavyValues = {
                                                                                                        this.zoneBound1, this.zoneBound2 - this.zoneBound1,
                                                                                                        this.zoneBound3 - this.zoneBound2, this.zoneBound4 - this.zoneBound3
                                                                                                };
                                                                                                zoneNavyBars.add(new BarEntry(zoneNavyValues));
                                                                                                DataSet zoneSetNavy = new BarDataSet(zoneNavyBars);
                                                                                                currentContext = this.context;
                                                                                                if (currentContext == null) {
                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("context");
                                                                                                    throw null;
                                                                                                }
                                                                                                int zoneColorNavy = ContextCompat.getColor(currentContext, R.color.zone_blue);
                                                                                                int zoneColorNavy1 = ContextCompat.getColor(currentContext, R.color.zone_green);
                                                                                                // This chart uses four of the zone colours and
                                                                                                // leaves out R.color.zone_yellow, which the other charts use.
                                                                                                // The label branches below must pick from these same
                                                                                                // four.
                                                                                                int zoneColorNavy2 = ContextCompat.getColor(currentContext, R.color.zone_orange);
                                                                                                int zoneColorNavy3 = ContextCompat.getColor(currentContext, R.color.zone_red);
                                                                                                // Four colours for four widths, in the same order as
                                                                                                // the label branches below use them.
                                                                                                zoneSetNavy.setColors(new int[]{zoneColorNavy, zoneColorNavy1, zoneColorNavy2, zoneColorNavy3});
                                                                                                zoneSetNavy.drawValues = false;
                                                                                                zoneSetNavy.highlightEnabled = false;
                                                                                                ArrayList zoneNavySets = new ArrayList<>();
                                                                                                zoneNavySets.add(zoneSetNavy);
                                                                                                BarData zoneNavyData = new BarData(zoneNavySets);
                                                                                                chartNavy.getDescription().f = "";
                                                                                                chartNavy.getLegend().a = false;
                                                                                                currentContext = this.context;
                                                                                                if (currentContext == null) {
                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("context");
                                                                                                    throw null;
                                                                                                }
                                                                                                chartNavy.getLegend().e = ContextCompat.getColor(currentContext, R.color.colorText);
                                                                                                chartNavy.setData(zoneNavyData);
                                                                                                chartNavy.setMinOffset(0.0f);
                                                                                                chartNavy.notifyDataSetChanged();
                                                                                                chartNavy.invalidate();
                                                                                                currentContext = this.context;
                                                                                                if (currentContext == null) {
                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("context");
                                                                                                    throw null;
                                                                                                }
                                                                                                // First-match classification over four zones. A
                                                                                                // negative percentage falls in the first zone.
                                                                                                // Values ≥ zoneBound3, past the bar end, or NaN, get
                                                                                                // the last style with R.color.zone_red.
                                                                                                if (this.navyBodyFat < this.zoneBound1) {
                                                                                                    LabelStyler.style(currentContext, R.color.zone_blue, labelNavy, this, R.string.zone_navy_1);
                                                                                                    labelNavy.setTextColor(ContextCompat.getColor(currentContext, R.color.white));
                                                                                                } else {
                                                                                                    // Default case: 8 ≤ 10.32 < 20 selects this branch
                                                                                                    // with zone_green and black text.
                                                                                                    if (this.zoneBound1 <= this.navyBodyFat && this.navyBodyFat < this.zoneBound2) {
                                                                                                        LabelStyler.style(currentContext, R.color.zone_green, labelNavy, this, R.string.zone_navy_2);
                                                                                                        labelNavy.setTextColor(ContextCompat.getColor(currentContext, R.color.black));
                                                                                                    } else {
                                                                                                        if (this.zoneBound2 <= this.navyBodyFat && this.navyBodyFat < this.zoneBound3) {
                                                                                                            LabelStyler.style(currentContext, R.color.zone_orange, labelNavy, this, R.string.zone_navy_3);
                                                                                                            labelNavy.setTextColor(ContextCompat.getColor(currentContext, R.color.black));
                                                                                                        } else {
                                                                                                            // Example, gender 1 under 40: values of 25 or more
                                                                                                            // arrive here, including any above the bar top of
                                                                                                            // 40, since zoneBound4 is not compared.
                                                                                                            LabelStyler.style(currentContext, R.color.zone_red, labelNavy, this, R.string.zone_navy_4);
                                                                                                            labelNavy.setTextColor(ContextCompat.getColor(currentContext, R.color.white));
                                                                                                        }
                                                                                                    }
                                                                                                }

                                                                                                // Körperfett BMI.
                                                                                                FragmentResultBinding binding4 = this.binding;
                                                                                                Intrinsics.checkNotNull(binding4);
                                                                                                // The body-fat-BMI section repeats the set-up with
                                                                                                // formatter argument 2 and seven zones, the most of
                                                                                                // any chart.
                                                                                                HorizontalBarChart chartBodyFat = binding4.chartBodyFat;
                                                                                                FragmentResultBinding binding4WithLabels = this.binding;
                                                                                                Intrinsics.checkNotNull(binding4WithLabels);
                                                                                                TextView labelBodyFat = binding4WithLabels.labelBodyFat;
                                                                                                XAxis xAxisBodyFat = chartBodyFat.getXAxis();
                                                                                                xAxisBodyFat.F = 2;
                                                                                                xAxisBodyFat.setTextSize(10.0f);
                                                                                                currentContext = this.context;
                                                                                                if (currentContext == null) {
                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("context");
                                                                                                    throw null;
                                                                                                }
                                                                                                xAxisBodyFat.e = ContextCompat.getColor(currentContext, R.color.colorText);
                                                                                                xAxisBodyFat.f = new StringAxisFormatter(new String[]{"1"}, 2);
                                                                                                xAxisBodyFat.q = false;
                                                                                                chartBodyFat.getXAxis().a = false;
                                                                                                YAxis rAxisBodyFat = chartBodyFat.getAxisRight();
                                                                                                rAxisBodyFat.setTextSize(12.0f);
                                                                                                currentContext = this.context;
                                                                                                if (currentContext == null) {
                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("context");
                                                                                                    throw null;
                                                                                                }
                                                                                                rAxisBodyFat.e = ContextCompat.getColor(currentContext, R.color.colorText);
                                                                                                rAxisBodyFat.q = false;
                                                                                                chartBodyFat.getAxisRight().a = true;
                                                                                                chartBodyFat.getAxisLeft().a = false;
                                                                                                float bodyFatBmiFloat = this.bodyFatBmi;
                                                                                                // Two decimals: 20.76 with the gender-1 defaults,
                                                                                                // 19.24 with gender 0.
                                                                                                LimitLine entryBodyFat = new LimitLine(bodyFatBmiFloat, String.format(Locale.getDefault(), "%.02f", bodyFatBmiFloat));
                                                                                                currentContext = this.context;
                                                                                                if (currentContext == null) {
                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("context");
                                                                                                    throw null;
                                                                                                }
                                                                                                entryBodyFat.h = ContextCompat.getColor(currentContext, R.color.colorText);
                                                                                                entryBodyFat.setLineWidth(size);
                                                                                                entryBodyFat.setTextSize(15.0f);
                                                                                                rAxisBodyFat.addLimitLine(entryBodyFat);
                                                                                                // Bounds depend only on gender here, not on age:
                                                                                                // gender 0 uses 13 to 25, every other code 18 to 30.
                                                                                                // All seven are written because this section reads
                                                                                                // zoneBound1 to zoneBound7.
                                                                                                if (this.gender == 0) {
                                                                                                    this.zoneBound1 = 13;
                                                                                                    this.zoneBound2 = 15;
                                                                                                    this.zoneBound3 = 17;
                                                                                                    this.zoneBound4 = 19;
                                                                                                    this.zoneBound5 = 21;
                                                                                                    this.zoneBound6 = 22;
                                                                                                    this.zoneBound7 = 25;
                                                                                                } else {
                                                                                                    // Example with the gender-1 defaults: 20.76 lies
                                                                                                    // between zoneBound2 = 19 and zoneBound3 = 21, the
                                                                                                    // third zone.
                                                                                                    this.zoneBound1 = 18;
                                                                                                    this.zoneBound2 = 19;
                                                                                                    this.zoneBound3 = 21;
                                                                                                    this.zoneBound4 = 23;
                                                                                                    this.zoneBound5 = 25;
                                                                                                    this.zoneBound6 = 26;
                                                                                                    this.zoneBound7 = 30;
                                                                                                }
                                                                                                ArrayList zoneBodyFatBars = new ArrayList<>();
                                                                                                // Seven widths. Example, gender 1: 18, 1, 2, 2, 2, 1
                                                                                                // and 4, summing to 30; gender 0 gives 13, 2, 2, 2,
                                                                                                // 2, 1 and 3, summing to 25.
                                                                                                float[] zoneBodyFatValues = {
                                                                                                        this.zoneBound1, this.zoneBound2 - this.zoneBound1,
                                                                                                        this.zoneBound3 - this.zoneBound2, this.zoneBound4 - this.zoneBound3,
                                                                                                        this.zoneBound5 - this.zoneBound4, this.zoneBound6 - this.zoneBound5,
                                                                                                        this.zoneBound7 - this.zoneBound6
                                                                                                };
                                                                                                zoneBodyFatBars.add(new BarEntry(zoneBodyFatValues));
                                                                                                DataSet zoneSetBodyFat = new BarDataSet(zoneBodyFatBars);
                                                                                                currentContext = this.context;
                                                                                                if (currentContext == null) {
                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("context");
                                                                                                    throw null;
                                                                                                }
                                                                                                // This chart has one extra leading colour,
                                                                                                // R.color.zone_violet, for the lowest zone. The other zone
                                                                                                // colours shift one position to the right compared
                                                                                                // with the BMI chart. The label chain below follows
                                                                                                // the same shifted order.
                                                                                                int zoneColorBodyFatFill = ContextCompat.getColor(currentContext, R.color.zone_violet);
                                                                                                int zoneColorBodyFat = ContextCompat.getColor(currentContext, R.color.zone_blue);
                                                                                                int zoneColorBodyFat1 = ContextCompat.getColor(currentContext, R.color.zone_green);
                                                                                                int zoneColorBodyFat2 = ContextCompat.getColor(currentContext, R.color.zone_yellow);
                                                                                                int zoneColorBodyFat3 = ContextCompat.getColor(currentContext, R.color.zone_orange);
                                                                                                int zoneColorBodyFat4 = ContextCompat.getColor(currentContext, R.color.zone_red);
                                                                                                int zoneColorBodyFat5 = ContextCompat.getColor(currentContext, R.color.zone_darkred);
                                                                                                // Seven colours for seven widths, violet first; the
                                                                                                // label branches below use the same seven resources
                                                                                                // in the same order.
                                                                                                zoneSetBodyFat.setColors(new int[]{zoneColorBodyFatFill, zoneColorBodyFat, zoneColorBodyFat1, zoneColorBodyFat2, zoneColorBodyFat3, zoneColorBodyFat4, zoneColorBodyFat5});
                                                                                                zoneSetBodyFat.drawValues = false;

                                                                                                ArrayList zoneBodyFatSets = new ArrayList<>();
                                                                                                zoneBodyFatSets.add(zoneSetBodyFat);
                                                                                                // Set after the data set was added to the list; the
                                                                                                // list holds a reference to the same object, so the
                                                                                                // flag still applies when BarData is built from it.
                                                                                                zoneSetBodyFat.highlightEnabled = false;
                                                                                                BarData zoneBodyFatData = new BarData(zoneBodyFatSets);
                                                                                                chartBodyFat.getDescription().f = "";
                                                                                                chartBodyFat.getLegend().a = false;
                                                                                                currentContext = this.context;
                                                                                                if (currentContext == null) {
                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("context");
                                                                                                    throw null;
                                                                                                }
                                                                                                chartBodyFat.getLegend().e = ContextCompat.getColor(currentContext, R.color.colorText);
                                                                                                chartBodyFat.setData(zoneBodyFatData);
                                                                                                chartBodyFat.setMinOffset(0.0f);
                                                                                                chartBodyFat.notifyDataSetChanged();
                                                                                                chartBodyFat.invalidate();
                                                                                                currentContext = this.context;
                                                                                                if (currentContext == null) {
                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("context");
                                                                                                    throw null;
                                                                                                }
                                                                                                // First-match chain over seven zones, the same
                                                                                                // scheme as the other charts. Below zoneBound1 the
                                                                                                // label uses zone_violet, which no other chart uses.
                                                                                                if (this.bodyFatBmi < this.zoneBound1) {
                                                                                                    LabelStyler.style(currentContext, R.color.zone_violet, labelBodyFat, this, R.string.zone_ffmi_1);
                                                                                                    labelBodyFat.setTextColor(ContextCompat.getColor(currentContext, R.color.white));
                                                                                                } else {
                                                                                                    // Blue keeps white text like violet; from green to
                                                                                                    // orange the text is black, and red and dark red
                                                                                                    // return to white.
                                                                                                    if (this.zoneBound1 <= this.bodyFatBmi && this.bodyFatBmi < this.zoneBound2) {
                                                                                                        LabelStyler.style(currentContext, R.color.zone_blue, labelBodyFat, this, R.string.zone_ffmi_2);
                                                                                                        labelBodyFat.setTextColor(ContextCompat.getColor(currentContext, R.color.white));
                                                                                                    } else {
                                                                                                        if (this.zoneBound2 <= this.bodyFatBmi && this.bodyFatBmi < this.zoneBound3) {
                                                                                                            // Default case: 19 ≤ 20.76 < 21 with gender 1
                                                                                                            // reaches this branch with zone_green.
                                                                                                            LabelStyler.style(currentContext, R.color.zone_green, labelBodyFat, this, R.string.zone_ffmi_3);
                                                                                                            labelBodyFat.setTextColor(ContextCompat.getColor(currentContext, R.color.black));
                                                                                                        } else {
                                                                                                            if (this.zoneBound3 <= this.bodyFatBmi && this.bodyFatBmi < this.zoneBound4) {
                                                                                                                LabelStyler.style(currentContext, R.color.zone_yellow, labelBodyFat, this, R.string.zone_ffmi_4);
                                                                                                                labelBodyFat.setTextColor(ContextCompat.getColor(currentContext, R.color.black));
                                                                                                            } else {
                                                                                                                if (this.zoneBound4 <= this.bodyFatBmi && this.bodyFatBmi < this.zoneBound5) {
                                                                                                                    LabelStyler.style(currentContext, R.color.zone_orange, labelBodyFat, this, R.string.zone_ffmi_5);
                                                                                                                    labelBodyFat.setTextColor(ContextCompat.getColor(currentContext, R.color.black));
                                                                                                                } else {
                                                                                                                    if (this.zoneBound5 <= this.bodyFatBmi && this.bodyFatBmi < this.zoneBound6) {
                                                                                                                        LabelStyler.style(currentContext, R.color.zone_red, labelBodyFat, this, R.string.zone_ffmi_6);
                                                                                                                        labelBodyFat.setTextColor(ContextCompat.getColor(currentContext, R.color.white));
                                                                                                                    } else {
                                                                                                                        // Gender-1 values of 26 and over, gender-0 values of
                                                                                                                        // 22 and over, and NaN reach this last branch;
                                                                                                                        // zoneBound7 only sets the bar end and is not
                                                                                                                        // compared.
                                                                                                                        LabelStyler.style(currentContext, R.color.zone_darkred, labelBodyFat, this, R.string.zone_ffmi_7);
                                                                                                                        labelBodyFat.setTextColor(ContextCompat.getColor(currentContext, R.color.white));
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }

                                                                                                // Both buttons share this fragment as listener and
                                                                                                // onClick tells them apart by view id. The listeners
                                                                                                // are set last, after every chart and label is
                                                                                                // ready.
                                                                                                FragmentResultBinding binding5 = this.binding;
                                                                                                Intrinsics.checkNotNull(binding5);
                                                                                                binding5.buttonOk.setOnClickListener(this);
                                                                                                FragmentResultBinding binding5B = this.binding;
                                                                                                Intrinsics.checkNotNull(binding5B);
                                                                                                binding5B.buttonImport.setOnClickListener(this);
                                                                                                FragmentResultBinding binding5T = this.binding;
                                                                                                Intrinsics.checkNotNull(binding5T);
                                                                                                // Returns the binding's root, the ConstraintLayout
                                                                                                // inflated above, as the fragment view;
                                                                                                // checkNotNullExpressionValue throws if it is null.
                                                                                                ConstraintLayout root = binding5T.root;
                                                                                                Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                                                                                                return root;
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only when a lookup returned null, since the success path returns from inside the
        // nested ifs. getResourceName turns the id left in missingViewId into its resource name
        // for the message.
        String resourceName = view.getResources().getResourceName(missingViewId);
        // The failure is raised as a NullPointerException whose message names the view, so a
        // layout without a required id fails during view creation.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Releases the binding when the fragment's view is torn down; the fragment object can outlive
     * its view, and the next onCreateView builds a new binding.
     */
    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // After this, any read of binding through Intrinsics.checkNotNull throws, so no code may
        // touch the charts or labels once the view is destroyed.
        this.binding = null;
    }

    /**
     * Click handler registered on the two buttons in onCreateView; a click from any other id falls
     * through without action.
     */
    @Override
    public final void onClick(final View v) {
        // The clicked view must be non-null; the Kotlin check throws otherwise.
        Intrinsics.checkNotNullParameter(v, "v");
        int id = v.getId();
        if (id == R.id.fragment_result_button_ok) {
            AppCompatActivity hostActivity = this.activity;
            if (hostActivity == null) {
                // activity is set in onAttach, so this check only throws if a click arrives before
                // the fragment was ever attached.
                Intrinsics.throwUninitializedPropertyAccessException("activity");
                throw null;
            }
            // OK navigates through the fixed action from the result screen to the home
            // destination, with no arguments. findNavController looks up the controller from the
            // host activity's view with id nav_host_fragment, so that view must exist in the
            // activity layout.
            ActivityKt.findNavController(hostActivity, R.id.nav_host_fragment).navigate(R.id.action_fragmentResult_to_fragmentHome, null);
        } else if (id == R.id.fragment_result_button_import) {
            AppCompatActivity hostActivity = this.activity;
            if (hostActivity == null) {
                Intrinsics.throwUninitializedPropertyAccessException("activity");
                throw null;
            }
            // The import button goes back one destination with navigateUp rather than along a
            // fixed action; navigateUp returns false when there is nothing to go up to, and that
            // result is ignored.
            ActivityKt.findNavController(hostActivity, R.id.nav_host_fragment).navigateUp();
        }
    }
}
