/*
 * Stand-in for MPAndroidChart's BarLineChartBase: a chart view with x axis, left and right axis,
 * legend, description and data. The zoom switches do nothing; there is no touch handling.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.ChartData;

public abstract class BarLineChartBase extends View {
    protected final XAxis xAxis = new XAxis();
    protected final YAxis axisLeft = new YAxis();
    protected final YAxis axisRight = new YAxis();
    protected final Legend legend = new Legend();
    protected final Description description = new Description();
    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public ChartData data;
    public float minOffset = 15f; // dp

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public Legend getLegend() {
        return legend;
    }

    public Description getDescription() {
        return description;
    }

    public void setData(ChartData data) {
        this.data = data;
        // Null data still reaches notifyDataSetChanged here, where both charts read it, while
        // MPAndroidChart's setData returns early on null.
        notifyDataSetChanged();
    }

    // axis ranges from the data (custom bounds stay)
    public abstract void notifyDataSetChanged();

    public void setDoubleTapToZoomEnabled(boolean enabled) {
    }

    public void setPinchZoom(boolean enabled) {
    }

    public void setScaleXEnabled(boolean enabled) {
    }

    public void setScaleYEnabled(boolean enabled) {
    }

    public void setMinOffset(float dp) {
        minOffset = dp;
    }

    /** Position of value v of the axis between the pixels from (at B) and to (at A). */
    protected static float px(AxisBase axis, double v, float from, float to) {
        return from + (float) ((v - axis.B) / axis.C) * (to - from);
    }

    /** The axis labels along a horizontal line from left to right, baseline y. */
    protected void drawLabels(Canvas c, AxisBase axis, float left, float right, float y) {
        if (!axis.a) return;
        paint.setStyle(Paint.Style.FILL);
        paint.setTextSize(axis.textSize);
        paint.setColor(axis.e);
        paint.setTextAlign(Paint.Align.CENTER);
        for (double v : axis.labelValues()) {
            String text = axis.label(v);
            float half = paint.measureText(text) / 2;
            c.drawText(text, Math.max(half, Math.min(getWidth() - half, px(axis, v, left, right))), y, paint);
        }
    }
}
