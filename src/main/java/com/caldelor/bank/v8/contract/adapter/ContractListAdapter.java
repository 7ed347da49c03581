/*
 * Shows a list of Contract records in a list widget, one layout_v8_contract_item row per record.
 * The constructor gets the inflater from the activity and keeps the list. getView either reuses a
 * recycled row, taking its ViewHolder from the view tag, or inflates a new row, binds a fresh
 * holder and stores it as the tag. It then writes the record's fields into that holder's text
 * views.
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
import com.caldelor.bank.v8.rate.entity.Contract;
import com.caldelor.base.BankBaseActivity;
import com.caldelor.common.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class ContractListAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    private List<Contract> list;

    public ContractListAdapter(BankBaseActivity context, List<Contract> list) {
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // A null list becomes an empty one, so getCount returns 0 instead of throwing; a non-null
        // list is kept by reference, not copied.
        this.list = list == null ? new ArrayList<Contract>() : list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Contract getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Every row reports id 0, so item ids cannot tell rows apart.
        return 0;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        final ViewHolder holder;
        if (convertView == null) {
            // Inflated with a null parent, so the root layout params in the row layout are not
            // resolved against the list.
            convertView = inflater.inflate(R.layout.layout_v8_contract_item, null);
            holder = new ViewHolder(convertView);
            // Every row this adapter creates carries its holder as the tag, which the else branch
            // relies on when casting.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        Contract contract = getItem(i);
        // Name, certificate id and serial number go through StringUtils.getString, unlike status
        // and type, which come from Contract's own lookup methods.
        holder.nameText.setText(StringUtils.getString(contract.CUSTOMERNAME));
        holder.idText.setText(StringUtils.getString(contract.CERTID));
        holder.serialNoText.setText(StringUtils.getString(contract.SERIALNO));
        holder.statusText.setText(contract.getStatusVal());
        holder.typeText.setText(contract.getContractTypeVal());
        // The formatted BUSINESSSUM is followed by the yuan character 元.
        holder.amountText.setText(StringUtils.numberFormat(contract.BUSINESSSUM, "##.00") + "元");
        // Start and maturity dates are joined as "start 至 end"; with String.format a null date
        // appears as the text null.
        holder.dueDateText.setText(String.format("%s 至 %s", contract.PUTOUTDATE, contract.MATURITY));
        holder.inputDateText.setText(contract.INPUTDATE);

        return convertView;
    }
    
    /**
     * Caches one row's text views so getView does not search the row on every call;
     * ButterKnife.bind fills the fields from the ids in the annotations.
     */
    static class ViewHolder {
        @BindView(R.id.nameText)
        TextView nameText;
        @BindView(R.id.idText)
        TextView idText;
        @BindView(R.id.serialNoText)
        TextView serialNoText;
        @BindView(R.id.statusText)
        TextView statusText;
        @BindView(R.id.typeText)
        TextView typeText;
        @BindView(R.id.amountText)
        TextView amountText;
        @BindView(R.id.dueDateText)
        TextView dueDateText;
        @BindView(R.id.inputDateText)
        TextView inputDateText;
        
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
