/*
 * Collects a cost approval decision, an opinion and an optional drawn signature, then submits
 * them. The intent's serialNo and id identify the item, and the result wheel sets resultVal to 1
 * or 2 and prefills or clears the opinion. Tapping the signature area opens the signature screen;
 * an image path returned under request code 4001 is uploaded and its file id kept in signId for
 * the submission. A successful submit shows a dialog that posts a notify event and closes the
 * screen.
 */
package com.caldelor.bank.app.cost;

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
import com.caldelor.bank.app.cost.entity.CostApproveBody;
import com.caldelor.bank.app.cost.entity.base.CostBaseResponse;
import com.caldelor.bank.app.cost.entity.base.CostBaseResponseData;
import com.caldelor.bank.app.rec.FileUploader;
import com.caldelor.bank.app.rec.entity.UploadFileResult;
import com.caldelor.bank.app.sx.EsignatureActivity;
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
 * 费控审批
 */


public class CostApproveActivity extends BankBaseActivity {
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

    /**
     * Record id from the 'id' extra, sent as DBXXID, while the serial number from 'serialNo' is
     * sent as ID.
     */
    private String dbId;
    private String serialNo;
    /**
     * File id of the uploaded signature; it stays null until an upload succeeds and is sent as
     * QMID either way.
     */
    private String signId;

    /**
     * Index 0 maps to result value 1 and index 1 to value 2 through index + 1.
     */
    private String[] statusTitles = {"\u901a\u8fc7", "\u62d2\u7edd"};
    // 审批结果
    private int resultVal;
    /**
     * Local signature image path, kept so onDestroy can delete it.
     */
    private String path;

    /**
     * Callers pass the serial number and record id as extras; submitting is skipped later if the
     * serial number is empty.
     */
    public static void start(Activity activity, String serialNo, String id) {
        Intent intent = new Intent(activity, CostApproveActivity.class);
        intent.putExtra("serialNo", serialNo);
        intent.putExtra("id", id);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cost_approve);
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        initBackTitle("\u5ba1\u6279\u610f\u89c1", true);

        serialNo = getIntent().getStringExtra("serialNo");
        dbId = getIntent().getStringExtra("id");


        // Defaults to the first title with result value 1 and a prefilled opinion, so a user can
        // submit without opening the wheel.
        resultText.setText(statusTitles[0]);
        resultVal = 1;
        yjEdit.setText("\u540c\u610f");

        resultText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectWheel(statusTitles, new WheelView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(int index, String item) {
                        resultText.setText(item);
                        // Example: picking the second title gives index 1, so resultVal becomes 2
                        // and the opinion is cleared for the user to type.
                        resultVal = index + 1;
                        if (resultVal == 1) {
                            yjEdit.setText("\u540c\u610f");
                        } else {
                            yjEdit.setText("");
                        }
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
                // Taps do nothing when the serialNo extra was missing or empty.
                if (!TextUtils.isEmpty(serialNo)) {
                    doSubmitCreditApprovedOpinionRequest(serialNo, dbId);
                }
            }
        });
    }

    private void doSubmitCreditApprovedOpinionRequest(String serialNo, String dbId) {
        // 0 stands for no result chosen; init sets 1, and the wheel only yields 1 or 2.
        if (resultVal == 0) {
            showToast("\u8bf7\u9009\u62e9\u5ba1\u6279\u7ed3\u679c");
            return;
        }
        String opinion = yjEdit.getText().toString();
        if (TextUtils.isEmpty(opinion)) {
            showToast("\u8bf7\u8f93\u5165\u5ba1\u6279\u610f\u89c1");
            return;
        }
        CostApproveBody body = new CostApproveBody();
        body.ID = serialNo;
        body.setQMID(signId);
        body.setDBXXID(dbId);
        // The status is sent as text, "1" or "2".
        body.setCHECKSTATUS(resultVal + "");
        body.setCHECKDESC(opinion);

        // The progress dialog is shown before the request and dismissed in both onResult and
        // onCompleted.
        showProgressDialog(true);
        ObservableDecorator.decorate(RequestClient.get().submitCostAppApproval(body))
                .subscribe(new ApiSubcriber<CostBaseResponse<Object>>() {
                    @Override
                    public void onResult(CostBaseResponse<Object> result) {
                        dismissProgressDialog();
                        // The response has two layers: a missing inner data shows the outer desc,
                        // while a present one shows its msg unless it reports success.
                        CostBaseResponseData<Object> response = result.getData();
                        if (response != null) {
                            if (response.isSuccess()) {
                                showAddSuccessDialog();
                            } else {
                                showToast(response.getMsg());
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

    private void showAddSuccessDialog() {
        // Posts NotifyEvent 528 only when the button reports ok, but finishes the screen in every
        // case.
        new PromptDialog(activity, "\u63d0\u4ea4\u6210\u529f", (dialog, isOk) -> {
            dialog.dismiss();
            if (isOk) {
                EventBus.getDefault().post(new NotifyEvent(528));
            }
            finish();
        }).setSingleButton("\u786e\u5b9a").setTitle("\u63d0\u793a").show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 4001 with RESULT_OK is handled; the image path is read from the 'path'
        // extra and uploaded at once.
        if (4001 == requestCode && RESULT_OK == resultCode) {
            // 签名成功
            if (data != null) {
                path = data.getStringExtra("path");
                uploadFile(path);
            }
        }
    }

    private void uploadFile(String path) {
        if (!TextUtils.isEmpty(path)) {
            String url = "https://api.bank.example/File/uploadImage";
            FileUploader.uploadFile(url, path, false, new FileUploader.UploadListener() {
                @Override
                public void onStart() {
                    showProgressDialog(false);
                }

                @Override
                public void onSuccess(String result) {
                    // Success handling is posted through handler, so dismissal, JSON parsing and
                    // the Glide load run as a queued task on that handler rather than inside the
                    // upload callback.
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            dismissProgressDialog();
                            UploadFileResult uploadFileResult = new Gson().fromJson(result, UploadFileResult.class);
                            // On a successful result the local file is deleted, the returned file
                            // id becomes signId, and its image URL is shown in qzImage with a
                            // placeholder while loading or on error.
                            if (uploadFileResult != null && uploadFileResult.isSuccess()) {
                                // 上传成功
                                FileUtils.deleteFile(path);
                                signId = uploadFileResult.getFileid();
                                String url = RequestClient.generateImageUrl(signId);
                                Glide.with((Activity) activity).load(url).placeholder(R.drawable.list_pic).error(R.drawable.list_pic).into(qzImage);
                            } else {
                                // On a null or unsuccessful result, signId keeps its earlier
                                // value.
                                showToast("\u7b7e\u540d\u5931\u8d25\uff0c\u8bf7\u91cd\u8bd5");
                            }
                        }
                    });
                }

                @Override
                public void onError() {
                    // Errors only dismiss the progress dialog; the file at path is left for
                    // onDestroy to remove.
                    dismissProgressDialog();
                }
            });
        } else {
            // An empty path shows an error toast and uploads nothing.
            showToast("\u8bfb\u53d6\u6587\u4ef6\u9519\u8bef");
        }
    }

    @Override
    public void onBackPressed() {
        // Back asks for confirmation and leaves only when the positive button is chosen.
        new PromptDialog(activity, "\u786e\u5b9a\u653e\u5f03\u8d39\u63a7\u5ba1\u6279\u5417\uff1f", (dialog, isOk) -> {
            dialog.dismiss();
            if (isOk) {
                finish();
            }
        }).setNegativeButton("\u53d6\u6d88").setPositiveButton("\u786e\u5b9a").setTitle("\u63d0\u793a").show();
    }

    @Override
    protected void onDestroy() {
        // Removes any signature file still left at path when the screen goes away.
        if (!TextUtils.isEmpty(path)) {
            FileUtils.deleteFile(path);
        }
        super.onDestroy();
    }
}
