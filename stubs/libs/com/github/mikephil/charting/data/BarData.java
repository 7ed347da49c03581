// Stand-in for com.github.mikephil.charting.data.BarData (MPAndroidChart, not served): bar sets, bar width and side-by-side grouping.
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.List;

public class BarData extends ChartData<BarDataSet> {
    private float barWidth = 0.85f;

    public BarData() {
        super(new ArrayList<BarDataSet>());
    }

    /** In x-axis units. */
    public void setBarWidth(float width) {
        barWidth = width;
    }

    public float getBarWidth() {
        return barWidth;
    }

    public void setDrawValues(boolean enabled) {
        for (BarDataSet set : dataSets) set.setDrawValues(enabled);
    }

    /**
     * Puts the i-th bar of every set side by side in group i: group i starts at
     * fromX + i * (sets * (barWidth + barSpace) + groupSpace), sets in order inside it.
     */
    public void groupBars(float fromX, float groupSpace, float barSpace) {
        int rows = 0;
        for (BarDataSet set : dataSets) rows = Math.max(rows, set.getValues().size());
        float groupWidth = dataSets.size() * (barWidth + barSpace) + groupSpace;
        for (int i = 0; i < rows; i++) {
            float x = fromX + i * groupWidth + groupSpace / 2f + barSpace / 2f + barWidth / 2f;
            for (BarDataSet set : dataSets) {
                List<BarEntry> values = set.getValues();
                if (i < values.size()) values.get(i).setX(x);
                x += barWidth + barSpace;
            }
        }
    }
}
