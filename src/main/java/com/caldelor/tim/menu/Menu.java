package com.caldelor.tim.menu;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.caldelor.bank.app.contacts.OrganizationActivity;
import com.tencent.qcloud.tim.uikit.component.TitleBarLayout;

/**
 * 会话页标题栏右上角的弹出菜单：从通讯录发起会话
 */
public class Menu {

    private final TitleBarLayout titleBar;
    private final PopupWindow popupWindow;

    public Menu(final Activity activity, TitleBarLayout titleBar, int type) {
        this.titleBar = titleBar;
        ListView listView = new ListView(activity);
        listView.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, new String[]{"发起会话"}));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                hide();
                OrganizationActivity.start(activity);
            }
        });
        popupWindow = new PopupWindow(listView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0xFFFFFFFF));
    }

    public boolean isShowing() {
        return popupWindow.isShowing();
    }

    public void show() {
        popupWindow.showAsDropDown(titleBar, titleBar.getWidth(), 0);
    }

    public void hide() {
        popupWindow.dismiss();
    }
}
