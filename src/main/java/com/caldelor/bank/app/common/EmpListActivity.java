/*
 * Lets the user pick one employee from a list and returns it to the calling screen. start() passes
 * a string under the key "item", which initViews sends as JGM in the list request; the reply
 * replaces the contents of the list the adapter shares, and tapping a row puts that EmpItem in the
 * result intent under the same key and closes the screen with RESULT_OK.
 */
package com.caldelor.bank.app.common;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caldelor.bank.R;
import com.caldelor.bank.app.common.adapter.EmpListAdapter;
import com.caldelor.bank.app.common.entity.EmpItem;
import com.caldelor.bank.app.common.entity.EmpListData;
import com.caldelor.bank.app.common.entity.EmpListQueryBody;
import com.caldelor.bank.app.common.entity.EmpListResult;
import com.caldelor.base.BankBaseActivity;
import com.caldelor.net.ApiSubcriber;
import com.caldelor.net.ObservableDecorator;
import com.caldelor.net.RequestClient;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 人员列表界面
 */
public class EmpListActivity extends BankBaseActivity {

    @BindView(R.id.listView)
    ListView listView;

    @BindView(R.id.empty)
    View empty;

    private EmpListAdapter adapter;

    /**
     * The adapter holds this same list instance, so it is changed in place and never reassigned.
     */
    private List<EmpItem> list;

    public static void start(Activity activity , String item , int requestCode) {
        Intent intent = new Intent(activity, EmpListActivity.class);
        intent.putExtra("item", item);
        activity.startActivityForResult(intent , requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comm_emp_list);
        ButterKnife.bind(this);
        initViews();
    }

    private void initViews() {
        initBackTitle("选择人员", true);

        list = new ArrayList<>();
        adapter = new EmpListAdapter(this, list);
        listView.setAdapter(adapter);
        // The empty view replaces the list whenever the adapter has no rows, including before the
        // reply arrives.
        listView.setEmptyView(empty);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent();
                // EmpItem must be Serializable for this cast to succeed; the caller reads it back
                // with the "item" key.
                intent.putExtra("item", (Serializable) list.get(position));
                setResult(RESULT_OK, intent);
                finish();
            }
        });

        String item = getIntent().getStringExtra("item");
        doGetEmpListRequest(item);
    }

    public void doGetEmpListRequest(String JGM) {
        EmpListQueryBody queryBody = new EmpListQueryBody();
        queryBody.JGM = JGM;
        ObservableDecorator.decorate(RequestClient.get().getEmpList(queryBody)).subscribe(new ApiSubcriber<EmpListResult>() {
            @Override
            public void onResult(EmpListResult result) {
                EmpListData listData = result.getData();
                if (listData != null) {
                    // A missing inner data block shows the outer description and an unsuccessful
                    // one shows its own; either way the list is left as it was.
                    if (listData.isSuccess()) {
                        setData(listData.getData());
                    } else {
                        showToast(listData.getDesc());
                    }
                } else {
                    showToast(result.getDesc());
                }
            }

            @Override
            public void onCompleted() {

            }
        });
    }

    private void setData(List<EmpItem> items) {
        // Clearing first makes each reply replace rather than append; a null list just empties the
        // screen.
        list.clear();
        if (items != null) {
            list.addAll(items);
        }
        adapter.notifyDataSetChanged();
    }
}
