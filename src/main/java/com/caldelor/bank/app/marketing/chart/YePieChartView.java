package com.caldelor.bank.app.marketing.chart;

import com.github.mikephil.charting.charts.PieChart;
import com.caldelor.bank.app.marketing.entity.CreditReport;

/**
 * Pie of each product's 余额 (DQYE) as its share of the total.
 */
public class YePieChartView extends ProductPieChartView {

    public YePieChartView(PieChart chart) {
        super(chart, "余额");
    }

    @Override
    protected double value(CreditReport item) {
        return item.DQYE;
    }
}
