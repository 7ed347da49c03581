// Stand-in for com.github.mikephil.charting.charts.CombinedChart (MPAndroidChart, not served): bars and lines on one grid.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.ArrayList;
import java.util.List;

public class CombinedChart extends BarLineChartBase<CombinedData> {
    public CombinedChart(Context context) {
        super(context);
    }

    public CombinedChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // Highlights index bar sets first, then line sets.
    @Override
    protected List<List<? extends Entry>> series() {
        List<List<? extends Entry>> all = new ArrayList<>();
        if (data.getBarData() != null) for (BarDataSet set : data.getBarData().getDataSets()) all.add(set.getValues());
        if (data.getLineData() != null) for (ILineDataSet set : data.getLineData().getDataSets()) all.add(set.getValues());
        return all;
    }

    @Override
    protected float xPadding() {
        return data.getBarData() != null ? data.getBarData().getBarWidth() / 2 : 0f;
    }

    @Override
    protected void legendItems(List<String> labels, List<Integer> colors) {
        if (data.getBarData() != null) for (BarDataSet set : data.getBarData().getDataSets()) {
            labels.add(set.getLabel());
            colors.add(set.getColor());
        }
        if (data.getLineData() != null) for (ILineDataSet set : data.getLineData().getDataSets()) {
            labels.add(set.getLabel());
            colors.add(set.getColor());
        }
    }

    @Override
    protected void drawSeries(Canvas canvas) {
        if (data.getBarData() != null) BarChart.drawBars(canvas, data.getBarData(), this);
        if (data.getLineData() != null) LineChart.drawLines(canvas, data.getLineData(), this,
                data.getBarData() != null ? data.getBarData().getDataSets().size() : 0);
    }
}
