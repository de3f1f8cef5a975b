/*
 * Stand-in for MPAndroidChart's HorizontalBarChart: draws each stacked bar as coloured segments
 * from left to right against the right axis (0 to the bar's sum, widened to its limit lines), the
 * right axis' limit lines as vertical lines with their labels, and the right axis labels below.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.utils.Utils;

public class HorizontalBarChart extends BarLineChartBase {
    public HorizontalBarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void notifyDataSetChanged() {
        double min = 0, max = 0;
        for (DataSet set : data.i) {
            for (Entry en : set.values) max = Math.max(max, en.y);
        }
        for (LimitLine l : axisRight.limitLines) {
            min = Math.min(min, l.f);
            max = Math.max(max, l.f);
        }
        axisRight.calculate(min, max);
    }

    @Override
    protected void onDraw(Canvas c) {
        super.onDraw(c);
        if (data == null) return;
        float off = Utils.convertDpToPixel(minOffset);
        float left = off, right = getWidth() - off, top = off;
        float bottom = getHeight() - off - (axisRight.a ? axisRight.textSize * 1.5f : 0);
        float inset = (bottom - top) * 0.075f; // the bar fills 0.85 of its slot
        paint.setStyle(Paint.Style.FILL);
        for (DataSet set : data.i) {
            // Every entry is drawn across the same full-height band, so several entries overlap,
            // while MPAndroidChart gives each entry its own row at its x value.
            for (Entry en : set.values) {
                float[] widths = ((BarEntry) en).values;
                double pos = 0;
                for (int k = 0; k < widths.length; k++) {
                    paint.setColor(set.colors.get(k % set.colors.size()));
                    c.drawRect(px(axisRight, pos, left, right), top + inset, px(axisRight, pos + widths[k], left, right), bottom - inset, paint);
                    pos += widths[k];
                }
            }
        }
        for (LimitLine l : axisRight.limitLines) {
            if (!l.a) continue;
            float x = px(axisRight, l.f, left, right);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(l.g);
            paint.setColor(l.h);
            c.drawLine(x, top, x, bottom, paint);
            paint.setStyle(l.i);
            paint.setStrokeWidth(0);
            paint.setColor(l.e);
            paint.setTextSize(l.textSize);
            paint.setTextAlign(Paint.Align.LEFT);
            float w = paint.measureText(l.j), tx = x + l.g + Utils.convertDpToPixel(2f);
            c.drawText(l.j, tx + w > getWidth() ? x - l.g - Utils.convertDpToPixel(2f) - w : tx, top + l.textSize, paint);
        }
        drawLabels(c, axisRight, left, right, getHeight() - off - axisRight.textSize * 0.3f);
    }
}
