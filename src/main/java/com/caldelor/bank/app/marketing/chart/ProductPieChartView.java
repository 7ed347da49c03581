package com.caldelor.bank.app.marketing.chart;

import android.graphics.Color;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.caldelor.bank.R;
import com.caldelor.bank.app.marketing.entity.CreditReport;
import com.caldelor.common.util.ResUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Pie of one figure of each product as its share of the total; the subclass names the figure.
 */
public abstract class ProductPieChartView {
    private static final int[] COLORS = {R.color.chart1, R.color.chart2, R.color.chart3, R.color.chart4,
            R.color.chart5, R.color.chart6, R.color.chart7, R.color.chart8};
    private PieChart chart;
    private String label;

    protected ProductPieChartView(PieChart chart, String label) {
        this.chart = chart;
        this.label = label;
    }

    /** The product's figure this pie shows. */
    protected abstract double value(CreditReport item);

    /** total is not read: the chart shows each slice as a percentage. */
    public void setData(double total, List<CreditReport> list) {
        if (list == null)
            return;
        List<PieEntry> values = new ArrayList<>();
        List<Integer> colors = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            values.add(new PieEntry((float) value(list.get(i)), list.get(i).PRODUCT_NAME));
            colors.add(ResUtils.getColor(COLORS[i % COLORS.length]));
        }
        PieDataSet dataSet = new PieDataSet(values, label);
        dataSet.setColors(colors);
        PieData data = new PieData(dataSet);
        data.setValueFormatter(new PercentFormatter(new DecimalFormat("#.##")));
        data.setValueTextColor(Color.BLACK);
        chart.clear();
        chart.setUsePercentValues(true);
        chart.getDescription().setEnabled(false);
        chart.setData(data);
        chart.invalidate();
    }
}
