package com.caldelor.bank.v8.aip.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.caldelor.bank.v8.aip.entity.AipApply;
import com.caldelor.common.util.StringUtils;

import java.util.List;

/**
 * Off-counter application rows: customer, certificate, due bill, date and clerk.
 */
public class AipApplyListAdapter extends BaseAdapter {

    private Activity activity;
    private List<AipApply> list;

    public AipApplyListAdapter(Activity activity, List<AipApply> list) {
        this.activity = activity;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public AipApply getItem(int position) {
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
        AipApply item = getItem(position);
        text.setText(StringUtils.getString(item.CUSTOMERNAME) + "  " + StringUtils.getString(item.CERTID)
                + "\n借据：" + StringUtils.getString(item.DUEBILLNO)
                + "\n" + StringUtils.getString(item.INPUTDATE) + "  " + StringUtils.getString(item.USERNAME));
        return text;
    }
}
