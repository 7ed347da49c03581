/*
 * Draws a grouped bar chart with two bars per list entry, last year's balance beside this year's,
 * labelled by MONTH_NAME. setData builds the entries through generateData, configures the chart
 * and axes, attaches the data, then groups the bars and redraws with an animation. The chart
 * passed to the constructor is reused on every setData call.
 */
package com.caldelor.bank.app.report.chart;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.caldelor.bank.R;
import com.caldelor.bank.app.report.entity.CashDailyLineReport;
import com.caldelor.common.util.ResUtils;

import java.util.ArrayList;
import java.util.List;

public class BarChartView {
    private BarChart chart;

    public BarChartView(BarChart mChart) {
        this.chart = mChart;
    }

    public void setData(final List<CashDailyLineReport> list) {
        // A null list leaves the chart untouched; an empty list gives blank X axis labels.
        if (list == null) {
            return;
        }

        BarData data = generateData(list);

        chart.getDescription().setEnabled(false);

        chart.setDrawGridBackground(false);
        chart.setDrawBarShadow(false);

        XAxis xAxis = chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setAxisMinimum(0);
        // The X range runs from 0 to the entry count, one unit per group; six entries give 0 to 6.
        xAxis.setAxisMaximum(list.size());
        xAxis.setCenterAxisLabels(true);
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(true);

        xAxis.setValueFormatter(new IAxisValueFormatter() {

            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                if (list.isEmpty()) {
                    return "";
                }
                // Maps an axis value to a list index; abs and modulo keep it in range, so 7.5 with
                // six entries gives 7 % 6 = 1.
                return list.get((int) Math.abs(value) % list.size()).MONTH_NAME;
            }
        });
        // At most six labels are requested, and false lets the chart choose spacing rather than
        // forcing exactly six.
        xAxis.setLabelCount(6, false);
        xAxis.setLabelRotationAngle(-30);

        YAxis leftAxis = chart.getAxisLeft();
        leftAxis.setLabelCount(5, false);
        leftAxis.setSpaceTop(20f);
        leftAxis.setAxisMinimum(0f);

        YAxis rightAxis = chart.getAxisRight();
        rightAxis.setLabelCount(5, false);
        rightAxis.setSpaceTop(20f);
        rightAxis.setAxisMinimum(0f);

        // With two data sets each bar is 0.425 wide; two bars plus the 0.15 group space make each
        // group 1.0 wide, matching one X unit per entry.
        data.setBarWidth(0.85f / data.getDataSets().size());

        chart.setData(data);
        chart.setFitBars(true);
        float groupSpace = 0.15f;  //组与组之间的间距
        float barSpace = 0f;       //组内柱子之间的间距
        float fromX = 0;           //分组起始x
        // Must follow setData and the bar width change; it shifts each entry's x so group i spans
        // i to i + 1, where the centred labels sit.
        data.groupBars(fromX, groupSpace, barSpace);

        chart.invalidate();
        chart.animateY(700);
    }

    private BarData generateData(List<CashDailyLineReport> list) {
        int count = list.size();

        ArrayList<BarEntry> values1 = new ArrayList<>();
        ArrayList<BarEntry> values2 = new ArrayList<>();

        for (int i = 0; i < count; i++) {
            // Index i is the x position before grouping; QN_YE and BN_YE become the bar heights.
            values1.add(new BarEntry(i, list.get(i).QN_YE));
            values2.add(new BarEntry(i, list.get(i).BN_YE));
        }

        BarDataSet set1 = new BarDataSet(values1, "上年余额");
        set1.setColor(ResUtils.getColor(R.color.chart2));
        set1.setHighLightColor(ResUtils.getColor(R.color.chart8));


        BarDataSet set2 = new BarDataSet(values2, "本年余额");
        set2.setColor(ResUtils.getColor(R.color.chart4));
        set2.setHighLightColor(ResUtils.getColor(R.color.chart8));

        BarData d = new BarData();
        d.addDataSet(set1);
        d.addDataSet(set2);
        d.setDrawValues(true);

        return d;
    }
}
