/*
 * Shows a list of WdContract records in a list widget, one layout_v8_wd_contract_item row each.
 * The constructor takes the inflater from the activity and keeps the list. getView reuses a
 * recycled row by reading its ViewHolder from the tag, or inflates a new row and stores a newly
 * bound holder there. It then fills six text views from the record's getters.
 */
package com.caldelor.bank.v8.contract.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caldelor.bank.R;
import com.caldelor.bank.app.sx.common.DictConstant;
import com.caldelor.bank.v8.contract.entity.WdContract;
import com.caldelor.base.BankBaseActivity;
import com.caldelor.common.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class WdContractListAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    private List<WdContract> list;

    public WdContractListAdapter(BankBaseActivity context, List<WdContract> list) {
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // A null list is replaced by an empty one, so getCount returns 0; otherwise the caller's
        // list is used directly.
        this.list = list == null ? new ArrayList<WdContract>() : list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public WdContract getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        // All rows share id 0.
        return 0;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        final ViewHolder holder;
        if (convertView == null) {
            // Inflated without a parent, so the root layout params of the row layout are not
            // applied against the list.
            convertView = inflater.inflate(R.layout.layout_v8_wd_contract_item, null);
            holder = new ViewHolder(convertView);
            // Stored here so the else branch can recover the holder from a recycled row.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        WdContract contract = getItem(i);
        holder.nameText.setText(StringUtils.getString(contract.getCustomerName()));
        // The raw occur-type code is not shown; the text looked up for it in
        // DictConstant.MAP_WD_CONTRACT_OCCUR_TYPE is displayed instead.
        holder.occurTypeText.setText(DictConstant.MAP_WD_CONTRACT_OCCUR_TYPE.get(contract.getOccurType()));
        holder.serialNoText.setText(StringUtils.getString(contract.getBCSerialNo()));
        // The product type column is filled from Remark2.
        holder.productTypeText.setText(contract.getRemark2());
        holder.amountText.setText(StringUtils.numberFormat(contract.getBusinessSum(), "##.00") + "元");
        // Dates are joined as "start 到 end", a different connector from ContractListAdapter's 至.
        holder.dueDateText.setText(String.format("%s 到 %s", contract.getPutOutDate(), contract.getMaturity()));

        return convertView;
    }
    
    /**
     * Holds one row's six text views, filled by ButterKnife.bind from the ids in the annotations.
     */
    static class ViewHolder {
        @BindView(R.id.nameText)
        TextView nameText;
        @BindView(R.id.occurTypeText)
        TextView occurTypeText;
        @BindView(R.id.serialNoText)
        TextView serialNoText;
        @BindView(R.id.productTypeText)
        TextView productTypeText;
        @BindView(R.id.amountText)
        TextView amountText;
        @BindView(R.id.dueDateText)
        TextView dueDateText;
        
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
