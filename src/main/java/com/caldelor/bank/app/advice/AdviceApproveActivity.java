/*
 * Screen where a user records an approval decision on the record whose DB_ID arrives in the start
 * intent. On creation it fires two parameter lookups, ADVISE_RESULT and ADVISE_STATUS (the latter
 * narrowed by the NODE_CODE extra), and turns each answer into parallel name and code arrays that
 * feed the wheel pickers. Choosing a result and a node decides which rows are visible: node, date,
 * lead employees and assisting employees. Employee picks come back through onActivityResult and
 * are merged without duplicates. Submitting validates according to the chosen result and posts an
 * AdviceApproveBody. The opinion text is kept in SharedData as a draft between visits: backing out
 * saves it, init restores it, and a successful submit clears it.
 */
package com.caldelor.bank.app.advice;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.caldelor.bank.R;
import com.caldelor.bank.app.advice.adapter.AdviceEmpSelectedListAdapter;
import com.caldelor.bank.app.advice.entity.AdviceApproveBody;
import com.caldelor.bank.app.advice.entity.AdviceEmpInfo;
import com.caldelor.bank.app.advice.entity.AdviceFilterInfo;
import com.caldelor.bank.app.advice.entity.AdviceFilterInfoBody;
import com.caldelor.bank.app.sx.common.DictConstant;
import com.caldelor.base.BankBaseActivity;
import com.caldelor.common.dialog.PromptDialog;
import com.caldelor.common.event.NotifyEvent;
import com.caldelor.common.util.DateUtils;
import com.caldelor.data.SharedData;
import com.caldelor.net.NewRequestClient;
import com.caldelor.net.ObservableDecorator;
import com.caldelor.net.ResponseResult;
import com.caldelor.view.wheel.WheelView;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import org.greenrobot.eventbus.EventBus;

import rx.Subscriber;

public class AdviceApproveActivity extends BankBaseActivity {

    /**
     * Request codes that tell onActivityResult which selected-employee list the returned employees
     * belong to.
     */
    private static final int REQUEST_CODE_EMP_MASTER = 1000;
    private static final int REQUEST_CODE_EMP_ASSIST = 1001;

    @BindView(R.id.tvPlanFinishDate)
    TextView tvPlanFinishDate;
    @OnClick({R.id.tvMasterEmp, R.id.tvAssistEmp, R.id.tvResult, R.id.tvNode, R.id.tvPlanFinishDate, R.id.tvSubmit})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvResult:
                // The wheel picker reads arrayResultName, which is only filled after the
                // ADVISE_RESULT response reaches setData. The previous code is kept so the picker
                // can tell a real switch back to accept from picking accept again.
                selectWheel(arrayResultName, (index, item) -> {
                    tvResult.setText(item);
                    String previousResultCode = selectedResultCode;
                    selectedResultCode = arrayResultCode[index];
                    // Accept is the only result that shows the node and date rows and leaves the
                    // node open to choose.
                    if(DictConstant.ADVICE_RESULT_ACCEPT.equals(selectedResultCode)){
                        llNode.setVisibility(View.VISIBLE);
                        llPlanFinishDate.setVisibility(View.VISIBLE);
                        // Returning to accept from another result requires the node to be picked again.
                        if (!DictConstant.ADVICE_RESULT_ACCEPT.equals(previousResultCode)) {
                            selectedNodeCode = null;
                            tvNode.setText("");
                        }
                    }else{
                        llNode.setVisibility(View.GONE);
                        llPlanFinishDate.setVisibility(View.GONE);
                        // For any other result the node is forced to ADVICE_NODE_DONE, so the
                        // submitted node_no is that value even though the node row is hidden.
                        selectedNodeCode = DictConstant.ADVICE_NODE_DONE;
                    }
                });
                break;
            case R.id.tvNode:
                selectWheel(arrayNodeName, (index, item) -> {
                    tvNode.setText(item);
                    selectedNodeCode = arrayNodeCode[index];
                    // Rows by node: ADVICE_NODE_BMFZR shows both employee rows. Dealing and done
                    // hide both employee rows. Any other node shows only the lead employee row.
                    // Done also relabels the date as a completion time instead of a planned
                    // completion time.
                    if (DictConstant.ADVICE_NODE_BMFZR.equals(selectedNodeCode)) {
                        llMasterEmp.setVisibility(View.VISIBLE);
                        llAssistEmp.setVisibility(View.VISIBLE);
                    } else{
                        llAssistEmp.setVisibility(View.GONE);
                        if(DictConstant.ADVICE_NODE_DEALING.equals(selectedNodeCode)||DictConstant.ADVICE_NODE_DONE.equals(selectedNodeCode)){
                            llMasterEmp.setVisibility(View.GONE);
                        }else{
                            llMasterEmp.setVisibility(View.VISIBLE);
                        }
                        if(DictConstant.ADVICE_NODE_DONE.equals(selectedNodeCode)){
                            tvLabelDate.setText("完成时间");
                        }else{
                            tvLabelDate.setText("计划完成时间");
                        }
                    }
                });
                break;
            case R.id.tvSubmit:
                doSaveRecordInfo();
                break;
            case R.id.tvPlanFinishDate:
                // Passes the current date text so the dialog opens on the date picked earlier, or
                // on the default when none has been picked.
                onPickDate(tvPlanFinishDate.getText().toString());
                break;
            case R.id.tvMasterEmp:
                // The chosen node code goes to the employee list screen. It is still null if no
                // node has been picked and the result has never been switched away from accept.
                AdviceDepartEmpListActivity.startForResult(activity, selectedNodeCode, REQUEST_CODE_EMP_MASTER);
                break;
            case R.id.tvAssistEmp:
                AdviceDepartEmpListActivity.startForResult(activity,  selectedNodeCode, REQUEST_CODE_EMP_ASSIST);
                break;
        }
    }

    /**
     * The nodeName argument travels as the NODE_CODE extra, and init later uses it as the val_code
     * filter for the ADVISE_STATUS lookup.
     */
    public static void start(Activity activity, String dbId, String nodeName) {
        Intent intent = new Intent(activity, AdviceApproveActivity.class);
        intent.putExtra("DB_ID", dbId);
        intent.putExtra("NODE_CODE", nodeName);
        activity.startActivity(intent);
    }

    @BindView(R.id.tvSubmit)
    TextView tvSubmit;
    @BindView(R.id.etResultOption)
    EditText etResultOption;
    @BindView(R.id.tvLabelDate)
    TextView tvLabelDate;

    @BindView(R.id.tvResult)
    TextView tvResult;
    @BindView(R.id.tvNode)
    TextView tvNode;

    @BindView(R.id.tvMasterEmp)
    TextView tvMasterEmp;
    @BindView(R.id.tvAssistEmp)
    TextView tvAssistEmp;

    @BindView(R.id.rvMasterEmp)
    RecyclerView rvMasterEmp;
    @BindView(R.id.rvAssistEmp)
    RecyclerView rvAssistEmp;

    @BindView(R.id.llMasterEmp)
    LinearLayout llMasterEmp;
    @BindView(R.id.llAssistEmp)
    LinearLayout llAssistEmp;
    @BindView(R.id.llNode)
    LinearLayout llNode;
    @BindView(R.id.llPlanFinishDate)
    LinearLayout llPlanFinishDate;

    /**
     * dbId is sent back as db_id on submit. nodeCode only narrows the ADVISE_STATUS lookup.
     */
    private String dbId;
    private String nodeCode;
    private String selectedResultCode;

    /**
     * Parallel arrays: the name at index i is shown in the wheel, and the code at the same index
     * is what gets stored and submitted. Both are sized from the same response list in setData.
     */
    private String[] arrayResultCode;
    private String[] arrayResultName;

    private String selectedNodeCode;
    private String[] arrayNodeName;
    private String[] arrayNodeCode;

    private AdviceEmpSelectedListAdapter masterEmpSelectedAdapter;
    /**
     * These lists are cleared and refilled in place rather than reassigned, so the list objects
     * handed to the adapters in init stay the same ones and notifyDataSetChanged can refresh the
     * views.
     */
    private List<AdviceEmpInfo> selectedMasterEmpList = new ArrayList<>();
    private AdviceEmpSelectedListAdapter assignEmpSelectedAdapter;
    private List<AdviceEmpInfo> selectedAssistEmpList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_advice_approve);
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        initBackTitle("审批意见", true).setLeftOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        dbId = getIntent().getStringExtra("DB_ID");
        nodeCode = getIntent().getStringExtra("NODE_CODE");
        // Restores an opinion saved by onBackPressed and puts the cursor after the restored text.
        String progressContent = SharedData.get().getApproveContent();
        if (!TextUtils.isEmpty(progressContent)) {
            etResultOption.setText(progressContent);
            etResultOption.setSelection(etResultOption.length());
        }
        rvMasterEmp.setLayoutManager(new LinearLayoutManager(this));
        masterEmpSelectedAdapter = new AdviceEmpSelectedListAdapter(this, selectedMasterEmpList, true);
        rvMasterEmp.setAdapter(masterEmpSelectedAdapter);
        rvAssistEmp.setLayoutManager(new LinearLayoutManager(this));
        assignEmpSelectedAdapter = new AdviceEmpSelectedListAdapter(this, selectedAssistEmpList, true);
        rvAssistEmp.setAdapter(assignEmpSelectedAdapter);
        // The two lookups run independently and may answer in either order. setData tells them
        // apart by the code captured with each request.
        getComParamListByLx("ADVISE_RESULT");
        getComParamListByLx("ADVISE_STATUS");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or backed-out employee picker leaves the existing selections untouched.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case REQUEST_CODE_EMP_MASTER:
                //主办人员
                ArrayList<AdviceEmpInfo> masterList = (ArrayList<AdviceEmpInfo>) data.getSerializableExtra("EMPLOYEE_LIST");
                // New picks are appended to the earlier ones. The TreeSet, compared only on ygh,
                // then drops repeats and sorts by ygh. Because a TreeSet keeps the first of two
                // equal entries, the entry already in the list wins. Example: existing [E2] plus
                // returned [E1, E2] gives [E1, E2].
                selectedMasterEmpList.addAll(masterList);
                // 创建一个TreeSet，并指定比较器，根据员工编号排序并去重
                Set<AdviceEmpInfo> masterSet = new TreeSet<>((e1, e2) -> e1.ygh.compareTo(e2.ygh));
                masterSet.addAll(selectedMasterEmpList);
                // 将去重后的员工列表赋值给selectedMasterEmpList
                List<AdviceEmpInfo> distinctMasterList = new ArrayList<>(masterSet);
                selectedMasterEmpList.clear();
                selectedMasterEmpList.addAll(distinctMasterList);
                tvMasterEmp.setText("已选择");
                masterEmpSelectedAdapter.notifyDataSetChanged();
                break;
            case REQUEST_CODE_EMP_ASSIST:
                //协办人员
                ArrayList<AdviceEmpInfo> assistList = (ArrayList<AdviceEmpInfo>) data.getSerializableExtra("EMPLOYEE_LIST");
                // Same merge, deduplication and sort by ygh as for the lead employees, applied to
                // the assisting employees.
                selectedAssistEmpList.addAll(assistList);
                Set<AdviceEmpInfo> assistSet = new TreeSet<>((e1, e2) -> e1.ygh.compareTo(e2.ygh));
                assistSet.addAll(selectedAssistEmpList);
                List<AdviceEmpInfo> distinctAssistList = new ArrayList<>(assistSet);
                selectedAssistEmpList.clear();
                selectedAssistEmpList.addAll(distinctAssistList);
                tvAssistEmp.setText("已选择");
                assignEmpSelectedAdapter.notifyDataSetChanged();
                break;
        }
    }

    /**
     * Reads the yyyy-MM-dd the picker writes as yyyyMMdd; any other length opens no dialog. When
     * empty, the seed comes from DateUtils.getMonth(1).
     */
    private void onPickDate(String dateText) {
        if (TextUtils.isEmpty(dateText)) {
            dateText = DateUtils.getMonth(1);
        }
        // Dashes are stripped so the date has eight digits. Example: "2024-03-05" becomes
        // "20240305", which splits into year 2024, month 3 and day 5.
        dateText = dateText.replace("-", "");
        if (dateText.length() == 8) {
            int year = Integer.parseInt(dateText.substring(0, 4));
            int month = Integer.parseInt(dateText.substring(4, 6));
            int day = Integer.parseInt(dateText.substring(6, 8));
            DatePickerDialog datePickerDialog = new DatePickerDialog(activity, new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                    // Written as yyyy-MM-dd (e.g. 2024-03-05), the form onPickDate reads back.
                    String selectedDate = String.format("%d-%02d-%02d", year, monthOfYear + 1, dayOfMonth);
                    tvPlanFinishDate.setText(selectedDate);
                }
            }, year, month - 1, day);
            datePickerDialog.show();
        }
    }

    /**
     * Each call shows the progress dialog, and both onCompleted and onError dismiss it. An error
     * produces no message, while a response that is not a success shows its description as a
     * toast.
     */
    private void getComParamListByLx(String code) {
        showProgressDialog();
        AdviceFilterInfoBody body = new AdviceFilterInfoBody();
        body.LX_CODE = code;
        // Only the node lookup is filtered, using the node code received in the start intent.
        if(code.equals("ADVISE_STATUS")){
            body.val_code = nodeCode;
        }
        ObservableDecorator.decorate(NewRequestClient.get().getComParamListByLx(body)).
                subscribe(new Subscriber<ResponseResult<List<AdviceFilterInfo>>>() {
                    @Override
                    public void onCompleted() {
                        dismissProgressDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissProgressDialog();
                    }

                    @Override
                    public void onNext(ResponseResult<List<AdviceFilterInfo>> result) {
                        if (result.isSuccess()) {
                            setData(result.getData(), code);
                        } else {
                            showToast(result.getDesc());
                        }
                    }
                });
    }

    /**
     * An empty list yields zero-length arrays. For ADVISE_RESULT nothing is then preselected and
     * selectedResultCode stays null.
     */
    private void setData(List<AdviceFilterInfo> list, String code) {
        int length = list.size();
        if(code.equals("ADVISE_STATUS")){
            arrayNodeName = new String[length];
            arrayNodeCode = new String[length];
            for (int i = 0; i < list.size(); i++) {
                arrayNodeName[i] = list.get(i).VAL_NAME;
                arrayNodeCode[i] = list.get(i).VAL_CODE;
            }
        }else if(code.equals("ADVISE_RESULT")){
            arrayResultName = new String[length];
            arrayResultCode = new String[length];
            for (int i = 0; i < list.size(); i++) {
                arrayResultName[i] = list.get(i).VAL_NAME;
                arrayResultCode[i] = list.get(i).VAL_CODE;
            }
            // The first result is preselected and the node and date rows are shown no matter which
            // code that first entry carries. No node is preselected.
            if (arrayResultName != null && arrayResultName.length != 0) {
                tvResult.setText(arrayResultName[0]);
                selectedResultCode = arrayResultCode[0];
                llNode.setVisibility(View.VISIBLE);
                llPlanFinishDate.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * With accept, a node code is required. For nodes other than dealing and done, at least one
     * lead employee is also required, and no one may be both a lead and an assisting employee.
     * After that, the opinion, the result text, the node text and the date text must all be filled
     * in. With any other result, only the opinion is required.
     */
    private void doSaveRecordInfo() {
        String resultOpinion = etResultOption.getText().toString();
        String result = tvResult.getText().toString();
        String node = tvNode.getText().toString();
        String planFinishTime =tvPlanFinishDate.getText().toString();
        if (DictConstant.ADVICE_RESULT_ACCEPT.equals(selectedResultCode)) {
            if(TextUtils.isEmpty(selectedNodeCode)){
                showToast("请选择审批环节");
                return;
            }
            if (!DictConstant.ADVICE_NODE_DEALING.equals(selectedNodeCode) &&! DictConstant.ADVICE_NODE_DONE.equals(selectedNodeCode))
            {
                if(selectedMasterEmpList.size()==0){
                    showToast("请选择主办人");
                    return;
                }
                // Compares every lead against every assisting employee by ygh and stops at the
                // first match. Example: leads [E1] and assistants [E2, E1] match on E1, so the
                // submit is refused.
                boolean isDuplicate = false;
                for (AdviceEmpInfo masterEmp : selectedMasterEmpList) {
                    for (AdviceEmpInfo assistEmp : selectedAssistEmpList) {
                        if (masterEmp.ygh.equals(assistEmp.ygh)) {
                            isDuplicate = true;
                            break;
                        }
                    }
                    if (isDuplicate) {
                        break;
                    }
                }
                if (isDuplicate) {
                    showToast("主办人和协办人不能重复");
                    return;
                }
            }
            if (TextUtils.isEmpty(resultOpinion)||
                    TextUtils.isEmpty(result)||
                    TextUtils.isEmpty(node)||
                    TextUtils.isEmpty(planFinishTime)) {
                showToast("请输入必填信息");
                return;
            }
        } else {
            if (TextUtils.isEmpty(resultOpinion)) {
                showToast("请输入处理意见");
                return;
            }
        }
        showProgressDialog(true);
        AdviceApproveBody body = new AdviceApproveBody();
        body.db_id = dbId;
        // is_focus is always sent as "0". The date and node fields carry whatever text their rows
        // hold, even when those rows are hidden.
        body.is_focus = "0";
        body.result = selectedResultCode;
        body.result_option = resultOpinion;
        body.plan_finishdate = planFinishTime;
        body.node_name = node;
        body.node_no = selectedNodeCode;
        body.masterEmpList.addAll(selectedMasterEmpList);
        body.assistEmpList.addAll(selectedAssistEmpList);
        ObservableDecorator.decorate(NewRequestClient.get().doSaveRecordInfo(body)).
                subscribe(new Subscriber<ResponseResult<Object>>() {
                    @Override
                    public void onCompleted() {
                        dismissProgressDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissProgressDialog();
                    }

                    @Override
                    public void onNext(ResponseResult<Object> result) {
                        if (result.isSuccess()) {
                            // Clearing the saved draft only after a successful submit means a
                            // failed submit can still be recovered later from a saved draft.
                            showAddSuccessDialog();
                            SharedData.get().saveApproveContent("");
                        } else {
                            showToast(result.getDesc());
                        }
                    }
                });
    }

    private void showAddSuccessDialog() {
        // There is only one button, so isOk decides just whether NotifyEvent(626) is posted. The
        // screen finishes in either case.
        new PromptDialog(activity, "提交成功", (dialog, isOk) -> {
            dialog.dismiss();
            if (isOk) {
                EventBus.getDefault().post(new NotifyEvent(626));
            }
            finish();
        }).setSingleButton("确定").setTitle("提示").show();
    }

    @Override
    public void onBackPressed() {
        // The title bar's back action also routes here, so every exit asks for confirmation. A
        // non-empty opinion is saved as a draft only on confirm. An empty field leaves any earlier
        // draft as it was.
        new PromptDialog(activity, "确定放弃审批吗？", (dialog, isOk) -> {
            dialog.dismiss();
            if (isOk) {
                String content = etResultOption.getText().toString();
                if (!TextUtils.isEmpty(content)) {
                    SharedData.get().saveApproveContent(content);
                }
                finish();
            }
        }).setNegativeButton("取消").setPositiveButton("确定").setTitle("提示").show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }




}
