package com.caldelor.bank.app.hg;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.caldelor.bank.R;
import com.caldelor.bank.app.hg.entity.HGApplyInfo;
import com.caldelor.bank.app.hg.entity.HGApproveBody;
import com.caldelor.bank.app.hg.entity.HGBooleanResponse;
import com.caldelor.bank.app.hg.entity.base.HGBaseResponseData;
import com.caldelor.bank.app.rec.FileUploader;
import com.caldelor.bank.app.rec.entity.UploadFileResult;
import com.caldelor.bank.app.sx.EsignatureActivity;
import com.caldelor.bank.app.sx.entity.CreditTask;
import com.caldelor.common.dialog.PromptDialog;
import com.caldelor.common.event.NotifyEvent;
import com.caldelor.common.util.FileUtils;
import com.caldelor.config.Configs;
import com.caldelor.net.ApiSubcriber;
import com.caldelor.net.ObservableDecorator;
import com.caldelor.net.RequestClient;
import com.google.gson.Gson;

import org.greenrobot.eventbus.EventBus;

/**
 * 合规审批 from the to-do list: shows the application, opens its detail, and submits the result,
 * opinion and signature (QMID). Posts 400 on success so the task list reloads.
 */
public class HGApprovalOpinionsActivity extends HGApplyInfoBaseActivity {

    private TextView resultText;
    private EditText yjEdit;
    private ImageView qzImage;

    private CreditTask creditTask;
    private String[] statusTitles = {"通过", "不通过"};
    private int resultVal;
    private String path;
    private String signId;

    public static void start(Activity activity, CreditTask creditTask) {
        Intent intent = new Intent(activity, HGApprovalOpinionsActivity.class);
        intent.putExtra("item", creditTask);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hg_approval_opinions);
        initBackTitle("合规审批", true);
        creditTask = (CreditTask) getIntent().getSerializableExtra("item");
        resultText = findViewById(R.id.resultText);
        yjEdit = findViewById(R.id.yjEdit);
        qzImage = findViewById(R.id.qzImage);
        resultText.setOnClickListener(v -> selectWheel(statusTitles, (index, item) -> {
            resultText.setText(item);
            resultVal = index + 1;
        }));
        findViewById(R.id.qzLayout).setOnClickListener(v -> EsignatureActivity.start(activity));
        findViewById(R.id.detailText).setOnClickListener(v -> HGDetailActivity.start(activity, creditTask.PRO_ID));
        findViewById(R.id.okText).setOnClickListener(v -> doSubmitRequest());
        doGetApplyInfoRequest(creditTask.PRO_ID);
    }

    @Override
    protected void onApplyInfo(HGBaseResponseData<HGApplyInfo> data) {
        if (data != null && data.getData() != null) {
            HGApplyInfo info = data.getData();
            setTextValue(R.id.tvApplyName, info.getNAME());
            setTextValue(R.id.tvApproveContent, info.getCONTENT());
            setTextValue(R.id.tvApplicantName, info.getAPPLICANT_NAME() + " " + info.getAPPLICANT_JGMC());
            setTextValue(R.id.tvApplyDate, info.getAPPLY_DATE());
        }
    }

    /**
     * Result, opinion and signature are all required, checked in that order.
     */
    private void doSubmitRequest() {
        if (resultVal == 0) {
            showToast("请选择审批结果");
            return;
        }
        String opinion = yjEdit.getText().toString();
        if (TextUtils.isEmpty(opinion)) {
            showToast("请输入审批意见");
            return;
        }
        if (TextUtils.isEmpty(signId)) {
            showToast("请签名确认");
            return;
        }
        HGApproveBody body = new HGApproveBody();
        body.ID = creditTask.PRO_ID;
        body.QMID = signId;
        body.APPROVAL_STATUS = resultVal;
        body.APPROVER_OPINIONS = opinion;
        showProgressDialog(true);
        ObservableDecorator.decorate(RequestClient.get().submitHGAppApproval(body))
                .subscribe(new ApiSubcriber<HGBooleanResponse>() {
                    @Override
                    public void onResult(HGBooleanResponse result) {
                        dismissProgressDialog();
                        HGBaseResponseData data = result.getData();
                        if (data == null) {
                            showToast(result.getDesc());
                        } else if (!data.isSuccess()) {
                            showToast(data.getMsg());
                        } else {
                            new PromptDialog(activity, "提交成功", (dialog, ok) -> {
                                dialog.dismiss();
                                EventBus.getDefault().post(new NotifyEvent(400));
                                finish();
                            }).setSingleButton("确定").setTitle("提示").show();
                        }
                    }

                    @Override
                    public void onCompleted() {
                        dismissProgressDialog();
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (4001 == requestCode && RESULT_OK == resultCode && data != null) {
            path = data.getStringExtra("path");
            uploadSignature(path);
        }
    }

    private void uploadSignature(final String filePath) {
        if (TextUtils.isEmpty(filePath)) {
            showToast("读取文件错误");
            return;
        }
        FileUploader.uploadFile(Configs.HOST_IMAGE_UPLOAD, filePath, false, new FileUploader.UploadListener() {
            @Override
            public void onSuccess(final String result) {
                handler.post(() -> {
                    dismissProgressDialog();
                    UploadFileResult data = new Gson().fromJson(result, UploadFileResult.class);
                    if (data != null && data.isSuccess()) {
                        FileUtils.deleteFile(filePath);
                        signId = data.getFileid();
                        Glide.with(activity).load(RequestClient.generateImageUrl(signId)).into(qzImage);
                    } else {
                        showToast("签名失败，请重试");
                    }
                });
            }

            @Override
            public void onStart() {
                showProgressDialog(false);
            }

            @Override
            public void onError() {
                dismissProgressDialog();
            }
        });
    }

    @Override
    protected void onDestroy() {
        if (!TextUtils.isEmpty(path)) {
            FileUtils.deleteFile(path);
        }
        super.onDestroy();
    }
}
