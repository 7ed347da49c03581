/*
 * Supplies rows for a list of Credit research records, held by reference from the caller. getView
 * recycles convertView with its ViewHolder kept in the tag. It then writes the customer name and
 * number, the DC_ZC_XM value, a status text from getDcStatusVal(), the date, the amount and the
 * DC_SXDCYJ value into the row.
 */
package com.caldelor.bank.app.sxed.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caldelor.bank.R;
import com.caldelor.bank.app.sx.entity.Credit;
import com.caldelor.common.BaseActivity;
import com.caldelor.common.util.StringUtils;

import java.util.List;

public class CreditResearchListAdapter extends BaseAdapter {
    private Activity mActivity;
    private List<Credit> list;
    private LayoutInflater inflater;

    public CreditResearchListAdapter(BaseActivity activity, List<Credit> list) {
        this.inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.list = list;
        this.mActivity = activity;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Credit getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so the item id passed to click listeners carries no record
        // identity; use the position with getItem instead.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        //避免重复创建view
        if (convertView == null) {
            // The row layout is inflated without a parent, and the holder is created once per new
            // view rather than on every bind.
            convertView = inflater.inflate(R.layout.layout_sxed_credit_research_item, null);
            holder = new ViewHolder(convertView);

            //构造一个view的含有subview的集合到tag中，用于快速访问
            convertView.setTag(holder);
        } else {
            //当view重复创建时，直接通过tag获取subview，不需要重复查找
            holder = (ViewHolder) convertView.getTag();
        }

        final Credit credit = getItem(position);

        holder.nameText.setText(StringUtils.getString(credit.DC_KHMC));
        holder.idText.setText(StringUtils.getString(credit.DC_KHH));
        holder.sxjlText.setText(StringUtils.getString(credit.DC_ZC_XM));
        // The status shown comes from Credit.getDcStatusVal(), not from a field read directly.
        holder.sxjgText.setText(StringUtils.getString(credit.getDcStatusVal()));
        holder.sxdateText.setText(StringUtils.getString(credit.DC_DCRQ));
        // The amount cell is cleared explicitly when DC_JE_SX is empty, so a reused row cannot
        // show the previous credit's amount; otherwise the value gets the 万元 suffix.
        if (!TextUtils.isEmpty(credit.DC_JE_SX)) {
            holder.sxjeText.setText(StringUtils.getString(credit.DC_JE_SX, "-") + "万元");
        } else {
            holder.sxjeText.setText("");
        }
        holder.sxyjText.setText(StringUtils.getString(credit.DC_SXDCYJ));
        return convertView;
    }

    static class ViewHolder {

        @BindView(R.id.nameText)
        TextView nameText;
        @BindView(R.id.idText)
        TextView idText;
        @BindView(R.id.sxjlText)
        TextView sxjlText;
        @BindView(R.id.sxjgText)
        TextView sxjgText;
        @BindView(R.id.sxdateText)
        TextView sxdateText;
        @BindView(R.id.sxjeText)
        TextView sxjeText;
        @BindView(R.id.sxyjText)
        TextView sxyjText;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
