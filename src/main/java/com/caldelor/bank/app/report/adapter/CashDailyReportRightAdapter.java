/*
 * Supplies the right-hand value columns of the cash daily report, one row per CashDailyReport with
 * five amount cells. Rows are styled by the same flags as the left adapter, but CK, DK and BLDK
 * rows use blue text rather than black, so the two halves of such a row differ in text color.
 * getView reuses rows through a ViewHolder kept as the tag, styles all five cells at once through
 * the two setters, then fills in the text.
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
import com.caldelor.bank.app.report.entity.CashDailyReport;

import java.util.List;

public class CashDailyReportRightAdapter extends ReportArrayAdapter<CashDailyReport> {

    private List<CashDailyReport> objects;

    public CashDailyReportRightAdapter(Context context, int resource, List<CashDailyReport> objects) {
        super(context, resource, objects);
        this.objects = objects;
    }

    /**
     * The count and the items come from the same list kept at construction, so getView's position
     * always falls within it.
     */
    @Override
    public int getCount() {
        return objects.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A new row is inflated and its holder is stored as the tag. A reused row gets its holder
        // back from that tag, so the cast relies on every row having been made here.
        if (convertView == null) {
            convertView = View.inflate(getContext(), R.layout.layout_dailyreport_cash_right, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        CashDailyReport report = objects.get(position);

        // All three branches set both text color and background because a reused row keeps
        // whatever the previous position applied. The CK, DK and BLDK test runs before isCDB, so a
        // report that matches both gets blue text on the blue background.
        if (report.isCK() || report.isDK() || report.isBLDK()) {
            setItemTextColor(holder, textblue);
            setItemTextBackground(holder, bgblue);
        } else if (report.isCDB()) {
            setItemTextColor(holder, textblue);
            setItemTextBackground(holder, bgwhite);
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
        @BindView(R.id.contentLayout)
        LinearLayout contentLayout;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * The same drawable goes to all five cells, so the row's background reads as one band.
     */
    private void setItemTextBackground(ViewHolder holder, Drawable drawable) {
        holder.itemText1.setBackground(drawable);
        holder.itemText2.setBackground(drawable);
        holder.itemText3.setBackground(drawable);
        holder.itemText4.setBackground(drawable);
        holder.itemText5.setBackground(drawable);
    }

    private void setItemTextColor(ViewHolder holder, int color) {
        holder.itemText1.setTextColor(color);
        holder.itemText2.setTextColor(color);
        holder.itemText3.setTextColor(color);
        holder.itemText4.setTextColor(color);
        holder.itemText5.setTextColor(color);
    }

    /**
     * From itemText1 to itemText5 the cells show DQYE, BNC, BSY, BZR and BTQ. Each value is passed
     * straight to setText with no formatting.
     */
    private void setItemText(ViewHolder holder, CashDailyReport report) {
        holder.itemText1.setText(report.DQYE);
        holder.itemText2.setText(report.BNC);
        holder.itemText3.setText(report.BSY);
        holder.itemText4.setText(report.BZR);
        holder.itemText5.setText(report.BTQ);
    }
}
