package com.caldelor.bank.app.common;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.caldelor.bank.R;
import com.caldelor.bank.app.common.entity.OrganizationItem;
import com.caldelor.bank.app.common.entity.OrganizationItemListData;
import com.caldelor.bank.app.common.entity.OrganizationItemListResult;
import com.caldelor.bank.app.common.entity.OrganizationListQueryBody;
import com.caldelor.bank.app.sx.CreditEmpListActivity;
import com.caldelor.base.BankBaseActivity;
import com.caldelor.common.util.StringUtils;
import com.caldelor.net.ApiSubcriber;
import com.caldelor.net.ObservableDecorator;
import com.caldelor.net.RequestClient;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择机构，以 "item"（OrganizationItem）返回 RESULT_OK；selectEmp 为 true 时再选该机构下的人员，
 * 以 "item"（CreditEmp）返回
 */
public class OrganizationListActivity extends BankBaseActivity {

    private static final int REQUEST_EMP = 3101;

    private final List<OrganizationItem> list = new ArrayList<>();
    private ArrayAdapter<String> adapter;

    public static void startForResult(Activity activity, int requestCode) {
        startForResult(activity, requestCode, false);
    }

    public static void startForResult(Activity activity, int requestCode, boolean selectEmp) {
        Intent intent = new Intent(activity, OrganizationListActivity.class);
        intent.putExtra("selectEmp", selectEmp);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comm_organization_list);
        initBackTitle("选择机构", true);

        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<String>());
        ListView listView = findViewById(R.id.listView);
        listView.setAdapter(adapter);
        listView.setEmptyView(findViewById(R.id.empty));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                OrganizationItem item = list.get(position);
                if (getIntent().getBooleanExtra("selectEmp", false)) {
                    CreditEmpListActivity.start(activity, item.JGM, REQUEST_EMP);
                } else {
                    setResult(RESULT_OK, new Intent().putExtra("item", item));
                    finish();
                }
            }
        });
        doGetOrganizationItemListRequest();
    }

    private void doGetOrganizationItemListRequest() {
        showProgressDialog();
        OrganizationListQueryBody body = new OrganizationListQueryBody();
        body.TYPE = "ALL";
        ObservableDecorator.decorate(RequestClient.get().getOrganizationItemList(body)).subscribe(new ApiSubcriber<OrganizationItemListResult>() {
            @Override
            public void onResult(OrganizationItemListResult result) {
                dismissProgressDialog();
                OrganizationItemListData data = result.getData();
                if (data == null) {
                    showToast(result.getDesc());
                } else if (!data.isSuccess()) {
                    showToast(data.getMsg());
                } else if (data.getData() != null) {
                    list.clear();
                    adapter.clear();
                    list.addAll(data.getData());
                    for (OrganizationItem item : list) {
                        adapter.add(StringUtils.getString(item.JGMC));
                    }
                }
            }

            @Override
            public void onCompleted() {
                dismissProgressDialog();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_EMP && resultCode == RESULT_OK && data != null) {
            setResult(RESULT_OK, data);
            finish();
        }
    }
}
