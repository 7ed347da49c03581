/*
 * Shows menu entries grouped into sections: each row is one inner list, drawn as a title plus a
 * non-scrolling grid of that group's entries. getView names the section by passing the first
 * entry's PARENT_ID to FunctionManager, and hands the whole group to a FunctionItemAdapter that
 * fills the grid.
 */
package com.caldelor.bank.app.main.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caldelor.bank.R;
import com.caldelor.bank.app.main.control.FunctionManager;
import com.caldelor.bank.app.main.entity.AppInfo;
import com.caldelor.common.view.NoScrollGridView;

import java.util.ArrayList;
import java.util.List;

public class FunctionGridAdapter extends BaseAdapter {

    private Activity activity;
    private LayoutInflater inflater;
    private List<List<AppInfo>> appInfoList = new ArrayList<>();

    public FunctionGridAdapter(Activity activity) {
        this.activity = activity;
        inflater = (LayoutInflater)this.activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public void setList(List<List<AppInfo>> data){
        // A null list is ignored, keeping the current sections. Otherwise the outer list is
        // copied, while the inner lists stay shared with the caller.
        if(data!=null) {
            appInfoList = new ArrayList<>(data);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        return appInfoList.size();
    }

    @Override
    public List<AppInfo> getItem(int position) {
        return appInfoList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder = null;
        if (null == convertView) {
            convertView = inflater.inflate(R.layout.layout_function_grid, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }else{
            holder = (ViewHolder)convertView.getTag();
        }

        // This local hides the field of the same name and holds only this row's group.
        List<AppInfo> appInfoList = getItem(position);

        // An empty group sets neither title nor grid adapter. For other groups the title comes
        // from the first entry alone.
        if(!appInfoList.isEmpty())
        {
            holder.functionTitle.setText(FunctionManager.get().getParentName(appInfoList.get(0).PARENT_ID));

            // A fresh item adapter is built on each call, so the grid shows the current group even
            // when the row view is recycled.
            FunctionItemAdapter itemAdapter = new FunctionItemAdapter(activity);
            itemAdapter.setList(appInfoList);

            holder.functionGrid.setAdapter(itemAdapter);
        }

        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.functionTitle)
        TextView functionTitle;
        @BindView(R.id.functionGrid)
        NoScrollGridView functionGrid;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
