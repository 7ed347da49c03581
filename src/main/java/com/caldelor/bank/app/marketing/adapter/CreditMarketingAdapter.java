/*
 * Lists CreditManagerMarketing entries as numbered rows in an AdapterView. getView inflates a row
 * only when no recycled one is given, and keeps the ViewHolder in the view's tag. It then fills
 * four text views from the entry and its position.
 */
package com.caldelor.bank.app.marketing.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caldelor.bank.R;
import com.caldelor.bank.app.marketing.entity.CreditManagerMarketing;
import com.caldelor.common.BaseActivity;

import java.util.List;

public class CreditMarketingAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    private List<CreditManagerMarketing> list;

    public CreditMarketingAdapter(BaseActivity ctx, List<CreditManagerMarketing> list) {
        this.inflater = (LayoutInflater) ctx.getSystemService(ctx.LAYOUT_INFLATER_SERVICE);
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public CreditManagerMarketing getItem(int position) {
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
            convertView = inflater.inflate(R.layout.layout_credit_marketing_item, null);
            holder = new ViewHolder(convertView);
            // The tag carries the holder so a recycled row skips the id lookups on later calls.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        CreditManagerMarketing item = getItem(position);
        // Numbering is one-based: position 0 shows "1". It is converted with String.valueOf
        // because setText(int) would treat the number as a string resource id.
        holder.indexText.setText(String.valueOf(position + 1));
        holder.countText.setText(String.valueOf(item.SL));
        holder.nameText.setText(item.XM);
        holder.departNameText.setText(item.JGMC);
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.indexText)
        TextView indexText;
        @BindView(R.id.nameText)
        TextView nameText;
        @BindView(R.id.countText)
        TextView countText;
        @BindView(R.id.departNameText)
        TextView departNameText;

        ViewHolder(View view) {
            // bind fills the four fields through CreditMarketingAdapter$ViewHolder_ViewBinding,
            // which throws if an id is missing from the row.
            ButterKnife.bind(this, view);
        }
    }
}
