/*
 * Screen for entering an approval opinion on one credit item: the user picks an action from a
 * wheel, optionally picks an employee, signs, then submits. The Credit and task id arrive as
 * intent extras from start and are read once in initViews. Signing is handed to
 * EsignatureActivity, and the returned image path comes back through onActivityResult. That path
 * is uploaded by uploadFile, and the resulting file id is kept in signId, which both submit paths
 * require. The OK button goes to doSubmitCreditResearchRequst when the chosen action value is
 * empty and to doRejectCreditResearchRequst otherwise, and either server reply ends in
 * showResultDialog, which closes the screen.
 */
package com.caldelor.bank.app.sx;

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
import com.caldelor.bank.app.common.OrganizationListActivity;
import com.caldelor.bank.app.rec.FileUploader;
import com.caldelor.bank.app.rec.entity.UploadFileResult;
import com.caldelor.bank.app.sx.entity.Credit;
import com.caldelor.bank.app.sx.entity.CreditEmp;
import com.caldelor.bank.app.sx.entity.CreditResearchSubmitBody;
import com.caldelor.bank.app.sx.entity.SxBooleanResult;
import com.caldelor.base.BankBaseActivity;
import com.caldelor.common.dialog.PromptDialog;
import com.caldelor.common.event.NotifyEvent;
import com.caldelor.common.util.FileUtils;
import com.caldelor.common.util.StringUtils;
import com.caldelor.net.ApiSubcriber;
import com.caldelor.net.ObservableDecorator;
import com.caldelor.net.RequestClient;
import com.caldelor.net.result.SxResponseData;
import com.caldelor.view.wheel.WheelView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 审批意见录入
 */
public class ApproveOpinionActivity extends BankBaseActivity {

    /**
     * 调查官选择
     */
    private static final int REQUEST_DC_CODE = 5002;
    /**
     * Views bound by ButterKnife.bind in onCreate through ApproveOpinionActivity_ViewBinding; each
     * id must exist in the layout or binding throws.
     */
    @BindView(R.id.typeText)
    TextView typeText;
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
     * 任务类型
     */
    private String[] taskTypeTitles = {"提交", "否决", "延时", "移交", "退回"};
    /**
     * 任务实际提交的类型
     */
    private String[] taskTypeValues = {"", "SX_FJ", "SX_YS", "SX_YJ", "SX_TH"};

    /**
     * Value taken from taskTypeValues at the wheel index; it stays null until the user picks, and
     * both null and the empty value at index 0 send the OK button down the plain submit path.
     */
    private String taskTypeVal;

    /**
     * 任务id
     */
    private String taskId;

    /**
     * 授信信息
     */
    private Credit credit;

    /**
     * 签名id
     */
    private String signId;
    /**
     * Local path of the last signature image returned by the signing screen; kept so onDestroy can
     * delete the file if it is still set.
     */
    private String path;

    /**
     * 启动本activity
     *
     * @param activity 上下文
     * @param item     实体信息
     * @param taskId   任务ID
     */
    public static void start(Activity activity, Credit item, String taskId) {
        // The extra keys "item" and "taskId" must match the keys read back in initViews.
        Intent intent = new Intent(activity, ApproveOpinionActivity.class);
        intent.putExtra("item", item);
        intent.putExtra("taskId", taskId);
        activity.startActivity(intent);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sx_credit_approve_opinion);
        // Binding must happen before initViews, which sets listeners on the bound views.
        ButterKnife.bind(this);
        initViews();
    }

    /**
     * 初始化view
     */
    private void initViews() {
        initBackTitle("授信调查审批", true);

        taskId = getIntent().getStringExtra("taskId");
        // If the caller passed no item, credit stays null and the OK button then does nothing at
        // all.
        credit = (Credit) getIntent().getSerializableExtra("item");

        //选择类型
        typeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectWheel(taskTypeTitles, new WheelView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(int index, String content) {
                        typeText.setText(content);
                        // Titles and values are parallel arrays, so the wheel index picks the
                        // value: index 3 gives "SX_YJ", index 0 gives the empty string.
                        taskTypeVal = taskTypeValues[index];

                        //选择
                        if (index == 0) {
                            yjLayout.setVisibility(View.GONE);
                        } else {
                            yjLayout.setVisibility(View.VISIBLE);
                            if (index == 3) {
                                dcyjLayout.setVisibility(View.VISIBLE);
                            } else {
                                dcyjLayout.setVisibility(View.GONE);
                            }
                        }
                        // The signature row stays hidden until some action has been chosen,
                        // whichever it is.
                        qzLayout.setVisibility(View.VISIBLE);
                    }
                });
            }
        });

        //调查官选择
        dcxmText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the organization list for a result under REQUEST_DC_CODE; the chosen
                // employee comes back in onActivityResult.
                OrganizationListActivity.startForResult(activity, REQUEST_DC_CODE, true);
            }
        });

        //签名
        qzLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EsignatureActivity.start(activity);
            }
        });

        //提交
        okText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // taskTypeVal decides the request: null or empty submits, and any other value goes
                // to the reject request with that value as TASKTYPE.
                if (credit != null) {
                    if (TextUtils.isEmpty(taskTypeVal)) {
                        //提交审批意见
                        doSubmitCreditResearchRequst(credit.SEARIALNO);
                    } else {
                        //退回等
                        doRejectCreditResearchRequst(credit.SEARIALNO);
                    }
                }
            }
        });
    }

    /**
     * 提交授信调查审批意见请求
     *
     * @param serialNo 授信编号
     */
    private void doSubmitCreditResearchRequst(String serialNo) {
        // A signature must be uploaded first; signId is only set after a successful upload in
        // uploadFile.
        if (TextUtils.isEmpty(signId)) {
            showToast("请签名确认");
            return;
        } else {
            showProgressDialog();
            CreditResearchSubmitBody body = new CreditResearchSubmitBody();
            body.SEARIALNO = serialNo;
            body.DBXXID = taskId;
            body.QMID = signId;
            // STATUS "1" marks this plain submit; the reject path sends "2" along with the opinion
            // text.
            body.STATUS = "1";
            // The request observable passes through ObservableDecorator before subscribing; the
            // progress dialog is dismissed on result and again on completion.
            ObservableDecorator.decorate(
                    RequestClient.get().submitCreditResearch(body))
                    .subscribe(new ApiSubcriber<SxBooleanResult>() {
                        @Override
                        public void onResult(SxBooleanResult result) {
                            dismissProgressDialog();
                            // Three outcomes: data present and successful shows a success dialog,
                            // data present but failed shows its message, and no data falls back to
                            // the outer result's description.
                            SxResponseData data = result.getData();
                            if (data != null) {
                                if (data.isSuccess()) {
                                    showResultDialog(true, "提交成功");
                                } else {
                                    showResultDialog(false, data.getMsg());
                                }
                            } else {
                                showResultDialog(false, result.getDesc());
                            }
                        }

                        @Override
                        public void onCompleted() {
                            dismissProgressDialog();
                        }
                    });
        }
    }

    /**
     * 退回等
     *
     * @param serialNo 授信编号
     */
    private void doRejectCreditResearchRequst(String serialNo) {
        String yjStr = yjEdit.getText().toString();
        // Opinion text is checked before the signature, so with both missing the user sees the
        // opinion prompt first.
        if (TextUtils.isEmpty(yjStr)) {
            showToast("请输入审批意见");
            return;
        }
        if (TextUtils.isEmpty(signId)) {
            showToast("请签名确认");
            return;
        } else {
            showProgressDialog();
            CreditResearchSubmitBody body = new CreditResearchSubmitBody();
            body.TASKTYPE = taskTypeVal;
            body.SEARIALNO = serialNo;
            body.DBXXID = taskId;

            //移交
            if ("SX_YJ".equals(taskTypeVal)) {
                if (dcEmp == null) {
                    dismissProgressDialog();
                    showToast("请选择移交的员工");
                    return;
                }
                // Name and number come from the CreditEmp stored by onActivityResult; choosing
                // another action later does not clear dcEmp, but it is only read for SX_YJ.
                body.DC_ZC_XM2 = dcEmp.XM;
                body.DC_ZC_YGH2 = dcEmp.YGH;
            }

            body.QMID = signId;
            body.STATUS = "2";
            body.SPYJ = yjStr;
            ObservableDecorator.decorate(
                    RequestClient.get().rejectCreditResearch(body))
                    .subscribe(new ApiSubcriber<SxBooleanResult>() {
                        @Override
                        public void onResult(SxBooleanResult result) {
                            dismissProgressDialog();
                            // Same three-way result handling as the submit path.
                            SxResponseData data = result.getData();
                            if (data != null) {
                                if (data.isSuccess()) {
                                    showResultDialog(true, "提交成功");
                                } else {
                                    showResultDialog(false, data.getMsg());
                                }
                            } else {
                                showResultDialog(false, result.getDesc());
                            }
                        }

                        @Override
                        public void onCompleted() {
                            dismissProgressDialog();
                        }
                    });
        }
    }

    /**
     * 展示结果对话框,确认后关闭本界面,成功时通知刷新
     *
     * @param isKeep 是否成功
     * @param msg    提示信息
     */
    private void showResultDialog(final boolean isKeep, String msg) {
        // Single-button dialog: confirming always finishes the activity, and only on success
        // (isKeep true) is NotifyEvent 292 first posted on the default EventBus for other
        // subscribers.
        new PromptDialog(activity, StringUtils.getString(msg), (dialog, confirmed) -> {
            dialog.dismiss();
            if (isKeep) {
                EventBus.getDefault().post(new NotifyEvent(292));
            }
            finish();
        }).setSingleButton("确定").setTitle("提示").show();
    }

    /**
     * 调查官信息
     */
    private CreditEmp dcEmp;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Two request codes are handled: REQUEST_DC_CODE with the employee picker's item extra,
        // and 4001 with a signature path; other codes do nothing beyond the super call.
        if (requestCode == REQUEST_DC_CODE) {
            if (data != null) {
                // resultCode is not checked in this branch; a null intent or missing item leaves
                // the previous dcEmp and label untouched.
                CreditEmp emp = (CreditEmp) data.getSerializableExtra("item");
                //赋值,后续提交使用
                if (emp != null) {
                    dcxmText.setText(emp.XM);
                    dcEmp = emp;
                }
            }
        } else if (4001 == requestCode && Activity.RESULT_OK == resultCode) {
            // Only a RESULT_OK reply with data reaches the upload; the path is stored in the field
            // first so onDestroy can delete the file if the upload never succeeds.
            if (data == null)
                return;

            //获取签字图片路径
            path = data.getStringExtra("path");

            //上传签字图片
            uploadFile(path);
        }
    }

    /**
     * 提交签字
     */
    private void uploadFile(final String path) {
        // A null or empty path shows a read error and uploads nothing.
        if (!TextUtils.isEmpty(path)) {
            String fileCommitUrl = "https://files.bank.example/File/uploadImage";
            FileUploader.uploadFile(fileCommitUrl, path, false, new FileUploader.UploadListener() {
                @Override
                public void onStart() {
                    showProgressDialog(false);
                }

                @Override
                public void onSuccess(final String result) {
                    // The success callback is posted to handler, so parsing, the signId update and
                    // the image load run through handler.
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            dismissProgressDialog();
                            // fromJson returns null for an empty result, which falls through to
                            // the failure toast like an unsuccessful reply.
                            UploadFileResult data = new Gson().fromJson(result, UploadFileResult.class);
                            if (data != null && data.isSuccess()) {
                                //删除本地签字图片
                                FileUtils.deleteFile(path);
                                //赋值给签字id,提交时使用
                                signId = data.getFileid();
                                //开始加载图片
                                String imageUrl = RequestClient.generateImageUrl(signId);
                                // The image shown is fetched from the server by file id, not read
                                // from the local file just deleted.
                                Glide.with(activity).load(imageUrl)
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
                    // Unlike onSuccess, onError does not go through handler; it calls showToast
                    // and dismissProgressDialog directly.
                    showToast("签名失败，请重试");
                    dismissProgressDialog();
                }
            });
        } else {
            showToast("读取文件错误");
        }
    }

    @Override
    public void onDestroy() {
        // Deletes the signature file if a path was ever received; after a successful upload it was
        // already deleted, so this matters for failed or unfinished uploads.
        if (!TextUtils.isEmpty(path)) {
            FileUtils.deleteFile(path);
        }
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNotifyEvent(NotifyEvent event) {
    }

}
