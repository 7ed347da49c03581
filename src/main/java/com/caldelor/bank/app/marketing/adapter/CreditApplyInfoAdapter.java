/*
 * Feeds a list of CreditApplyInfo records to an AdapterView, one row per record. getView inflates
 * a row only when no recycled view is offered, and keeps the ViewHolder in the view's tag so reuse
 * skips the id lookups. It then copies the record's fields into the holder's text views. getCount
 * and getItem read the passed list directly, so its size at call time sets the row count.
 */
package com.caldelor.bank.app.marketing.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caldelor.bank.R;
import com.caldelor.bank.app.marketing.entity.CreditApplyInfo;
import com.caldelor.common.BaseActivity;
import com.caldelor.common.util.DateUtils;
import com.caldelor.common.util.StringUtils;

import java.util.List;

public class CreditApplyInfoAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    private List<CreditApplyInfo> list;

    public CreditApplyInfoAdapter(BaseActivity ctx, List<CreditApplyInfo> list) {
        // Obtained once from the activity and reused for every row that needs inflating.
        this.inflater = (LayoutInflater) ctx.getSystemService(ctx.LAYOUT_INFLATER_SERVICE);
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public CreditApplyInfo getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.layout_credit_applyinfo_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            // A recycled row already carries its holder in the tag, set when the row was first
            // inflated.
            holder = (ViewHolder) convertView.getTag();
        }

        // Every text field is set on each call because a recycled row still shows the previous
        // record's values.
        CreditApplyInfo item = getItem(position);
        holder.userNameText.setText(StringUtils.getString(item.KHMC));
        holder.userCidText.setText(StringUtils.getHideIDNumber(item.KHH));
        holder.productNameText.setText(StringUtils.getString(item.PRODUCT_NAME));
        // SQTIME is divided by 1000 before formatting, so a value of 5000 reaches timeStampToStr1
        // as 5.
        holder.timeText.setText(DateUtils.timeStampToStr1(item.SQTIME / 1000));
        // Only the amount passes a second argument, "--", to getString.
        holder.amountText.setText(StringUtils.getString(item.SXJE, "--"));
        holder.resultText.setText(StringUtils.getString(item.SXJG));
        holder.descText.setText(StringUtils.getString(item.CHECKDESC));
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.rootLayout)
        LinearLayout rootLayout;
        @BindView(R.id.userInfoLayout)
        View userInfoLayout;
        @BindView(R.id.userNameText)
        TextView userNameText;
        @BindView(R.id.userCidText)
        TextView userCidText;
        @BindView(R.id.productNameText)
        TextView productNameText;
        @BindView(R.id.timeText)
        TextView timeText;
        @BindView(R.id.amountText)
        TextView amountText;
        @BindView(R.id.resultText)
        TextView resultText;
        @BindView(R.id.descText)
        TextView descText;

        /**
         * ButterKnife.bind finds the matching ViewHolder_ViewBinding class and runs its
         * constructor, which fills the fields below from the row.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
