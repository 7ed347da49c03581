/*
 * Turns a list of CrmConfig entries into drop-down rows that show each entry's TEXT and highlight
 * one chosen position. setCheckItem stores that position and asks the list to redraw. fillValue
 * then colours the chosen row and resets every other row to black on white.
 */
package com.caldelor.bank.app.credit.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caldelor.bank.R;
import com.caldelor.bank.app.crm.entity.CrmConfig;

import java.util.List;

/**
 * 下拉框适配器
 */
public class ListDropDownAdapter extends BaseAdapter {

    private List<CrmConfig> list;
    private Context context;
    /**
     * Starts at 0, so the first entry is highlighted until setCheckItem is called. A value of -1
     * skips the colouring in fillValue and leaves each row's colours as they are.
     */
    private int checkItemPosition = 0;


    public ListDropDownAdapter(Context context, List<CrmConfig> list) {
        this.context = context;
        this.list = list;
    }

    public void setCheckItem(int position) {
        checkItemPosition = position;
        notifyDataSetChanged();
    }

    public int getCount() {
        return list.size();
    }

    public Object getItem(int position) {
        return null;
    }

    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // A reused row keeps its holder in the tag, so only a fresh row inflates the layout and
        // binds its views.
        if (convertView != null) {
            holder = (ViewHolder) convertView.getTag();
        } else {
            convertView = LayoutInflater.from(context).inflate(R.layout.layout_dropdown_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }

        fillValue(position, holder);
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.itemText)
        TextView itemText;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    private void fillValue(int position, ViewHolder holder) {
        holder.itemText.setText(list.get(position).TEXT);
        // Both branches set the text colour and background because rows are recycled. For example,
        // with checkItemPosition 2, row 2 gets color_4488ff on check_bg, and a row view reused
        // from position 2 to show position 5 is reset to black on white.
        if (checkItemPosition != -1) {
            if (checkItemPosition == position) {
                holder.itemText.setTextColor(context.getResources().getColor(R.color.color_4488ff));
                holder.itemText.setBackgroundResource(R.color.check_bg);

            } else {
                holder.itemText.setTextColor(context.getResources().getColor(R.color.black));
                holder.itemText.setBackgroundResource(R.color.white);
            }
        }
    }
}
