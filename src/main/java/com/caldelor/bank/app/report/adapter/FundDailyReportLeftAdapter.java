package com.caldelor.bank.app.report.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.caldelor.bank.R;
import com.caldelor.common.util.StringUtils;
import com.caldelor.bank.app.report.entity.FundDailyReport;

import java.util.List;

/**
 * Left (frozen) column of the report table: one name per row, styled like the right-hand cells.
 */
public class FundDailyReportLeftAdapter extends ReportArrayAdapter<FundDailyReport> {

    public FundDailyReportLeftAdapter(Context context, int resource, List<FundDailyReport> objects) {
        super(context, resource, objects);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = View.inflate(getContext(), R.layout.layout_dailyreport_cash_left, null);
        }
        TextView itemText = convertView.findViewById(R.id.itemText);
        FundDailyReport item = (FundDailyReport) getItem(position);
        if (item.LX == 2) {
            itemText.setTextColor(textblack);
            itemText.setBackground(bggray);
        } else if (item.TYPE == 1) {
            itemText.setTextColor(textblue);
            itemText.setBackground(bgblue);
        } else {
            itemText.setTextColor(textblack);
            itemText.setBackground(bgwhite);
        }
        itemText.setText(StringUtils.getString(item.JGMC));
        return convertView;
    }
}
