/*
 * Turns a list of report rows into a donut chart with one slice per row, sized by the row's DQYE
 * divided by the given total and labelled by its LX_NAME. setData builds the data, clears the
 * chart, applies hole, rotation, legend and label styling, then sets the data and redraws;
 * generateData does the per-row conversion, the colour list and the value-label layout. Each slice
 * is shown as a percentage with up to two decimals, drawn outside the slice on a leader line.
 */
package com.caldelor.bank.app.report.chart;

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
import com.caldelor.bank.app.report.entity.CashDailyReport;
import com.caldelor.common.util.ResUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class PieChartView
{
    private PieChart chart;

    public PieChartView(PieChart pieChart)
    {
        chart = pieChart;
    }

    public void setData(final float total, List<CashDailyReport> list)
    {
        // A null list returns before clear(), so the previous chart stays on screen.
        if(list == null) return;

        PieData data = generateData(total, list);

        chart.clear();

        // With percent values on, the library shows each slice as its share of the sum of all
        // slice values, so dividing by total does not change the labels: DQYE 30 and 70 with total
        // 200 give values 0.15 and 0.35, still shown as 30 % and 70 %.
        chart.setUsePercentValues(true);
        chart.getDescription().setEnabled(false);
        chart.setExtraOffsets(5, 10, 5, 5);

        chart.setDragDecelerationFrictionCoef(0.95f);

        chart.setDrawHoleEnabled(true);
        chart.setHoleColor(Color.WHITE);

        chart.setTransparentCircleColor(Color.WHITE);
        chart.setTransparentCircleAlpha(110);

        // Both radii are percentages of the pie radius: the hole covers 58 % and a translucent
        // white ring shows between 58 % and 61 %.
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
            public void onValueSelected(Entry e, Highlight h)
            {
            }

            @Override
            public void onNothingSelected()
            {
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

        chart.setEntryLabelColor(Color.BLACK);
        chart.setEntryLabelTextSize(12f);

        chart.setData(data);
        // Passing null clears any slice highlight left from earlier data.
        chart.highlightValues(null);
        chart.invalidate();
    }

    private PieData generateData(final float total, List<CashDailyReport> list)
    {
        int count = list.size();

        List<PieEntry> entries = new ArrayList<PieEntry>();
        for(int i = 0; i < count; i++)
        {
            String lx_name = list.get(i).LX_NAME;
            // Drops a three-character leading prefix, so a name such as "其中：X" becomes "X" on its
            // slice.
            if(lx_name.startsWith("其中："))
                lx_name = lx_name.substring(3);

            entries.add(new PieEntry(Float.valueOf(list.get(i).DQYE).floatValue() / total,
                    lx_name));
        }

        PieDataSet pieDataSet = new PieDataSet(entries, "");

        pieDataSet.setDrawIcons(false);
        pieDataSet.setSliceSpace(3f);
        pieDataSet.setIconsOffset(new MPPointF(0, 40));
        pieDataSet.setSelectionShift(5f);

        // add a lot of colors
        ArrayList<Integer> colors = new ArrayList<Integer>();

        // Thirteen colours are supplied in all; the data set reuses them in order when there are
        // more slices than colours.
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
        pieDataSet.setColors(colors);

        // This later call replaces the shift of 5 set above, so a tapped slice is not pushed
        // outward.
        pieDataSet.setSelectionShift(0f);
        pieDataSet.setValueLinePart1OffsetPercentage(80.f);
        pieDataSet.setValueLinePart1Length(+.2f);
        pieDataSet.setValueLinePart2Length(.4f);
        pieDataSet.setUsingSliceColorAsValueLineColor(true);

        pieDataSet.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);

        PieData data = new PieData(pieDataSet);
        // The pattern "#.##" keeps at most two decimals, so a share of 33.3333 is shown as 33.33
        // %.
        data.setValueFormatter(new PercentFormatter(new DecimalFormat("#.##")));
        data.setValueTextSize(11f);
        data.setValueTextColor(Color.BLACK);

        return data;
    }
}
