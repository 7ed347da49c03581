/*
 * Renders a list of Guarantor records as rows of text, one row per list element. getView inflates
 * the guarantor row layout only when no recycled row is given, and stores a ButterKnife-bound
 * ViewHolder in the row's tag for reuse. It then writes the guarantor's fields into the holder's
 * text views. The relation cell is looked up in DictManager's relation array by a one-based code.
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
import com.caldelor.bank.app.sx.entity.Guarantor;
import com.caldelor.common.BaseActivity;
import com.caldelor.common.util.StringUtils;

import java.util.List;

public class GuarantorListAdapter
    extends
        BaseAdapter {

    /**
     * Obtained from the activity in the constructor and used for every new row.
     */
    private LayoutInflater inflater;

    /**
     * The backing list, read directly by getCount and getItem. The constructor keeps the reference
     * it is given.
     */
    private List<Guarantor> list;

    public GuarantorListAdapter(BaseActivity activity, List<Guarantor> list) {
        inflater = (LayoutInflater) activity.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Guarantor getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so rows are told apart only by position.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // Reached only when there is no row to recycle. The holder is attached as the tag so
            // the else branch can retrieve it later.
            convertView = inflater.inflate(R.layout.layout_sx_credit_guarantor_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        Guarantor item = getItem(position);
        holder.nameText.setText(StringUtils.getString(item.KHMC)); //姓名
        try {
            // The stored code is one-based: a value of 1 reads element 0, and 3 reads element 2.
            // Any exception, such as one from a code of 0 or a code past the array's end, is
            // caught, and the cell's text is left unchanged.
            holder.relationText.setText(DictManager.get().getRelations()[item.DB_YJKRGX - 1]);
        } catch (Exception e) {
            ;
        }
        holder.idText.setText(StringUtils.getString(item.KHH));
        holder.phoneText.setText(StringUtils.getString(item.DB_TEL));
        holder.zwText.setText(StringUtils.getString(item.DB_ZYYWYZW));
        holder.jzcText.setText(StringUtils.getString(item.DB_JZC));
        holder.nsrText.setText(StringUtils.getString(item.DB_NSR));
        holder.sxjeText.setText(StringUtils.getString(item.DB_WHSX));
        holder.bzText.setText(StringUtils.getString(item.DB_REMARK));
        // The dbType cell takes its text from item.getDbTypeVal() directly, without passing
        // through StringUtils.getString like the other cells.
        holder.dbTypeText.setText(item.getDbTypeVal());
        return convertView;
    }

    static class ViewHolder {

        @BindView(R.id.nameText)
        TextView nameText;

        @BindView(R.id.relationText)
        TextView relationText;

        @BindView(R.id.dbTypeText)
        TextView dbTypeText;

        @BindView(R.id.idText)
        TextView idText;

        @BindView(R.id.phoneText)
        TextView phoneText;

        @BindView(R.id.zwText)
        TextView zwText;

        @BindView(R.id.jzcText)
        TextView jzcText;

        @BindView(R.id.nsrText)
        TextView nsrText;

        @BindView(R.id.sxjeText)
        TextView sxjeText;

        @BindView(R.id.bzText)
        TextView bzText;

        ViewHolder(final View v) {
            ButterKnife.bind(this, v);
        }
    }
}
