package com.caldelor.bank.app.marketing.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.caldelor.bank.R;
import com.caldelor.bank.app.report.adapter.ReportArrayAdapter;
import com.caldelor.common.util.StringUtils;
import com.caldelor.bank.app.marketing.entity.CreditReport;

import java.util.List;

/**
 * Left (frozen) column of the report table: one name per row, styled like the right-hand cells.
 */
public class CreditFundTotalLeftAdapter extends ReportArrayAdapter<CreditReport> {

    public CreditFundTotalLeftAdapter(Context context, int resource, List<CreditReport> objects) {
        super(context, resource, objects);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = View.inflate(getContext(), R.layout.layout_dailyreport_cash_left, null);
        }
        TextView itemText = convertView.findViewById(R.id.itemText);
        CreditReport item = (CreditReport) getItem(position);
        itemText.setTextColor(textblack);
        itemText.setBackground(bgwhite);
        itemText.setText(StringUtils.getString(item.PRODUCT_NAME));
        return convertView;
    }
}
