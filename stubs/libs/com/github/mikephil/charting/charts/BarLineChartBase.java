// Stand-in for com.github.mikephil.charting.charts.BarLineChartBase (MPAndroidChart, not served): charts on an x/y grid.
// Lays out the value range, draws axes, grid lines and labels, maps values to pixels and finds the
// entry nearest a tap; subclasses draw their series.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;

import java.util.List;

public abstract class BarLineChartBase<T extends ChartData<?>> extends Chart<T> {
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private boolean drawGridBackground;
    protected RectF plot = new RectF();
    protected float xMin, xMax, yMin, yMax;

    public BarLineChartBase(Context context) {
        super(context);
    }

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

    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
    }

    /** The entries of each series, in data set order. */
    protected abstract List<List<? extends Entry>> series();

    /** Room left and right of the outermost x values, in x units. */
    protected float xPadding() {
        return 0f;
    }

    protected abstract void drawSeries(Canvas canvas);

    protected float px(float x) {
        return plot.left + (x - xMin) / (xMax - xMin) * plot.width();
    }

    protected float py(float y) {
        return plot.bottom - (y - yMin) / (yMax - yMin) * plot.height();
    }

    protected String formatValue(float value) {
        return data.formatValue(value);
    }

    @Override
    protected void drawData(Canvas canvas, RectF area) {
        float dxMin = Float.MAX_VALUE, dxMax = -Float.MAX_VALUE, dyMin = 0f, dyMax = 0f;
        for (List<? extends Entry> values : series()) {
            for (Entry e : values) {
                dxMin = Math.min(dxMin, e.getX());
                dxMax = Math.max(dxMax, e.getX());
                dyMin = Math.min(dyMin, e.getY());
                dyMax = Math.max(dyMax, e.getY());
            }
        }
        if (dxMin > dxMax) {
            dxMin = 0f;
            dxMax = 1f;
        }
        xMin = xAxis.getAxisMinimum() != null ? xAxis.getAxisMinimum() : dxMin - xPadding();
        xMax = xAxis.getAxisMaximum() != null ? xAxis.getAxisMaximum() : dxMax + xPadding();
        if (xMax <= xMin) xMax = xMin + 1f;
        yMin = axisLeft.getAxisMinimum() != null ? axisLeft.getAxisMinimum() : dyMin;
        yMax = axisLeft.getAxisMaximum() != null ? axisLeft.getAxisMaximum()
                : dyMax + (dyMax - yMin) * axisLeft.getSpaceTop() / 100f;
        if (yMax <= yMin) yMax = yMin + 1f;

        paint.setTextSize(dp(10));
        int yCount = axisLeft.getLabelCount();
        float labelW = 0f;
        for (int k = 0; k < yCount; k++) {
            float v = yCount == 1 ? yMin : yMin + k * (yMax - yMin) / (yCount - 1);
            labelW = Math.max(labelW, paint.measureText(axisLeft.getValueFormatter().getFormattedValue(v, axisLeft)) + dp(6));
        }
        float labelH = paint.getFontSpacing() * (xAxis.getLabelRotationAngle() != 0 ? 2 : 1) + dp(4);
        boolean bottom = xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM;
        plot.set(area.left + labelW, area.top + (bottom ? dp(8) : labelH), area.right - labelW,
                area.bottom - (bottom ? labelH : dp(4)));
        if (drawGridBackground) {
            paint.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(plot, paint);
        }
        paint.setStrokeWidth(dp(1));
        for (int k = 0; k < yCount; k++) {
            float v = yCount == 1 ? yMin : yMin + k * (yMax - yMin) / (yCount - 1);
            float y = py(v);
            paint.setColor(Color.LTGRAY);
            if (axisLeft.isDrawGridLinesEnabled()) canvas.drawLine(plot.left, y, plot.right, y, paint);
            paint.setColor(Color.DKGRAY);
            drawLabel(canvas, axisLeft, v, plot.left - dp(3), y + dp(4), Paint.Align.RIGHT, 0);
            drawLabel(canvas, axisRight, v, plot.right + dp(3), y + dp(4), Paint.Align.LEFT, 0);
        }
        float step = Math.max(1f, (float) Math.ceil((xMax - xMin) / xAxis.getLabelCount()));
        float first = xAxis.isCenterAxisLabelsEnabled() ? xMin + step / 2 : xMin;
        for (float v = first; v <= xMax + 1e-3f && v - xMin < step * 100; v += step) {
            float x = px(v);
            paint.setColor(Color.LTGRAY);
            if (xAxis.isDrawGridLinesEnabled()) canvas.drawLine(x, plot.top, x, plot.bottom, paint);
            paint.setColor(Color.DKGRAY);
            float y = bottom ? plot.bottom + paint.getFontSpacing() : plot.top - dp(4);
            drawLabel(canvas, xAxis, v, x, y, Paint.Align.CENTER, xAxis.getLabelRotationAngle());
        }
        paint.setColor(Color.GRAY);
        if (xAxis.isDrawAxisLineEnabled()) {
            float y = bottom ? plot.bottom : plot.top;
            canvas.drawLine(plot.left, y, plot.right, y, paint);
        }
        if (axisLeft.isDrawAxisLineEnabled()) canvas.drawLine(plot.left, plot.top, plot.left, plot.bottom, paint);
        if (axisRight.isDrawAxisLineEnabled()) canvas.drawLine(plot.right, plot.top, plot.right, plot.bottom, paint);
        canvas.save();
        canvas.clipRect(plot);
        drawSeries(canvas);
        canvas.restore();
    }

    private void drawLabel(Canvas canvas, AxisBase axis, float value, float x, float y, Paint.Align align, float angle) {
        paint.setTextAlign(angle != 0 ? Paint.Align.RIGHT : align);
        canvas.save();
        canvas.rotate(angle, x, y);
        canvas.drawText(axis.getValueFormatter().getFormattedValue(value, axis), x, y, paint);
        canvas.restore();
        paint.setTextAlign(Paint.Align.LEFT);
    }

    @Override
    protected Highlight highlightAt(float x, float y) {
        if (!plot.contains(x, y)) return null;
        float value = xMin + (x - plot.left) / plot.width() * (xMax - xMin);
        Highlight best = null;
        float bestDistance = Float.MAX_VALUE;
        List<List<? extends Entry>> all = series();
        for (int i = 0; i < all.size(); i++) {
            for (Entry e : all.get(i)) {
                float d = Math.abs(e.getX() - value);
                if (d < bestDistance) {
                    bestDistance = d;
                    best = new Highlight(e.getX(), e.getY(), i);
                }
            }
        }
        return best;
    }

    @Override
    protected Entry entryFor(Highlight h) {
        List<List<? extends Entry>> all = series();
        if (h.getDataSetIndex() >= all.size()) return null;
        for (Entry e : all.get(h.getDataSetIndex())) {
            if (e.getX() == h.getX() && e.getY() == h.getY()) return e;
        }
        return null;
    }

    @Override
    protected float[] markerPosition(Highlight h) {
        return new float[]{px(h.getX()), py(h.getY())};
    }
}
