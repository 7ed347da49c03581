/*
 * Collects a signature and submits an inspection result for approval. The launching screen passes
 * serialNo and taskId as extras. Tapping the signature area opens EsignatureActivity; a result
 * under request code 4001 carrying a file path is uploaded, and the returned file id becomes
 * signId and is shown in qzImage. Tapping okText sends serialNo, taskId and signId in one request,
 * and this is refused until signId is set. A successful reply shows a dialog that posts a
 * NotifyEvent and closes the screen.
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
import com.caldelor.bank.app.sx.entity.CreditEmp;
import com.caldelor.base.BankBaseActivity;
import com.caldelor.common.dialog.PromptDialog;
import com.caldelor.common.event.NotifyEvent;
import com.caldelor.common.util.FileUtils;
import com.caldelor.common.util.StringUtils;
import com.caldelor.net.ApiSubcriber;
import com.caldelor.net.ObservableDecorator;
import com.caldelor.net.RequestClient;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The annotated fields are filled by ButterKnife.bind in onCreate and must not be read before that
 * call.
 */
public class InspectSubmitApproveActivity extends BankBaseActivity {

    @BindView(R.id.yjLayout)
    View yjLayout;
    @BindView(R.id.yjEdit)
    EditText yjEdit;
    @BindView(R.id.dcxmText)
    TextView dcxmText;
    @BindView(R.id.qzImage)
    ImageView qzImage;
    @BindView(R.id.qzLayout)
    View qzLayout;
    @BindView(R.id.dcyjLayout)
    View dcyjLayout;
    @BindView(R.id.okText)
    TextView okText;

    /**
     * When a result arrives with this request code, its "item" extra is read as a CreditEmp.
     */
    private static final int REQUEST_DC_CODE = 5002;

    private CreditEmp dcEmp;
    /**
     * File id returned by the signature upload. It stays empty until an upload succeeds, and
     * submission is blocked while it is empty.
     */
    private String signId;
    /**
     * Local path of the last signature image received. The upload success branch deletes that
     * file, and onDestroy deletes it again if the path is set.
     */
    private String path;

    private String taskId, serialNo;


    /**
     * Both values travel as string extras and are read back in initViews. A null serialNo leaves
     * the submit button doing nothing.
     */
    public static void start(Activity activity, String serialNo, String taskId) {
        Intent intent = new Intent(activity, InspectSubmitApproveActivity.class);
        intent.putExtra("serialNo", serialNo);
        intent.putExtra("taskId", taskId);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_inspect_approve_opinion);
        ButterKnife.bind(this);

        initViews();
    }

    private void initViews() {
        initBackTitle("季检年检调查审批", true);

        taskId = getIntent().getStringExtra("taskId");
        serialNo = getIntent().getStringExtra("serialNo");

        qzLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EsignatureActivity.start(activity);
            }
        });

        okText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a serialNo there is nothing to submit, so the tap is ignored silently
                // rather than reported.
                if (serialNo != null) {
                    doSubmitResultRequst(serialNo);
                }
            }
        });
    }

    /**
     * The signature check comes before the progress dialog, so a missing signature only shows a
     * toast. The body maps serialNo to SEARIALNO, taskId to DBXXID and signId to QMID.
     */
    private void doSubmitResultRequst(String serialNo) {
        if (TextUtils.isEmpty(signId)) {
            showToast("请签名确认");
            return;
        }

        showProgressDialog();

        InspectResultSubmitBody body = new InspectResultSubmitBody();
        body.SEARIALNO = serialNo;
        body.DBXXID = taskId;
        body.QMID = signId;

        ObservableDecorator.decorate(RequestClient.get().submitInspectResult(body)).subscribe(new ApiSubcriber<InspectBooleanResult>() {

            @Override
            public void onResult(InspectBooleanResult result) {
                dismissProgressDialog();

                // The outcome is decided on two levels. A null data payload shows the response's
                // desc. A present payload either opens the success dialog or shows its msg.
                InspectResponseData data = result.getData();

                if (data != null) {

                    if (data.isSuccess()) {
                        showResultDialog(true, "提交成功");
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
     * The single button dismisses the dialog and always finishes the activity. Only on success is
     * NotifyEvent(372) posted on the default EventBus first, so subscribers are told before this
     * screen closes.
     */
    private void showResultDialog(final boolean success, final String msg) {
        new PromptDialog(activity, StringUtils.getString(msg), (dialog, confirmed) -> {
            dialog.dismiss();

            if (success) {
                EventBus.getDefault().post(new NotifyEvent(372));
            }
            finish();
        })
                .setSingleButton("确定")
                .setTitle("提示")
                .show();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNotifyEvent(NotifyEvent event) {
    }

    /**
     * There are two result paths, and null data is ignored in both. REQUEST_DC_CODE is handled
     * whatever the resultCode and fills dcxmText from the item's XM. Request code 4001 is handled
     * only with RESULT_OK: it stores the path and uploads it.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_DC_CODE) {
            if (data != null) {
                CreditEmp emp = (CreditEmp) data.getSerializableExtra("item");
                if (emp != null) {
                    dcxmText.setText(emp.XM);
                    dcEmp = emp;
                }
            }
        } else if (4001 == requestCode && Activity.RESULT_OK == resultCode) {
            if (data != null) {
                path = data.getStringExtra("path");
                uploadFile(path);
            }

        }
    }

    /**
     * A null or empty path shows a read-error toast and starts no upload.
     */
    private void uploadFile(final String filePath) {
        if (!TextUtils.isEmpty(filePath)) {

            FileUploader.uploadFile("https://api.bank.example/File/uploadImage", filePath, false, new FileUploader.UploadListener() {

                @Override
                public void onStart() {
                    showProgressDialog(false);
                }

                @Override
                public void onSuccess(final String result) {

                    // Parsing and view updates are handed to handler rather than done inside the
                    // upload callback itself.
                    handler.post(new Runnable() {

                        @Override
                        public void run() {
                            dismissProgressDialog();

                            // A body that parses to null or reports failure keeps the previous
                            // signId and the temp file, and shows a retry toast.
                            UploadFileResult data = new Gson().fromJson(result, UploadFileResult.class);
                            if (data != null && data.isSuccess()) {
                                // 删除临时文件
                                FileUtils.deleteFile(filePath);

                                // Overwrites any earlier signId, so signing again replaces the id
                                // that will be submitted.
                                signId = data.getFileid();

                                String url = RequestClient.generateImageUrl(signId);
                                //图片加载
                                Glide.with((Activity) activity).load(url)
                                        .placeholder(R.drawable.list_pic)
                                        .error(R.drawable.list_pic)
                                        .into(qzImage);
                            } else {
                                showToast("签名失败，请重试");
                            }
                        }
                    });

                }

                // An upload error leaves signId as it was, so an earlier successful signature
                // still counts for submission.
                @Override
                public void onError() {
                    showToast("签名失败，请重试");
                    dismissProgressDialog();
                }

            });

        } else {
            showToast("读取文件错误");
        }
    }

    /**
     * Deletes the last received signature file before base teardown. An empty path means no file
     * was ever received.
     */
    @Override
    public void onDestroy() {
        if (!TextUtils.isEmpty(path)) {
            FileUtils.deleteFile(path);
        }
        super.onDestroy();
    }

}
