/*
 * Holds the result screen's root, two buttons, four horizontal bar charts and their four labels,
 * all final. The constructor takes eighteen views; the seven frames between the charts and the
 * labels are accepted but not stored.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.github.mikephil.charting.charts.HorizontalBarChart;

/**
 * View binding of fragment_result: the two buttons, the four zone bars and the zone label under
 * each bar. The frames are only required to exist.
 */
public final class FragmentResultBinding {
    public final ConstraintLayout root;
    public final Button buttonImport;
    public final Button buttonOk;
    public final HorizontalBarChart chartBmi;
    public final HorizontalBarChart chartWaist;
    public final HorizontalBarChart chartNavy;
    public final HorizontalBarChart chartBodyFat;
    public final TextView labelBmi;
    public final TextView labelWaist;
    public final TextView labelNavy;
    public final TextView labelBodyFat;

    /**
     * The argument order differs between groups. Charts come as BMI, waist, navy, body fat; frames
     * as BMI, body fat, waist, navy; labels as BMI, waist, navy, body fat. Callers must follow
     * this signature exactly.
     */
    public FragmentResultBinding(ConstraintLayout root, Button buttonImport, Button buttonOk,
            HorizontalBarChart chartBmi, HorizontalBarChart chartWaist, HorizontalBarChart chartNavy,
            HorizontalBarChart chartBodyFat, View frameBmi, View frameBodyFat, View frameWaist,
            View frameNavy, View frameNone, View frameGood, View frameBaddish, TextView labelBmi,
            TextView labelWaist, TextView labelNavy, TextView labelBodyFat) {
        this.root = root;
        this.buttonImport = buttonImport;
        this.buttonOk = buttonOk;
        this.chartBmi = chartBmi;
        this.chartWaist = chartWaist;
        this.chartNavy = chartNavy;
        this.chartBodyFat = chartBodyFat;
        this.labelBmi = labelBmi;
        this.labelWaist = labelWaist;
        this.labelNavy = labelNavy;
        this.labelBodyFat = labelBodyFat;
    }
}
