/*
 * Supplies the right-hand columns of the fund daily report, one row per FundDailyReport with
 * thirteen cells. getView recycles rows through a ViewHolder kept as the tag and chooses one text
 * color and background for the whole row from LX and TYPE. setItemText then formats each cell.
 * Amount cells show the inherited drawable1 at their left when the value reads as negative, and
 * two cells are derived by subtracting BTQ from a target value. getCount and getView both read the
 * list kept at construction.
 */
package com.caldelor.bank.app.report.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caldelor.bank.R;
import com.caldelor.bank.app.report.entity.FundDailyReport;
import com.caldelor.common.util.NumberUtils;
import com.caldelor.common.util.StringUtils;

import java.util.List;

public class FundDailyReportRightAdapter extends ReportArrayAdapter<FundDailyReport> {

    private List<FundDailyReport> objects;

    public FundDailyReportRightAdapter(Context context, int resource, List<FundDailyReport> objects) {
        super(context, resource, objects);
        this.objects = objects;
    }

    /**
     * The row count is the size of the list kept at construction, which is the same list getView
     * indexes.
     */
    @Override
    public int getCount() {
        return objects.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A new row is inflated and its holder is stored as the tag. A recycled row gets its
        // holder back from that tag.
        if (convertView == null) {
            convertView = View.inflate(getContext(), R.layout.layout_dailyreport_fund_right, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        FundDailyReport report = objects.get(position);
        // LX is tested before TYPE, so a report with LX 2 and TYPE 1 gets black text on gray
        // rather than the blue style. Every branch sets both color and background so that a
        // recycled row loses the previous position's style.
        if (report.LX == 2) {
            setItemTextColor(holder, textblack);
            setItemTextBackground(holder, bggray);
        } else if (report.TYPE == 1) {
            setItemTextColor(holder, textblue);
            setItemTextBackground(holder, bgblue);
        } else {
            setItemTextColor(holder, textblack);
            setItemTextBackground(holder, bgwhite);
        }
        setItemText(holder, report);
        return convertView;
    }

    static class ViewHolder {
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
        @BindView(R.id.itemText6)
        TextView itemText6;
        @BindView(R.id.itemText7)
        TextView itemText7;
        @BindView(R.id.itemText8)
        TextView itemText8;
        @BindView(R.id.itemText9)
        TextView itemText9;
        @BindView(R.id.itemText10)
        TextView itemText10;
        @BindView(R.id.itemText11)
        TextView itemText11;
        @BindView(R.id.itemText12)
        TextView itemText12;
        @BindView(R.id.itemText13)
        TextView itemText13;
        @BindView(R.id.contentLayout)
        LinearLayout contentLayout;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * The same drawable goes to all thirteen cells, so the whole row shares one background.
     */
    private void setItemTextBackground(ViewHolder holder, Drawable drawable) {
        holder.itemText1.setBackground(drawable);
        holder.itemText2.setBackground(drawable);
        holder.itemText3.setBackground(drawable);
        holder.itemText4.setBackground(drawable);
        holder.itemText5.setBackground(drawable);
        holder.itemText6.setBackground(drawable);
        holder.itemText7.setBackground(drawable);
        holder.itemText8.setBackground(drawable);
        holder.itemText9.setBackground(drawable);
        holder.itemText10.setBackground(drawable);
        holder.itemText11.setBackground(drawable);
        holder.itemText12.setBackground(drawable);
        holder.itemText13.setBackground(drawable);
    }

    private void setItemTextColor(ViewHolder holder, int color) {
        holder.itemText1.setTextColor(color);
        holder.itemText2.setTextColor(color);
        holder.itemText3.setTextColor(color);
        holder.itemText4.setTextColor(color);
        holder.itemText5.setTextColor(color);
        holder.itemText6.setTextColor(color);
        holder.itemText7.setTextColor(color);
        holder.itemText8.setTextColor(color);
        holder.itemText9.setTextColor(color);
        holder.itemText10.setTextColor(color);
        holder.itemText11.setTextColor(color);
        holder.itemText12.setTextColor(color);
        holder.itemText13.setTextColor(color);
    }

    /**
     * Cells 1 to 5 show DQYE, BTQ, BNC, BSY and BZR. Cells 6 to 9 cover the QN fields and cells 10
     * to 13 the DQ fields. Each amount cell sets or clears its left drawable on every call,
     * because a reused row would otherwise keep the marker from an earlier negative value.
     */
    private void setItemText(ViewHolder holder, FundDailyReport report) {
        holder.itemText1.setText(StringUtils.getString(report.DQYE));
        // The marker appears when NumberUtils.doubleValue reads BTQ as below zero. The text itself
        // is still the StringUtils.getString form of the raw value.
        if (NumberUtils.doubleValue(report.BTQ) < 0.00) {
            holder.itemText2.setCompoundDrawables(drawable1, null, null, null);
        } else {
            holder.itemText2.setCompoundDrawables(null, null, null, null);
        }
        holder.itemText2.setText(StringUtils.getString(report.BTQ));
        if (NumberUtils.doubleValue(report.BNC) < 0.00) {
            holder.itemText3.setCompoundDrawables(drawable1, null, null, null);
        } else {
            holder.itemText3.setCompoundDrawables(null, null, null, null);
        }
        holder.itemText3.setText(StringUtils.getString(report.BNC));
        if (NumberUtils.doubleValue(report.BSY) < 0.00) {
            holder.itemText4.setCompoundDrawables(drawable1, null, null, null);
        } else {
            holder.itemText4.setCompoundDrawables(null, null, null, null);
        }
        holder.itemText4.setText(StringUtils.getString(report.BSY));
        if (NumberUtils.doubleValue(report.BZR) < 0.00) {
            holder.itemText5.setCompoundDrawables(drawable1, null, null, null);
        } else {
            holder.itemText5.setCompoundDrawables(null, null, null, null);
        }
        holder.itemText5.setText(StringUtils.getString(report.BZR));

        // Cell 6 has no negative marker, unlike the amount cells before it.
        holder.itemText6.setText(StringUtils.getString(report.QNRW));
        // && binds tighter than ||, so the marker shows when QNWC_BL is a percent string that
        // starts with "-", such as "-12%", or when doubleValue reads it as negative, such as
        // "-12".
        if (report.QNWC_BL.endsWith("%") && report.QNWC_BL.startsWith("-") || NumberUtils.doubleValue(report.QNWC_BL) < 0.00) {
            holder.itemText7.setCompoundDrawables(drawable1, null, null, null);
        } else {
            holder.itemText7.setCompoundDrawables(null, null, null, null);
        }
        // A value that already ends in % is shown as it is, so "85%" stays "85%". Otherwise % is
        // appended to the StringUtils.getString form, so "85" shows as "85%".
        holder.itemText7.setText(report.QNWC_BL.endsWith("%") ? report.QNWC_BL : StringUtils.getString(report.QNWC_BL) + "%");
        // Cell 8 holds the result of NumberUtils.subtract(QNRW, BTQ). If that result reads as zero
        // or less, for example "0" or "-20", the cell shows "已完成" instead of a number.
        String qnsy = NumberUtils.subtract(report.QNRW, report.BTQ);
        if (NumberUtils.doubleValue(qnsy) <= 0.00) {
            qnsy = "已完成";
        }
        holder.itemText8.setText(qnsy);
        holder.itemText9.setText(StringUtils.getString(report.QNPM));

        holder.itemText10.setText(StringUtils.getString(report.DQRW));
        // This uses the same negative test and % handling as the QNWC_BL cell, applied to DQWC_BL
        // for cell 11.
        if (report.DQWC_BL.endsWith("%") && report.DQWC_BL.startsWith("-") || NumberUtils.doubleValue(report.DQWC_BL) < 0.00) {
            holder.itemText11.setCompoundDrawables(drawable1, null, null, null);
        } else {
            holder.itemText11.setCompoundDrawables(null, null, null, null);
        }
        holder.itemText11.setText(report.DQWC_BL.endsWith("%") ? report.DQWC_BL : StringUtils.getString(report.DQWC_BL) + "%");
        // This works like cell 8 but starts from DQRW. It also subtracts BTQ, and a result of zero
        // or less shows "已完成".
        String dqsy = NumberUtils.subtract(report.DQRW, report.BTQ);
        if (NumberUtils.doubleValue(dqsy) <= 0.00) {
            dqsy = "已完成";
        }
        holder.itemText12.setText(dqsy);
        // Cell 13 shows DQWC_PM, in the same position within the DQ group that QNPM holds in cell
        // 9.
        holder.itemText13.setText(StringUtils.getString(report.DQWC_PM));
    }
}
