package com.caldelor.bank.app.seal.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.caldelor.bank.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Spinner adapter shared by the application form's lists: one name per row, and the position of
 * an item by its id.
 */
abstract class SealSpinnerAdapter<T> extends BaseAdapter {
    private LayoutInflater inflater;
    private List<T> list;

    SealSpinnerAdapter(Activity activity, List<T> list) {
        inflater = LayoutInflater.from(activity);
        this.list = list == null ? new ArrayList<T>() : list;
    }

    abstract String getId(T item);

    abstract String getName(T item);

    /**
     * Position of the item with this id, 0 when none matches.
     */
    public int getSelection(String id) {
        for (int i = 0; i < list.size(); i++) {
            if (TextUtils.equals(getId(list.get(i)), id)) {
                return i;
            }
        }
        return 0;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public T getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.layout_spinner_item, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.nameText)).setText(getName(getItem(position)));
        return convertView;
    }
}
