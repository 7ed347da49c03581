package com.caldelor.bank.app.marketing.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.caldelor.bank.app.report.adapter.ReportLeftAdapter;
import com.caldelor.bank.app.marketing.entity.CreditReport;

import java.util.List;

/**
 * Left (frozen) column of the report table: one name per row, styled like the right-hand cells.
 */
public class CreditFundTotalLeftAdapter extends ReportLeftAdapter<CreditReport> {

    public CreditFundTotalLeftAdapter(Context context, int resource, List<CreditReport> objects) {
        super(context, resource, objects);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CreditReport item = (CreditReport) getItem(position);
        return nameCell(convertView, item.PRODUCT_NAME, 0, 0);
    }
}
