/*
 * Connects the four chart and radio-group fields of CashReportChartFragment to views in a given
 * layout, and clears them again. The constructor looks up each view by id and casts it, and fails
 * if a view is absent or of another type. unbind sets the same fields back to null and may run
 * only once per binding.
 */
package com.caldelor.bank.app.report;

import android.view.View;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.caldelor.bank.R;

public class CashReportChartFragment_ViewBinding implements Unbinder {
    private CashReportChartFragment target;

    public CashReportChartFragment_ViewBinding(CashReportChartFragment target, View source) {
        // The target is kept so that unbind can clear its fields later.
        this.target = target;

        // The quoted field name appears in the error raised when the view is missing or has the
        // wrong type.
        target.pieChart = Utils.findRequiredViewAsType(source, R.id.pieChart, "field 'pieChart'", PieChart.class);
        target.lineChart = Utils.findRequiredViewAsType(source,R.id.lineChart, "field 'lineChart'", LineChart.class);
        target.barChart = Utils.findRequiredViewAsType(source,R.id.barChart, "field 'barChart'", BarChart.class);
        target.chartGroup = Utils.findRequiredViewAsType(source,R.id.chartGroup,"field 'chartGroup'", RadioGroup.class);
    }

    @Override
    public void unbind() {
        CashReportChartFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing the stored target first makes a second unbind call throw rather than clear the
        // fields again.
        this.target = null;


        target.pieChart = null;
        target.lineChart = null;
        target.barChart = null;
        target.chartGroup = null;



    }
}
