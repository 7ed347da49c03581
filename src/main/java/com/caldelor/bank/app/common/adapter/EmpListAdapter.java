package com.caldelor.bank.app.common.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.caldelor.bank.R;
import com.caldelor.bank.app.common.entity.EmpItem;
import com.caldelor.common.util.StringUtils;

import java.util.List;

/**
 * 人员列表：姓名、员工号、机构和角色
 */
public class EmpListAdapter extends BaseAdapter {

    private final LayoutInflater inflater;
    private final List<EmpItem> list;

    public EmpListAdapter(Activity activity, List<EmpItem> list) {
        this.inflater = LayoutInflater.from(activity);
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public EmpItem getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.layout_comm_emp_item, parent, false);
        }
        EmpItem item = getItem(position);
        ((TextView) convertView.findViewById(R.id.nameText)).setText(StringUtils.getString(item.XM) + "  " + StringUtils.getString(item.YGH));
        ((TextView) convertView.findViewById(R.id.organText)).setText(StringUtils.getString(item.JGMC) + "  " + StringUtils.getString(item.JSMC));
        return convertView;
    }
}
