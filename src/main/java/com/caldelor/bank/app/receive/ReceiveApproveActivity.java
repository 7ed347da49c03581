/*
 * Collects an approval opinion for one item and submits it through doAuditProfileCollect; a
 * signature and a follow-up reminder are optional. start passes the item id and FWSTATUS through
 * the Intent. init reads them, restores any opinion kept in SharedData and sets the default result
 * and IS_USE choices. Wheel pickers and a date dialog change those choices. A file path returned
 * through onActivityResult is uploaded, and its file id is kept in signId for the submit. Leaving
 * with back asks for confirmation and saves the typed opinion, a successful submit clears the
 * saved opinion, and onDestroy deletes the local file.
 */
package com.caldelor.bank.app.receive;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.caldelor.bank.R;
import com.caldelor.bank.app.rec.FileUploader;
import com.caldelor.bank.app.rec.entity.UploadFileResult;
import com.caldelor.bank.app.receive.entity.ReceiveApproveBody;
import com.caldelor.bank.app.receive.entity.base.ReceiveBaseResponse;
import com.caldelor.bank.app.receive.entity.base.ReceiveBaseResponseData;
import com.caldelor.bank.app.sx.EsignatureActivity;
import com.caldelor.base.BankBaseActivity;
import com.caldelor.common.dialog.PromptDialog;
import com.caldelor.common.event.NotifyEvent;
import com.caldelor.common.util.DateUtils;
import com.caldelor.common.util.FileUtils;
import com.caldelor.config.Configs;
import com.caldelor.data.SharedData;
import com.caldelor.net.ApiSubcriber;
import com.caldelor.net.ObservableDecorator;
import com.caldelor.net.RequestClient;
import com.caldelor.view.wheel.WheelView;

import org.greenrobot.eventbus.EventBus;

public class ReceiveApproveActivity extends BankBaseActivity {
    @BindView(R.id.tvREMIND_TIME)
    TextView tvREMINDTIME;
    @BindView(R.id.llREMIND_TIME)
    LinearLayout llREMINDTIME;
    @BindView(R.id.etREMIND_BZ)
    EditText etREMINDBZ;
    @BindView(R.id.llREMIND_BZ)
    LinearLayout llREMINDBZ;
    @BindView(R.id.yjEdit)
    EditText yjEdit;
    @BindView(R.id.resultText)
    TextView resultText;
    @BindView(R.id.qzImage)
    ImageView qzImage;
    @BindView(R.id.okText)
    TextView okText;
    private String id;
    @BindView(R.id.qzLayout)
    View qzLayout;
    @BindView(R.id.tvIS_USE)
    TextView tvISUSE;

    /**
     * File id from the last successful upload, sent as AUDIT_QMID; it stays null until an upload
     * succeeds.
     */
    private String signId;
    /**
     * Wheel choices for the result; the chosen index plus one becomes resultVal, so the single
     * entry maps to "1".
     */
    private String[] statusTitles = {"同意"};
    /**
     * Wheel choices for IS_USE: index 0 sends "1" and index 1 sends "2", and only index 1 shows
     * the reminder rows.
     */
    private String[] isFocusArray = {"否","是"};
    private String resultVal = "";
    private String selectedISUSE;
    /**
     * Status passed in by the caller; the value "5" replaces the opening opinion with a fixed
     * text.
     */
    private String FWSTATUS;

    /**
     * Local file path received in onActivityResult; onDestroy deletes the file if the path is set.
     */
    private String path;

    /**
     * Opens this screen without expecting a result; the id travels as the "serialNo" extra, which
     * init reads back.
     */
    public static void start(Activity activity, String id, String FWSTATUS) {
        Intent intent = new Intent(activity, ReceiveApproveActivity.class);
        intent.putExtra("serialNo", id);
        intent.putExtra("FWSTATUS", FWSTATUS);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_receive_approve);
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        initBackTitle("审批意见", true);
        id = getIntent().getStringExtra("serialNo");
        this.FWSTATUS = getIntent().getStringExtra("FWSTATUS");
        // Restores an opinion that onBackPressed saved earlier and puts the cursor at its end.
        final String content = SharedData.get().getApproveContent();
        if (!TextUtils.isEmpty(content)) {
            yjEdit.setText(content);
            yjEdit.setSelection(yjEdit.length());
        }
        // Runs after the restore, so for status "5" the fixed text overwrites any saved opinion.
        if("5".equals(this.FWSTATUS)) {
            yjEdit.setText("呈王董事长，李行长阅示。");
            yjEdit.setSelection(yjEdit.length());
        }
        // These defaults match index 0 of each wheel, so the shown text and the stored codes start
        // out in step: result "1" and IS_USE "1".
        resultText.setText(statusTitles[0]);
        resultVal = "1";
        tvISUSE.setText(isFocusArray[0]);
        selectedISUSE = "1";
    }

    @OnClick({R.id.resultText, R.id.okText, R.id.qzLayout, R.id.tvREMIND_TIME, R.id.tvIS_USE})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.resultText:
                selectWheel(statusTitles, new WheelView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(int index, String data) {
                        resultText.setText(data);
                        // Index 0 gives "1"; choosing it also resets the opinion to the fixed
                        // text, which discards anything typed.
                        resultVal = String.valueOf(index + 1);
                        if(index == 0) {
                            yjEdit.setText("呈王董事长，李行长阅示。");
                            yjEdit.setSelection(yjEdit.length());
                        }
                    }
                });
                break;
            case R.id.tvIS_USE:
                selectWheel(isFocusArray, new WheelView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(int i, String dataStr) {
                        tvISUSE.setText(dataStr);
                        // Codes are the index plus one, so the first choice sends "1" and the
                        // second sends "2".
                        selectedISUSE = String.valueOf(i + 1);
                        // 选择“是”时显示提醒时间和提醒备注
                        if (i == 1) {
                            llREMINDTIME.setVisibility(View.VISIBLE);
                            llREMINDBZ.setVisibility(View.VISIBLE);
                        } else {
                            llREMINDTIME.setVisibility(View.GONE);
                            llREMINDBZ.setVisibility(View.GONE);
                        }
                    }
                });
                break;
            case R.id.tvREMIND_TIME:
                // The current label is the starting date; when the label is empty, onPickDate
                // chooses a default.
                String remindTime = tvREMINDTIME.getText().toString();
                onPickDate(remindTime);
                break;
            case R.id.okText:
                // Without an id from the Intent, the button does nothing and shows no message.
                if (!TextUtils.isEmpty(id))
                    doSubmitCreditApprovedOpinionRequst(id);
                break;
            case R.id.qzLayout:
                EsignatureActivity.start(activity);
                break;
            default:
                break;
        }
    }

    private void onPickDate(String remindTime) {
        if (TextUtils.isEmpty(remindTime)) {
            // DateUtils.getMonth(1) supplies the starting value when no date has been chosen yet.
            remindTime = DateUtils.getMonth(1);
        }
        // Only an 8-character value is parsed: four year digits, two month digits, then two day
        // digits. Any other length opens no dialog.
        if (remindTime.length() == 8) {
            final int year = Integer.parseInt(remindTime.substring(0, 4));
            final int month = Integer.parseInt(remindTime.substring(4, 6));
            final int day = Integer.parseInt(remindTime.substring(6, 8));

            DatePickerDialog.OnDateSetListener dateSet = new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
                    // The picked date is rebuilt as a year-month-day string, then parsed and
                    // reformatted by DateUtils into the label that the submit sends.
                    String dateStr = DateUtils.formatDate2(DateUtils.getString2Date(year + "-" + (month + 1) + "-" + dayOfMonth));
                    tvREMINDTIME.setText(dateStr);
                }
            };
            // DatePickerDialog counts months from 0, so the parsed month is lowered by one here
            // and raised by one in onDateSet. Month digits "03" open the dialog at index 2 and
            // come back as 3.
            DatePickerDialog datePickerDialog = new DatePickerDialog(activity, dateSet, year, month - 1, day);
            datePickerDialog.show();
        }
    }

    private void doSubmitCreditApprovedOpinionRequst(String id) {
        // Only the opinion is required; if it is empty, a toast is shown and no request is sent.
        String opinion = yjEdit.getText().toString();
        String remindTime = tvREMINDTIME.getText().toString();
        String remark = etREMINDBZ.getText().toString();


        if (TextUtils.isEmpty(opinion)) {
            showToast("请输入审批意见");
            return;
        }

        showProgressDialog(true);

        ReceiveApproveBody body = new ReceiveApproveBody();
        body.ZB_ID = id;
        // signId is null when no upload has succeeded; the reminder time and remark are sent even
        // while their rows are hidden.
        body.AUDIT_QMID = signId;
        body.AUDIT_RESULT = resultVal;
        body.AUDIT_OPTION = opinion;
        body.IS_USE = selectedISUSE;
        body.REMIND_TIME = remindTime;
        body.REMIND_BZ = remark;

        ObservableDecorator.decorate(RequestClient.get().doAuditProfileCollect(body)).subscribe(new ApiSubcriber<ReceiveBaseResponse<Object>>() {
            @Override
            public void onResult(ReceiveBaseResponse<Object> response) {
                dismissProgressDialog();
                // A missing data part shows the outer description; otherwise isSuccess decides
                // between the success dialog and the server's message.
                ReceiveBaseResponseData<Object> data = response.getData();
                if (null != data) {
                    if (data.isSuccess()) {
                        showAddSuccessDialog();
                        //删除之前保存的意见
                        SharedData.get().saveApproveContent("");
                    } else {
                        showToast(data.getMsg());
                    }
                } else {
                    showToast(response.getDesc());
                }
            }

            @Override
            public void onCompleted() {
                dismissProgressDialog();
            }
        });

    }

    private void showAddSuccessDialog() {
        // The dialog has one button. Pressing it posts NotifyEvent 576 to EventBus, and the screen
        // finishes however the dialog is closed.
        new PromptDialog(activity, "提交成功", (dialog, positive) -> {
            dialog.dismiss();
            if (positive) {
                EventBus.getDefault().post(new NotifyEvent(576));
            }
            finish();
        }).setSingleButton("确定").setTitle("提示").show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only request code 4001 with RESULT_OK and a non-null Intent. The "path" extra is
        // kept in path so that onDestroy can delete the file.
        if (4001 == requestCode && RESULT_OK == resultCode && null != data) {
            path = data.getStringExtra("path");
            uploadFile(path);
        }
    }

    private void uploadFile(final String filePath) {
        if (!TextUtils.isEmpty(filePath)) {
            // Static flag on FileUploader, set before each upload started from this screen.
            FileUploader.isUploadJd = true;
            FileUploader.uploadFile("https://api.lender.example/nx/File/uploadFile", filePath, false, new FileUploader.UploadListener() {
                @Override
                public void onStart() {
                    showProgressDialog(false);
                }

                @Override
                public void onSuccess(String result) {
                    // The result is handled through handler, so parsing, deleting the file and
                    // updating the image all run there rather than inside the listener callback.
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            dismissProgressDialog();
                            Gson gson = new Gson();
                            UploadFileResult uploadResult = gson.fromJson(result, UploadFileResult.class);
                            // A null parse or a failed result keeps signId and the local file
                            // unchanged and shows a retry toast.
                            if (null != uploadResult && uploadResult.isSuccess()) {
                                FileUtils.deleteFile(filePath);
                                // 保存信息
                                signId = uploadResult.getFileid();
                                // The image is loaded from the server by the new id, with list_pic
                                // shown while it loads and if loading fails.
                                String url = Configs.getJdFileUrlById(signId);
                                //显示图片
                                Glide.with((Activity) activity)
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
                public void onError() {
                    // On error, only the progress dialog closes; signId keeps its previous value.
                    dismissProgressDialog();
                }
            });


        } else {
            showToast("读取文件错误");
        }
    }

    @Override
    public void onBackPressed() {
        // Only the confirm button saves the opinion, and only if it is non-empty, before
        // finishing. Cancel keeps the screen open, and an empty opinion leaves any earlier saved
        // text in SharedData.
        new PromptDialog(activity, "确定放弃审批吗？", (dialog, positive) -> {
            dialog.dismiss();
            if (positive) {
                final String content = yjEdit.getText().toString();
                if (!TextUtils.isEmpty(content)) {
                    SharedData.get().saveApproveContent(content);
                }
                finish();
            }
        }).setNegativeButton("取消").setPositiveButton("确定").setTitle("提示").show();
    }

    @Override
    protected void onDestroy() {
        // Deletes the file received in onActivityResult when the screen goes away, including after
        // an upload that failed or never finished.
        if (!TextUtils.isEmpty(path)) {
            FileUtils.deleteFile(path);
        }
        super.onDestroy();
    }
}
