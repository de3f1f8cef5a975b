/*
 * Stand-in for MPAndroidChart's LineChart: draws each line data set as a polyline against the x axis
 * and the left axis, the left axis' limit lines and grid, the axis labels and the legend.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.utils.Utils;

public class LineChart extends BarLineChartBase {
    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void notifyDataSetChanged() {
        double xMin = Double.MAX_VALUE, xMax = -Double.MAX_VALUE, yMin = Double.MAX_VALUE, yMax = -Double.MAX_VALUE;
        for (DataSet set : data.i) {
            for (Entry en : set.values) {
                xMin = Math.min(xMin, en.x);
                xMax = Math.max(xMax, en.x);
                yMin = Math.min(yMin, en.y);
                yMax = Math.max(yMax, en.y);
            }
        }
        xAxis.calculate(xMin, xMax);
        axisLeft.calculate(yMin, yMax);
        axisRight.calculate(yMin, yMax);
    }

    @Override
    protected void onDraw(Canvas c) {
        super.onDraw(c);
        if (data == null) return;
        float off = Utils.convertDpToPixel(minOffset);
        float xH = xAxis.a ? xAxis.textSize * 1.5f : 0;
        float legH = legend.a ? legend.textSize * 1.8f : 0;
        boolean xTop = xAxis.F == 1, legTop = legend.h == 1;
        paint.setTextSize(axisLeft.textSize);
        // The left labels get the width of a fixed five-character sample, while MPAndroidChart
        // measures the longest label, so wider labels can run past the left edge.
        float left = off + (axisLeft.a ? paint.measureText("000.0") : 0);
        float right = getWidth() - off;
        float top = off + (xTop ? xH : 0) + (legTop ? legH : 0);
        float bottom = getHeight() - off - (xTop ? 0 : xH) - (legTop ? 0 : legH);
        paint.setTextAlign(Paint.Align.RIGHT);
        for (double v : axisLeft.labelValues()) {
            float y = px(axisLeft, v, bottom, top);
            if (axisLeft.q) {
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(Utils.convertDpToPixel(1f));
                paint.setColor(Color.GRAY);
                c.drawLine(left, y, right, y, paint);
            }
            if (axisLeft.a) {
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(axisLeft.e);
                c.drawText(axisLeft.label(v), left - Utils.convertDpToPixel(4f), y + axisLeft.textSize / 3, paint);
            }
        }
        // No vertical grid lines are drawn for the x axis, unlike MPAndroidChart, which draws them
        // when the x axis grid is enabled.
        drawLabels(c, xAxis, left, right, xTop ? top - xAxis.textSize * 0.4f : bottom + xAxis.textSize * 1.2f);
        c.save();
        c.clipRect(left, top, right, bottom);
        if (axisLeft.u) drawLimitLines(c, left, top, right, bottom);
        for (DataSet set : data.i) {
            LineDataSet line = (LineDataSet) set;
            int n = set.values.size();
            float[] pts = new float[2 * n];
            for (int k = 0; k < n; k++) {
                pts[2 * k] = px(xAxis, set.values.get(k).x, left, right);
                pts[2 * k + 1] = px(axisLeft, set.values.get(k).y, bottom, top);
            }
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(line.lineWidth);
            paint.setColor(set.colors.get(0));
            for (int k = 1; k < n; k++) c.drawLine(pts[2 * k - 2], pts[2 * k - 1], pts[2 * k], pts[2 * k + 1], paint);
            paint.setStyle(Paint.Style.FILL);
            for (int k = 0; line.E && k < n; k++) {
                paint.setColor(line.z.get(k % line.z.size()));
                c.drawCircle(pts[2 * k], pts[2 * k + 1], line.B, paint);
                paint.setColor(line.A);
                if (line.F) c.drawCircle(pts[2 * k], pts[2 * k + 1], line.B / 2, paint);
            }
        }
        if (!axisLeft.u) drawLimitLines(c, left, top, right, bottom);
        c.restore();
        // The right axis and the description are never drawn here, while MPAndroidChart draws each
        // one when it is enabled.
        if (legend.a) drawLegend(c, off, legTop ? off + legend.textSize : getHeight() - off - legend.textSize * 0.4f);
    }

    private void drawLimitLines(Canvas c, float left, float top, float right, float bottom) {
        for (LimitLine l : axisLeft.limitLines) {
            if (!l.a) continue;
            float y = px(axisLeft, l.f, bottom, top);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(l.g);
            paint.setColor(l.h);
            c.drawLine(left, y, right, y, paint);
            paint.setStyle(l.i);
            paint.setStrokeWidth(0);
            paint.setColor(l.e);
            paint.setTextSize(l.textSize);
            paint.setTextAlign(Paint.Align.RIGHT);
            c.drawText(l.j, right, y - Utils.convertDpToPixel(4f), paint);
        }
    }

    private void drawLegend(Canvas c, float off, float y) {
        float box = legend.textSize;
        paint.setStyle(Paint.Style.FILL);
        paint.setTextSize(box);
        paint.setTextAlign(Paint.Align.LEFT);
        float total = 0;
        for (DataSet set : data.i) total += box * 2.5f + paint.measureText(set.label);
        float x = legend.g == 2 ? (getWidth() - total) / 2 : legend.g == 3 ? getWidth() - off - total : off;
        for (DataSet set : data.i) {
            paint.setColor(set.colors.get(0));
            c.drawRect(x, y - box * 0.8f, x + box * 0.8f, y, paint);
            paint.setColor(legend.e);
            c.drawText(set.label, x + box * 1.3f, y, paint);
            x += box * 2.5f + paint.measureText(set.label);
        }
    }
}
