package com.caldelor.bank.app.crm.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.caldelor.bank.app.crm.entity.BusinessProduct;

import java.util.List;

/**
 * Product cells of the business overview grid: icon over name, opened products in blue.
 */
public class BusinessProductAdapter extends BaseAdapter {

    private Activity activity;
    private List<BusinessProduct> list;

    public BusinessProductAdapter(Activity activity, List<BusinessProduct> list) {
        this.activity = activity;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public BusinessProduct getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        TextView text = view instanceof TextView ? (TextView) view : new TextView(activity);
        BusinessProduct item = getItem(position);
        text.setGravity(Gravity.CENTER);
        text.setText(item.PRODUCTNAME);
        text.setTextColor(item.ISOPEN == 1 ? Color.BLUE : Color.GRAY);
        text.setCompoundDrawablesWithIntrinsicBounds(0, item.getIcon(), 0, 0);
        return text;
    }
}
