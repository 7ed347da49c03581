package com.caldelor.bank.app.sx;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.caldelor.bank.R;
import com.caldelor.bank.app.sx.entity.CreditEmp;
import com.caldelor.bank.app.sx.entity.CreditEmpListData;
import com.caldelor.bank.app.sx.entity.CreditEmpListQueryBody;
import com.caldelor.bank.app.sx.entity.CreditEmpListResult;
import com.caldelor.base.BankBaseActivity;
import com.caldelor.common.util.StringUtils;
import com.caldelor.net.ApiSubcriber;
import com.caldelor.net.ObservableDecorator;
import com.caldelor.net.RequestClient;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择机构下的员工，以 "item"（CreditEmp）返回 RESULT_OK
 */
public class CreditEmpListActivity extends BankBaseActivity {
    private List<CreditEmp> list = new ArrayList<>();
    private ArrayAdapter<String> adapter;

    public static void start(Activity activity, String jgm, int requestCode) {
        Intent intent = new Intent(activity, CreditEmpListActivity.class);
        intent.putExtra("jgm", jgm);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sx_credit_guarantor_list);
        initBackTitle("选择人员", true);
        ListView listView = findViewById(R.id.listView);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<>());
        listView.setAdapter(adapter);
        listView.setEmptyView((TextView) findViewById(R.id.emptyText));
        listView.setOnItemClickListener((parent, view, position, id) -> {
            setResult(RESULT_OK, new Intent().putExtra("item", list.get(position)));
            finish();
        });
        doGetCreditEmpListRequest(getIntent().getStringExtra("jgm"));
    }

    private void doGetCreditEmpListRequest(String jgm) {
        showProgressDialog();
        CreditEmpListQueryBody body = new CreditEmpListQueryBody();
        body.JGM = jgm;
        ObservableDecorator.decorate(RequestClient.get().getCreditEmpList(body)).subscribe(new ApiSubcriber<CreditEmpListResult>() {
            @Override
            public void onResult(CreditEmpListResult result) {
                dismissProgressDialog();
                CreditEmpListData data = result.getData();
                if (data != null) {
                    if (data.isSuccess()) {
                        list.clear();
                        adapter.clear();
                        if (data.getData() != null) {
                            list.addAll(data.getData());
                        }
                        for (CreditEmp emp : list) {
                            adapter.add(StringUtils.getString(emp.XM) + "  " + StringUtils.getString(emp.JGMC));
                        }
                    } else {
                        showToast(data.getMsg());
                    }
                } else {
                    showToast(result.getDesc());
                }
            }

            @Override
            public void onCompleted() {
                dismissProgressDialog();
            }
        });
    }
}
