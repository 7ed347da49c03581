package com.caldelor.bank.app.wgyx.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.caldelor.bank.app.wgyx.entity.WGYXFilterInfo;

import java.util.List;

/**
 * Plans as groups; each plan's statistics entries (getStatisticsList) as its children.
 */
public class WGYXPlanExpandListAdapter extends BaseExpandableListAdapter {

    private Activity activity;
    private List<WGYXFilterInfo> list;

    public WGYXPlanExpandListAdapter(Activity activity, List<WGYXFilterInfo> list) {
        this.activity = activity;
        this.list = list;
    }

    @Override
    public int getGroupCount() {
        return list.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        List<String> children = list.get(groupPosition).getStatisticsList();
        return children == null ? 0 : children.size();
    }

    @Override
    public WGYXFilterInfo getGroup(int groupPosition) {
        return list.get(groupPosition);
    }

    @Override
    public String getChild(int groupPosition, int childPosition) {
        return list.get(groupPosition).getStatisticsList().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View view, ViewGroup parent) {
        return text(view, getGroup(groupPosition).getTEXT(), 48);
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View view, ViewGroup parent) {
        return text(view, getChild(groupPosition, childPosition), 96);
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    private TextView text(View view, String value, int left) {
        TextView text = view instanceof TextView ? (TextView) view : new TextView(activity);
        text.setPadding(left, 20, 24, 20);
        text.setText(value);
        return text;
    }
}
