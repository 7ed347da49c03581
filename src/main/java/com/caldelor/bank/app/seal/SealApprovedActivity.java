/*
 * Shows the read-only detail of one seal approval. The header fields come from the SealApprove
 * passed in the launch intent, and two network requests fill in the audit trail and the attachment
 * list. init reads the extra, writes the header, and then fires both requests, which can finish in
 * either order. The audit response rebuilds auditLayout with one inflated row per audit that has
 * an agent user. The attachment response installs a fresh adapter. Tapping the back view only
 * finishes the activity.
 */
package com.caldelor.bank.app.seal;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.caldelor.bank.R;
import com.caldelor.bank.app.seal.adapter.SealAttachmentAdapter;
import com.caldelor.bank.app.seal.entity.SealApprove;
import com.caldelor.bank.app.seal.entity.SealApproveAudit;
import com.caldelor.bank.app.seal.entity.SealApproveAuditListBody;
import com.caldelor.bank.app.seal.entity.SealApproveAuditListData;
import com.caldelor.bank.app.seal.entity.SealApproveAuditListResult;
import com.caldelor.bank.app.seal.entity.SealAttachment;
import com.caldelor.bank.app.seal.entity.SealAttachmentBody;
import com.caldelor.bank.app.seal.entity.SealAttachmentListData;
import com.caldelor.bank.app.seal.entity.SealAttachmentListResult;
import com.caldelor.base.BankBaseActivity;
import com.caldelor.common.util.DateUtils;
import com.caldelor.common.view.NoScrollListView;
import com.caldelor.net.ObservableDecorator;
import com.caldelor.net.SealApiSubcriber;
import com.caldelor.net.SealRequestClient;

import java.util.ArrayList;
import java.util.List;

public class SealApprovedActivity extends BankBaseActivity {

  @BindView(R.id.contentText) TextView contentText;
  @BindView(R.id.createrNameText) TextView createrNameText;
  @BindView(R.id.createrDepNameText) TextView createrDepNameText;
  @BindView(R.id.createTimeText) TextView createTimeText;
  @BindView(R.id.auditLayout) LinearLayout auditLayout;

  @BindView(R.id.attachmentListView) NoScrollListView attachmentListView;
  /**
   * Replaced with a new instance on each successful attachment response, not updated in place.
   */
  private SealAttachmentAdapter attachmentAdapter;

  public static void start(Activity activity, SealApprove seal) {
    Intent intent = new Intent(activity, SealApprovedActivity.class);
    // The SealApprove travels as a Serializable extra, which is how init reads it back.
    intent.putExtra("sealApprove", seal);
    activity.startActivity(intent);
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_seal_approved);
    ButterKnife.bind(this);
    init();
  }

  private void init() {
    initBackTitle("用印详情", true);

    SealApprove seal = (SealApprove) getIntent().getSerializableExtra("sealApprove");
    // Without a SealApprove extra, the header stays empty and neither request is sent.
    if (seal != null) {
      setSealApprove(seal);

      // The audit list is keyed by both the record ID and the numeric PROCESSID. The request body
      // carries PROCESSID as a string, for example 12 becomes "12".
      doGetApproveAuditListRequest(seal.ID, seal.PROCESSID);
      doGetSealAttachListRequest(seal.ID);
    }
  }

  private void setSealApprove(SealApprove seal) {
    if (seal != null) {
      contentText.setText(seal.CONTENT);
      createrNameText.setText(seal.CREATERNAME);
      createrDepNameText.setText(seal.CREATERDEPNAME);
      createTimeText.setText(seal.CREATERTIME);
    }
  }

  private void setSealAttachmentList(ArrayList<SealAttachment> list) {
    // A new adapter per response means a repeated load replaces the shown attachments rather than
    // appending to them.
    attachmentAdapter = new SealAttachmentAdapter(this, list, false);
    attachmentListView.setAdapter(attachmentAdapter);
  }

  public void doGetSealAttachListRequest(String approvalSealId) {
    SealAttachmentBody body = new SealAttachmentBody(approvalSealId);
    ObservableDecorator.decorate(SealRequestClient.get().getSealAttachmentList(body)).subscribe(new SealApiSubcriber<SealAttachmentListResult>() {
      @Override
      public void onResult(SealAttachmentListResult result) {
        SealAttachmentListData listData = result.getListData();
        // A null listData, or one that is not ok, leaves the attachment list as it was.
        if (listData != null && listData.isOk()) {
          setSealAttachmentList(listData.getList());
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

  private void setApproveAuditListData(List<SealApproveAudit> auditList) {
    // Clearing first keeps rows from doubling if the audit list loads more than once. A null or
    // empty list leaves the container empty.
    auditLayout.removeAllViews();
    if (auditList != null && !auditList.isEmpty()){
      for (int i = 0; i < auditList.size(); i++){
        SealApproveAudit audit = auditList.get(i);
        addApproveAuditView(audit);
      }
    }
  }

  private void addApproveAuditView(SealApproveAudit audit) {
    // Audits with a null or empty AGENTUSER_ID get no row, so three audits with one blank agent
    // show as two rows.
    if (audit != null && !TextUtils.isEmpty(audit.AGENTUSER_ID)){
      // ENDTIME is parsed with Long.valueOf before DateUtils formats it, so text that is not a
      // whole number throws NumberFormatException here.
      View auditView = getLayoutInflater().inflate(R.layout.layout_seal_approved_audit_item, null);
      ((TextView) auditView.findViewById(R.id.approverText)).setText(audit.USERNAME);
      ((TextView) auditView.findViewById(R.id.approveNameText)).setText(audit.AGENTUSERNAME);
      ((TextView) auditView.findViewById(R.id.approveStateText)).setText(audit.getAgreed());
      ((TextView) auditView.findViewById(R.id.approveTimeText)).setText(DateUtils.getDateToString1(Long.valueOf(audit.ENDTIME)));
      auditLayout.addView(auditView);
    }
  }

  public void doGetApproveAuditListRequest(String approvalSealId, int processId) {
    SealApproveAuditListBody body = new SealApproveAuditListBody(approvalSealId, String.valueOf(processId));
    ObservableDecorator.decorate(SealRequestClient.get().getSealApproveAuditList(body)).subscribe(new SealApiSubcriber<SealApproveAuditListResult>() {
      @Override
      public void onResult(SealApproveAuditListResult result) {
        SealApproveAuditListData listData = result.getListData();
        if (listData != null && listData.isOk()) {
          setApproveAuditListData(listData.getList());
        }
      }

      @Override
      public void onError(Throwable e) {
        super.onError(e);
      }

      @Override
      public void onCompleted() {
        // The progress dialog is dismissed when the audit request completes.
        dismissProgressDialog();
      }
    });
  }

  /**
   * Wired to backText by the view binding. It closes the screen and sends no request.
   */
  @OnClick(R.id.backText) public void onViewClick(View view) {
    finish();
  }
}
