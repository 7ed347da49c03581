package com.caldelor.bank.app.marketing.chart;

import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.ArrayList;
import java.util.List;

/**
 * Bars of one series and a line of another over the same X labels.
 */
public class CombinedChartManager {
    private CombinedChart chart;

    public CombinedChartManager(CombinedChart chart) {
        this.chart = chart;
    }

    public void showCombinedChart(final List<String> xValues, List<Float> barValues, List<Float> lineValues,
                                  String barName, String lineName, int barColor, int lineColor) {
        List<BarEntry> bars = new ArrayList<>();
        for (int i = 0; i < barValues.size(); i++) {
            bars.add(new BarEntry(i, barValues.get(i)));
        }
        BarDataSet barSet = new BarDataSet(bars, barName);
        barSet.setColor(barColor);
        BarData barData = new BarData();
        barData.addDataSet(barSet);
        barData.setBarWidth(0.5f);

        List<Entry> points = new ArrayList<>();
        for (int i = 0; i < lineValues.size(); i++) {
            points.add(new Entry(i, lineValues.get(i)));
        }
        LineDataSet lineSet = new LineDataSet(points, lineName);
        lineSet.setColor(lineColor);
        lineSet.setCircleColor(lineColor);
        List<ILineDataSet> lineSets = new ArrayList<>();
        lineSets.add(lineSet);

        CombinedData data = new CombinedData();
        data.setData(barData);
        data.setData(new LineData(lineSets));

        chart.getDescription().setEnabled(false);
        XAxis xAxis = chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                return xValues.isEmpty() ? "" : xValues.get((int) Math.abs(value) % xValues.size());
            }
        });
        chart.setData(data);
        chart.invalidate();
    }
}
