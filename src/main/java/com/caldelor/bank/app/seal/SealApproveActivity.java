/*
 * Shows one seal application for approval and submits the approver's decision. init reads the
 * SealApprove passed through start, fills the header texts and two spinners, and sends two
 * independent requests. One fetches the audit trail and adds a row per audit to auditLayout; the
 * other fetches the attachment list. The spinner listeners keep the chosen state in
 * approveStateVal and the chosen next approver in role. The submit click builds a confirmation
 * from these values, and a confirmed, successful submit posts NotifyEvent(261) and closes the
 * screen.
 */
package com.caldelor.bank.app.seal;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.caldelor.bank.R;
import com.caldelor.bank.app.seal.adapter.RoleAdapter;
import com.caldelor.bank.app.seal.adapter.SealApproveStateAdapter;
import com.caldelor.bank.app.seal.adapter.SealAttachmentAdapter;
import com.caldelor.bank.app.seal.entity.HandleResult;
import com.caldelor.bank.app.seal.entity.Role;
import com.caldelor.bank.app.seal.entity.SealApprove;
import com.caldelor.bank.app.seal.entity.SealApproveAudit;
import com.caldelor.bank.app.seal.entity.SealApproveAuditListBody;
import com.caldelor.bank.app.seal.entity.SealApproveAuditListData;
import com.caldelor.bank.app.seal.entity.SealApproveAuditListResult;
import com.caldelor.bank.app.seal.entity.SealApproveBody;
import com.caldelor.bank.app.seal.entity.SealAttachment;
import com.caldelor.bank.app.seal.entity.SealAttachmentBody;
import com.caldelor.bank.app.seal.entity.SealAttachmentListData;
import com.caldelor.bank.app.seal.entity.SealAttachmentListResult;
import com.caldelor.base.BankBaseActivity;
import com.caldelor.common.dialog.PromptDialog;
import com.caldelor.common.event.NotifyEvent;
import com.caldelor.common.util.DateUtils;
import com.caldelor.common.util.StringUtils;
import com.caldelor.common.view.NoScrollListView;
import com.caldelor.data.CacheData;
import com.caldelor.net.ObservableDecorator;
import com.caldelor.net.SealApiSubcriber;
import com.caldelor.net.SealRequestClient;
import com.caldelor.net.SealResponseData;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SealApproveActivity extends BankBaseActivity {

    @BindView(R.id.remarkEdit)
    EditText remarkEdit;
    @BindView(R.id.approveStateSpinner)
    AppCompatSpinner approveStateSpinner;
    @BindView(R.id.approverSpinner)
    AppCompatSpinner approverSpinner;
    @BindView(R.id.attachmentListView)
    NoScrollListView attachmentListView;
    @BindView(R.id.contentText)
    TextView contentText;
    @BindView(R.id.createrNameText)
    TextView createrNameText;
    @BindView(R.id.createrDepNameText)
    TextView createrDepNameText;
    @BindView(R.id.createTimeText)
    TextView createTimeText;
    @BindView(R.id.auditLayout)
    LinearLayout auditLayout;
    /**
     * A new adapter is created for each attachment response rather than the old one being updated.
     */
    private SealAttachmentAdapter attachmentAdapter;
    /**
     * Application under approval, read from the intent; submitting reads its ID, USERID, USERNAME,
     * INSTID, PROCESSID and PROCESSNODEID, and the confirmation reads CREATERNAME.
     */
    private SealApprove mSealApprove;
    /**
     * Current value from the state spinner, as returned by SealApproveStateAdapter.getState;
     * showSubmitConfirmDialog maps "1", "2" and "4" to words.
     */
    private String approveStateVal;
    /**
     * Next approver chosen in approverSpinner; its USERID and USERNAME are submitted as the next
     * user.
     */
    private Role role;

    public static void start(Activity act, SealApprove sealApprove) {
        Intent it = new Intent(act, SealApproveActivity.class);
        // SealApprove travels as a Serializable extra, which init reads back with
        // getSerializableExtra.
        it.putExtra("sealApprove", sealApprove);
        act.startActivity(it);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_seal_approve);
        ButterKnife.bind(this);
        init();
    }

    /**
     * 初始化信息
     */
    private void init() {
        // 页面标题
        initBackTitle("用印申请详情", true);
        // 用印申请信息
        mSealApprove = (SealApprove) getIntent().getSerializableExtra("sealApprove");

        // Without an application in the intent, no view is filled and no request is sent.
        if (mSealApprove != null) {
            setSealApprove(mSealApprove);
            // The two requests run independently and may finish in either order; each writes only
            // its own part of the screen.
            doGetApproveAuditListRequest(mSealApprove.ID, mSealApprove.PROCESSID);
            doGetSealAttachListRequest(mSealApprove.ID);
        }
    }

    /**
     * 设置用印申请信息
     *
     * @param sealApprove
     */
    private void setSealApprove(SealApprove sealApprove) {
        if (sealApprove != null) {
            contentText.setText(sealApprove.CONTENT);
            createrNameText.setText(sealApprove.CREATERNAME);
            createrDepNameText.setText(sealApprove.CREATERDEPNAME);
            createTimeText.setText(sealApprove.CREATERTIME);

            // 审批状态
            final SealApproveStateAdapter stateAdapter = new SealApproveStateAdapter(activity);
            approveStateSpinner.setAdapter(stateAdapter);
            approveStateSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // Stores the adapter's state string for the chosen position, not the position
                    // itself.
                    approveStateVal = stateAdapter.getState(position);
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });

            // 角色列表
            final List<Role> roleList = new ArrayList<>();
            // This local shadows the role field and only builds the first spinner entry.
            Role role = new Role();
            // The first entry has empty role fields and the same label in USERID and USERNAME, so
            // choosing it submits that label as the next user's id and name.
            role.ROLEID = "";
            role.ROLENAME = "";
            role.USERID = "我是最后审批人";
            role.USERNAME = "我是最后审批人";
            roleList.add(role);
            // CacheData.roleList is appended after the placeholder, so each spinner position maps
            // directly to the same index in roleList.
            roleList.addAll(CacheData.roleList);

            RoleAdapter roleAdapter = new RoleAdapter(activity, roleList);
            approverSpinner.setAdapter(roleAdapter);
            approverSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // Qualified with SealApproveActivity.this so it writes the field rather than
                    // the local role declared above.
                    SealApproveActivity.this.role = roleList.get(position);
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
        }
    }

    /**
     * 审批人的审批信息
     *
     * @param sealApproveAudits
     */
    private void setApproveAuditListData(List<SealApproveAudit> sealApproveAudits) {
        // Old rows are removed first, so a repeated response replaces the trail instead of adding
        // to it.
        auditLayout.removeAllViews();
        if (sealApproveAudits != null && !sealApproveAudits.isEmpty()) {
            for (int i = 0; i < sealApproveAudits.size(); i++) {
                SealApproveAudit approveAudit = sealApproveAudits.get(i);
                addApproveAuditView(approveAudit);
            }
        }
    }

    /**
     * 设置申请附件列表
     *
     * @param attachmentList
     */
    private void setSealAttachmentList(ArrayList<SealAttachment> attachmentList) {
        // Whatever list the response carried, null included, is passed to the adapter unchanged.
        attachmentAdapter = new SealAttachmentAdapter(this, attachmentList, false);
        attachmentListView.setAdapter(attachmentAdapter);
    }

    /**
     * 获取附件列表
     *
     * @param buzID 业务ID
     */
    public void doGetSealAttachListRequest(String buzID) {
        SealAttachmentBody sealAttachmentBody = new SealAttachmentBody(buzID);
        // Only a payload with list data whose isOk is true updates the attachments; errors go to
        // the base subscriber, and completion does nothing.
        ObservableDecorator.decorate(SealRequestClient.get().getSealAttachmentList(sealAttachmentBody))
                .subscribe(new SealApiSubcriber<SealAttachmentListResult>() {
                    @Override
                    public void onResult(SealAttachmentListResult sealAttachmentList) {
                        SealAttachmentListData sealAttachmentListData = sealAttachmentList.getListData();
                        if (sealAttachmentListData != null && sealAttachmentListData.isOk()) {
                            setSealAttachmentList(sealAttachmentListData.getList());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
    }

    /**
     * 添加审批人添加信息View
     *
     * @param approveAudit
     */
    private void addApproveAuditView(SealApproveAudit approveAudit) {
        // Audits with an empty AGENTUSER_ID add no row. ENDTIME is parsed as a Long millisecond
        // timestamp before it is formatted.
        if (approveAudit != null && !TextUtils.isEmpty(approveAudit.AGENTUSER_ID)) {
            View view = getLayoutInflater().inflate(R.layout.layout_seal_approved_audit_item, null);
            TextView approverText = (TextView) view.findViewById(R.id.approverText);
            TextView approveNameText = (TextView) view.findViewById(R.id.approveNameText);
            TextView approveStateText = (TextView) view.findViewById(R.id.approveStateText);
            TextView approveTimeText = (TextView) view.findViewById(R.id.approveTimeText);
            approverText.setText(approveAudit.USERNAME);
            approveNameText.setText(approveAudit.AGENTUSERNAME);
            approveStateText.setText(approveAudit.getAgreed());
            // ENDTIME must be a decimal number string; Long.valueOf throws NumberFormatException
            // for anything else, including null.
            approveTimeText.setText(DateUtils.getDateToString1(Long.valueOf(approveAudit.ENDTIME)));
            auditLayout.addView(view);
        }
    }

    /**
     * 获取审批记录
     *
     * @param appId     申请ID
     * @param processId 工作流程ID
     */
    public void doGetApproveAuditListRequest(String appId, int processId) {
        // The int process id is sent as its decimal string; for example, 12 becomes "12".
        SealApproveAuditListBody approveAuditListBody = new SealApproveAuditListBody(appId, String.valueOf(processId));
        ObservableDecorator.decorate(SealRequestClient.get().getSealApproveAuditList(approveAuditListBody))
                .subscribe(new SealApiSubcriber<SealApproveAuditListResult>() {
                    @Override
                    public void onResult(SealApproveAuditListResult approveAuditListResult) {
                        SealApproveAuditListData approveAuditListData = approveAuditListResult.getListData();
                        if (approveAuditListData != null && approveAuditListData.isOk()) {
                            setApproveAuditListData(approveAuditListData.getList());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onCompleted() {
                        dismissProgressDialog();
                    }
                });
    }

    /**
     * onViewClick dispatches by view id, and only submitText is handled.
     */
    @OnClick(R.id.submitText)
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.submitText:
                // 提交
                showSubmitConfirmDialog();
                break;
        }
    }

    /**
     * Confirm Dialog
     */
    private void showSubmitConfirmDialog() {
        // Maps the state value to a verb: "1" gives 同意, "2" gives 否决 and "4" gives 退回. Any other
        // value, including null, leaves state empty.
        String state = "";
        if (TextUtils.equals("1", approveStateVal) || TextUtils.equals("2", approveStateVal)) {
            state = TextUtils.equals("1", approveStateVal) ? "同意" :
                    TextUtils.equals("2", approveStateVal) ? "否决" : "";
        } else if (TextUtils.equals("4", approveStateVal)) {
            state = TextUtils.equals("4", approveStateVal) ? "退回" : "";
        }
        // For state "2" and a creator name N, the message reads 确认否决N的用印申请吗?.
        String message = "确认" + state + mSealApprove.CREATERNAME + "的用印申请吗?";
        // The dialog cannot be cancelled and has a single 确定 button; the submit runs only when the
        // callback reports confirm.
        new PromptDialog(this, message, new PromptDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm) {
                dialog.dismiss();
                if (confirm) {
                    // 提交审批信息
                    submitApproveRequest();
                }
            }
        }).setCancel(false)
                .setSingleButton("确定")
                .setTitle("提示")
                .show();
    }

    /**
     * 提交用印审批申请
     */
    private void submitApproveRequest() {
        // The progress dialog stays up until onCompleted or onError dismisses it.
        showProgressDialog();
        // 用印审批申请信息
        SealApproveBody sealApproveBody = new SealApproveBody();
        sealApproveBody.setAppid(mSealApprove.ID);
        sealApproveBody.setAgentuserid(mSealApprove.USERID);
        sealApproveBody.setAgentusername(mSealApprove.USERNAME);
        sealApproveBody.setInstid(mSealApprove.INSTID);
        sealApproveBody.setProcessid(mSealApprove.PROCESSID);
        sealApproveBody.setProcessnodeid(mSealApprove.PROCESSNODEID);
        // The agreed value is the raw state string from the spinner, and the remark is trimmed
        // before StringUtils.getString is applied to it.
        sealApproveBody.setAgreed(approveStateVal);
        sealApproveBody.setAgreedremark(StringUtils.getString(remarkEdit.getText().toString().trim()));
        sealApproveBody.setNextuserid(role.USERID);
        sealApproveBody.setNextusername(role.USERNAME);
        // 接口调用
        ObservableDecorator.decorate(SealRequestClient.get().submitSealApprove(sealApproveBody))
                .subscribe(new SealApiSubcriber<HandleResult>() {
                    @Override
                    public void onResult(HandleResult handleResult) {
                        // Every result ends in a dialog: the server's message whether isOk is true
                        // or false, or a fixed failure text when no response data came back.
                        SealResponseData reponseData = handleResult.getReponseData();
                        if (reponseData != null) {
                            if (reponseData.isOk()) {
                                // 成功
                                showRequestResultDialog(true, reponseData.getMessage());
                            } else {
                                // 失败
                                showRequestResultDialog(false, reponseData.getMessage());
                            }
                        } else {
                            // 失败
                            showRequestResultDialog(false, "用印审批失败，请稍后重试");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The error path closes the progress dialog itself before showing the
                        // fixed failure text.
                        dismissProgressDialog();
                        showRequestResultDialog(false, "用印审批失败，请稍后重试");
                    }

                    @Override
                    public void onCompleted() {
                        dismissProgressDialog();
                    }
                });
    }

    /**
     * 用印审批结果提示
     *
     * @param isOk
     * @param messgae
     */
    private void showRequestResultDialog(final boolean isOk, String messgae) {
        // The dialog cannot be cancelled. Confirming after a success posts NotifyEvent(261) for
        // listeners and finishes; after a failure it only closes the dialog and leaves the screen
        // open for another try.
        new PromptDialog(this, messgae, new PromptDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm) {
                dialog.dismiss();
                if (confirm && isOk) {
                    // 通知列表刷新
                    EventBus.getDefault().post(new NotifyEvent(261));
                    finish();
                }
            }
        }).setCancel(false)
                .setSingleButton("确定")
                .setTitle("提示")
                .show();
    }
}
