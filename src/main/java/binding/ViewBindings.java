/*
 * A plain holder whose public, non-final fields start null. FragmentHome1 assigns them one by one,
 * so each view can be used only after its own assignment.
 */
package binding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Views of fragment_home_1 that FragmentHome1 keeps after its lookups.
 */
public final class ViewBindings {
    public ConstraintLayout root;
    public LineChart chartWeight;
    public FloatingActionButton fabInfo;
    public TextView txtActualWeight;
    public TextView txtDeltaWeight;
    public TextView txtRestWeight;
    public TextView txtTargetWeight;
}
