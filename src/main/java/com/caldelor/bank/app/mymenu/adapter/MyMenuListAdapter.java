package com.caldelor.bank.app.mymenu.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.caldelor.bank.R;
import com.caldelor.bank.app.main.entity.AppInfo;
import com.caldelor.common.util.ResUtils;
import com.caldelor.common.util.StringUtils;

import java.util.ArrayList;

/**
 * 我的收藏功能格子：图标+名称；编辑状态（添加页）下已选中的显示勾选
 */
public class MyMenuListAdapter extends BaseAdapter {

    private Activity activity;
    private ArrayList<AppInfo> items;
    private boolean editMode;

    public MyMenuListAdapter(Activity activity, ArrayList<AppInfo> items) {
        this.activity = activity;
        this.items = items;
    }

    /**
     * 编辑状态下显示选中勾选
     */
    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public AppInfo getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(activity).inflate(R.layout.item_my_menu, parent, false);
        }
        AppInfo item = getItem(position);
        int resId = ResUtils.getImageResourceId(String.format("ico_app_%s_small", StringUtils.getString(item.MENU_CODE).toLowerCase()));
        if (resId == 0) {
            resId = ResUtils.getImageResourceId("add".equals(item.MENU_CODE) ? "ic_add_image" : "ico_app_default_small");
        }
        ((ImageView) convertView.findViewById(R.id.icon)).setImageResource(resId);
        ((TextView) convertView.findViewById(R.id.title)).setText(StringUtils.getString(item.MENU_NAME).trim());
        convertView.findViewById(R.id.checkImage).setVisibility(editMode && item.isSelected ? View.VISIBLE : View.GONE);
        return convertView;
    }
}
