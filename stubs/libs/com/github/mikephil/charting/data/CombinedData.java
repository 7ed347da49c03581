// Stand-in for com.github.mikephil.charting.data.CombinedData (MPAndroidChart, not served): bars and lines drawn on one CombinedChart.
package com.github.mikephil.charting.data;

import java.util.ArrayList;

public class CombinedData extends ChartData<Object> {
    private BarData barData;
    private LineData lineData;

    public CombinedData() {
        super(new ArrayList<Object>());
    }

    public void setData(BarData data) {
        barData = data;
    }

    public void setData(LineData data) {
        lineData = data;
    }

    public BarData getBarData() {
        return barData;
    }

    public LineData getLineData() {
        return lineData;
    }
}
