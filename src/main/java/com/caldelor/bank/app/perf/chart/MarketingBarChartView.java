package com.caldelor.bank.app.perf.chart;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarEntry;
import com.caldelor.bank.R;
import com.caldelor.bank.app.marketing.chart.NameBarChartView;
import com.caldelor.bank.app.perf.entity.MarketingLoanBalRank;

import java.util.ArrayList;
import java.util.List;

/**
 * One bar per ranked person: the year's increase (BNC), whole numbers when isInt; names on the X axis.
 */
public class MarketingBarChartView extends NameBarChartView {
    private boolean isInt;

    public MarketingBarChartView(BarChart chart, boolean isInt) {
        super(chart);
        this.isInt = isInt;
    }

    public void setData(List<MarketingLoanBalRank> list) {
        List<BarEntry> values = new ArrayList<>();
        List<String> names = new ArrayList<>();
        for (int i = 0; list != null && i < list.size(); i++) {
            MarketingLoanBalRank item = list.get(i);
            values.add(new BarEntry(i, isInt ? item.getBncInt() : item.getBncFloat()));
            names.add(item.XM);
        }
        setBars(values, names, "年初新增", R.color.chart2, -30);
    }
}
