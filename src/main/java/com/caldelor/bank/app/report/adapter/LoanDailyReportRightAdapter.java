/*
 * Fills the right-hand rows of a loan daily report list, one LoanDailyReport per row, across
 * thirteen text cells. getView inflates a row layout or reuses a recycled one, keeps its
 * ViewHolder in the view's tag, picks a colour and background from the record's LX and TYPE, then
 * has setItemText write the cell texts and down-arrow icons. Colours, backgrounds and the arrow
 * drawable are the shared fields of ReportArrayAdapter. The constructor's list is held and read
 * directly, so getCount and getView follow any later change made to that same list.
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
import com.caldelor.bank.app.report.entity.LoanDailyReport;
import com.caldelor.common.util.NumberUtils;
import com.caldelor.common.util.StringUtils;

import java.util.List;

public class LoanDailyReportRightAdapter extends ReportArrayAdapter<LoanDailyReport> {

    /**
     * Same list handed to the superclass; getCount and getView read this reference rather than the
     * superclass's storage.
     */
    private List<LoanDailyReport> objects;

    public LoanDailyReportRightAdapter(Context context, int resource, List<LoanDailyReport> objects) {
        super(context, resource, objects);
        this.objects = objects;
    }

    @Override
    public int getCount() {
        return objects.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row gets a holder stored in its tag; a recycled row reads that holder back, so the
        // view lookup happens once per inflated row.
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = View.inflate(getContext(), R.layout.layout_dailyreport_loan_right, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        LoanDailyReport summary = this.objects.get(position);
        // LX is checked first, so a record with LX 2 and TYPE 1 still gets black text on the gray
        // background. Each branch sets both colour and background because a recycled row still
        // carries the styling of the row it last showed.
        if (summary.LX == 2) {
            setItemTextColor(holder, textblack);
            setItemTextBackground(holder, bggray);
        } else if (summary.TYPE == 1) {
            setItemTextColor(holder, textblue);
            setItemTextBackground(holder, bgblue);
        } else {
            setItemTextColor(holder, textblack);
            setItemTextBackground(holder, bgwhite);
        }

        // Styling is applied before text; setItemText changes only text and left icons, not
        // colours or backgrounds.
        setItemText(holder, summary);

        return convertView;
    }

    /**
     * Applies one drawable instance to all thirteen cells; the shared Drawable comes from the
     * superclass.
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
     * Cells 2 to 5, 7 and 11 get a left down-arrow when their value is negative, cells 8 and 12
     * show a remaining amount, and the others show the record's field as text.
     */
    private void setItemText(ViewHolder holder, LoanDailyReport summary) {
        holder.itemText1.setText(StringUtils.getString(summary.DQYE));

        //负数时显示向下箭头
        if (NumberUtils.doubleValue(summary.BTQ) < 0) {
            holder.itemText2.setCompoundDrawables(drawable1, null, null, null);
        } else {
            // The arrow must be cleared explicitly, since a recycled row may still show the arrow
            // from an earlier negative value.
            holder.itemText2.setCompoundDrawables(null, null, null, null);
        }
        holder.itemText2.setText(StringUtils.getString(summary.BTQ));

        //负数时显示向下箭头
        if (NumberUtils.doubleValue(summary.BNC) < 0) {
            holder.itemText3.setCompoundDrawables(drawable1, null, null, null);
        } else {
            holder.itemText3.setCompoundDrawables(null, null, null, null);
        }
        holder.itemText3.setText(StringUtils.getString(summary.BNC));

        //负数时显示向下箭头
        if (NumberUtils.doubleValue(summary.BSY) < 0) {
            holder.itemText4.setCompoundDrawables(drawable1, null, null, null);
        } else {
            holder.itemText4.setCompoundDrawables(null, null, null, null);
        }
        holder.itemText4.setText(StringUtils.getString(summary.BSY));

        //负数时显示向下箭头
        if (NumberUtils.doubleValue(summary.BZR) < 0) {
            holder.itemText5.setCompoundDrawables(drawable1, null, null, null);
        } else {
            holder.itemText5.setCompoundDrawables(null, null, null, null);
        }
        holder.itemText5.setText(StringUtils.getString(summary.BZR));

        holder.itemText6.setText(StringUtils.getString(summary.QNRW));

        //负数时显示向下箭头
        if (summary.QNWC_BL == null) {
            // QNWC_BL可能为null 显示为-%
            holder.itemText7.setText("-%");
        } else {
            // && binds tighter than ||, so the arrow shows either for a percent string starting
            // with "-", such as "-5%", or for any value NumberUtils reads as below zero.
            if (summary.QNWC_BL.endsWith("%") && summary.QNWC_BL.startsWith("-") || NumberUtils.doubleValue(summary.QNWC_BL) < 0) {
                holder.itemText7.setCompoundDrawables(drawable1, null, null, null);
            } else {
                holder.itemText7.setCompoundDrawables(null, null, null, null);
            }
            // A value already ending in "%" is shown as is; otherwise a percent sign is appended,
            // so "12.5" becomes "12.5%".
            holder.itemText7.setText(summary.QNWC_BL.endsWith("%") ? summary.QNWC_BL : StringUtils.getString(summary.QNWC_BL) + "%");
        }

        //剩余量，不大于0时显示已完成
        String qnwcl = "";
        // For these two JGM values the annual remainder subtracts BTQ from QNRW; every other JGM
        // subtracts BNC.
        if ("321322040".equals(summary.JGM) || "321322976".equals(summary.JGM)) {
            qnwcl = NumberUtils.subtract(summary.QNRW, summary.BTQ);
        } else {
            qnwcl = NumberUtils.subtract(summary.QNRW, summary.BNC);
        }
        // A remainder at or below zero is replaced by "已完成"; for example QNRW 100 and BNC 120 give
        // -20, so the cell reads "已完成", while BNC 80 gives 20 and the number is shown.
        qnwcl = NumberUtils.doubleValue(qnwcl) <= 0.0 ? "已完成" : qnwcl;
        holder.itemText8.setText(qnwcl);

        holder.itemText9.setText(StringUtils.getString(summary.QNPM));

        holder.itemText10.setText(StringUtils.getString(summary.DQRW));

        //负数时显示向下箭头
        if (summary.DQWC_BL == null) {
            // DQWC_BL可能为null 显示为-%
            holder.itemText11.setText("-%");
        } else {
            // Same arrow rule as the annual ratio above, applied to DQWC_BL.
            if (summary.DQWC_BL.endsWith("%") && summary.DQWC_BL.startsWith("-") || NumberUtils.doubleValue(summary.DQWC_BL) < 0) {
                holder.itemText11.setCompoundDrawables(drawable1, null, null, null);
            } else {
                holder.itemText11.setCompoundDrawables(null, null, null, null);
            }
            // Same percent handling as itemText7: "8" is shown as "8%", "8%" unchanged.
            holder.itemText11.setText(summary.DQWC_BL.endsWith("%") ? summary.DQWC_BL : StringUtils.getString(summary.DQWC_BL) + "%");
        }

        //剩余量，不大于0时显示已完成
        String dqwcl = "";
        // Same JGM split as the annual remainder, here subtracting BTQ or BNC from DQRW.
        if ("321322040".equals(summary.JGM) || "321322976".equals(summary.JGM)) {
            dqwcl = NumberUtils.subtract(summary.DQRW, summary.BTQ);
        } else {
            dqwcl = NumberUtils.subtract(summary.DQRW, summary.BNC);
        }
        // As with the annual remainder, a DQRW minus BTQ or BNC difference of zero or less shows
        // "已完成" instead of the number.
        dqwcl = NumberUtils.doubleValue(dqwcl) <= 0.0 ? "已完成" : dqwcl;
        holder.itemText12.setText(dqwcl);

        holder.itemText13.setText(StringUtils.getString(summary.DQWC_PM));
    }

    /**
     * Fields are package-private so the binding class in this package can assign them directly.
     */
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

        ViewHolder(View view) {
            // Fills every @BindView field from the inflated row view; a missing id fails here, at
            // row creation.
            ButterKnife.bind(this, view);
        }
    }
}
