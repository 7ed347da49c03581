/*
 * Lets a user hand an assigned task over to a new main handler and optional assistants, then
 * submits the change to the server. start passes the task ID and the previous handler's number as
 * extras, and init reads them back. Tapping either picker label opens DepartEmployeeListActivity
 * for a result. onActivityResult then merges the returned employees into the matching list,
 * removes duplicates by YGH, rebuilds the "YGH-XM" string sent to the server and refreshes that
 * list's adapter. Submit needs at least one main handler and no overlap with the assistants before
 * doBatchTransferAssignInfo posts the request, and a confirmed success dialog broadcasts a
 * NotifyEvent and closes the screen.
 */
package com.caldelor.bank.app.receive;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.caldelor.bank.R;
import com.caldelor.bank.app.receive.adapter.ReceiveEmployeeSelectedListAdapter;
import com.caldelor.bank.app.receive.entity.Employee;
import com.caldelor.bank.app.receive.entity.ReceiveAssignTransferBody;
import com.caldelor.bank.app.receive.entity.base.ReceiveBaseResponse;
import com.caldelor.bank.app.receive.entity.base.ReceiveBaseResponseData;
import com.caldelor.base.BankBaseActivity;
import com.caldelor.common.dialog.PromptDialog;
import com.caldelor.common.event.NotifyEvent;
import com.caldelor.net.ApiSubcriber;
import com.caldelor.net.ObservableDecorator;
import com.caldelor.net.RequestClient;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import org.greenrobot.eventbus.EventBus;

/**
 * <p>Description  : 交办任务移交.</p>
 */
public class ReceiveAssignTransferActivity extends BankBaseActivity {

    /**
     * Request codes that let onActivityResult tell the main-handler picker apart from the
     * assistant picker.
     */
    private static final int REQUEST_CODE_EMPLOYEE = 1111, REQUEST_CODE_EMPLOYEE_XB = 2222;

    @BindView(R.id.tvUNDERTAKE_XM)
    TextView tvUNDERTAKEXM;

    @BindView(R.id.tvUNDERTAKE_XM_XB)
    TextView tvUNDERTAKEXMXB;

    @BindView(R.id.etASSIGN_DEMAND)
    EditText etASSIGNDEMAND;

    @BindView(R.id.tvSubmit)
    TextView tvSubmit;

    @BindView(R.id.rvEmployee)
    RecyclerView rvEmployee;
    @BindView(R.id.rvEmployeeXB)
    RecyclerView rvEmployeeXB;
    private ReceiveEmployeeSelectedListAdapter employeeSelectedAdapter, xbSelectedAdapter;
    /**
     * Each list backs one RecyclerView and is refilled in place rather than replaced, so the
     * instance handed to its adapter in init stays the one being shown.
     */
    private List<Employee> selectedEmpList = new ArrayList<>();
    private List<Employee> selectedXbList = new ArrayList<>();

    /**
     * Comma-joined "YGH-XM" strings rebuilt from the lists after each pick; they stay null until a
     * pick returns, so the assistant field is sent as null when no assistant is chosen.
     */
    private String selectedUNDERTAKEYGH;
    //已选中协办人员
    private String selectedXB;

    private String taskId;
    private String UNDERTAKE_YGH_OLD;


    /**
     * Entry point for this screen; the extra keys written here must match the ones init reads.
     */
    public static void start(Activity activity, String taskId, String oldYGH) {
        Intent intent = new Intent(activity, ReceiveAssignTransferActivity.class);
        intent.putExtra("taskId", taskId);
        intent.putExtra("UNDERTAKE_YGH", oldYGH);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_receive_assign_transfer);
        ButterKnife.bind(this);
        init();
    }

    /**
     * Must run after ButterKnife.bind, since it uses the bound RecyclerViews.
     */
    private void init() {
        initBackTitle("交办任务移交", true);
        taskId = getIntent().getStringExtra("taskId");
        UNDERTAKE_YGH_OLD = getIntent().getStringExtra("UNDERTAKE_YGH");
        rvEmployee.setLayoutManager(new LinearLayoutManager(this));
        employeeSelectedAdapter = new ReceiveEmployeeSelectedListAdapter(this, selectedEmpList, true);
        rvEmployee.setAdapter(employeeSelectedAdapter);

        rvEmployeeXB.setLayoutManager(new LinearLayoutManager(this));
        xbSelectedAdapter = new ReceiveEmployeeSelectedListAdapter(this, selectedXbList, true);
        rvEmployeeXB.setAdapter(xbSelectedAdapter);
    }

    @OnClick({R.id.tvSubmit, R.id.tvUNDERTAKE_XM_XB, R.id.tvUNDERTAKE_XM})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvSubmit:
                // Only the main handler is required; assistants may be left empty.
                if (selectedEmpList.size() == 0) {
                    showToast("请选择主办人");
                    return;
                }


                ///添加验证 主办人，不能和协办是同一人。
                boolean chongfu = false;
                // Compares every main handler against every assistant by YGH; a single shared
                // number blocks the submit.
                for (Employee emp : selectedEmpList) {
                    for (Employee xb : selectedXbList) {
                        if (emp.YGH.equals(xb.YGH)) {
                            chongfu = true;
                        }
                    }
                }
                if (chongfu) {
                    showToast("主办人和协办人不能重复");
                    return;
                }

                doBatchTransferAssignInfo();
                break;
            case R.id.tvUNDERTAKE_XM_XB:
                DepartEmployeeListActivity.startForResult(this, REQUEST_CODE_EMPLOYEE_XB);
                break;
            case R.id.tvUNDERTAKE_XM:
                DepartEmployeeListActivity.startForResult(this, REQUEST_CODE_EMPLOYEE);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks are ignored, which leaves the current selections untouched.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CODE_EMPLOYEE:
                    //返回员工信息
                    ArrayList<Employee> employees = (ArrayList<Employee>) data.getSerializableExtra("EMPLOYEE_LIST");

                    //添加选中记录
                    selectedEmpList.addAll(employees);

                    //排重
                    Set<Employee> set = new TreeSet<>((o1, o2) -> o1.YGH.compareTo(o2.YGH));
                    // The TreeSet orders by YGH and, when two entries share a YGH, keeps the one
                    // added first, so earlier picks win over newly returned duplicates and the
                    // list comes back sorted by YGH.
                    set.addAll(selectedEmpList);
                    ArrayList<Employee> list = new ArrayList<>(set);
                    selectedEmpList.clear();
                    selectedEmpList.addAll(list);

                    // Builds "YGH-XM" pairs joined by commas with no trailing comma; for example,
                    // picks 002/A then 001/B become "001-B,002-A" after sorting.
                    StringBuilder sb = new StringBuilder();
                    for (int i = 0; i < selectedEmpList.size(); i++) {
                        Employee emp = selectedEmpList.get(i);
                        sb.append(emp.YGH);
                        sb.append("-");
                        sb.append(emp.XM);
                        if (i != selectedEmpList.size() - 1) {
                            sb.append(",");
                        }
                    }
                    selectedUNDERTAKEYGH = sb.toString();
                    // The label only shows that a choice exists; the chosen names appear in the
                    // list below it.
                    tvUNDERTAKEXM.setText("已选择");
                    employeeSelectedAdapter.notifyDataSetChanged();
                    break;


                // Same merge, dedupe and join as the main-handler branch, applied to the assistant
                // list and selectedXB.
                case REQUEST_CODE_EMPLOYEE_XB:
                    //返回员工信息
                    ArrayList<Employee> empsXB = (ArrayList<Employee>) data.getSerializableExtra("EMPLOYEE_LIST");

                    //添加选中记录
                    selectedXbList.addAll(empsXB);

                    //排重
                    Set<Employee> setXB = new TreeSet<>((o1, o2) -> o1.YGH.compareTo(o2.YGH));
                    setXB.addAll(selectedXbList);
                    ArrayList<Employee> listXB = new ArrayList<>(setXB);
                    selectedXbList.clear();
                    selectedXbList.addAll(listXB);

                    StringBuilder sbXB = new StringBuilder();
                    for (int i = 0; i < selectedXbList.size(); i++) {
                        Employee emp = selectedXbList.get(i);
                        sbXB.append(emp.YGH);
                        sbXB.append("-");
                        sbXB.append(emp.XM);
                        if (i != selectedXbList.size() - 1) {
                            sbXB.append(",");
                        }
                    }
                    selectedXB = sbXB.toString();
                    tvUNDERTAKEXMXB.setText("已选择");
                    xbSelectedAdapter.notifyDataSetChanged();
                    break;
            }
        }
    }

    /**
     * 提交批量移交任务信息
     */
    private void doBatchTransferAssignInfo() {
        //分配人员
        String assignUserName = tvUNDERTAKEXM.getText().toString();

        //提交数据
        ReceiveAssignTransferBody body = new ReceiveAssignTransferBody();
        body.ID = taskId;
        body.UNDERTAKE_YGH = selectedUNDERTAKEYGH;
        body.UNDERTAKE_YGH_XB = selectedXB;
        body.ASSIGN_DEMAND = etASSIGNDEMAND.getText().toString();
        // The previous handler's number comes from the launching intent and is sent unchanged.
        body.UNDERTAKE_YGH_OLD = UNDERTAKE_YGH_OLD;

        // The progress dialog is dismissed both in onResult and in onCompleted, so either path
        // closes it.
        showProgressDialog();

        ObservableDecorator
                .decorate(RequestClient.get().doBatchTransferAssignInfo(body))
                .subscribe(new ApiSubcriber<ReceiveBaseResponse<String>>() {
                    @Override
                    public void onResult(ReceiveBaseResponse<String> response) {
                        ReceiveAssignTransferActivity.this.dismissProgressDialog();
                        ReceiveBaseResponseData<String> data = response.getData();
                        if (data != null) {
                            // A data code of "0" means success; any other code shows the data's
                            // description, and a missing data block falls back to the top-level
                            // description.
                            if ("0".equals(data.getCode())) {
                                showAddSuccessDialog();
                            } else {
                                showToast(data.getDesc());
                            }
                        } else {
                            showToast(response.getDesc());
                        }
                    }

                    @Override
                    public void onCompleted() {
                        ReceiveAssignTransferActivity.this.dismissProgressDialog();
                    }
                });
    }

    private void showAddSuccessDialog() {
        // finish runs whichever way the dialog closes; the event is posted only when isOk is true.
        new PromptDialog(this, "提交成功", (dialog, isOk) -> {
            dialog.dismiss();
            if (isOk) {
                EventBus.getDefault().post(new NotifyEvent(581));
            }
            finish();
        }).setSingleButton("确定")
                .setTitle("提示")
                .show();
    }

}
