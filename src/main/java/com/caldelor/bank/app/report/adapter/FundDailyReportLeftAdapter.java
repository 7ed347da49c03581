package com.caldelor.bank.app.report.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.caldelor.bank.app.report.entity.FundDailyReport;

import java.util.List;

/**
 * Left (frozen) column of the report table: one name per row, styled like the right-hand cells.
 */
public class FundDailyReportLeftAdapter extends ReportLeftAdapter<FundDailyReport> {

    public FundDailyReportLeftAdapter(Context context, int resource, List<FundDailyReport> objects) {
        super(context, resource, objects);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        FundDailyReport item = (FundDailyReport) getItem(position);
        return nameCell(convertView, item.JGMC, item.LX, item.TYPE);
    }
}
