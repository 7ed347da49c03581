package com.caldelor.bank.app.wgyx.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.caldelor.bank.app.wgyx.entity.WGYXTaskInfo;

import java.util.HashMap;
import java.util.List;

/**
 * Marketing task rows: customer, plan, status name (from the caller's status map) and date.
 */
public class WGYXTaskListAdapter extends BaseAdapter {

    private Activity activity;
    private List<WGYXTaskInfo> list;
    private HashMap<String, String> statusMaps;

    public WGYXTaskListAdapter(Activity activity, List<WGYXTaskInfo> list, HashMap<String, String> statusMaps) {
        this.activity = activity;
        this.list = list;
        this.statusMaps = statusMaps;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public WGYXTaskInfo getItem(int position) {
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
        WGYXTaskInfo item = getItem(position);
        String status = statusMaps.get(String.valueOf(item.getSTATUS()));
        text.setText(item.getKHMC() + "  " + item.getPLANNAME() + "\n"
                + (status == null ? "" : status) + "  " + item.getINPUT_DATE());
        return text;
    }
}
