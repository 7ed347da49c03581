// Stand-in for com.github.mikephil.charting.charts.BarChart (MPAndroidChart, not served): draws each entry as a bar from 0
// to its value, the set's colour, its value on top when the set draws values.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;

import java.util.ArrayList;
import java.util.List;

public class BarChart extends BarLineChartBase<BarData> {
    private boolean drawBarShadow;
    private boolean fitBars;

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDrawBarShadow(boolean enabled) {
        drawBarShadow = enabled;
    }

    /** Keeps the outermost bars whole when the x range comes from the data. */
    public void setFitBars(boolean enabled) {
        fitBars = enabled;
    }

    @Override
    protected float xPadding() {
        return fitBars ? data.getBarWidth() / 2 : 0f;
    }

    @Override
    protected List<List<? extends Entry>> series() {
        List<List<? extends Entry>> all = new ArrayList<>();
        for (BarDataSet set : data.getDataSets()) all.add(set.getValues());
        return all;
    }

    @Override
    protected void legendItems(List<String> labels, List<Integer> colors) {
        for (BarDataSet set : data.getDataSets()) {
            labels.add(set.getLabel());
            colors.add(set.getColor());
        }
    }

    @Override
    protected void drawSeries(Canvas canvas) {
        drawBars(canvas, data, this);
    }

    /** Also used by CombinedChart. */
    static void drawBars(Canvas canvas, BarData bars, BarLineChartBase<?> chart) {
        Paint paint = chart.paint;
        float half = bars.getBarWidth() / 2;
        float base = chart.py(Math.max(chart.yMin, Math.min(0f, chart.yMax)));
        List<BarDataSet> sets = bars.getDataSets();
        for (int s = 0; s < sets.size(); s++) {
            BarDataSet set = sets.get(s);
            List<BarEntry> values = set.getValues();
            for (int i = 0; i < values.size(); i++) {
                BarEntry e = values.get(i);
                float left = chart.px(e.getX() - half), right = chart.px(e.getX() + half), top = chart.py(e.getY());
                if (chart instanceof BarChart && ((BarChart) chart).drawBarShadow) {
                    paint.setColor(Color.rgb(215, 215, 215));
                    canvas.drawRect(left, chart.plot.top, right, base, paint);
                }
                boolean selected = chart.highlight != null && chart.highlight.getDataSetIndex() == s
                        && chart.highlight.getX() == e.getX();
                paint.setColor(selected ? set.getHighLightColor() : set.getColor(i));
                canvas.drawRect(left, Math.min(top, base), right, Math.max(top, base), paint);
                if (set.isDrawValuesEnabled()) {
                    paint.setColor(bars.getValueTextColor());
                    paint.setTextSize(chart.dp(bars.getValueTextSize()));
                    paint.setTextAlign(Paint.Align.CENTER);
                    canvas.drawText(bars.formatValue(e.getY()), (left + right) / 2, Math.min(top, base) - chart.dp(2), paint);
                    paint.setTextAlign(Paint.Align.LEFT);
                }
            }
        }
    }
}
