/*
 * Adapts a list of Amount records to ListView rows, reusing row views through a tagged ViewHolder.
 * getView fills each row with name, product, serial number, formatted sum and date range. It turns
 * the occurrence-type code into a label and looks the status up in DictConstant.AMOUNT_STATUS.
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
import com.caldelor.bank.app.sx.common.DictConstant;
import com.caldelor.bank.v8.amount.entity.Amount;
import com.caldelor.base.BankBaseActivity;
import com.caldelor.common.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * @description  客户额度列表
 */
public class AmountListAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    private BankBaseActivity activity;
    /**
     * Shared with the caller unless null was passed; changes to it show only after
     * notifyDataSetChanged.
     */
    private List<Amount> list;
    private View.OnClickListener listener;
    
    public AmountListAdapter(BankBaseActivity activity, List<Amount> list) {
        inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.activity = activity;
        // A null list is swapped for a private empty one, so the adapter then shows zero rows and
        // cannot see the caller's later additions.
        this.list = list == null ? new ArrayList<Amount>() : list;
    }
    
    /**
     * Stores the listener only; getView does not attach it to any view.
     */
    public void setOnItemClickListener(View.OnClickListener listener) {
        this.listener = listener;
    }
    
    @Override
    public int getCount() {
        return list.size();
    }
    
    @Override
    public Amount getItem(int position) {
        return list.get(position);
    }
    
    @Override
    public long getItemId(int position) {
        // Returns 0 for every row, so item ids cannot tell rows apart.
        return 0;
    }
    
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A new row is inflated and its holder stored as the tag; recycled rows reuse that holder,
        // so no lookups repeat on scroll.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.layout_v8_amount_list_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        Amount item = getItem(position);
        holder.customerNameText.setText( StringUtils.getString(item.getCUSTOMERNAME()) );
        holder.productNameText.setText( StringUtils.getString(item.getBUSINESSTYPENAME()) );
        holder.bcSerialNoText.setText(StringUtils.getString(item.getSERIALNO()));
        // The sum goes through StringUtils.numberFormat with pattern "##.00" and gets a yuan
        // suffix.
        holder.businessSumText.setText(StringUtils.numberFormat(item.getBUSINESSSUM(),"##.00")+"元");
        // Plain string joining, so a null date appears as the text "null".
        holder.dateText.setText(item.getPUTOUTDATE() + " 至 " + item.getMATURITY());
        String occurType = item.getOCCURTYPE();
        // Codes "1", "2" and "3" have labels. For any other code the text is left as it was, which
        // on a recycled row is the previous row's label.
        if ("1".equals(occurType)) {
            holder.occurTypeText.setText("线上额度");
        } else if ("2".equals(occurType)) {
            holder.occurTypeText.setText("提额申请");
        } else if ("3".equals(occurType)) {
            holder.occurTypeText.setText("线下额度");
        }
        String status = item.getSTATUS();
        // The status label comes from the dictionary keyed by the raw status string.
        holder.statusText.setText( DictConstant.AMOUNT_STATUS.get(status) );
        return convertView;
    }
    
    /**
     * Holds one row's views; the constructor binds them, so it must get a view inflated from the
     * amount row layout.
     */
    static class ViewHolder {
        @BindView(R.id.itemLayout)
        LinearLayout itemLayout;
        @BindView(R.id.statusText)
        TextView statusText;
        @BindView(R.id.occurTypeText)
        TextView occurTypeText;
        @BindView(R.id.productNameText)
        TextView productNameText;
        @BindView(R.id.customerNameText)
        TextView customerNameText;
        @BindView(R.id.bcSerialNoText)
        TextView bcSerialNoText;
        @BindView(R.id.businessSumText)
        TextView businessSumText;
        @BindView(R.id.dateText)
        TextView dateText;
        
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
