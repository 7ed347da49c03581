/*
 * Fills a line chart with two lines from a list of monthly report rows, one for each row's QN_BNC
 * and one for its BN_BNC, plotted at x positions equal to the row index. setData first builds the
 * line data, then styles the chart and axes, installs an x-axis formatter that turns positions
 * back into month names from the same list, and attaches a LineChartMark that reuses that
 * formatter. The constructor only keeps the context and chart; nothing is drawn until setData is
 * called.
 */
package com.caldelor.bank.app.report.chart;

import android.content.Context;
import android.graphics.Color;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.caldelor.bank.app.report.entity.CashDailyLineReport;

import java.util.ArrayList;
import java.util.List;

public class LineChartView
{
    private Context context;
    private LineChart chart;

    public LineChartView(Context c, LineChart lineChart)
    {
        context = c;
        chart = lineChart;
    }

    public void setData(final List<CashDailyLineReport> list)
    {
        // A null list returns before any chart setting, so the chart keeps whatever it showed
        // before.
        if(list == null) return;

        LineData data = generateLineData(list);

        chart.getDescription().setEnabled(false);
        chart.setDrawGridBackground(false);

        XAxis xAxis = chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(true);

        YAxis leftAxis = chart.getAxisLeft();
        // Both y axes start at zero and ask for about five labels without forcing the exact count.
        leftAxis.setLabelCount(5, false);
        leftAxis.setAxisMinimum(0f);

        YAxis rightAxis = chart.getAxisRight();
        rightAxis.setLabelCount(5, false);
        rightAxis.setDrawGridLines(false);
        rightAxis.setAxisMinimum(0f);

        xAxis.setValueFormatter(new IAxisValueFormatter(){
            @Override
            public String getFormattedValue(float value, AxisBase axis)
            {
                // Maps an x position to a month name; the modulo keeps the index inside the list,
                // e.g. x 13 with 12 rows gives row 1. An empty list gives an empty label.
                return list.isEmpty() ? "" : list.get((int) value % list.size()).MONTH_NAME;
            }
        });

        // The marker gets the month formatter installed above.
        LineChartMark mv = new LineChartMark(context, xAxis.getValueFormatter());
        // The marker needs the chart reference to read the line data when it is refreshed.
        mv.setChartView(chart);
        chart.setMarker(mv);

        xAxis.setLabelCount(6, false);
        xAxis.setLabelRotationAngle(-30);

        // The data is set last, after all axis and marker settings; invalidate then requests a
        // redraw and animateX draws the lines in over 750 ms.
        chart.setData(data);
        chart.invalidate();
        chart.animateX(750);
    }

    private LineData generateLineData(List<CashDailyLineReport> list)
    {
        int count = list.size();

        List<Float> dataValues = new ArrayList<Float>();

        ArrayList<Entry> qnEntries = new ArrayList<Entry>();
        ArrayList<Entry> bnEntries = new ArrayList<Entry>();
        for(int i = 0; i < count; i++)
        {
            dataValues.add(list.get(i).QN_BNC);
            dataValues.add(list.get(i).BN_BNC);

            // Each entry uses the row index as x, which both the month formatter and the marker
            // rely on to find the row again.
            qnEntries.add(new Entry(i, list.get(i).QN_BNC));
            bnEntries.add(new Entry(i, list.get(i).BN_BNC));
        }

        LineDataSet qnDataSet = new LineDataSet(qnEntries, "去年比年初");
        qnDataSet.setLineWidth(2.5f);
        qnDataSet.setCircleRadius(4.5f);
        qnDataSet.setHighLightColor(Color.rgb(244, 117, 117));
        qnDataSet.setDrawValues(false);

        LineDataSet bnDataSet = new LineDataSet(bnEntries, "本年比年初");
        bnDataSet.setLineWidth(2.5f);
        bnDataSet.setCircleRadius(4.5f);
        bnDataSet.setHighLightColor(Color.rgb(244, 117, 117));
        bnDataSet.setColor(ColorTemplate.VORDIPLOM_COLORS[0]);
        bnDataSet.setCircleColor(ColorTemplate.VORDIPLOM_COLORS[0]);
        bnDataSet.setDrawValues(false);

        ArrayList<ILineDataSet> dataSets = new ArrayList<ILineDataSet>();
        // Order matters here: the QN set becomes data set 0 and the BN set data set 1, which
        // LineChartMark shows in its last and current text views.
        dataSets.add(qnDataSet);
        dataSets.add(bnDataSet);

        LineData lineData = new LineData(dataSets);
        return lineData;
    }
}
