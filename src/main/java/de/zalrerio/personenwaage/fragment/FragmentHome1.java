/*
 * Shows a weight history screen: the fragment binds its layout views, loads the stored weight
 * entries each time it resumes, and draws them as summary figures plus an MPAndroidChart line
 * chart. onAttach stores the host activity. onCreateView inflates the layout and fills the view
 * fields. onResume reads the display settings from the default shared preferences, opens a new
 * database helper and reads every entry, and onPause closes that helper again. When entries exist,
 * showLineChart fills the start, target, current, change and remaining-weight texts and builds
 * three series: a flat target line, the raw measurements and a time-weighted moving average. The
 * settings read in onResume are kept in fields that showLineChart reads, so it depends on them
 * being loaded first.
 */
package de.zalrerio.personenwaage.fragment;

import binding.ViewBindings;

import model.WeightEntry;

import androidx.core.content.ContextCompat;

import app.core.ActionClickListener;
import app.core.ChartValueFormatter;

import app.weight.WeightDatabaseHelper;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.database.Cursor;
import android.os.Bundle;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.ComponentBase;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;

import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.utils.Utils;

import kotlin.jvm.internal.Intrinsics;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Locale;

import views.ViewFinder;

import androidx.preference.PreferenceManager;

import de.zalrerio.personenwaage.R;

/**
 * Extends the framework Fragment with a public no-argument constructor, which the fragment manager
 * needs when it recreates the fragment.
 */
public final class FragmentHome1 extends Fragment {

    /**
     * Log tag used by every Log.d call here; it is fixed in the constructor.
     */
    public final String tag;
    /**
     * Set in onCreateView and cleared in onDestroyView; onResume's empty-list branch reads it
     * through checkNotNull, which throws if it is null.
     */
    public ViewBindings bindings;
    /**
     * A new helper is created in every onResume and closed in onPause; before the first onResume
     * it is null, and onPause then throws.
     */
    public WeightDatabaseHelper dataSource;
    /**
     * The five text fields are assigned in onCreateView and written by showLineChart; txtStart and
     * txtTarget come straight from lookups, the other three through the bindings object.
     */
    public TextView txtStart;
    public TextView txtTarget;
    public TextView txtActual;
    public TextView txtDelta;
    public TextView txtRest;
    public LineChart chartWeight;
    /**
     * Filled in onResume; showLineChart takes index 0 as the start value and the last index as the
     * current value.
     */
    public ArrayList<WeightEntry> dbWeightList;
    /**
     * Read from the int preference pref_ZielGewicht (default 75) and widened to float, so the
     * value read there is a whole number.
     */
    public float targetWeight;
    public boolean targetZoneEnabled;
    /**
     * Visible span in months, parsed from pref_Zeitraum; 99 selects the whole history.
     */
    public int period;
    /**
     * Parsed from pref_Trend; showLineChart averages over (trend + 1) weeks and adds the trend
     * series only when this is above 0.
     */
    public int trend;
    public boolean zoomEnabled;
    public long timestamp;
    /**
     * Both host references are set in onAttach: activity supplies the preferences and the database
     * helper, and context supplies the resource colors.
     */
    public AppCompatActivity activity;
    public AppCompatActivity context;

    public FragmentHome1() {
        tag = "FragmentHome1";
    }

    /**
     * Runs before onCreateView and onResume, so both host fields are set by the time those methods
     * reach them through their uninitialized-property checks.
     */
    @Override
    public final void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        this.activity = requireActivity();
        // context must be an AppCompatActivity; any other Context makes this cast throw ClassCastException.
        this.context = (AppCompatActivity) context;

    }

    /**
     * Inflates fragment_home_1 without attaching it to container, then looks up each required view
     * ID in nested order. i always holds the ID being checked, so a failed lookup can be reported
     * by name. Some views are only checked for presence and not kept. The root is returned only
     * when every lookup succeeds.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater,"inflater");
        Log.d(this.tag, "onCreateView: ");
        View viewRoot = inflater.inflate(R.layout.fragment_home_1, container, false);
        int i = R.id.chartWeight;
        LineChart chartWeight = (LineChart) ViewFinder.findChildViewById(viewRoot, R.id.chartWeight);
        if (chartWeight != null) {
            i = R.id.fab_info;
            FloatingActionButton fabInfo = (FloatingActionButton) ViewFinder.findChildViewById(viewRoot, R.id.fab_info);
            if (fabInfo != null) {
                i = R.id.gridLayout;
                if ((TextView) ViewFinder.findChildViewById(viewRoot, R.id.gridLayout) != null) {
                    i = R.id.gridLayout2;
                    if ((TextView) ViewFinder.findChildViewById(viewRoot, R.id.gridLayout2) != null) {
                        i = R.id.txtActualWeight;
                        TextView txtActualWeight = (TextView) ViewFinder.findChildViewById(viewRoot, R.id.txtActualWeight);
                        if (txtActualWeight != null) {
                            i = R.id.txtActual_Text;
                            if ((TextView) ViewFinder.findChildViewById(viewRoot, R.id.txtActual_Text) != null) {
                                i = R.id.txtDeltaKg;
                                if ((TextView) ViewFinder.findChildViewById(viewRoot, R.id.txtDeltaKg) != null) {
                                    i = R.id.txtDeltaWeight;
                                    TextView txtDeltaWeight = (TextView) ViewFinder.findChildViewById(viewRoot, R.id.txtDeltaWeight);
                                    if (txtDeltaWeight != null) {
                                        i = R.id.txtDelta_Text;
                                        if ((TextView) ViewFinder.findChildViewById(viewRoot, R.id.txtDelta_Text) != null) {
                                            i = R.id.txtRestKg;
                                            if ((TextView) ViewFinder.findChildViewById(viewRoot, R.id.txtRestKg) != null) {
                                                i = R.id.txtRest_Text;
                                                TextView txtRestWeight = (TextView) ViewFinder.findChildViewById(viewRoot, R.id.txtRest_Text);
                                                if (txtRestWeight != null) {
                                                    i = R.id.txtStartTargetKg;
                                                    if ((TextView) ViewFinder.findChildViewById(viewRoot, R.id.txtStartTargetKg) != null) {
                                                        i = R.id.txtStartTarget_Text;
                                                        if ((TextView) ViewFinder.findChildViewById(viewRoot, R.id.txtStartTarget_Text) != null) {
                                                            i = R.id.txtStart_Text;
                                                            TextView txtStartWeight = (TextView) ViewFinder.findChildViewById(viewRoot, R.id.txtStart_Text);
                                                            if (txtStartWeight != null) {
                                                                i = R.id.txtStartkg;
                                                                if ((TextView) ViewFinder.findChildViewById(viewRoot, R.id.txtStartkg) != null) {
                                                                    i = R.id.txtSzielGewicht_Text;
                                                                    if ((TextView) ViewFinder.findChildViewById(viewRoot, R.id.txtSzielGewicht_Text) != null) {
                                                                        i = R.id.txtTargetWeight;
                                                                        TextView txtTargetWeight = (TextView) ViewFinder.findChildViewById(viewRoot, R.id.txtTargetWeight);
                                                                        if (txtTargetWeight != null) {
                                                                            // The layout root is cast to ConstraintLayout; a
                                                                            // layout with a different root type would throw
                                                                            // ClassCastException here.
                                                                            ConstraintLayout root = (ConstraintLayout) viewRoot;
                                                                            ViewBindings viewBindings = new ViewBindings();
                                                                            viewBindings.root = root;
                                                                            viewBindings.chartWeight = chartWeight;
                                                                            viewBindings.fabInfo = fabInfo;
                                                                            viewBindings.txtActualWeight = txtActualWeight;
                                                                            viewBindings.txtDeltaWeight = txtDeltaWeight;
                                                                            viewBindings.txtRestWeight = txtRestWeight;
                                                                            viewBindings.txtTargetWeight = txtTargetWeight;
                                                                            bindings = viewBindings;
                                                                            // txtStart takes the view found under txtStart_Text,
                                                                            // and txtTarget the one under txtTargetWeight.
                                                                            txtStart = txtStartWeight;
                                                                            txtTarget = txtTargetWeight;
                                                                            ViewBindings binding = bindings;
                                                                            Intrinsics.checkNotNull(binding);
                                                                            txtActual = binding.txtActualWeight;
                                                                            Intrinsics.checkNotNull(binding);
                                                                            txtDelta = binding.txtDeltaWeight;
                                                                            Intrinsics.checkNotNull(binding);
                                                                            txtRest = binding.txtRestWeight;
                                                                            Intrinsics.checkNotNull(binding);
                                                                            this.chartWeight = binding.chartWeight;
                                                                            Intrinsics.checkNotNull(binding);
                                                                            binding.fabInfo.setOnClickListener(new ActionClickListener(this, 0));
                                                                            Intrinsics.checkNotNull(binding);
                                                                            ConstraintLayout constraintLayout = binding.root;

                                                                            Intrinsics.checkNotNullExpressionValue(constraintLayout, "getRoot(...)");

                                                                            return constraintLayout;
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
        // Reached only when a lookup returned null; i then holds that ID, which is resolved to its
        // resource name for the exception message.
        String name = viewRoot.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    /**
     * Drops the bindings so the destroyed view hierarchy is not referenced after its life ends;
     * the next onCreateView binds a fresh set.
     */
    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        this.bindings = null;
    }

    /**
     * Closes the helper opened in onResume, so each resume is paired with one close.
     */
    @Override
    public final void onPause() {
        super.onPause();
        Log.d(this.tag, "onPause: Die Datenbank wird geschlossen.");
        WeightDatabaseHelper weightDatabaseHelper = this.dataSource;
        if (weightDatabaseHelper == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dataSource");
            // throw null raises a NullPointerException if the call above returns normally.
            throw null;
        }
        weightDatabaseHelper.close();
    }

    /**
     * Reloads the settings and the data on every resume, so preference or database changes made
     * while the fragment was paused show when it returns.
     */
    @Override
    public final void onResume() {
        super.onResume();
        Context mContext = this.activity;
        if (mContext == null) {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
            throw null;
        }
        // Opens the same file that PreferenceManager.getDefaultSharedPreferences would use, named
        // by its default name and opened in private mode.
        SharedPreferences sharedPreferences = mContext.getSharedPreferences(PreferenceManager.getDefaultSharedPreferencesName(mContext), Context.MODE_PRIVATE);
        // Stored as an int; for example, a stored 75 becomes 75.0f.
        this.targetWeight = (float) sharedPreferences.getInt("pref_ZielGewicht", 75);
        this.targetZoneEnabled = sharedPreferences.getBoolean("pref_ZielZone", false);
        String periodString = sharedPreferences.getString("pref_Zeitraum", "6");
        // These list preferences are stored as strings. A non-numeric value makes Integer.parseInt
        // throw NumberFormatException, and the null checks apply the defaults only when getString
        // returns null.
        this.period = periodString != null ? Integer.parseInt(periodString) : 6;
        String trendString = sharedPreferences.getString("pref_Trend", "1");
        this.trend = trendString != null ? Integer.parseInt(trendString) : 1;
        this.zoomEnabled = sharedPreferences.getBoolean("pref_Zoom", false);

        AppCompatActivity mContext2 = this.activity;
        if (mContext2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
            throw null;
        }
        // Replaces the helper closed in the last onPause, and opens it for writing before the
        // query below.
        this.dataSource = new WeightDatabaseHelper(mContext2);
        this.dataSource.openWritableDatabase();
        WeightDatabaseHelper weightDatabaseHelper2 = this.dataSource;
        if (weightDatabaseHelper2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dataSource");
            throw null;
        }
        Cursor cursorQueryAllAscending = weightDatabaseHelper2.queryAllAscending();
        WeightDatabaseHelper weightDatabaseHelper3 = this.dataSource;
        if (weightDatabaseHelper3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dataSource");
            throw null;
        }
        // readAllEntries builds the list from the cursor returned by queryAllAscending.
        this.dbWeightList = WeightDatabaseHelper.readAllEntries(cursorQueryAllAscending);
        // showLineChart reads index 0 and the last index without checking the size, so it is
        // called only when at least one entry exists.
        if (!this.dbWeightList.isEmpty()) {
            LineChart mLineChart = this.chartWeight;
            if (mLineChart == null) {
                Intrinsics.throwUninitializedPropertyAccessException("chartWeight");
                throw null;
            }
            ArrayList<WeightEntry> weightList = this.dbWeightList;
            if (weightList == null) {
                Intrinsics.throwUninitializedPropertyAccessException("dbWeightList");
                throw null;
            }
            showLineChart(mLineChart, weightList);
            // Returning here skips the target-only text below, because showLineChart already
            // writes the target text.
            return;
        }
        // With no entries only the target text is filled, for example 75 shows as 75.0 with the
        // locale's decimal separator, and the chart is left unchanged.
        ViewBindings binding = this.bindings;
        Intrinsics.checkNotNull(binding);
        String targetWeightStr = String.format(Locale.getDefault(), "%.1f", Float.valueOf(this.targetWeight));
        binding.txtTargetWeight.setText(targetWeightStr);
    }

    
    /**
     * Fills the summary texts, builds the target, measurement and trend series, sets the axis
     * ranges from the visible period and the optional target-zone band, then gives the data to the
     * chart and redraws it. arrayList must hold WeightEntry objects and must not be empty.
     * Timestamps are treated as seconds, as the day, week and month constants below show.
     */
    public final void showLineChart(LineChart lineChart, ArrayList arrayList) {
        Log.d(this.tag, "ShowLineChart: ");
        TextView txtStartKg = this.txtStart;
        if (txtStartKg == null) {
            Intrinsics.throwUninitializedPropertyAccessException("txtStart");
            throw null;
        }
        txtStartKg.setText(String.format(Locale.getDefault(), "%.1f", Float.valueOf(((WeightEntry) arrayList.get(0)).weight)));
        TextView tag = this.txtTarget;
        if (tag == null) {
            Intrinsics.throwUninitializedPropertyAccessException("txtTarget");
            throw null;
        }
        tag.setText(String.format(Locale.getDefault(), "%.1f", Float.valueOf(this.targetWeight)));
        TextView txtActualKg = this.txtActual;
        if (txtActualKg == null) {
            Intrinsics.throwUninitializedPropertyAccessException("txtActual");
            throw null;
        }
        txtActualKg.setText(String.format(Locale.getDefault(), "%.1f", Float.valueOf(((WeightEntry) arrayList.get(arrayList.size() - 1)).weight)));
        TextView txtDeltaKg = this.txtDelta;
        if (txtDeltaKg == null) {
            Intrinsics.throwUninitializedPropertyAccessException("txtDelta");
            throw null;
        }
        // The change is last minus first, with both scaled by 10 before subtracting; for example,
        // a first entry of 82.0 and a last of 80.3 give -1.7.
        txtDeltaKg.setText(String.format(Locale.getDefault(), "%.1f", Float.valueOf((((WeightEntry) arrayList.get(arrayList.size() - 1)).weight * 10.0f - ((WeightEntry) arrayList.get(0)).weight * 10.0f) / 10.0f)));
        // A plus sign is added only when the target lies above the current weight; a negative
        // remainder gets its minus sign from the format, and zero shows without a sign.
        String str2 = (this.targetWeight - ((WeightEntry) arrayList.get(arrayList.size() - 1)).weight) > 0.0f ? "+" : "";
        TextView txtRestKg = this.txtRest;
        if (txtRestKg == null) {
            Intrinsics.throwUninitializedPropertyAccessException("txtRest");
            throw null;
        }
        // The remainder is target minus current: target 78 and current 76.5 show +1.5, and target
        // 75 and current 80.3 show -5.3.
        Object[] objArr = {str2, Float.valueOf((this.targetWeight * 10.0f - ((WeightEntry) arrayList.get(arrayList.size() - 1)).weight * 10.0f) / 10.0f)};
        txtRestKg.setText(String.format(Locale.getDefault(), "%s%.1f", Arrays.copyOf(objArr, objArr.length)));
        // Trend window in days: trend 1 gives 14 days and trend 0 gives 7.
        int i = (this.trend + 1) * 7;
        // arrayList2 receives the target line, arrayList3 the raw measurements and arrayList4 the
        // trend points.
        ArrayList arrayList2 = new ArrayList();
        ArrayList arrayList3 = new ArrayList();
        ArrayList arrayList4 = new ArrayList();
        // maxX and minX end up as the latest and earliest timestamps; minX starts at 5000000000,
        // so any smaller timestamp replaces it.
        long maxX = 0;
        long minX = 5000000000L;
        int size = arrayList.size();
        for (int j = 0; j < size; j++) {
            if (((WeightEntry) arrayList.get(j)).timestamp > maxX) {
                maxX = ((WeightEntry) arrayList.get(j)).timestamp;
            }
            if (minX > ((WeightEntry) arrayList.get(j)).timestamp) {
                minX = ((WeightEntry) arrayList.get(j)).timestamp;
            }
            // Raw point, with the timestamp as x and the weight as y.
            arrayList3.add(new Entry(((WeightEntry) arrayList.get(j)).timestamp, ((WeightEntry) arrayList.get(j)).weight));
            if (j > 0) {
                float fakWert = 0.0f;
                long zeitspanne2 = 0;
                // Time-weighted average of the weights over the trend window, summed backwards as trapezoids
                for (int j2 = j; j2 > 0; j2--) {
                    // Walks from entry j back to entry 1, adding each gap's area (the mean of its
                    // two weights times its seconds) until the covered time reaches the window;
                    // once it is full, the remaining iterations add nothing.
                    long days = i;
                    long zeitSpannenSek = days * 86400;
                    if (zeitspanne2 < zeitSpannenSek) {
                        float vorgZR = ((WeightEntry) arrayList.get(j2)).weight;
                        float currentZR = ((WeightEntry) arrayList.get(j2 - 1)).weight;
                        long zeitspanneSek = ((WeightEntry) arrayList.get(j2)).timestamp - ((WeightEntry) arrayList.get(j2 - 1)).timestamp;
                        // A gap that would overrun the window counts only its remaining seconds,
                        // still weighted by the mean of its two end weights.
                        if (zeitspanneSek + zeitspanne2 > zeitSpannenSek) {
                            long zeitspanne3 = zeitSpannenSek - zeitspanne2;
                            zeitspanne2 += zeitspanne3;
                            fakWert += (float) (0.5d * (vorgZR + currentZR) * zeitspanne3);
                        } else {
                            zeitspanne2 += zeitspanneSek;
                            fakWert += (float) (0.5d * (vorgZR + currentZR) * zeitspanneSek);
                        }
                    }
                }
                // Area divided by covered seconds gives the average. Example with a 14-day window
                // (1209600 s) and entries of 80 at 0 s, 79 at 604800 s and 78 at 1209600 s: for
                // the last entry the area is 78.5*604800 + 79.5*604800 over 1209600 s, so the
                // trend value is 79.0.
                float TFGneu = fakWert / zeitspanne2;
                arrayList4.add(new Entry(((WeightEntry) arrayList.get(j)).timestamp, TFGneu));
            } else {
                // The first entry has no earlier gap, so its trend point equals its own weight.
                arrayList4.add(new Entry(((WeightEntry) arrayList.get(j)).timestamp, ((WeightEntry) arrayList.get(j)).weight));
            }
        }
        int period = this.period;
        // Period in months (2629800 s each); 99 shows everything, but at least one week
        if (period != 99) {
            // For example, period 6 starts the axis 15778800 s before the latest entry; older
            // entries stay in the data sets but fall outside the x range.
            minX = maxX - (period * 2629800L);
        } else if (maxX - minX < 604800) {
            minX = maxX - 604800;
        }
        // The y range starts as target-1 to target, so the target line always fits, then widens to
        // every weight whose timestamp is at or after minX.
        float axisMax = this.targetWeight;
        float axisMin = axisMax - 1.0f;
        int size2 = arrayList.size();
        for (int j3 = 0; j3 < size2; j3++) {
            if (((WeightEntry) arrayList.get(j3)).timestamp >= minX) {
                if (((WeightEntry) arrayList.get(j3)).weight > axisMax) {
                    axisMax = ((WeightEntry) arrayList.get(j3)).weight;
                }
                if (((WeightEntry) arrayList.get(j3)).weight < axisMin) {
                    axisMin = ((WeightEntry) arrayList.get(j3)).weight;
                }
            }
        }
        // A whole-number maximum such as 80.0 gets one unit of headroom and becomes 81 after the
        // ceiling below; a maximum of 80.3 is left as is and is also rounded up to 81 there.
        if (axisMax * 10.0f % 10.0f == 0.0f) {
            axisMax += 1.0f;
        }
        // Two points, at minX and maxX, draw the target as a flat line across the visible span.
        arrayList2.add(new Entry(minX, this.targetWeight));
        arrayList2.add(new Entry(maxX, this.targetWeight));
        XAxis xAxis = lineChart.getXAxis();
        xAxis.F = 2;
        xAxis.q = false;
        xAxis.n = 6;
        xAxis.z = true;
        // The x range is pinned to minX..maxX; C is set once from the old B and set again once B
        // holds minX.
        xAxis.A = maxX;
        xAxis.C = Math.abs(maxX - xAxis.B);
        xAxis.y = true;
        xAxis.B = minX;
        xAxis.C = Math.abs(xAxis.A - minX);
        AppCompatActivity currentContext = this.context;
        if (currentContext == null) {
            Intrinsics.throwUninitializedPropertyAccessException("context");
            throw null;
        }
        // Axis and legend text colors come from colorSecondary, resolved through the attached
        // context.
        xAxis.e = ContextCompat.getColor(currentContext, R.color.colorSecondary);
        xAxis.f = new ChartValueFormatter();
        ComponentBase axisRight = lineChart.getAxisRight();
        axisRight.a = false;
        currentContext = this.context;
        if (currentContext == null) {
            Intrinsics.throwUninitializedPropertyAccessException("context");
            throw null;
        }
        axisRight.e = ContextCompat.getColor(currentContext, R.color.colorSecondary);
        YAxis axisLeft = lineChart.getAxisLeft();
        axisLeft.a = true;
        currentContext = this.context;
        if (currentContext == null) {
            Intrinsics.throwUninitializedPropertyAccessException("context");
            throw null;
        }
        axisLeft.e = ContextCompat.getColor(currentContext, R.color.colorSecondary);
        // Old limit lines are removed first, because showLineChart runs on every resume and would
        // otherwise add new zone lines on top of the old ones.
        axisLeft.removeAllLimitLines();
        if (this.targetZoneEnabled) {
            DisplayMetrics displayMetricsS = Resources.getSystem().getDisplayMetrics();
            Log.d(this.tag, "AllMetrics: " + displayMetricsS);
            // The line count grows with screen height in dp and shrinks with the y span. For
            // example, heightPixels 2400 at density 3 is 800 dp, (800-200)*0.2 = 120, and a span
            // of 81-74 = 7 gives 17 lines. The span uses axisMax after the headroom step but
            // before rounding. A span larger than that product gives 0 lines and no band.
            int linienAnzahl = (int) ((displayMetricsS.heightPixels / displayMetricsS.density - 200) * 0.1d * 2 / (axisMax - axisMin));
            Log.d(this.tag, "getLines:" + linienAnzahl);
            // Target zone: a band of limit lines from half a unit below to half a unit above the target
            float axisUpperBoarder = this.targetWeight + 0.5f;
            float axisLowerBoarder = this.targetWeight - 0.5f;
            // Each line covers an equal slice of the one-unit band; with 17 lines each slice is
            // 1/17 unit.
            float increase = (axisUpperBoarder - axisLowerBoarder) / linienAnzahl;
            int k = 0;
            while (k < linienAnzahl) {
                LimitLine limitLine = new LimitLine();
                limitLine.f = 0.0f;
                limitLine.g = 2.0f;
                limitLine.h = Color.rgb(237, 91, 91);
                limitLine.i = Paint.Style.FILL_AND_STROKE;
                limitLine.j = "";
                limitLine.k = 3;
                // The first values of f and h are overwritten here and below. Each line sits in
                // the middle of its slice, so the first of 17 lies at target-0.5+1/34.
                limitLine.f = axisLowerBoarder + (increase / ((float) 2));
                currentContext = this.context;
                if (currentContext == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("context");
                    throw null;
                }
                limitLine.h = ContextCompat.getColor(currentContext, R.color.colorGrid);
                limitLine.setLineWidth(20.0f);
                axisLeft.addLimitLine(limitLine);
                axisLowerBoarder += increase;
                k++;
            }
            axisLeft.u = true;
        }
        // The labels appear in the legend in the order target, measurements, trend.
        LineDataSet iLS1 = new LineDataSet("Gewichtsziel", arrayList2);
        iLS1.d = 1;
        LineDataSet iLS2 = new LineDataSet("Gewichtsverlauf", arrayList3);
        iLS2.d = 1;
        LineDataSet iLS3 = new LineDataSet("Gewichtstendenz", arrayList4);
        iLS3.d = 1;
        currentContext = this.context;
        if (currentContext == null) {
            Intrinsics.throwUninitializedPropertyAccessException("context");
            throw null;
        }
        iLS1.setColor(ContextCompat.getColor(currentContext, R.color.colorAccent));
        iLS1.setLineWidth(4.0f);
        iLS1.E = false;
        iLS1.u = false;
        iLS1.v = false;
        currentContext = this.context;
        if (currentContext == null) {
            Intrinsics.throwUninitializedPropertyAccessException("context");
            throw null;
        }
        iLS2.setColor(ContextCompat.getColor(currentContext, R.color.colorPrimary));
        iLS2.setLineWidth(2.5f);
        iLS2.B = Utils.convertDpToPixel(2.5f);
        currentContext = this.context;
        if (currentContext == null) {
            Intrinsics.throwUninitializedPropertyAccessException("context");
            throw null;
        }
        int circleColor = ContextCompat.getColor(currentContext, R.color.colorPrimary);
        // The circle color list is created if it is absent, then reset to the single primary
        // color, so every measurement circle uses that color.
        if (iLS2.z == null) {
            iLS2.z = new ArrayList();
        }
        iLS2.z.clear();
        iLS2.z.add(Integer.valueOf(circleColor));
        currentContext = this.context;
        if (currentContext == null) {
            Intrinsics.throwUninitializedPropertyAccessException("context");
            throw null;
        }
        iLS2.A = ContextCompat.getColor(currentContext, R.color.colorPrimaryDark);
        iLS2.E = true;
        iLS2.F = true;
        iLS2.u = false;
        iLS2.v = false;
        currentContext = this.context;
        if (currentContext == null) {
            Intrinsics.throwUninitializedPropertyAccessException("context");
            throw null;
        }
        iLS3.setColor(ContextCompat.getColor(currentContext, R.color.colorPrimaryDark));
        iLS3.setLineWidth(4.0f);
        iLS3.y = 3;
        iLS3.D = 5.0E-2f;
        iLS3.E = false;
        iLS3.u = false;
        iLS3.v = false;
        ArrayList arrayList5 = new ArrayList();
        arrayList5.add(iLS1);
        arrayList5.add(iLS2);
        // The trend series is added only when trend is above 0, so trend 0 hides it even though
        // its points were computed.
        if (this.trend > 0) {
            arrayList5.add(iLS3);
        }
        ChartData dH = new LineData(arrayList5);
        // Value labels are turned off on every data set held by the LineData.
        Iterator iterator = dH.i.iterator();
        while (iterator.hasNext()) {
            ((DataSet) iterator.next()).drawValues = false;
        }
        Legend legend = lineChart.getLegend();
        legend.a = true;
        legend.h = 1;
        legend.g = 2;
        legend.i = 1;
        currentContext = this.context;
        if (currentContext == null) {
            Intrinsics.throwUninitializedPropertyAccessException("context");
            throw null;
        }
        legend.e = ContextCompat.getColor(currentContext, R.color.colorSecondary);
        lineChart.getDescription().f = "";
        lineChart.setData(dH);
        // Double-tap and pinch zoom are always off; pref_Zoom only switches scaling on both axes.
        lineChart.setDoubleTapToZoomEnabled(false);
        lineChart.setPinchZoom(false);
        if (this.zoomEnabled) {
            lineChart.setScaleXEnabled(true);
            lineChart.setScaleYEnabled(true);
        } else {
            lineChart.setScaleXEnabled(false);
            lineChart.setScaleYEnabled(false);
        }
        AxisBase aAxisLeft = lineChart.getAxisLeft();
        // The left axis runs from floor(axisMin) to ceil(axisMax), so 74.2..81.0 gives 74..81; as
        // on the x axis, C is recomputed after each bound changes.
        float axisBoarder = (float) Math.ceil(axisMax);
        aAxisLeft.z = true;
        aAxisLeft.A = axisBoarder;
        aAxisLeft.C = Math.abs(axisBoarder - aAxisLeft.B);
        AxisBase aAxisLeft2 = lineChart.getAxisLeft();
        float axisBoarder2 = (float) Math.floor(axisMin);
        aAxisLeft2.y = true;
        aAxisLeft2.B = axisBoarder2;
        aAxisLeft2.C = Math.abs(aAxisLeft2.A - axisBoarder2);
        lineChart.getAxisLeft().p = true;
        AxisBase aAxisLeft3 = lineChart.getAxisLeft();
        aAxisLeft3.o = 1.0f;
        aAxisLeft3.p = true;
        // Redraws the chart with the new data and settings.
        lineChart.invalidate();
    }
}
