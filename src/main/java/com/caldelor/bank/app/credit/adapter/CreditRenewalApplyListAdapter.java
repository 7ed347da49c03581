/*
 * Supplies the rows for a list of credit-renewal applications, showing each one's name, status,
 * address, product and maturity. getView reuses a row when it can, keeping its ViewHolder in the
 * row tag. It then writes the fields of the CreditRenewalApply at that position into the holder's
 * text views. The list passed in is held by reference, and null is replaced by an empty list.
 */
package com.caldelor.bank.app.credit.adapter;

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
import com.caldelor.bank.app.credit.entity.CreditRenewalApply;
import com.caldelor.base.BankBaseActivity;
import com.caldelor.common.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class CreditRenewalApplyListAdapter  extends BaseAdapter {
    private LayoutInflater inflater;
    private List<CreditRenewalApply> list;
    private BankBaseActivity activity;

    public CreditRenewalApplyListAdapter(BankBaseActivity activity, List<CreditRenewalApply> list) {
        super();
        this.inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.activity = activity;
        // Replacing null with an empty list lets getCount return 0 rather than throw.
        if (list == null) {
            this.list = new ArrayList<>();
        } else {
            this.list = list;
        }
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public CreditRenewalApply getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // A recycled convertView carries the holder stored in its tag when it was first inflated.
        // The layout is therefore inflated, and its views looked up, only once per row view.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.layout_credit_renewal_apply_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        CreditRenewalApply item =  getItem(position);
        // The five text views are set on every call, so a reused row does not keep the previous
        // application's values in them.
        holder.khnameText.setText(StringUtils.getString(item.HM));
        holder.statusText.setText(item.getStatusVal());
        holder.addressText.setText(StringUtils.getString(item.ADDR));
        holder.productNameText.setText(StringUtils.getString(item.PRODUCT_NAME));
        holder.maturityTimeText.setText(StringUtils.getString(item.MATURITY));
        return convertView;
    }

    /**
     * Holds the row's nine views. ButterKnife.bind fills them through the matching _ViewBinding
     * class, which requires each id to exist in the row layout.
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
        @BindView(R.id.khnameText)
        TextView khnameText;
        @BindView(R.id.statusText)
        TextView statusText;
        @BindView(R.id.addressText)
        TextView addressText;
        @BindView(R.id.productNameText)
        TextView productNameText;
        @BindView(R.id.maturityTimeText)
        TextView maturityTimeText;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
