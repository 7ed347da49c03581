package com.caldelor.bank.app.marketing.chart;

import com.github.mikephil.charting.charts.PieChart;
import com.caldelor.bank.app.marketing.entity.CreditReport;

/**
 * Pie of each product's 户数 (DQHS) as its share of the total.
 */
public class HsPieChartView extends ProductPieChartView {

    public HsPieChartView(PieChart chart) {
        super(chart, "户数");
    }

    @Override
    protected double value(CreditReport item) {
        return item.DQHS;
    }
}
