package com.caldelor.bank.v8.credit.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.caldelor.bank.v8.credit.entity.Credit;
import com.caldelor.common.util.StringUtils;

import java.util.List;

/**
 * Comprehensive-credit rows: customer, amount and term, date and status.
 */
public class ZhCreditListAdapter extends BaseAdapter {

    private Activity activity;
    private List<Credit> list;

    public ZhCreditListAdapter(Activity activity, List<Credit> list) {
        this.activity = activity;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Credit getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        TextView text = view instanceof TextView ? (TextView) view : new TextView(activity);
        text.setPadding(24, 20, 24, 20);
        Credit item = getItem(position);
        text.setText(StringUtils.getString(item.CUSTOMERNAME) + "  " + StringUtils.getString(item.BUSINESSSUM) + "元 "
                + StringUtils.getString(item.TERMMONTH) + "个月\n" + StringUtils.getString(item.INPUTDATE)
                + "  " + StringUtils.getString(item.APPROVESTATUS));
        return text;
    }
}
