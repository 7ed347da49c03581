/*
 * Menu entry that FunctionManager buckets by MENU_CODE and PARENT_ID; entries sort by ORDER_NUM.
 */
package com.caldelor.bank.app.main.entity;

import com.caldelor.common.BaseObject;

/**
 * 功能按钮实体类
 */
public class AppInfo extends BaseObject implements Comparable<AppInfo> {
    public String MENU_CODE;
    public String MENU_NAME;
    public String PARENT_ID;
    public String PARENT_NAME;
    public String MENU_URL;
    public String ICON;
    public int ORDER_NUM;

    //是否已选中（编辑状态),默认未选中
    public boolean isSelected = false;

    public AppInfo() {
    }

    public AppInfo(String code, String name) {
        MENU_CODE = code;
        MENU_NAME = name;
    }

    @Override
    public int compareTo(AppInfo obj) {
        // Ascending order: ORDER_NUM 2 against 5 gives -3, so 2 sorts first.
        return this.ORDER_NUM - obj.ORDER_NUM;
    }
}
