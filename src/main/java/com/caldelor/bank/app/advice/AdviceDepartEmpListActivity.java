/*
 * Shows a selectable employee list and returns the chosen entries to the caller as an activity
 * result. The starter decides the data source. Without a NODE_CODE extra the department employee
 * list is requested; with one, the node's employee list is requested with that code sent as the
 * body's status. Both requests feed setData, which refills the same empList the adapter was built
 * on. Tapping an item toggles its selected flag, except on the logged-in user's own entry. The
 * title bar's right button collects the selected entries into EMPLOYEE_LIST and finishes with
 * RESULT_OK.
 */
package com.caldelor.bank.app.advice;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caldelor.bank.R;
import com.caldelor.bank.app.advice.adapter.AdviceDepartEmpListAdapter;
import com.caldelor.bank.app.advice.entity.AdviceEmpInfo;
import com.caldelor.bank.app.advice.entity.AdviceEmpListBody;
import com.caldelor.bank.app.advice.entity.AdviceNodeEmpListBody;
import com.caldelor.base.BankBaseActivity;
import com.caldelor.data.SharedData;
import com.caldelor.net.NewRequestClient;
import com.caldelor.net.ObservableDecorator;
import com.caldelor.net.ResponseResult;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

public class AdviceDepartEmpListActivity extends BankBaseActivity {
    @BindView(R.id.rvEmployee)
    RecyclerView rvEmployee;
    /**
     * The adapter holds this same list object, so after init it is cleared and refilled in place
     * rather than reassigned.
     */
    private List<AdviceEmpInfo> empList;
    /**
     * Declared as ArrayList so putExtra can send it as a Serializable. It is filled only in the
     * confirm handler.
     */
    private ArrayList<AdviceEmpInfo> selectedEmpList;
    private AdviceDepartEmpListAdapter employeeAdapter;
    private AdviceEmpInfo item;
    private String nodeCode;

    /**
     * Starts without NODE_CODE, so init falls back to the department employee request.
     */
    public static void startForResult(Activity activity, int requestCode) {
        Intent intent = new Intent(activity, AdviceDepartEmpListActivity.class);
        activity.startActivityForResult(intent, requestCode);
    }

    public static void startForResult(Activity activity,String nodeCode, int requestCode) {
        Intent intent = new Intent(activity, AdviceDepartEmpListActivity.class);
        intent.putExtra("NODE_CODE",nodeCode);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_receive_depart_employee_list);
        ButterKnife.bind(this);
        // init runs after ButterKnife.bind because it uses rvEmployee, which is null until
        // binding.
        init();
    }

    /**
     * Both lists exist before onCreate; init replaces empList once more before it builds the
     * adapter.
     */
    public AdviceDepartEmpListActivity() {
        empList = new ArrayList<>();
        selectedEmpList = new ArrayList<>();
    }

    private void init() {
        initBackTitle("选择责任人", true).setRightText("确定").setRightOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Copies each entry whose selected flag is set, in list order. With
                        // nothing selected, an empty list is still returned with RESULT_OK.
                        for (AdviceEmpInfo e : empList) {
                            if (e.selected) {
                                selectedEmpList.add(e);
                            }
                        }
                        Intent intent = new Intent();
                        intent.putExtra("EMPLOYEE_LIST", selectedEmpList);
                        setResult(Activity.RESULT_OK, intent);
                        finish();
                    }
                });

        empList = new ArrayList<>();
        // The cast holds because empList was just created as an ArrayList, and this instance is
        // the one setData later mutates.
        employeeAdapter = new AdviceDepartEmpListAdapter(this, (ArrayList<AdviceEmpInfo>) empList);
        rvEmployee.setLayoutManager(new LinearLayoutManager(this));
        rvEmployee.setAdapter(employeeAdapter);
        // Read without null checks, so a stored login user with user info must exist when this
        // screen opens. The value is captured by the item click listener below.
        String loginYGH = SharedData.get().getLoginUser().getUserInfo().YGH;
        nodeCode = getIntent().getStringExtra("NODE_CODE");
        // isEmpty covers both a missing extra (null) and an empty string, so either one leads to
        // the department request.
        if (TextUtils.isEmpty(nodeCode)) {
            getDepartEmpPage();
        }else{
            doGetAdviseWorkEmpList();
        }
        employeeAdapter.setOnItemClickListener(new AdviceDepartEmpListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                item = empList.get(position);
                // An entry whose ygh equals the login user's YGH only gets a toast and keeps its
                // flag, so users cannot pick themselves.
                if(item.ygh.equals(loginYGH)){
                    showToast("不能选择自己哦！");
                }else{
                    // The toggle works both ways: a first tap selects a row and a second tap on it
                    // deselects.
                    item.selected = !item.selected;
                    empList.set(position, item);
                    employeeAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * The progress dialog shown here is dismissed in every callback, so it closes on success, on a
     * non-success result and on error alike.
     */
    private void doGetAdviseWorkEmpList() {
        showProgressDialog(true);
        AdviceNodeEmpListBody nodeEmpListBody = new AdviceNodeEmpListBody();
        // The node code goes into the status field, and param_code is sent empty.
        nodeEmpListBody.status = nodeCode;
        nodeEmpListBody.param_code = "";
        ObservableDecorator.decorate(NewRequestClient.get().doGetAdviseWorkEmpList(nodeEmpListBody))
                .subscribe(new Subscriber<ResponseResult<List<AdviceEmpInfo>>>() {
                    @Override
                    public void onCompleted() {
                        dismissProgressDialog();
                    }

                    // onError closes the progress dialog and shows a message on a network failure.
                    @Override
                    public void onError(Throwable e) {
                        dismissProgressDialog();
                        showToast(MSG_ERROR);
                    }

                    @Override
                    public void onNext(ResponseResult<List<AdviceEmpInfo>> listResponseResult) {
                        dismissProgressDialog();
                        // A non-success result shows the server's description and leaves the
                        // current list unchanged.
                        if (listResponseResult.isSuccess()) {
                            setData(listResponseResult.getData());
                        } else {
                            showToast(listResponseResult.getDesc());
                        }
                    }
                });


    }

    private void getDepartEmpPage() {
        showProgressDialog(true);
        AdviceEmpListBody body = new AdviceEmpListBody();
        // is_flag is fixed to "1" for the department request, and no other body field is set.
        body.is_flag = "1";
        ObservableDecorator.decorate(NewRequestClient.get().getDepartEmpList(body))
                .subscribe(new Subscriber<ResponseResult<List<AdviceEmpInfo>>>() {
                    @Override
                    public void onCompleted() {
                        dismissProgressDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissProgressDialog();
                        showToast(MSG_ERROR);
                    }

                    @Override
                    public void onNext(ResponseResult<List<AdviceEmpInfo>> listResponseResult) {
                        dismissProgressDialog();
                        if (listResponseResult.isSuccess()) {
                            setData(listResponseResult.getData());
                        } else {
                            showToast(listResponseResult.getDesc());
                        }
                    }
                });
    }



    /**
     * Clearing before adding makes each load replace the rows instead of appending to them, and
     * earlier selection flags go with the old entries. Null data leaves the list empty.
     */
    private void setData(List<AdviceEmpInfo> data) {
        empList.clear();
        if (data != null) {
            empList.addAll(data);
        }
        employeeAdapter.notifyDataSetChanged();
    }
}
