/*
 * Supplies the left column of the cash daily report: each CashDailyReport in the list becomes one
 * row that shows its LX_NAME. getView reuses recycled row views through a ViewHolder kept as the
 * view's tag, picks the text color and background from the report's category flags, then writes
 * the name. The list given to the constructor is kept, and both getCount and getView read it, so
 * the row count and row contents come from the same list.
 */
package com.caldelor.bank.app.report.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caldelor.bank.R;
import com.caldelor.bank.app.report.entity.CashDailyReport;

import java.util.List;

public class CashDailyReportLeftAdapter extends ReportArrayAdapter<CashDailyReport> {

    private List<CashDailyReport> objects;

    public CashDailyReportLeftAdapter(Context context, int resource, List<CashDailyReport> objects) {
        super(context, resource, objects);
        this.objects = objects;
    }

    @Override
    public int getCount() {
        return objects.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A new row inflates the layout and stores its holder as the tag. A recycled row gets its
        // holder back from that tag, so every row view must come from this branch.
        if (convertView == null) {
            convertView = View.inflate(getContext(), R.layout.layout_dailyreport_cash_left, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        CashDailyReport report = objects.get(position);
        // Each branch sets both color and background because a recycled row still carries the
        // previous position's style. CK, DK or BLDK rows get black text on the blue background,
        // CDB rows get blue text on white, and all others get black on white.
        if (report.isCK() || report.isDK() || report.isBLDK()) {
            setItemTextColor(holder, textblack);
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
        @BindView(R.id.itemText)
        TextView itemText;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    private void setItemTextBackground(ViewHolder holder, Drawable drawable) {
        holder.itemText.setBackground(drawable);
    }

    private void setItemTextColor(ViewHolder holder, int color) {
        holder.itemText.setTextColor(color);
    }

    /**
     * substring(3) removes exactly the three characters of the prefix, so "其中：ABC" shows as "ABC",
     * and names without the prefix appear unchanged.
     */
    private void setItemText(ViewHolder holder, CashDailyReport report) {
        // Strip the "其中：" prefix from sub-item names
        String leftValue = report.LX_NAME.startsWith("其中：")
                ? report.LX_NAME.substring(3) : report.LX_NAME;
        holder.itemText.setText(leftValue);
    }
}
