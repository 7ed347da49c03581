package com.caldelor.bank.app.perf.chart;

import android.graphics.Color;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.caldelor.bank.R;
import com.caldelor.common.util.ResUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 饼图类: the pay components as shares of their total.
 */
public class PieChartView {
    private static final int[] COLORS = {R.color.chart1, R.color.chart2, R.color.chart3, R.color.chart4,
            R.color.chart5, R.color.chart6, R.color.chart7, R.color.chart8};
    private PieChart chart;

    public PieChartView(PieChart chart) {
        this.chart = chart;
    }

    /** A null list leaves the chart as it is; sum is not read (the chart shows percentages). */
    public void setData(float sum, List<PieEntry> values) {
        if (values == null)
            return;
        chart.clear();
        chart.setUsePercentValues(true);
        chart.getDescription().setEnabled(false);
        chart.setDrawHoleEnabled(true);
        chart.setHoleColor(Color.WHITE);
        chart.setEntryLabelColor(Color.BLACK);

        PieDataSet dataSet = new PieDataSet(values, "");
        List<Integer> colors = new ArrayList<>();
        for (int color : COLORS) {
            colors.add(ResUtils.getColor(color));
        }
        dataSet.setColors(colors);
        dataSet.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);
        PieData data = new PieData(dataSet);
        data.setValueFormatter(new PercentFormatter(new DecimalFormat("#.##")));
        data.setValueTextColor(Color.BLACK);
        chart.setData(data);
        chart.highlightValues(null);
        chart.invalidate();
    }
}
