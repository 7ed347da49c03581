package com.caldelor.bank.app.perf.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.caldelor.bank.R;
import com.caldelor.bank.app.report.adapter.ReportArrayAdapter;
import com.caldelor.common.util.StringUtils;
import com.caldelor.bank.app.perf.entity.MarketingLoanBalRank;

import java.util.List;

/**
 * Left (frozen) column of the report table: one name per row, styled like the right-hand cells.
 */
public class PerformanceMarketingLeftAdapter extends ReportArrayAdapter<MarketingLoanBalRank> {

    public PerformanceMarketingLeftAdapter(Context context, int resource, List<MarketingLoanBalRank> objects) {
        super(context, resource, objects);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = View.inflate(getContext(), R.layout.layout_dailyreport_cash_left, null);
        }
        TextView itemText = convertView.findViewById(R.id.itemText);
        MarketingLoanBalRank item = (MarketingLoanBalRank) getItem(position);
        itemText.setTextColor(textblack);
        itemText.setBackground(bgwhite);
        itemText.setText(StringUtils.getString(item.XM));
        return convertView;
    }
}
