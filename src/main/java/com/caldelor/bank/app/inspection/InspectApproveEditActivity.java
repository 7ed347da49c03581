/*
 * Collects and submits an approval decision for one quarterly-inspection task. The user picks pass
 * or fail from a wheel, types an opinion and signs. The signature screen returns a file path in
 * onActivityResult, and uploadFile sends that file, stores the returned file id in signId and
 * shows the image. Pressing OK validates the decision, the opinion and signId in that order, then
 * posts them with the task's identifiers. On success a dialog posts NotifyEvent 373 and closes the
 * form. The local signature file is deleted after upload and again when the activity is destroyed.
 */
package com.caldelor.bank.app.inspection;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.caldelor.bank.R;
import com.caldelor.bank.app.inspection.entity.InspectBooleanResult;
import com.caldelor.bank.app.inspection.entity.InspectResponseData;
import com.caldelor.bank.app.inspection.entity.InspectResultSubmitBody;
import com.caldelor.bank.app.rec.FileUploader;
import com.caldelor.bank.app.rec.entity.UploadFileResult;
import com.caldelor.bank.app.sx.EsignatureActivity;
import com.caldelor.bank.app.sx.entity.CreditTask;
import com.caldelor.base.BankBaseActivity;
import com.caldelor.common.dialog.PromptDialog;
import com.caldelor.common.event.NotifyEvent;
import com.caldelor.common.util.FileUtils;
import com.caldelor.net.ApiSubcriber;
import com.caldelor.net.ObservableDecorator;
import com.caldelor.net.RequestClient;
import com.caldelor.view.wheel.WheelView;

import org.greenrobot.eventbus.EventBus;

/**
 * 季检审批
 */
public class InspectApproveEditActivity extends BankBaseActivity {

    @BindView(R.id.resultText)
    TextView resultText;
    @BindView(R.id.yjEdit)
    EditText yjEdit;
    @BindView(R.id.qzImage)
    ImageView qzImage;
    @BindView(R.id.qzLayout)
    View qzLayout;
    @BindView(R.id.okText)
    TextView okText;

    private CreditTask creditTask;
    /**
     * Empty until a wheel choice is made; afterwards it holds "1" or "2".
     */
    private String resultVal = "";
    private String[] statusTitles = new String[]{"通过", "不通过"};
    private String path;//签名图片路径
    private String signId;//上传后获得的签名id

    public static void start(Activity activity, CreditTask creditTask) {
        Intent intent = new Intent(activity, InspectApproveEditActivity.class);
        intent.putExtra("item", creditTask);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_inspect_approve_edit);
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        initBackTitle("审批意见", true);
        creditTask = (CreditTask) getIntent().getSerializableExtra("item");
        resultText.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                selectWheel(statusTitles, new WheelView.OnItemSelectedListener() {

                    @Override
                    public void onItemSelected(int index, String item) {
                        resultText.setText(item);
                        // The wheel index is zero-based, so picking the first title gives "1"
                        // (pass) and the second gives "2" (fail), the values STATUS expects.
                        resultVal = String.valueOf(index + 1);
                    }
                });
            }
        });

        qzLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                EsignatureActivity.start(activity);
            }
        });

        okText.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Without a task the button does nothing.
                if (creditTask != null) {//提交审核
                    doSubmitCreditApprovedOpinionRequst(creditTask.PRO_ID);
                }
            }
        });
    }

    /**
     * 提交季检审核意见
     */
    private void doSubmitCreditApprovedOpinionRequst(String recno) {
        // Checks run in order and stop at the first gap, so a form with no decision reports only
        // that, even if the opinion and signature are also missing.
        if (TextUtils.isEmpty(resultVal)) {
            showToast("请选择审批结果");
            return;
        }
        String content = yjEdit.getText().toString();
        if (TextUtils.isEmpty(content)) {
            showToast("请输入审批意见");
            return;
        }
        // signId is set only after a successful upload, so a signature whose upload failed blocks
        // submission.
        if (TextUtils.isEmpty(signId)) {
            showToast("请签名确认");
            return;
        }
        // Every field comes from the task except the decision, the opinion text and the uploaded
        // signature id.
        InspectResultSubmitBody body = new InspectResultSubmitBody();
        body.TASKTYPE = creditTask.LX;//任务类型
        body.DBXXID = creditTask.ID;//待办信息id
        body.SEARIALNO = creditTask.PRO_ID;//项目ID
        body.QMID = signId;//签名图片id
        body.STATUS = resultVal;//1-通过 2-不通过
        body.SPYJ = content;//审批意见内容
        ObservableDecorator.decorate(RequestClient.get().submitInspectApproveOpinion(body)).subscribe(new ApiSubcriber<InspectBooleanResult>() {
            @Override
            public void onResult(InspectBooleanResult result) {
                // The dialog is closed here and again in onCompleted. Success leads to the prompt,
                // while a null or unsuccessful data object shows a toast and leaves the form open
                // for another try.
                dismissProgressDialog();
                InspectResponseData data = result.getData();
                if (data != null) {
                    if (data.isSuccess()) {
                        showAddSuccessDialog();//提交成功
                    } else {
                        showToast(data.getMsg());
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
     * 审批完成
     */
    private void showAddSuccessDialog() {
        // The event goes out only when the callback reports ok, so the list screen closes only
        // then; this form finishes either way.
        new PromptDialog(activity, "提交成功", (dialog, ok) -> {
            dialog.dismiss();
            if (ok) {
                EventBus.getDefault().post(new NotifyEvent(373));
            }
            finish();
        }).setSingleButton("确定").setTitle("提示").show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result with request code 4001, RESULT_OK and an intent is treated as a signature.
        // The path is kept so onDestroy can delete the file.
        if (4001 == requestCode && Activity.RESULT_OK == resultCode && data != null) {
            path = data.getStringExtra("path");
            uploadFile(path);
        }
    }

    /**
     * 签名上传
     */
    private void uploadFile(final String filePath) {
        if (!TextUtils.isEmpty(filePath)) {
            String url = "https://files.example/File/uploadImage";
            FileUploader.uploadFile(url, filePath,false, new FileUploader.UploadListener() {

                @Override
                public void onSuccess(final String result) {
                    // The upload result is handed to the activity's handler before any dialog or
                    // view is touched.
                    handler.post(new Runnable() {

                        @Override
                        public void run() {
                            dismissProgressDialog();

                            // Gson yields null for an empty body, and the null check treats that
                            // like a failed upload.
                            UploadFileResult data = new Gson().fromJson(result, UploadFileResult.class);
                            if (data != null && data.isSuccess()) {
                                // The local file is removed once the server has accepted it, and
                                // the returned id both fills signId and builds the preview URL.
                                FileUtils.deleteFile(filePath);

                                signId = data.getFileid();
                                String url = RequestClient.generateImageUrl(signId);
                                Glide.with(activity)
                                        .load(url)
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
                public void onStart() {
                    // A progress dialog covers the upload; onSuccess and onError both close it.
                    showProgressDialog(false);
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
     * Back does not close the form directly: super is not called, and the activity finishes only
     * when the user confirms abandoning it.
     */
    @Override
    public void onBackPressed() {
        new PromptDialog(activity, "确定放弃季检审批吗？", (dialog, ok) -> {
            dialog.dismiss();
            if (ok) {
                finish();
            }
        }).setNegativeButton("取消").setPositiveButton("确定").setTitle("提示").show();
    }

    @Override
    protected void onDestroy() {
        // Deletes the last file path returned by the signature screen, whether or not its upload
        // succeeded.
        if (!TextUtils.isEmpty(path)) {
            FileUtils.deleteFile(path);
        }
        super.onDestroy();
    }
}
