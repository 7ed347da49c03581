/*
 * Adapts the WdAmount list that WdAmountListActivity shares with it to ListView rows, reusing row
 * views through a tagged ViewHolder. Each row shows name, product, serial number, term in months,
 * formatted sum and date range. The integer status code is turned into a label in getView.
 */
package com.caldelor.bank.v8.amount.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caldelor.bank.R;
import com.caldelor.bank.v8.amount.entity.WdAmount;
import com.caldelor.base.BankBaseActivity;
import com.caldelor.common.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * @description  网贷额度列表
 */
public class WdAmountListAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    private BankBaseActivity activity;
    /**
     * Normally the activity's own list instance, so the activity's clear and addAll are seen after
     * notifyDataSetChanged.
     */
    private List<WdAmount> list;
    private View.OnClickListener listener;
    
    public WdAmountListAdapter(BankBaseActivity activity, List<WdAmount> list) {
        inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.activity = activity;
        // A null list becomes a private empty list, giving zero rows that later caller changes
        // cannot reach.
        this.list = list == null ? new ArrayList<WdAmount>() : list;
    }
    
    /**
     * Stores the listener only; rows are clicked through the ListView's item listener set by the
     * activity.
     */
    public void setOnItemClickListener(View.OnClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return list.size();
    }
    
    @Override
    public WdAmount getItem(int position) {
        return list.get(position);
    }
    
    @Override
    public long getItemId(int position) {
        // Every row reports id 0; the activity's click handler uses position instead.
        return 0;
    }
    
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // The first use of a row inflates it and tags it with its holder; later uses of the same
        // view read the holder back.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.layout_v8_wd_amount_list_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        WdAmount item = getItem(position);

        holder.customerNameText.setText( StringUtils.getString(item.getCUSTOMERNAME()) );
        holder.productNameText.setText( StringUtils.getString(item.getBUSINESSTYPENAME()) );
        // Shows SERIALNO, while the activity deduplicates rows by BCSERIALNO.
        holder.bcSerialNoText.setText(StringUtils.getString(item.getSERIALNO()));
        // The term is joined with a month suffix; a null value would show as "null".
        holder.termMonthText.setText(item.getTERMMONTH() + "个月");
        // Formatted with pattern "##.00" by StringUtils.numberFormat, then given a yuan suffix.
        holder.businessSumText.setText(StringUtils.numberFormat(item.getBUSINESSSUM(),"##.00")+"元");
        holder.dateText.setText(item.getPUTOUTDATE() + " 至 " + item.getMATURITY());
        // Codes 0 to 4 each have a label. Any other value leaves the text unchanged, so a recycled
        // row keeps the previous row's status.
        if(item.getSTATUS()==0){
            holder.statusText.setText("待验证");
        }else if(1==item.getSTATUS()){
            holder.statusText.setText("已验证");
        }else if(2==item.getSTATUS()){
            holder.statusText.setText("已发送交易");
        }else if(3==item.getSTATUS()){
            holder.statusText.setText("已冻结");
        }else if(4==item.getSTATUS()){
            holder.statusText.setText("已撤销");
        }
        return convertView;
    }
    
    /**
     * One row's views, bound in the constructor, so it needs a view inflated from the online-loan
     * row layout.
     */
    static class ViewHolder {
        @BindView(R.id.itemLayout)
        LinearLayout itemLayout;
        @BindView(R.id.statusText)
        TextView statusText;
        @BindView(R.id.productNameText)
        TextView productNameText;
        @BindView(R.id.customerNameText)
        TextView customerNameText;
        @BindView(R.id.bcSerialNoText)
        TextView bcSerialNoText;
        @BindView(R.id.termMonthText)
        TextView termMonthText;
        @BindView(R.id.businessSumText)
        TextView businessSumText;
        @BindView(R.id.dateText)
        TextView dateText;
        
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
