package com.caldelor.bank.app.common;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;

import com.caldelor.bank.R;
import com.caldelor.bank.app.sx.common.DictConstant;
import com.caldelor.bank.app.sx.common.DictData;
import com.caldelor.bank.app.sx.common.DictItem;
import com.caldelor.bank.app.sx.common.DictManager;
import com.caldelor.base.BankBaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 行业列表（字典 KH_INDUSTRYTYPE），可按名称筛选，选中后以 "result"（DictItem）返回 RESULT_OK
 */
public class IndustryListActivity extends BankBaseActivity {

    private final List<DictItem> allList = new ArrayList<>();
    private final List<DictItem> showList = new ArrayList<>();
    private ArrayAdapter<String> adapter;

    public static void start(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(activity, IndustryListActivity.class), requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comm_industry_list);
        initBackTitle("选择行业", true);

        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<String>());
        ListView listView = findViewById(R.id.listView);
        listView.setAdapter(adapter);
        listView.setEmptyView(findViewById(R.id.empty));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                setResult(RESULT_OK, new Intent().putExtra("result", showList.get(position)));
                finish();
            }
        });

        EditText searchEdit = findViewById(R.id.searchEdit);
        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                filter(s.toString().trim());
            }
        });

        showProgressDialog();
        DictManager.get().doGetCreditDictListRequest(DictConstant.KH_INDUSTRYTYPE, new DictManager.OnResultListener() {
            @Override
            public void onResult(String key, DictData dictData) {
                dismissProgressDialog();
                allList.clear();
                allList.addAll(dictData.getList());
                filter(searchEdit.getText().toString().trim());
            }

            @Override
            public void onError(String msg) {
                dismissProgressDialog();
                showToast(msg);
            }
        });
    }

    private void filter(String key) {
        showList.clear();
        adapter.clear();
        for (DictItem item : allList) {
            if (item.MC != null && item.MC.contains(key)) {
                showList.add(item);
                adapter.add(item.MC);
            }
        }
    }
}
