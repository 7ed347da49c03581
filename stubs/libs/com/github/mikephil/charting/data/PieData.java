// Stand-in for com.github.mikephil.charting.data.PieData (MPAndroidChart, not served): the one slice set of a pie.
package com.github.mikephil.charting.data;

import java.util.ArrayList;

public class PieData extends ChartData<PieDataSet> {
    public PieData(PieDataSet dataSet) {
        super(new ArrayList<PieDataSet>());
        addDataSet(dataSet);
    }

    public PieDataSet getDataSet() {
        return dataSets.get(0);
    }
}
