/*
 * Renders a list of Mortgage records as rows of text views. getView recycles a row when one is
 * passed in; otherwise it inflates the mortgage row layout and tags it with a ButterKnife-bound
 * ViewHolder. It then copies the mortgage's fields into the row. The relation cell maps a
 * one-based code onto DictManager's relation array, in the same way as the guarantor list.
 */
package com.caldelor.bank.app.sx.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caldelor.bank.R;
import com.caldelor.bank.app.sx.common.DictManager;
import com.caldelor.bank.app.sx.entity.Mortgage;
import com.caldelor.common.BaseActivity;
import com.caldelor.common.util.StringUtils;

import java.util.List;

public class MortgageListAdapter
    extends
        BaseAdapter {

    private LayoutInflater inflater;

    /**
     * Kept by reference and read on each getCount and getItem call; an empty list yields no rows.
     */
    private List<Mortgage> list;

    public MortgageListAdapter(BaseActivity activity, List<Mortgage> list) {
        inflater = (LayoutInflater) activity.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Mortgage getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // All rows share id 0, so only their positions distinguish them.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // New rows are inflated only when nothing can be recycled. The holder is stored in the
            // tag so the else branch can fetch it back.
            convertView = inflater.inflate(R.layout.layout_sx_credit_mortgage_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        Mortgage item = getItem(position);
        holder.nameText.setText(StringUtils.getString(item.KHMC));
        try {
            // Code 1 selects element 0 of the relation array, and code 2 selects element 1. A code
            // of 0, a negative code or one beyond the array makes the indexing throw. The catch
            // discards the exception, and the relation cell keeps whatever text it already had.
            holder.relationText.setText(DictManager.get().getRelations()[item.DY_YJKRGX - 1]);
        } catch (Exception e) {
            ;
        }
        holder.idText.setText(StringUtils.getString(item.KHH));
        holder.phoneText.setText(StringUtils.getString(item.DY_TEL));
        holder.dymcText.setText(StringUtils.getString(item.DY_DYWMC));
        holder.pgjText.setText(StringUtils.getString(item.DY_PGJ));
        holder.dyzText.setText(StringUtils.getString(item.DY_DYZ));
        holder.ztText.setText(StringUtils.getString(item.DY_ZT));
        holder.bzText.setText(StringUtils.getString(item.DY_REMARK));
        return convertView;
    }

    static class ViewHolder {

        @BindView(R.id.nameText)
        TextView nameText;

        @BindView(R.id.relationText)
        TextView relationText;

        @BindView(R.id.idText)
        TextView idText;

        @BindView(R.id.phoneText)
        TextView phoneText;

        @BindView(R.id.dymcText)
        TextView dymcText;

        @BindView(R.id.pgjText)
        TextView pgjText;

        @BindView(R.id.dyzText)
        TextView dyzText;

        @BindView(R.id.ztText)
        TextView ztText;

        @BindView(R.id.bzText)
        TextView bzText;

        ViewHolder(final View v) {
            ButterKnife.bind(this, v);
        }
    }
}
