/*
 * Supplies one row view per PerformanceCustomer in the constructor's list, which is held by
 * reference. getView reuses recycled rows through the holder kept in the view tag. It shows a date
 * header only where the date part of SJRQ changes from the previous row. It writes three signed
 * percentages in red or black according to their sign, and it turns RLRQ into date text by parsing
 * it as a number. The percentage and RLRQ branches set their views in both outcomes, so a recycled
 * row carries over no old value.
 */
package com.caldelor.bank.app.wdkh.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caldelor.bank.R;
import com.caldelor.bank.app.wdkh.entity.PerformanceCustomer;
import com.caldelor.common.BaseActivity;
import com.caldelor.common.util.DateUtils;
import com.caldelor.common.util.StringUtils;

import java.util.List;

/**
 * 业绩客户列表适配器
 */
public class PerformanceCustomerListAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    // 列表
    private List<PerformanceCustomer> list;
    // 上下文
    private BaseActivity activity;

    /**
     * The activity must not be null, since the inflater is taken from it.
     */
    public PerformanceCustomerListAdapter(BaseActivity activity, List<PerformanceCustomer> list) {
        inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.activity = activity;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public PerformanceCustomer getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // With no recycled row, a new row is inflated and its holder is kept in the tag. Otherwise
        // the stored holder is reused.
        if (convertView == null) {

            convertView = inflater.inflate(R.layout.layout_wdkh_performance_customer_item, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        final PerformanceCustomer obj = getItem(position);
        // Only the text before the first space is kept. The previous row's SJRQ is cut the same
        // way for the header comparison.
        String sjrq = StringUtils.getString(obj.SJRQ).split(" ")[0];
        String[] sjrqs = DateUtils.addSplitline(sjrq).split("-");
        // For a date that splits into pieces a, b and c, the texts become "b月c日" and " | a". Any
        // other piece count leaves both texts unset.
        if (sjrqs.length == 3) {
            viewHolder.monthText.setText(sjrqs[1] + "月" + sjrqs[2] + "日");
            viewHolder.yearText.setText(" | " + sjrqs[0]);
        }
        // The header is visible on the first row and wherever this row's date part differs from
        // the previous row's. Equal dates collapse under one header only when their rows are
        // adjacent.
        if (position == 0) {
            viewHolder.dateLayout.setVisibility(View.VISIBLE);
        } else {
            PerformanceCustomer pObj = getItem(position - 1);
            String psjrq = StringUtils.getString(pObj.SJRQ).split(" ")[0];
            if (TextUtils.equals(sjrq, psjrq)) {
                viewHolder.dateLayout.setVisibility(View.GONE);
            } else {
                viewHolder.dateLayout.setVisibility(View.VISIBLE);
            }
        }
        viewHolder.khxmText.setText(StringUtils.getString(obj.KHMC));
        viewHolder.khhText.setText(StringUtils.getString(obj.KHH));
        viewHolder.statusText.setText(StringUtils.getString(obj.STATUSNAME));
        viewHolder.lxText.setText(StringUtils.getString(obj.TAGNAME));
        viewHolder.fprText.setText(StringUtils.getString(obj.OPERATE_XM));
        viewHolder.sjhmText.setText(StringUtils.getString(obj.MOBILE));
        viewHolder.dqyeText.setText(StringUtils.getString(obj.DQYE));
        // A leading minus marks a decrease, which is shown without the sign and in red. For
        // example, "-3.5" becomes "下降3.5%". Anything else, including null or empty, takes the else
        // branch and is shown in black. isEmpty is tested first so that startsWith is never called
        // on null. Both branches set the colour because a recycled row may still be red.
        if (!TextUtils.isEmpty(obj.BSR) && obj.BSR.startsWith("-")) {
            viewHolder.bsryeText.setText("下降" + obj.BSR.substring(1) + "%");
            viewHolder.bsryeText.setTextColor(Color.RED);
        } else {
            viewHolder.bsryeText.setText("上升" + StringUtils.getString(obj.BSR) + "%");
            viewHolder.bsryeText.setTextColor(Color.BLACK);
        }
        // BSY follows the same sign rule as BSR.
        if (!TextUtils.isEmpty(obj.BSY) && obj.BSY.startsWith("-")) {
            viewHolder.bsyyeText.setText("下降" + obj.BSY.substring(1) + "%");
            viewHolder.bsyyeText.setTextColor(Color.RED);
        } else {
            viewHolder.bsyyeText.setText("上升" + StringUtils.getString(obj.BSY) + "%");
            viewHolder.bsyyeText.setTextColor(Color.BLACK);
        }
        // BNC follows the same sign rule as BSR.
        if (!TextUtils.isEmpty(obj.BNC) && obj.BNC.startsWith("-")) {
            viewHolder.bncyeText.setText("下降" + obj.BNC.substring(1) + "%");
            viewHolder.bncyeText.setTextColor(Color.RED);
        } else {
            viewHolder.bncyeText.setText("上升" + StringUtils.getString(obj.BNC) + "%");
            viewHolder.bncyeText.setTextColor(Color.BLACK);
        }
        // RLRQ is parsed as a long before formatting. A value that is not a whole number, or that
        // is out of long range, prints a stack trace and leaves rlrq empty, so the row shows blank
        // text instead of failing.
        if (!TextUtils.isEmpty(obj.RLRQ)) {
            String rlrq = "";
            try {
                rlrq = DateUtils.getDateToString(Long.parseLong(obj.RLRQ));
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            viewHolder.dateText.setText(rlrq);
        } else {
            // Clears the text so that a recycled row does not keep the previous customer's date.
            viewHolder.dateText.setText("");
        }

        return convertView;
    }

    /**
     * Holds one row's views. ButterKnife.bind fills every annotated field, including itemLayout,
     * which getView does not touch.
     */
    static class ViewHolder {
        @BindView(R.id.dateLayout)
        LinearLayout dateLayout;
        @BindView(R.id.monthText)
        TextView monthText;
        @BindView(R.id.yearText)
        TextView yearText;
        @BindView(R.id.itemLayout)
        LinearLayout itemLayout;
        @BindView(R.id.khxmText)
        TextView khxmText;
        @BindView(R.id.khhText)
        TextView khhText;
        @BindView(R.id.statusText)
        TextView statusText;
        @BindView(R.id.lxText)
        TextView lxText;
        @BindView(R.id.fprText)
        TextView fprText;
        @BindView(R.id.sjhmText)
        TextView sjhmText;
        @BindView(R.id.dqyeText)
        TextView dqyeText;
        @BindView(R.id.bsryeText)
        TextView bsryeText;
        @BindView(R.id.bsyyeText)
        TextView bsyyeText;
        @BindView(R.id.bncyeText)
        TextView bncyeText;
        @BindView(R.id.dateText)
        TextView dateText;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
