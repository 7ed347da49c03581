package com.caldelor.bank.app.perf.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.caldelor.bank.app.report.adapter.ReportLeftAdapter;
import com.caldelor.bank.app.perf.entity.MarketingLoanBalRank;

import java.util.List;

/**
 * Left (frozen) column of the report table: one name per row, styled like the right-hand cells.
 */
public class PerformanceMarketingLeftAdapter extends ReportLeftAdapter<MarketingLoanBalRank> {

    public PerformanceMarketingLeftAdapter(Context context, int resource, List<MarketingLoanBalRank> objects) {
        super(context, resource, objects);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MarketingLoanBalRank item = (MarketingLoanBalRank) getItem(position);
        return nameCell(convertView, item.XM, 0, 0);
    }
}
