/*
 * Lists Credit entries as rows that each show the DC_KHMC name, with background colors alternating
 * by position. ArrayAdapter gets the same list that is kept in the private field, and getView
 * reads rows from that field, recycling row views through a ViewHolder stored in the tag.
 */
package com.caldelor.bank.app.sx.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caldelor.bank.R;
import com.caldelor.bank.app.sx.entity.Credit;
import com.caldelor.common.util.ResUtils;

import java.util.List;

public class CreditApplyLeftAdapter extends ArrayAdapter<Credit> {

    /**
     * Both colors are resolved once, when the adapter is built, and being protected they can be
     * changed by a subclass.
     */
    protected int bgcolor1 = ResUtils.getColor(R.color.color_f3f3f3);
    protected int bgcolor2 = ResUtils.getColor(R.color.white);

    private List<Credit> objects;

    public CreditApplyLeftAdapter(Context context, int resource, List<Credit> objects) {
        super(context, resource, objects);
        this.objects = objects;
    }

    @Override
    public int getCount() {
        // The count comes straight from the held list, which is the same object given to
        // ArrayAdapter, so the count and the rows come from one source.
        return objects.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder;
        if (convertView == null) {
            convertView = View.inflate(getContext(), R.layout.layout_sx_credit_apply_list_left, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        Credit consumerBusiness = objects.get(position);

        // Even positions get color_f3f3f3 and odd ones white, e.g. 0, 2 and 4 get f3f3f3 while 1
        // and 3 get white. The color is set on every call because a recycled row keeps the last
        // color it was given.
        if (position % 2 == 0) {
            setItemTextBackground(holder, bgcolor1);
        } else {
            setItemTextBackground(holder, bgcolor2);
        }

        setItemText(holder, consumerBusiness);

        return convertView;
    }

    private void setItemTextBackground(ViewHolder viewHolder, int color) {
        viewHolder.contentLayout.setBackgroundColor(color);
    }

    private void setItemTextColor(ViewHolder viewHolder, int textColor) {
        viewHolder.itemText.setTextColor(textColor);
    }

    private void setItemText(ViewHolder viewHolder, Credit consumerBusiness) {
        viewHolder.itemText.setText(consumerBusiness.DC_KHMC);
    }

    static class ViewHolder {

        @BindView(R.id.contentLayout)
        View contentLayout;
        @BindView(R.id.itemText)
        TextView itemText;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
