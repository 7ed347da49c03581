/*
 * Builds a styled pie chart from slice entries. setData turns the entries into PieData through
 * generateData, clears and configures the wrapped chart, then attaches the data and redraws.
 * generateData sets the slice colors, the outside value lines and the percent formatting, while
 * setData sets the hole, rotation, animation, legend and label style.
 */
package com.caldelor.bank.app.crm.chart;

import android.graphics.Color;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.github.mikephil.charting.utils.MPPointF;
import com.caldelor.bank.R;
import com.caldelor.common.util.ResUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 饼图类
 */

public class PieChartView {
    private PieChart chart;

    public PieChartView(PieChart chart) {
        this.chart = chart;
    }

    public void setData(float sum, List<PieEntry> values) {
        // A null list returns before clear(), so the chart keeps what it showed; an empty list
        // still clears it.
        if (values == null)
            return;

        PieData data = generateData(values);
        // Drops the previous data so the settings and new data below start from an empty chart.
        chart.clear();


        // Values print as shares of the total through generateData's PercentFormatter, with at
        // most two decimals: slices of 1 and 2 print as 33.33 and 66.67.
        chart.setUsePercentValues(true);
        chart.getDescription().setEnabled(false);
        chart.setExtraOffsets(5, 10, 5, 5);

        chart.setDragDecelerationFrictionCoef(0.95f);

        chart.setDrawHoleEnabled(true);
        chart.setHoleColor(Color.WHITE);

        chart.setTransparentCircleColor(Color.WHITE);
        chart.setTransparentCircleAlpha(110);

        // The hole spans 58 percent of the radius and the translucent ring 61 percent, which
        // leaves a 3 percent white band at alpha 110 around the hole.
        chart.setHoleRadius(58f);
        chart.setTransparentCircleRadius(61f);

        chart.setDrawCenterText(true);

        chart.setRotationAngle(0);
        // enable rotation of the chart by touch
        chart.setRotationEnabled(true);
        chart.setHighlightPerTapEnabled(true);

        // add a selection listener
        chart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
            }

            @Override
            public void onNothingSelected() {
            }
        });

        chart.animateY(1400, Easing.EaseInOutQuad);


        Legend l = chart.getLegend();
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        l.setOrientation(Legend.LegendOrientation.VERTICAL);
        l.setDrawInside(false);
        l.setXEntrySpace(7f);
        l.setYEntrySpace(0f);
        l.setYOffset(0f);

        // entry label styling
        chart.setEntryLabelColor(Color.BLACK);
        chart.setEntryLabelTextSize(12f);

        chart.setData(data);
        // Passing null drops any earlier highlight; invalidate() then requests the redraw.
        chart.highlightValues(null);
        chart.invalidate();
    }

    /**
     * Wraps the entries in one unlabeled data set and returns the styled PieData that setData
     * attaches.
     */
    private PieData generateData(List<PieEntry> values) {
        PieDataSet dataSet = new PieDataSet(values, "");


        dataSet.setDrawIcons(false);

        dataSet.setSliceSpace(3f);
        dataSet.setIconsOffset(new MPPointF(0, 40));
        dataSet.setSelectionShift(5f);

        // add a lot of colors

        ArrayList<Integer> colors = new ArrayList<Integer>();

        // Twelve resource colors plus holo blue make 13; the library hands them to slices in turn,
        // so a 14th slice takes chart1 again.
        colors.add(ResUtils.getColor(R.color.chart1));
        colors.add(ResUtils.getColor(R.color.chart2));
        colors.add(ResUtils.getColor(R.color.chart3));
        colors.add(ResUtils.getColor(R.color.chart4));
        colors.add(ResUtils.getColor(R.color.chart5));
        colors.add(ResUtils.getColor(R.color.chart6));
        colors.add(ResUtils.getColor(R.color.chart7));
        colors.add(ResUtils.getColor(R.color.chart8));
        colors.add(ResUtils.getColor(R.color.chart9));
        colors.add(ResUtils.getColor(R.color.chart10));
        colors.add(ResUtils.getColor(R.color.chart11));
        colors.add(ResUtils.getColor(R.color.chart12));


        colors.add(ColorTemplate.getHoloBlue());

        dataSet.setColors(colors);

        // Overrides the shift of 5 set above, so a tapped slice stays in place rather than sliding
        // outward.
        dataSet.setSelectionShift(0f);
        // 值引线的样式
        dataSet.setValueLinePart1OffsetPercentage(80.f);
        dataSet.setValueLinePart1Length(0.2f);
        dataSet.setValueLinePart2Length(0.4f);

        dataSet.setUsingSliceColorAsValueLineColor(true);
        dataSet.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);



        PieData data = new PieData(dataSet);
        data.setValueFormatter(new PercentFormatter(new DecimalFormat("#.##")));
        data.setValueTextSize(11f);
        data.setValueTextColor(Color.BLACK);
        return data;
    }


    public class PieItem
    {
        String name,value;
    }
}
