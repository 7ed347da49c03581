package com.caldelor.bank.app.perf.chart;

import android.content.Context;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.caldelor.bank.R;
import com.caldelor.bank.app.perf.entity.MyPerformance;
import com.caldelor.common.util.ResUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Line of the monthly pay total (HJ_S), one point per month (NY) in list order.
 */
public class LineChartView {
    private Context context;
    private LineChart chart;

    public LineChartView(Context context, LineChart chart) {
        this.context = context;
        this.chart = chart;
    }

    public void setData(final List<MyPerformance> list) {
        if (list == null || list.isEmpty())
            return;
        List<Entry> values = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            values.add(new Entry(i, list.get(i).HJ_S));
        }
        LineDataSet set = new LineDataSet(values, "绩效合计");
        set.setColor(ResUtils.getColor(R.color.chart2));
        set.setCircleColor(ResUtils.getColor(R.color.chart2));
        set.setLineWidth(1.5f);
        set.setCircleRadius(3f);
        List<ILineDataSet> sets = new ArrayList<>();
        sets.add(set);

        chart.getDescription().setEnabled(false);
        XAxis xAxis = chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                return list.get((int) Math.abs(value) % list.size()).NY;
            }
        });
        chart.setData(new LineData(sets));
        chart.invalidate();
    }
}
