package com.caldelor.bank.app.marketing.chart;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarEntry;
import com.caldelor.bank.R;
import com.caldelor.bank.app.marketing.entity.CreditManagerMarketing;

import java.util.ArrayList;
import java.util.List;

/**
 * One bar per account manager (XM) with the ranked amount (SL).
 */
public class MarketingBarChartView extends NameBarChartView {

    public MarketingBarChartView(BarChart chart) {
        super(chart);
    }

    public void setData(List<CreditManagerMarketing> list) {
        List<BarEntry> values = new ArrayList<>();
        List<String> names = new ArrayList<>();
        for (int i = 0; list != null && i < list.size(); i++) {
            values.add(new BarEntry(i, (float) list.get(i).SL));
            names.add(list.get(i).XM);
        }
        setBars(values, names, "数量", R.color.chart3, 0);
    }
}
