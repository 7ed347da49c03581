// Stand-in for com.github.mikephil.charting.data.ChartData (MPAndroidChart, not served): the data sets of a chart and how values are written.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class ChartData<D> {
    protected final List<D> dataSets;
    private IAxisValueFormatter valueFormatter;
    private float valueTextSize = 9f;
    private int valueTextColor = Color.BLACK;

    public ChartData(List<D> dataSets) {
        this.dataSets = dataSets == null ? new ArrayList<D>() : dataSets;
    }

    public List<D> getDataSets() {
        return dataSets;
    }

    public void addDataSet(D set) {
        dataSets.add(set);
    }

    public void setValueFormatter(IAxisValueFormatter formatter) {
        valueFormatter = formatter;
    }

    public String formatValue(float value) {
        return valueFormatter != null ? valueFormatter.getFormattedValue(value, null)
                : new DecimalFormat("#.##").format(value);
    }

    /** In dp. */
    public void setValueTextSize(float size) {
        valueTextSize = size;
    }

    public float getValueTextSize() {
        return valueTextSize;
    }

    public void setValueTextColor(int color) {
        valueTextColor = color;
    }

    public int getValueTextColor() {
        return valueTextColor;
    }
}
