package com.caldelor.bank.app.contacts.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.caldelor.bank.R;
import com.caldelor.bank.app.contacts.entity.DialedItem;
import com.caldelor.common.util.DateUtils;

import java.util.List;

/**
 * Rows of the call history: name, number and when it was dialed.
 */
public class DialedItemAdapter extends BaseAdapter {

    private final LayoutInflater inflater;
    private final List<DialedItem> list;

    public DialedItemAdapter(Activity activity, List<DialedItem> list) {
        this.inflater = LayoutInflater.from(activity);
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public DialedItem getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.layout_dialed_item, parent, false);
        }
        DialedItem item = getItem(position);
        ((TextView) convertView.findViewById(R.id.nameText)).setText(item.getName());
        ((TextView) convertView.findViewById(R.id.phoneText)).setText(item.getPhone());
        ((TextView) convertView.findViewById(R.id.timeText)).setText(DateUtils.getDateForMMMTime(item.getTime()));
        return convertView;
    }
}
