/*
 * Shows a floating marker over a line chart that, for the tapped point, lists the y value at that
 * x index from the first two data sets and the month label for that x. The constructor inflates
 * the marker layout and keeps its three text views and the given formatter; the chart calls
 * refreshContent on each highlight to fill them, then places the marker using getOffset.
 */
package com.caldelor.bank.app.report.chart;

import android.content.Context;
import android.widget.TextView;

import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.MPPointF;
import com.caldelor.bank.R;

import java.util.List;

public class LineChartMark extends MarkerView
{
    private TextView monthText;
    private TextView lastText;
    private TextView currentText;
    private IAxisValueFormatter xAxisValueFormatter;

    public LineChartMark(Context context, IAxisValueFormatter axisValueFormatter)
    {
        super(context, R.layout.layout_linechart_mark);

        xAxisValueFormatter = axisValueFormatter;

        monthText = (TextView)findViewById(R.id.monthText);
        lastText = (TextView)findViewById(R.id.lastText);
        currentText = (TextView)findViewById(R.id.currentText);
    }

    // callbacks every time the MarkerView is redrawn, can be used to update the
    // content (user-interface)
    @Override
    public void refreshContent(Entry entry, Highlight highlight)
    {
        Chart chart = getChartView();
        if(chart instanceof LineChart)
        {
            LineChart lineChart = (LineChart) chart;
            List<ILineDataSet> dataSets = lineChart.getLineData().getDataSets();
            for(int i = 0; i < dataSets.size(); i++)
            {
                LineDataSet dataSet = (LineDataSet) dataSets.get(i);
                // The entry's x is used as a list index into every data set, which matches charts
                // whose entries sit at x 0, 1, 2 and so on, as LineChartView builds them.
                int index = (int) entry.getX();
                float value = dataSet.getValues().get(index).getY();
                // Only data set 0 fills lastText and only data set 1 fills currentText; any
                // further sets are looked up but not displayed.
                if(i == 0)
                    lastText.setText(dataSet.getLabel() + "：" + value);
                if(i == 1)
                    currentText.setText(dataSet.getLabel() + "：" + value);
            }

            // The formatter is the one passed in: the chart's month formatter for the x axis.
            monthText.setText(xAxisValueFormatter.getFormattedValue(entry.getX(), null));
        }

        // The superclass call comes after the texts are set, so the marker is measured and laid
        // out with its new content.
        super.refreshContent(entry, highlight);
    }

    @Override
    public MPPointF getOffset()
    {
        // Centres the marker horizontally on the point and puts it fully above it; a 200 by 80
        // pixel marker gets the offset (-100, -80).
        return new MPPointF(-(getWidth() / 2), -getHeight());
    }
}
