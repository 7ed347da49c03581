/*
 * Submits the record named by the "serialNo" extra onward for review. On creation it turns the
 * FWSTATUS dictionary into parallel name and code arrays for a wheel picker, and it fetches the
 * record's existing opinions into a list. Picking a status either opens an employee tree for
 * picking several people, when the code equals the fifth entry of DictConstant.FWSTATUS_VALUES, or
 * asks the server for audit employees and preselects the first one. Picker results come back
 * through onActivityResult. Submit then sends a batch-assign or a single allot request, chosen by
 * the same status test. The click handler, the network callbacks and onActivityResult all share
 * the selection fields.
 */
package com.caldelor.bank.app.receive;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.caldelor.bank.R;
import com.caldelor.bank.app.receive.adapter.ReceiveEmployeeSelectedListAdapter;
import com.caldelor.bank.app.receive.adapter.ReceiveOpinionListAdapter;
import com.caldelor.bank.app.receive.entity.Employee;
import com.caldelor.bank.app.receive.entity.ReceiveApproverBody;
import com.caldelor.bank.app.receive.entity.ReceiveAssignBody;
import com.caldelor.bank.app.receive.entity.ReceiveOpinion;
import com.caldelor.bank.app.receive.entity.ReceiveOpinionListBody;
import com.caldelor.bank.app.receive.entity.ReceiveSubmitApproveBody;
import com.caldelor.bank.app.receive.entity.base.ReceiveBaseResponse;
import com.caldelor.bank.app.receive.entity.base.ReceiveBaseResponseData;
import com.caldelor.bank.app.sx.common.DictConstant;
import com.caldelor.bank.app.sx.common.DictData;
import com.caldelor.bank.app.sx.common.DictItem;
import com.caldelor.bank.app.sx.common.DictManager;
import com.caldelor.bank.app.sx.entity.CreditEmp;
import com.caldelor.base.BankBaseActivity;
import com.caldelor.common.dialog.PromptDialog;
import com.caldelor.common.event.NotifyEvent;
import com.caldelor.net.ApiSubcriber;
import com.caldelor.net.ObservableDecorator;
import com.caldelor.net.RequestClient;
import com.caldelor.view.wheel.WheelView;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import org.greenrobot.eventbus.EventBus;

public class ReceiveSubmitApproveActivity extends BankBaseActivity {
    @BindView(R.id.tvSYHJ)
    TextView tvSYHJ;
    @BindView(R.id.tvSYRY)
    TextView tvSYRY;
    @BindView(R.id.llSYRY)
    LinearLayout llSYRY;
    @BindView(R.id.tvCBRY)
    TextView tvCBRY;
    @BindView(R.id.llCBRY)
    LinearLayout llCBRY;
    @BindView(R.id.tvSubmit)
    TextView tvSubmit;
    @BindView(R.id.rvOpinion)
    RecyclerView rvOpinion;
    @BindView(R.id.rvEmployee)
    RecyclerView rvEmployee;

    /**
     * The opinion adapter holds this same list instance, so setOpinionData changes it in place
     * instead of replacing it.
     */
    private ReceiveOpinionListAdapter adapter;
    private List<ReceiveOpinion> list = new ArrayList<>();

    private DictData dicFWSTATUS;
    private List<DictItem> fwStatusList = new ArrayList<>();
    /**
     * nameArrayStatus and idArrayStatus are parallel, so wheel index i shows nameArrayStatus[i]
     * and selects idArrayStatus[i]; both stay null if the dictionary is missing or empty.
     */
    private String[] nameArrayStatus;
    /**
     * Holds the chosen status code; it is null until a wheel item is picked, and both submit paths
     * test it.
     */
    private String selectedFWSTATUS;
    private String[] idArrayStatus;
    /**
     * Holds the chosen reviewer's YGH; it is reset to "" whenever the status changes.
     */
    private String selectedSYRY;

    /**
     * selectedEmpList holds the picked Employee objects shown by rvEmployee, kept unique by YGH;
     * selectedList holds the matching "YGH-XM-JGM-JGMC" strings that go into the batch request.
     */
    private List<Employee> selectedEmpList = new ArrayList<>();
    private List<String> selectedList = new ArrayList<>();
    private ReceiveEmployeeSelectedListAdapter employeeSelectedAdapter;

    /**
     * These request codes tell onActivityResult which picker returned.
     */
    private static final int REQUEST_CODE_ASSIGN_EMPLOYEE = 2222;
    private static final int REQUEST_CODE_EMPLOYEE = 1111;
    private String id;

    /**
     * The id travels under "serialNo", the key init reads back.
     */
    public static void start(Activity activity, String id) {
        Intent intent = new Intent(activity, ReceiveSubmitApproveActivity.class);
        intent.putExtra("serialNo", id);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_receive_submit_approve);
        ButterKnife.bind(this);

        init();
    }

    private void init() {
        initBackTitle("提交批阅", true);

        // The id is null when the screen is started without the extra; opinions are then not
        // loaded, and submit sends a null ZB_ID.
        id = getIntent().getStringExtra("serialNo");

        dicFWSTATUS = DictManager.get().getDictData2("FWSTATUS");
        if (dicFWSTATUS != null && dicFWSTATUS.getList() != null && dicFWSTATUS.getList().size() != 0) {
            fwStatusList = dicFWSTATUS.getList();
            // Each entry's BH must be non-null, since equals is called on it.
            for (int i = 0; i < fwStatusList.size(); i++) {
                if (fwStatusList.get(i).BH.equals("1")) {
                    //环节"1"不提供选择
                    fwStatusList.remove(i);
                }
            }
            // The arrays are sized after the removal, so they line up with the wheel; for entries
            // with BH "1", "2" and "3", they hold two items, and wheel index 1 maps to code "3".
            nameArrayStatus = new String[fwStatusList.size()];
            idArrayStatus = new String[fwStatusList.size()];
            for (int it = 0; it < fwStatusList.size(); it++) {
                nameArrayStatus[it] = fwStatusList.get(it).MC;
                idArrayStatus[it] = fwStatusList.get(it).BH;
            }
        }

        rvOpinion.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new ReceiveOpinionListAdapter(activity, list);
        rvOpinion.setAdapter(adapter);

        if (id != null) {
            getOpinionList(id);
        }

        rvEmployee.setLayoutManager(new LinearLayoutManager(this));
        employeeSelectedAdapter = new ReceiveEmployeeSelectedListAdapter(this, selectedEmpList, true);
        rvEmployee.setAdapter(employeeSelectedAdapter);
    }



    /**
     * Both checks return after a toast, without a request; the display names are read from the
     * text views, so those labels must match the selected codes.
     */
    private void doAllotProfileCollect(String id) {
        if (TextUtils.isEmpty(selectedFWSTATUS)) {
            showToast("请选择审阅环节");
            return;
        }
        if (TextUtils.isEmpty(selectedSYRY)) {
            showToast("请选择审阅人员");
            return;
        }
        showProgressDialog();
        ReceiveSubmitApproveBody body = new ReceiveSubmitApproveBody();
        body.ZB_ID = id;
        body.AUDIT_TACHENO = selectedFWSTATUS;
        body.HANDLER = selectedSYRY;
        body.HANDLER_XM = tvSYRY.getText().toString();
        body.AUDIT_TACHENAME = tvSYHJ.getText().toString();

        // The progress dialog is dismissed in both onResult and onCompleted, so it closes
        // whichever callback runs.
        ObservableDecorator.decorate(RequestClient.get().doAllotProfileCollect(body)).subscribe(new ApiSubcriber<ReceiveBaseResponse<Object>>() {

            @Override
            public void onResult(ReceiveBaseResponse<Object> value) {
                dismissProgressDialog();
                ReceiveBaseResponseData<Object> data = value.getData();

                if (data != null) {
                    if (data.isSuccess()) {
                        showAddSuccessDialog();
                    } else {
                        showToast(data.getMsg());
                    }
                } else {
                    // When the inner data is null, the outer response's description is shown
                    // instead.
                    showToast(value.getDesc());
                }
            }

            @Override
            public void onCompleted() {
                dismissProgressDialog();
            }
        });
    }

    /**
     * The dialog has a single button; NotifyEvent(577) is posted only on a positive answer, and
     * the screen finishes either way.
     */
    private void showAddSuccessDialog() {
        new PromptDialog(activity, "提交成功", (dialog, positive) -> {
            dialog.dismiss();
            if (positive) {
                EventBus.getDefault().post(new NotifyEvent(577));
            }
            finish();
        }).setSingleButton("确定").setTitle("提示").show();
    }

    /**
     * Back does not leave directly; only a positive answer in the confirmation dialog finishes the
     * screen.
     */
    @Override
    public void onBackPressed() {
        new PromptDialog(activity, "确定放弃提交吗？", (dialog, positive) -> {
            dialog.dismiss();
            if (positive) {
                finish();
            }
        }).setNegativeButton("取消").setPositiveButton("确定").setTitle("提示").show();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @OnClick({R.id.tvSYHJ, R.id.tvSYRY, R.id.tvCBRY, R.id.tvSubmit})
    public void onClick(View v) {
        switch (v.getId()) {
            // Reopens the tree so more employees can be picked; onActivityResult merges them into
            // the current list.
            case R.id.tvCBRY:
                ReceiveEmployeeTreeActivity.startForResult(activity, REQUEST_CODE_ASSIGN_EMPLOYEE);
                break;
            case R.id.tvSYHJ:
                selectWheel(nameArrayStatus, new WheelView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(int index, String name) {
                        selectedFWSTATUS = idArrayStatus[index];
                        Log.d(TAG, "onItemSelected: " + selectedFWSTATUS);
                        tvSYHJ.setText(name);
                        // The reviewer is cleared so a reviewer picked for the previous status is
                        // never submitted with the new one.
                        tvSYRY.setText("");
                        selectedSYRY = "";

                        if (DictConstant.FWSTATUS_VALUES[4].equals(selectedFWSTATUS)) {//从机构树选择承办人员
                            ReceiveEmployeeTreeActivity.startForResult(activity, REQUEST_CODE_ASSIGN_EMPLOYEE);
                            llCBRY.setVisibility(View.VISIBLE);
                            llSYRY.setVisibility(View.GONE);
                        } else {
                            // Fills tvSYRY and selectedSYRY asynchronously once the server
                            // answers.
                            getAuditEmplist("FWSTATUS", selectedFWSTATUS);
                            llCBRY.setVisibility(View.GONE);
                            llSYRY.setVisibility(View.VISIBLE);
                        }
                    }
                });
                break;
            case R.id.tvSYRY:
                // The reviewer list is filtered by the status code, so a status must be chosen
                // first.
                if (TextUtils.isEmpty(selectedFWSTATUS)) {
                    showToast("请先选择审阅环节");
                    return;
                }
                ReceiveEmployeeListActivity.startForResult(activity, "FWSTATUS", selectedFWSTATUS, REQUEST_CODE_EMPLOYEE);
                break;
            case R.id.tvSubmit:
                // selectedEmpList is not cleared on a status change, so employees picked earlier
                // are still sent if this status is chosen again.
                if (DictConstant.FWSTATUS_VALUES[4].equals(selectedFWSTATUS)) {//批量指派承办人员
                    doBatchAssignProfileCollect(id);
                } else {
                    doAllotProfileCollect(id);
                }
                break;
        }
    }

    /**
     * selectedList is rebuilt from selectedEmpList on every call; for example, YGH "001", XM "A",
     * JGM "10", JGMC "B" gives "001-A-10-B". An empty list stops with a toast.
     */
    private void doBatchAssignProfileCollect(String id) {
        selectedList.clear();
        for (Employee e : selectedEmpList) {
            String emp = e.YGH + "-" + e.XM + "-" + e.JGM + "-" + e.JGMC;
            selectedList.add(emp);
        }
        if (selectedList == null || selectedList.size() == 0) {
            showToast("请选择承办人员");
            return;
        }
        showProgressDialog();
        ReceiveAssignBody body = new ReceiveAssignBody();
        body.ZB_ID = id;
        body.empList = selectedList;
        ObservableDecorator.decorate(RequestClient.get().doBatchAssignProfileCollect(body)).subscribe(new ApiSubcriber<ReceiveBaseResponse<String>>() {

            @Override
            public void onResult(ReceiveBaseResponse<String> value) {
                dismissProgressDialog();
                ReceiveBaseResponseData<String> data = value.getData();

                if (data != null) {
                    // Success here is code "0", with the failure text from getDesc, while the
                    // other calls use isSuccess and getMsg.
                    if ("0".equals(data.getCode())) {
                        showAddSuccessDialog();
                    } else {
                        showToast(data.getDesc());
                    }
                } else {
                    showToast(value.getDesc());
                }
            }

            @Override
            public void onCompleted() {
                dismissProgressDialog();
            }
        });
    }

    /**
     * The first argument goes into LX_CODE ("FWSTATUS" from its only caller), and the status code
     * goes into VAL_CODE.
     */
    private void getAuditEmplist(String academy, String VAL_CODE) {
        showProgressDialog();
        ReceiveApproverBody body = new ReceiveApproverBody();
        body.LX_CODE = academy;
        body.VAL_CODE = VAL_CODE;
        ObservableDecorator.decorate(RequestClient.get().getAuditEmplist(body)).subscribe(new ApiSubcriber<ReceiveBaseResponse<List<CreditEmp>>>() {

            @Override
            public void onResult(ReceiveBaseResponse<List<CreditEmp>> value) {
                dismissProgressDialog();
                ReceiveBaseResponseData<List<CreditEmp>> data = value.getData();

                if (data != null) {
                    if (data.isSuccess()) {
                        setData(data.getData());
                    } else {
                        showToast(data.getMsg());
                    }
                } else {
                    showToast(value.getDesc());
                }
            }

            @Override
            public void onCompleted() {
                dismissProgressDialog();
            }
        });
    }

    /**
     * Only the first returned employee is used; a null or empty list leaves the reviewer as
     * cleared by the status change.
     */
    private void setData(List<CreditEmp> data) {
        if (data == null || data.size() == 0) {
            return;
        }
        tvSYRY.setText(data.get(0).XM);
        selectedSYRY = data.get(0).YGH;

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker leaves every selection as it was.
        if (resultCode != RESULT_OK) {
            return;
        }

        if (requestCode == REQUEST_CODE_EMPLOYEE) {
            // The "item" extra must be a CreditEmp; its name goes to the label and its YGH goes to
            // selectedSYRY.
            CreditEmp employeeInfo = (CreditEmp) data.getSerializableExtra("item");
            tvSYRY.setText(employeeInfo.XM);
            selectedSYRY = employeeInfo.YGH;
        } else if (requestCode == REQUEST_CODE_ASSIGN_EMPLOYEE) {
            // New picks are appended to the ones already held before the duplicates are removed.
            List<Employee> empList = (ArrayList<Employee>) data.getSerializableExtra("EMPLOYEE_LIST");
            selectedEmpList.addAll(empList);
            //去重
            Comparator<Employee> comparator = (id1, id2) -> id1.YGH.compareTo(id2.YGH);
            // TreeSet.addAll keeps the first element for each YGH, so earlier picks win, and the
            // result is sorted by YGH; for example, held [003] plus picked [001, 003] gives [001,
            // 003]. A null YGH would fail in compareTo.
            Set<Employee> TreeSet = new TreeSet(comparator);
            TreeSet.addAll(selectedEmpList);
            List<Employee> listWithDistinct = new ArrayList<>(TreeSet);

            selectedEmpList.clear();
            selectedEmpList.addAll(listWithDistinct);

            // selectedList is rebuilt so it matches the deduplicated selectedEmpList.
            selectedList.clear();
            for (Employee e : selectedEmpList) {
                String emp = e.YGH + "-" + e.XM + "-" + e.JGM + "-" + e.JGMC;
                selectedList.add(emp);
            }

            tvCBRY.setText("已选择");
            // The adapter holds selectedEmpList itself, so a notify is enough to refresh it.
            employeeSelectedAdapter.notifyDataSetChanged();
        }
    }

    /**
     * The record id is sent as APPLY_NO, and the result replaces the opinion list through
     * setOpinionData.
     */
    private void getOpinionList(String APPLY_NO) {
        ReceiveOpinionListBody body = new ReceiveOpinionListBody();
        body.APPLY_NO = APPLY_NO;
        body.IS_FLAG = "1";
        showProgressDialog();
        ObservableDecorator.decorate(RequestClient.get().getAuditOptionList(body)).subscribe(new ApiSubcriber<ReceiveBaseResponse<List<ReceiveOpinion>>>() {

            @Override
            public void onResult(ReceiveBaseResponse<List<ReceiveOpinion>> value) {
                dismissProgressDialog();
                ReceiveBaseResponseData<List<ReceiveOpinion>> data = value.getData();

                if (data != null) {
                    if (data.isSuccess()) {
                        setOpinionData(data.getData());
                    } else {
                        showToast(data.getMsg());
                    }
                } else {
                    showToast(value.getDesc());
                }
            }

            @Override
            public void onCompleted() {
                dismissProgressDialog();
            }
        });
    }

    /**
     * The list is cleared first, so a null or empty result leaves the list empty instead of
     * keeping stale opinions.
     */
    private void setOpinionData(List<ReceiveOpinion> data) {
        list.clear();
        if (data != null && data.size() != 0) {
            list.addAll(data);
        }
        adapter.notifyDataSetChanged();
    }
}
