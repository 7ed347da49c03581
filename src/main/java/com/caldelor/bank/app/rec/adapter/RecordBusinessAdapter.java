package com.caldelor.bank.app.rec.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.caldelor.bank.app.rec.entity.RecordBusiness;

import java.util.List;

/**
 * Spinner adapter showing the name (MC) of each business or product.
 */
public class RecordBusinessAdapter extends BaseAdapter {
    private Activity activity;
    private List<RecordBusiness> list;

    public RecordBusinessAdapter(Activity activity, List<RecordBusiness> list) {
        this.activity = activity;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public RecordBusiness getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView textView = convertView instanceof TextView ? (TextView) convertView : new TextView(activity);
        int padding = (int) (10 * activity.getResources().getDisplayMetrics().density);
        textView.setPadding(padding, padding, padding, padding);
        textView.setText(getItem(position).MC);
        return textView;
    }
}
