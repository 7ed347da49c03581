/*
 * Shows a list of CreditReport entries as rows of five value columns. getCount and getView read
 * the list kept in objects. getView reuses a recycled row's ViewHolder from its tag, or inflates
 * and tags a new row, then setItemText writes the entry's values into the five text views.
 */
package com.caldelor.bank.app.marketing.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caldelor.bank.R;
import com.caldelor.bank.app.marketing.entity.CreditReport;
import com.caldelor.bank.app.report.adapter.ReportArrayAdapter;
import com.caldelor.bank.app.report.entity.LoanDailyReport;
import com.caldelor.common.util.NumberUtils;

import java.util.List;

public class CreditFundTotalRightAdapter extends ReportArrayAdapter<LoanDailyReport> {
    /**
     * The same list that is passed to the superclass; here it alone decides the row count and the
     * data shown.
     */
    private List<CreditReport> objects;

    public CreditFundTotalRightAdapter(Context ctx, int resId, List<CreditReport> list) {
        super(ctx, resId, list);
        objects = list;
    }

    @Override
    public int getCount() {
        return objects.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            // A null root means the row is inflated without being attached to parent; the list
            // adds it itself.
            convertView = View.inflate(getContext(), R.layout.layout_credit_fund_total_right, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Written on every call, since a recycled row still shows the previous entry's values.
        setItemText(holder, objects.get(position));
        return convertView;
    }

    /**
     * Applies one drawable to all five text columns of a row.
     */
    private void setItemTextBackground(ViewHolder holder, Drawable background) {
        holder.itemText1.setBackground(background);
        holder.itemText2.setBackground(background);
        holder.itemText3.setBackground(background);
        holder.itemText4.setBackground(background);
        holder.itemText5.setBackground(background);
    }

    /**
     * Applies one text color to all five text columns of a row.
     */
    private void setItemTextColor(ViewHolder holder, int color) {
        holder.itemText1.setTextColor(color);
        holder.itemText2.setTextColor(color);
        holder.itemText3.setTextColor(color);
        holder.itemText4.setTextColor(color);
        holder.itemText5.setTextColor(color);
    }

    private void setItemText(ViewHolder holder, CreditReport item) {
        // Columns 1, 4 and 5 go through NumberUtils.formatValue, while columns 2 and 3 show the
        // raw String.valueOf text of their field.
        holder.itemText1.setText(NumberUtils.formatValue(item.DQYE));
        holder.itemText2.setText(String.valueOf(item.DQHS));
        holder.itemText3.setText(String.valueOf(item.DQBS));
        holder.itemText4.setText(NumberUtils.formatValue(item.XSYE));
        holder.itemText5.setText(NumberUtils.formatValue(item.XXYE));
    }

    static class ViewHolder {
        @BindView(R.id.contentLayout)
        LinearLayout contentLayout;
        @BindView(R.id.itemText1)
        TextView itemText1;
        @BindView(R.id.itemText2)
        TextView itemText2;
        @BindView(R.id.itemText3)
        TextView itemText3;
        @BindView(R.id.itemText4)
        TextView itemText4;
        @BindView(R.id.itemText5)
        TextView itemText5;

        /**
         * bind runs CreditFundTotalRightAdapter$ViewHolder_ViewBinding, which throws if any of the
         * six ids is absent from the row.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
