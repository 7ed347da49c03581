/*
 * Feeds a ListView with credit amount records, one row per list element. getView reuses recycled
 * row views through a ViewHolder kept in the view's tag. It then copies customer, product, amount
 * and date fields from the CreditAmount at that position into the row's text views. The list is
 * held by reference, not copied, so the owner changes it and then calls notifyDataSetChanged().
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
import com.caldelor.bank.app.sxed.entity.CreditAmount;
import com.caldelor.common.BaseActivity;
import com.caldelor.common.util.StringUtils;

import java.util.List;

public class CreditAmountListAdapter extends BaseAdapter {
    private Activity mActivity;
    private List<CreditAmount> list;
    private LayoutInflater inflater;

    public CreditAmountListAdapter(BaseActivity activity, List<CreditAmount> list) {
        this.inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.list = list;
        this.mActivity = activity;
    }

    @Override
    public int getCount() {
        // Reads the shared list on each call, so rows the owner adds appear after
        // notifyDataSetChanged().
        return list.size();
    }

    @Override
    public CreditAmount getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        //避免重复创建view
        if (convertView == null) {
            // Inflated without a parent, so layout_ attributes on the item layout's root element
            // are not applied.
            convertView = inflater.inflate(R.layout.layout_sxed_credit_amount_item, null);
            holder = new ViewHolder(convertView);

            //构造一个view的含有subview的集合到tag中，用于快速访问
            convertView.setTag(holder);
        } else {
            //当view重复创建时，直接通过tag获取subview，不需要重复查找
            holder = (ViewHolder) convertView.getTag();
        }

        final CreditAmount amount = getItem(position);

        holder.nameText.setText(StringUtils.getString(amount.KHMC));
        holder.idText.setText(StringUtils.getString(amount.KHH));
        holder.productNameText.setText(StringUtils.getString(amount.PRODUCTNAME));
        // An empty amount gets an explicit empty string so a recycled row never keeps the previous
        // record's amount; otherwise the value is followed by the 元 unit.
        if (!TextUtils.isEmpty(amount.SXED)) {
            holder.amountText.setText(StringUtils.getString(amount.SXED, "-") + "元");
        } else {
            holder.amountText.setText("");
        }
        holder.sxdateText.setText(StringUtils.getString(amount.INPUT_DATE));
        // Joins the period's begin and end values with a hyphen on one line.
        holder.qxtimeText.setText(StringUtils.getString(amount.QX_BEGINDATE) + "-"
                + StringUtils.getString(amount.QX_ENDDATE));
        return convertView;
    }

    /**
     * Caches the row's text views; ButterKnife.bind fills the annotated fields through the
     * generated ViewBinding class when the holder is built.
     */
    static class ViewHolder {

        @BindView(R.id.nameText)
        TextView nameText;
        @BindView(R.id.idText)
        TextView idText;
        @BindView(R.id.productNameText)
        TextView productNameText;
        @BindView(R.id.amountText)
        TextView amountText;
        @BindView(R.id.sxdateText)
        TextView sxdateText;
        @BindView(R.id.qxtimeText)
        TextView qxtimeText;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
