package com.caldelor.bank.app.marketing.chart;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.caldelor.common.util.ResUtils;

import java.util.List;

/**
 * One bar per person of a ranking, their names on the X axis.
 */
public class NameBarChartView {
    private BarChart chart;

    public NameBarChartView(BarChart chart) {
        this.chart = chart;
    }

    /** Bar i is values[i] of names[i]; no bars clears the chart. */
    protected void setBars(List<BarEntry> values, final List<String> names, String label, int colorRes, float labelAngle) {
        chart.clear();
        if (values.isEmpty())
            return;
        BarDataSet set = new BarDataSet(values, label);
        set.setColor(ResUtils.getColor(colorRes));
        BarData data = new BarData();
        data.addDataSet(set);
        data.setBarWidth(0.6f);

        chart.getDescription().setEnabled(false);
        XAxis xAxis = chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setLabelRotationAngle(labelAngle);
        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                return names.get((int) Math.abs(value) % names.size());
            }
        });
        chart.setData(data);
        chart.setFitBars(true);
        chart.invalidate();
    }
}
