/*
 * Shows the audit record for one credit application and submits it with a chosen DC_ZC employee
 * and an uploaded signature. init reads the serial number and queries the audit. setData stores
 * the result in mCreditApplyAudit, which the picker and the submit both need. A signature file
 * returned through onActivityResult is uploaded, and the returned file id goes into signId.
 * doSubmitCreditApplyRequest checks these three pieces of state in order before it sends the
 * request. Every result dialog finishes the activity, and only a successful one posts NotifyEvent
 * 309.
 */
package com.caldelor.bank.app.sx;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.caldelor.bank.R;
import com.caldelor.bank.app.rec.FileUploader;
import com.caldelor.bank.app.rec.entity.UploadFileResult;
import com.caldelor.bank.app.sx.entity.CreditApplyAudit;
import com.caldelor.bank.app.sx.entity.CreditApplyAuditData;
import com.caldelor.bank.app.sx.entity.CreditApplyAuditResult;
import com.caldelor.bank.app.sx.entity.CreditApplySubmitBody;
import com.caldelor.bank.app.sx.entity.CreditEmp;
import com.caldelor.bank.app.sx.entity.SxBooleanResult;
import com.caldelor.bank.app.sx.entity.SxCreditBody;
import com.caldelor.base.BankBaseActivity;
import com.caldelor.common.dialog.PromptDialog;
import com.caldelor.common.event.NotifyEvent;
import com.caldelor.common.util.FileUtils;
import com.caldelor.common.util.StringUtils;
import com.caldelor.net.ApiSubcriber;
import com.caldelor.net.ObservableDecorator;
import com.caldelor.net.RequestClient;
import com.caldelor.net.result.SxResponseData;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 授信调查申请审核页（选择主查人、受理人签名后提交）
 */
public class CreditApplyAuditActivity extends BankBaseActivity {

    /**
     * These fields are filled by ButterKnife.bind in onCreate and are null before that call and
     * after the generated binding's unbind.
     */
    @BindView(R.id.jgmcText)
    TextView jgmcText;
    @BindView(R.id.zcLayout)
    View zcLayout;
    @BindView(R.id.zcrText)
    TextView zcrText;
    @BindView(R.id.qzImage)
    ImageView qzImage;

    @BindView(R.id.auditResultText)
    TextView auditResultText;
    @BindView(R.id.auditResultDescText)
    TextView auditResultDescText;

    /**
     * The serial number read from the "serialNo" extra, sent as SEARIALNO in both the query and
     * the submit.
     */
    private String mSerialNo;
    /**
     * Null until a query returns a successful payload; setData can also store null here. The
     * picker and the submit both refuse to continue while it is null.
     */
    private CreditApplyAudit mCreditApplyAudit;
    /**
     * Null until the user picks from the wheel. It stays null when DC_ZC is empty, and the submit
     * then leaves DC_ZC_YGH and DC_ZC_XM unset.
     */
    private CreditEmp mZcEmp;

    /**
     * The file id returned by the last successful signature upload, sent as QMID. A later upload
     * overwrites it, and a failed one leaves it unchanged.
     */
    private String signId;

    /**
     * Puts the serial number under the same "serialNo" key that init reads back.
     */
    public static void start(Activity activity, String serialNo) {
        Intent intent = new Intent(activity, CreditApplyAuditActivity.class);
        intent.putExtra("serialNo", serialNo);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sx_credit_apply_audit);
        ButterKnife.bind(this);

        init();
    }

    private void init() {
        initBackTitle("授信调查申请", view -> onBackPressed());

        mSerialNo = getIntent().getStringExtra("serialNo");
        // With a missing or empty extra no query is sent, so mCreditApplyAudit stays null and both
        // the picker and the submit show toasts.
        if (!TextUtils.isEmpty(mSerialNo)) {
            doGetCreditApplyAuditRequest(mSerialNo);
        }
    }

    private void setData(CreditApplyAudit creditApplyAudit) {
        mCreditApplyAudit = creditApplyAudit;
        if (mCreditApplyAudit != null) {
            jgmcText.setText(StringUtils.getString(mCreditApplyAudit.DC_SXJGMC));

            auditResultText.setText(mCreditApplyAudit.getCsjlVal());
            auditResultDescText.setText(StringUtils.getString(mCreditApplyAudit.SQ_CSWTFYY));

            // The employee row is shown only when DC_ZC has entries, the same condition under
            // which the submit demands a picked employee.
            if (mCreditApplyAudit.DC_ZC == null || mCreditApplyAudit.DC_ZC.isEmpty()) {
                zcLayout.setVisibility(View.GONE);
            } else {
                zcLayout.setVisibility(View.VISIBLE);
            }
        } else {
            // A null payload opens the failure dialog, whose OK button finishes the activity
            // without posting an event.
            showResultDialog(false, "审核信息查询失败，无法提交，请稍后重试！");
        }
    }

    /**
     * Queries the audit for serialNo and takes one of three paths: a null data wrapper shows
     * result.getDesc() as a toast, an unsuccessful wrapper opens the failure dialog, and a
     * successful one passes its payload to setData.
     */
    private void doGetCreditApplyAuditRequest(String serialNo) {
        showProgressDialog();
        SxCreditBody body = new SxCreditBody();
        body.SEARIALNO = serialNo;
        ObservableDecorator.decorate(RequestClient.get().getCreditApplyAudit(body))
                .subscribe(new ApiSubcriber<CreditApplyAuditResult>() {
                    @Override
                    public void onResult(CreditApplyAuditResult result) {
                        dismissProgressDialog();

                        CreditApplyAuditData data = result.getData();
                        if (data != null) {
                            if (data.isSuccess()) {
                                setData(data.getData());
                            } else {
                                showResultDialog(false, "审核信息查询失败，无法提交，请稍后重试！");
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

    /**
     * Handles the three clickable views that the generated binding routes here through debouncing
     * listeners.
     */
    @OnClick({R.id.zcrText, R.id.qzText, R.id.saveText})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.zcrText:
                if (mCreditApplyAudit != null) {
                    // The wheel returns an index and a name, and the index is used directly as a
                    // position in DC_ZC to find the chosen employee.
                    selectWheel(mCreditApplyAudit.getZcNames(), (index, name) -> {
                        zcrText.setText(name);
                        mZcEmp = mCreditApplyAudit.DC_ZC.get(index);
                    });
                } else {
                    showToast("主查人查询异常，请稍后重试~");
                }
                break;
            case R.id.qzText:
                EsignatureActivity.start(activity);
                break;
            case R.id.saveText:
                doSubmitCreditApplyRequest();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only request code 4001 with RESULT_OK and non-null data is acted on, and its "path"
        // extra is taken as the local signature file. A cancel or any other code leaves signId as
        // it was.
        switch (requestCode) {
            case 4001:
                if (RESULT_OK == resultCode && data != null) {
                    uploadFile(data.getStringExtra("path"));
                }
                break;
        }
    }

    private void uploadFile(String filePath) {
        // An empty or null path skips the upload and only shows a toast.
        if (!TextUtils.isEmpty(filePath)) {
            // 接口地址
            String deliverUrl = "https://api.bank.example/File/uploadImage";
            FileUploader.uploadFile(deliverUrl, filePath, false, new FileUploader.UploadListener() {

                @Override
                public void onStart() {
                    showProgressDialog(false);
                }

                @Override
                public void onSuccess(final String result) {
                    // The parsing, file deletion and image loading are posted through handler,
                    // while onError dismisses the progress dialog directly inside the callback.
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            dismissProgressDialog();

                            UploadFileResult uploadFileResult = new Gson().fromJson(result, UploadFileResult.class);
                            // A null parse result or an unsuccessful result keeps the previous
                            // signId and leaves the local file in place.
                            if (uploadFileResult != null && uploadFileResult.isSuccess()) {
                                // The local file is deleted only after a successful upload, and
                                // the image is then shown from a URL built from the new file id,
                                // with list_pic used as both placeholder and error image.
                                FileUtils.deleteFile(filePath);

                                signId = uploadFileResult.getFileid();
                                String imageUrl = RequestClient.generateImageUrl(signId);

                                Glide.with((Activity) activity)
                                        .load(imageUrl)
                                        .placeholder(R.drawable.list_pic)
                                        .error(R.drawable.list_pic)
                                        .into(qzImage);
                            } else {
                                showToast("签名失败，请重试");
                            }
                        }
                    });
                }

                @Override
                public void onError() {
                    dismissProgressDialog();
                }
            });
        } else {
            showToast("读取文件错误");
        }
    }

    /**
     * 提交授信调查申请审核
     */
    private void doSubmitCreditApplyRequest() {
        // The checks run in order: audit loaded, employee picked when DC_ZC is non-empty,
        // signature uploaded. The first failed check shows a toast and returns before any progress
        // dialog is shown.
        if (mCreditApplyAudit == null) {
            showToast("主查人查询异常，无法提交~");
            return;
        }

        // For example, if DC_ZC holds 2 entries and nothing has been picked, the method stops
        // here; if DC_ZC is empty, it goes straight on to the signature check.
        if (mCreditApplyAudit.DC_ZC != null && !mCreditApplyAudit.DC_ZC.isEmpty() && mZcEmp == null) {
            showToast("请选择主查人");
            return;
        }

        if (TextUtils.isEmpty(signId)) {
            showToast("请受理人签名");
            return;
        }

        showProgressDialog();
        CreditApplySubmitBody body = new CreditApplySubmitBody();
        body.SEARIALNO = mSerialNo;
        body.DC_SXJGM = mCreditApplyAudit.DC_SXJGM;
        if (mZcEmp != null) {
            body.DC_ZC_YGH = mZcEmp.YGH;
            body.DC_ZC_XM = mZcEmp.XM;
        }
        body.QMID = signId;
        ObservableDecorator.decorate(RequestClient.get().submitCreditApply(body))
                .subscribe(new ApiSubcriber<SxBooleanResult>() {
                    @Override
                    public void onResult(SxBooleanResult result) {
                        dismissProgressDialog();

                        // Both a success and a server-side failure go through showResultDialog and
                        // so close the screen; only a null data wrapper leaves it open, with a
                        // toast.
                        SxResponseData data = result.getData();
                        if (data != null) {
                            if (data.isSuccess()) {
                                showResultDialog(true, "提交成功");
                            } else {
                                showResultDialog(false, data.getMsg());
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

    /**
     * Both outcomes end in finish once the single button is pressed. Only success posts
     * NotifyEvent 309 on the default EventBus, and the callback's type argument is not read.
     */
    private void showResultDialog(boolean success, String message) {
        PromptDialog promptDialog = new PromptDialog(activity, StringUtils.getString(message), (dialog, type) -> {
            dialog.dismiss();

            if (success) {
                EventBus.getDefault().post(new NotifyEvent(309));
            }

            finish();
        });
        promptDialog.setSingleButton("确定").setTitle("提示").show();
    }

    /**
     * Receives any NotifyEvent on the main thread; the body is empty, so delivery changes nothing
     * here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNotifyEvent(NotifyEvent event) {
    }
}
