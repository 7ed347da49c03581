/*
 * Supplies the rows for a list of credit contracts. getView inflates or reuses a row, fills its
 * text views from the ContractInfo at that position and decides whether the row's cancel button
 * shows. Row views are looked up once through ViewHolder and kept in the row's tag for reuse. A
 * tap on a visible cancel button goes to the single listener given to setOnItemClickListener. The
 * row position is put in the tapped view's tag first, so the listener can fetch the contract with
 * getItem.
 */
package com.caldelor.bank.app.credit.adapter;

import android.content.Context;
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
import com.caldelor.bank.app.credit.entity.ContractInfo;
import com.caldelor.base.BankBaseActivity;
import com.caldelor.common.util.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CreditContractListAdapter  extends BaseAdapter {
    private LayoutInflater inflater;
    private List<ContractInfo> list;
    private BankBaseActivity activity;
    private View.OnClickListener listener;

    /**
     * Keys for which the cancel button stays hidden even when remark1 is set. Only containsKey is
     * used, so the values just repeat the keys.
     */
    private Map<String, String> noCancelMap = new HashMap<>();
    public CreditContractListAdapter(BankBaseActivity activity, List<ContractInfo> list) {
        super();
        this.inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.activity = activity;
        // A null list becomes an empty one, so getCount returns 0 instead of throwing. A non-null
        // list is kept by reference, so the caller's later changes show up after
        // notifyDataSetChanged.
        if (list == null) {
            this.list = new ArrayList<>();
        } else {
            this.list = list;
        }

        noCancelMap.put("2060000005889","2060000005889");
        noCancelMap.put("2060000005890","2060000005890");
        noCancelMap.put("2060000005891","2060000005891");
        noCancelMap.put("2060000005892","2060000005892");
        noCancelMap.put("2060000005893","2060000005893");
        noCancelMap.put("2060000005887","2060000005887");
        noCancelMap.put("2060000005046","2060000005046");
    }


    /**
     * Rows call this listener when their cancel button is tapped, so set it before the list can be
     * tapped.
     */
    public void setOnItemClickListener(View.OnClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public ContractInfo getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // A null convertView means there is no row to recycle, so one is inflated and its holder
        // is stored in the tag. Otherwise the holder from the earlier inflation is reused, so
        // every field below must be set on each call or a recycled row would show the previous
        // contract's values.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.layout_credit_renewal_contract_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        ContractInfo item =  getItem(position);
        holder.customerNameText.setText(StringUtils.getString(item.getCustomerName()));
        holder.productNameText.setText(StringUtils.getString(item.getRemark2()));
        holder.bcSerialNoText.setText(StringUtils.getString(item.getBCSerialNo()));
        holder.vouchTypeText.setText(item.getVouchTypeVal());
        holder.businessSumText.setText(StringUtils.numberFormat(item.getBusinessSum(), "##.00") + "元");//取2位小数
        holder.balanceText.setText(StringUtils.numberFormat(item.getBalance(), "##.00") + "元");
        // Shows the period as the start date, then " 至 ", then the maturity, using both values
        // exactly as the entity returns them.
        holder.dateText.setText(item.getPutOutDate() + " 至 " + item.getMaturity());
        // Cancel shows only when remark1 is non-empty and is not a key of noCancelMap. For
        // example, an empty remark1 or "2060000005046" hides it, and any other non-empty value
        // shows it. Both branches set visibility because the row may be recycled.
        if (TextUtils.isEmpty(item.getRemark1())||noCancelMap.containsKey(item.getRemark1())) {
            holder.cancelText.setVisibility(View.GONE);
        } else {
            holder.cancelText.setVisibility(View.VISIBLE);
        }
        // A new listener is attached on every bind and replaces the one from the row's previous
        // position. The captured position therefore matches the contract now shown.
        holder.cancelText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.setTag(position);
                listener.onClick(v);
            }
        });
        return convertView;
    }


    /**
     * Caches the row's views. ButterKnife.bind fills the fields through the matching _ViewBinding
     * class, so every id here must exist in the row layout.
     */
    static class ViewHolder {
        @BindView(R.id.itemLayout)
        LinearLayout itemLayout;
        @BindView(R.id.cancelText)
        TextView cancelText;
        @BindView(R.id.productNameText)
        TextView productNameText;
        @BindView(R.id.customerNameText)
        TextView customerNameText;
        @BindView(R.id.bcSerialNoText)
        TextView bcSerialNoText;
        @BindView(R.id.vouchTypeText)
        TextView vouchTypeText;
        @BindView(R.id.businessSumText)
        TextView businessSumText;
        @BindView(R.id.balanceText)
        TextView balanceText;
        @BindView(R.id.dateText)
        TextView dateText;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
