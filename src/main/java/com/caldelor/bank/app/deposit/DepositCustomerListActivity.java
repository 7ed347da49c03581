package com.caldelor.bank.app.deposit;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.caldelor.bank.R;
import com.caldelor.bank.app.deposit.adapter.DepositCustomerListAdapter;
import com.caldelor.bank.app.deposit.entity.DepositCustomer;
import com.caldelor.bank.app.deposit.entity.DepositCustomerEditBody;
import com.caldelor.bank.app.deposit.entity.DepositCustomerListBody;
import com.caldelor.bank.app.deposit.entity.DepositCustomerListData;
import com.caldelor.bank.app.deposit.entity.DepositCustomerListResult;
import com.caldelor.bank.app.login.entity.User;
import com.caldelor.bank.app.login.entity.UserInfo;
import com.caldelor.bank.app.load.PagedListActivity;
import com.caldelor.common.dialog.PromptDialog;
import com.caldelor.common.util.StringUtils;
import com.caldelor.data.SharedData;
import com.caldelor.net.ApiSubcriber;
import com.caldelor.net.ObservableDecorator;
import com.caldelor.net.RequestClient;
import com.caldelor.net.result.BooleanDataResult;

import java.util.ArrayList;
import java.util.List;

/**
 * 存款客户认领: the deposit customers assigned to the logged-in staff; tapping one confirms that its
 * account was opened (STATUS "1"), then the list reloads.
 */
public class DepositCustomerListActivity extends PagedListActivity {

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, DepositCustomerListActivity.class);
        activity.startActivity(intent);
    }

    private List<DepositCustomer> list = new ArrayList<>();
    private DepositCustomerListAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_overdue_rates_list);
        initBackTitle("存款客户认领", true);
        ListView listView = findViewById(R.id.listView);
        adapter = new DepositCustomerListAdapter(this, list);
        listView.setAdapter(adapter);
        listView.setEmptyView(findViewById(R.id.empty));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                confirmOpened(list.get(position));
            }
        });
        initPaging();
    }

    private UserInfo getUserInfo() {
        User user = SharedData.get().getLoginUser();
        return user == null || user.getUserInfo() == null ? new UserInfo() : user.getUserInfo();
    }

    @Override
    protected void doListRequest(final int page) {
        DepositCustomerListBody body = new DepositCustomerListBody();
        body.YGH = getUserInfo().YGH;
        body.JGM = getUserInfo().JGM;
        body.PAGE = page;
        ObservableDecorator.decorate(RequestClient.get().getDepositCustomerList(body)).subscribe(new ApiSubcriber<DepositCustomerListResult>() {
            @Override
            public void onResult(DepositCustomerListResult result) {
                DepositCustomerListData data = result.getData();
                if (data == null || !data.isSuccess()) {
                    showToast(data == null ? MSG_ERROR : StringUtils.getString(data.getDesc(), MSG_ERROR));
                    return;
                }
                showPage(page, data.getTotalPage(), list, data.getData(), adapter);
            }

            @Override
            public void onCompleted() {
                pageDone();
            }
        });
    }

    private void confirmOpened(final DepositCustomer item) {
        new PromptDialog(activity, "确认客户" + StringUtils.getString(item.KHMC) + "已开户？", new PromptDialog.OnCloseListener() {
            @Override
            public void onClick(android.app.Dialog dialog, boolean confirm) {
                dialog.dismiss();
                if (confirm) {
                    doSubmitRequest(item);
                }
            }
        }).setNegativeButton("取消").setPositiveButton("确定").setTitle("提示").show();
    }

    private void doSubmitRequest(DepositCustomer item) {
        UserInfo userInfo = getUserInfo();
        DepositCustomerEditBody body = new DepositCustomerEditBody();
        body.ID = item.ID;
        body.KHH = item.KHH;
        body.YGH = item.YGH;
        body.YGXM = item.YGXM;
        body.JGM = item.YGJG;
        body.STATUS = "1";
        body.OPERATE_YGH = userInfo.YGH;
        body.OPERATE_JG = userInfo.JGM;
        body.OPERATE_XM = userInfo.XM;
        showProgressDialog();
        ObservableDecorator.decorate(RequestClient.get().submitDepositCustomer(body)).subscribe(new ApiSubcriber<BooleanDataResult>() {
            @Override
            public void onResult(BooleanDataResult result) {
                dismissProgressDialog();
                if (result.getData() != null && result.getData().isSuccess()) {
                    showToast("提交成功");
                    doListRequest(FIRST);
                } else {
                    showToast(result.getData() == null ? MSG_ERROR : StringUtils.getString(result.getData().getDesc(), MSG_ERROR));
                }
            }

            @Override
            public void onCompleted() {
                dismissProgressDialog();
            }
        });
    }
}
