package com.caldelor.bank.app.mymenu;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import com.caldelor.bank.R;
import com.caldelor.bank.app.login.entity.User;
import com.caldelor.bank.app.main.entity.AppInfo;
import com.caldelor.bank.app.main.entity.AppInfoListBody;
import com.caldelor.bank.app.mymenu.adapter.MyMenuListAdapter;
import com.caldelor.bank.app.mymenu.entity.MyMenuListResult;
import com.caldelor.base.BankBaseActivity;
import com.caldelor.data.SharedData;
import com.caldelor.net.ApiSubcriber;
import com.caldelor.net.ObservableDecorator;
import com.caldelor.net.RequestClient;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 添加/移除收藏功能：列出可用功能，点击勾选或取消，保存到 SharedData.saveMyMenu
 */
public class MyMenuAddListActivity extends BankBaseActivity {

    private final ArrayList<AppInfo> appList = new ArrayList<>();
    private final Set<String> selectedCodes = new HashSet<>();
    private MyMenuListAdapter adapter;

    /**
     * @param myMenuList 当前收藏（末尾的"添加"格子会被忽略）
     */
    public static void start(Activity activity, ArrayList<AppInfo> myMenuList) {
        Intent intent = new Intent(activity, MyMenuAddListActivity.class);
        intent.putExtra("myMenuList", myMenuList);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_menu_add_list);
        initBackTitle("添加常用功能", true).setRightText("保存").setRightOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveMyMenu();
            }
        });
        List<AppInfo> myMenuList = (List<AppInfo>) getIntent().getSerializableExtra("myMenuList");
        if (myMenuList != null) {
            for (AppInfo info : myMenuList) {
                if (!"add".equals(info.MENU_CODE)) {
                    selectedCodes.add(info.MENU_CODE);
                }
            }
        }
        GridView gridView = findViewById(R.id.gridView);
        adapter = new MyMenuListAdapter(activity, appList);
        adapter.setEditMode(true);
        gridView.setAdapter(adapter);
        gridView.setEmptyView(findViewById(R.id.empty));
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                AppInfo info = appList.get(position);
                info.isSelected = !info.isSelected;
                adapter.notifyDataSetChanged();
            }
        });
        doGetMenuCodeRequest();
    }

    private void doGetMenuCodeRequest() {
        AppInfoListBody body = new AppInfoListBody();
        User user = SharedData.get().getLoginUser();
        if (user != null) {
            body.YGH = user.getUserId();
            body.XM = user.getName();
        }
        showProgressDialog();
        ObservableDecorator.decorate(RequestClient.get().getMenuCode(body))
                .subscribe(new ApiSubcriber<MyMenuListResult>() {
                    @Override
                    public void onResult(MyMenuListResult result) {
                        appList.clear();
                        if (result.getData() != null) {
                            for (AppInfo info : result.getData()) {
                                info.isSelected = selectedCodes.contains(info.MENU_CODE);
                                appList.add(info);
                            }
                        }
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissProgressDialog();
                        showToast(MSG_ERROR);
                    }

                    @Override
                    public void onCompleted() {
                        dismissProgressDialog();
                    }
                });
    }

    private void saveMyMenu() {
        if (appList.isEmpty()) {
            showToast("暂无可添加的功能");
            return;
        }
        List<AppInfo> selected = new ArrayList<>();
        for (AppInfo info : appList) {
            if (info.isSelected) {
                selected.add(info);
            }
        }
        SharedData.get().saveMyMenu(new Gson().toJson(selected));
        showToast("保存成功");
        finish();
    }
}
