package com.caldelor.bank.app.report.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.caldelor.bank.app.report.entity.LoanDailyReport;

import java.util.List;

/**
 * Left (frozen) column of the report table: one name per row, styled like the right-hand cells.
 */
public class LoanDailyReportLeftAdapter extends ReportLeftAdapter<LoanDailyReport> {

    public LoanDailyReportLeftAdapter(Context context, int resource, List<LoanDailyReport> objects) {
        super(context, resource, objects);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LoanDailyReport item = (LoanDailyReport) getItem(position);
        return nameCell(convertView, item.JGMC, item.LX, item.TYPE);
    }
}
