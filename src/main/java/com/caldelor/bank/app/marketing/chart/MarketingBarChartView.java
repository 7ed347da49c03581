package com.caldelor.bank.app.marketing.chart;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.caldelor.bank.R;
import com.caldelor.bank.app.marketing.entity.CreditManagerMarketing;
import com.caldelor.common.util.ResUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * One bar per account manager (XM) with the ranked amount (SL).
 */
public class MarketingBarChartView {
    private BarChart chart;

    public MarketingBarChartView(BarChart chart) {
        this.chart = chart;
    }

    public void setData(final List<CreditManagerMarketing> list) {
        chart.clear();
        if (list == null || list.isEmpty())
            return;
        List<BarEntry> values = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            values.add(new BarEntry(i, (float) list.get(i).SL));
        }
        BarDataSet set = new BarDataSet(values, "数量");
        set.setColor(ResUtils.getColor(R.color.chart3));
        BarData data = new BarData();
        data.addDataSet(set);
        data.setBarWidth(0.6f);

        chart.getDescription().setEnabled(false);
        XAxis xAxis = chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                return list.get((int) Math.abs(value) % list.size()).XM;
            }
        });
        chart.setData(data);
        chart.setFitBars(true);
        chart.invalidate();
    }
}
