package com.caldelor.bank.app.perf.chart;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.caldelor.bank.R;
import com.caldelor.bank.app.perf.entity.MarketingLoanBalRank;
import com.caldelor.common.util.ResUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * One bar per ranked person: the year's increase (BNC), whole numbers when isInt; names on the X axis.
 */
public class MarketingBarChartView {
    private BarChart chart;
    private boolean isInt;

    public MarketingBarChartView(BarChart chart, boolean isInt) {
        this.chart = chart;
        this.isInt = isInt;
    }

    public void setData(final List<MarketingLoanBalRank> list) {
        chart.clear();
        if (list == null || list.isEmpty())
            return;
        List<BarEntry> values = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            MarketingLoanBalRank item = list.get(i);
            values.add(new BarEntry(i, isInt ? item.getBncInt() : item.getBncFloat()));
        }
        BarDataSet set = new BarDataSet(values, "年初新增");
        set.setColor(ResUtils.getColor(R.color.chart2));
        BarData data = new BarData();
        data.addDataSet(set);
        data.setBarWidth(0.6f);

        chart.getDescription().setEnabled(false);
        XAxis xAxis = chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setLabelRotationAngle(-30);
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
