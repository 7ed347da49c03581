/*
 * Edits a CreditTalkLoan record that arrives in the launching Intent. The screen fills the four
 * remark boxes and the address, records or plays a WAV file named after the serial number, and
 * collects a customer signature and a manager signature through EsignatureActivity. The audio file
 * and the signature images go to the server through FileUploader. The file ids that come back are
 * stored in audioId, khSignId and sxjlSignId, and doUpdateCreditTalkLoanRequest later copies them
 * into a CreditTalkLoanEditBody. Saving is refused until both signature ids exist. After a
 * confirmed success, the screen posts a NotifyEvent on EventBus and finishes.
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
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.caldelor.bank.R;
import com.caldelor.bank.app.rec.FileUploader;
import com.caldelor.bank.app.rec.entity.UploadFileResult;
import com.caldelor.bank.app.rec.entity.UploadVideoResult;
import com.caldelor.bank.app.sx.entity.CreditTalkLoan;
import com.caldelor.bank.app.sx.entity.CreditTalkLoanEditBody;
import com.caldelor.bank.app.sx.entity.SxBooleanResult;
import com.caldelor.bank.app.sx.record.PlaybackDialogFragment;
import com.caldelor.bank.app.sx.record.RecordAudioDialogFragment;
import com.caldelor.base.BankBaseActivity;
import com.caldelor.common.dialog.PromptDialog;
import com.caldelor.common.event.NotifyEvent;
import com.caldelor.common.util.DateUtils;
import com.caldelor.common.util.FileUtils;
import com.caldelor.common.util.LogUtils;
import com.caldelor.common.util.StringUtils;
import com.caldelor.data.FileManager;
import com.caldelor.net.ApiSubcriber;
import com.caldelor.net.ObservableDecorator;
import com.caldelor.net.RequestClient;
import com.caldelor.net.result.SxResponseData;

import java.io.File;

import org.greenrobot.eventbus.EventBus;

/**
 * 你说我贷（编辑）
 */
public class CreditTalkloanEditActivity extends BankBaseActivity {

    @BindView(R.id.remarkEdit1)
    EditText remarkEdit1;
    @BindView(R.id.remarkEdit2)
    EditText remarkEdit2;
    @BindView(R.id.remarkEdit3)
    EditText remarkEdit3;
    @BindView(R.id.remarkEdit4)
    EditText remarkEdit4;
    @BindView(R.id.addrEdit)
    EditText addrEdit;
    @BindView(R.id.playAudioText)
    TextView playAudioText;
    @BindView(R.id.recordText)
    TextView recordText;
    @BindView(R.id.soundIdText)
    TextView soundIdText;
    @BindView(R.id.khSignImage)
    ImageView khSignImage;
    @BindView(R.id.khSignText)
    TextView khSignText;
    @BindView(R.id.sxjlSignImage)
    ImageView sxjlSignImage;
    @BindView(R.id.sxjlSignText)
    TextView sxjlSignText;
    @BindView(R.id.signTimeText)
    TextView signTimeText;

    /**
     * Record read from the "item" extra. It may be null, and then the inputs stay blank and the
     * update body is sent without an ID.
     */
    private CreditTalkLoan creditTalkLoan;

    /**
     * Request codes given to EsignatureActivity. onActivityResult and uploadFile compare against
     * them to decide which signature id and which image view receive an uploaded file.
     */
    private static final int REQUEST_KH_SIGN = 0x1005;

    private static final int REQUEST_FQR_SIGN = 0x1006;

    /**
     * File id of the uploaded customer signature. It stays null until an upload succeeds, and save
     * is blocked while it is empty.
     */
    private String khSignId;

    private String sxjlSignId;

    /**
     * Set only by a successful audio upload on this screen. The SOUND value already on the record
     * is displayed in setData but is not copied here.
     */
    private String audioId;

    /**
     * Used both as the cache file name (serialNo + ".wav") and as SEARIALNO in the update body.
     */
    private String serialNo;

    /**
     * The item is read back with getSerializableExtra, so the object passed here must survive
     * Serializable extras.
     */
    public static void start(Activity ctx, String serialNo, CreditTalkLoan item) {
        Intent starter = new Intent(ctx, CreditTalkloanEditActivity.class);
        starter.putExtra("serialNo", serialNo);
        starter.putExtra("item", item);
        ctx.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sx_credit_talkloan_edit);
        // Must run after setContentView so the lookups find this layout's views, and before init,
        // which uses the bound fields.
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        initBackTitle("你说我贷", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 返回键
                onBackPressed();
            }
        });

        serialNo = getIntent().getStringExtra("serialNo");

        creditTalkLoan = (CreditTalkLoan) getIntent().getSerializableExtra("item");

        setData(creditTalkLoan);

    }

    /**
     * Prefills the inputs from the record when one exists. The sign time is always reset to the
     * current time, whether or not a record was passed.
     */
    private void setData(CreditTalkLoan item) {
        if (null != item) {
            remarkEdit1.setText(StringUtils.getString(item.REMARK1));
            remarkEdit2.setText(StringUtils.getString(item.REMARK2));
            remarkEdit3.setText(StringUtils.getString(item.REMARK3));
            remarkEdit4.setText(StringUtils.getString(item.REMARK4));
            addrEdit.setText(StringUtils.getString(item.MT_ADDR));
            if (!TextUtils.isEmpty(item.SOUND)) {
                soundIdText.setText("已上传 " + StringUtils.getString(item.SOUND));
            }
        }
        // 默认为当前系统时间
        String signTime = DateUtils.getCurrentTime();
        signTimeText.setText(signTime);
    }

    @OnClick({R.id.playAudioText, R.id.recordText, R.id.khSignText, R.id.sxjlSignText, R.id.saveText})
    public void onViewClick(View view) {
        switch (view.getId()) {
            // 播放录音
            case R.id.playAudioText:
                // Playback and recording use the same path, so this plays the recording made on
                // this screen. A successful upload deletes the file, and after that this branch
                // shows the "missing or already uploaded" toast.
                String audioPath = FileManager.get().getFileCachePath(serialNo + ".wav");
                File audioFile = new File(audioPath);
                if (audioFile.exists() && audioFile.isFile() && audioFile.length() > 0L) {
                    LogUtils.e("weiyk", "播放音频文件1：" + audioPath);
                    PlaybackDialogFragment fragment = PlaybackDialogFragment.newInstance(audioPath);
                    fragment.show(getSupportFragmentManager(), PlaybackDialogFragment.class.getSimpleName());
                    // When the player closes, the upload prompt is offered first and the player is
                    // dismissed after it.
                    fragment.setOnCancelListener(new PlaybackDialogFragment.OnAudioCancelListener() {
                        @Override
                        public void onCancel() {
                            showToUploadDialog(audioPath);
                            fragment.dismiss();
                        }
                    });
                } else {
                    showToast("音频文件不存在或者已上传");
                }
                break;
            // 录音
            case R.id.recordText:
                String recordPath = FileManager.get().getFileCachePath(serialNo + ".wav");
                // The recorder writes to recordPath. When it closes, showPlayOrUploadDialog offers
                // either an upload or a playback of the new file.
                RecordAudioDialogFragment playermFragment = RecordAudioDialogFragment.newInstance(recordPath);
                playermFragment.show(getSupportFragmentManager(), RecordAudioDialogFragment.class.getSimpleName());
                playermFragment.setOnCancelListener(new RecordAudioDialogFragment.OnAudioCancelListener() {
                    @Override
                    public void onCancel() {
                        showPlayOrUploadDialog(recordPath);
                        playermFragment.dismiss();
                    }
                });
                break;
            // 客户签字
            case R.id.khSignText:
                // The result comes back through onActivityResult with this request code and leads
                // to uploadFile.
                EsignatureActivity.start(activity, REQUEST_KH_SIGN);
                break;
            // 授信经理签字
            case R.id.sxjlSignText:
                EsignatureActivity.start(activity, REQUEST_FQR_SIGN);
                break;
            // 保存
            case R.id.saveText:
                doUpdateCreditTalkLoanRequest();
                break;
        }
    }

    /**
     * 提示上传录音
     * @param filePath
     */
    final void showToUploadDialog(String filePath) {
        // Does nothing if the file is missing or empty. "Upload" sends the file, and "not now"
        // only closes the prompt, so the file is kept in the cache.
        File file = new File(filePath);
        if (file.exists() && file.isFile() && file.length() > 0L) {
            new PromptDialog(activity, "是否上传该业务录音？", (view, isPositive) -> {
                view.dismiss();
                if (isPositive) {
                    // 调用接口上传录音文件
                    uploadAudioFile(filePath);
                }
            }).setNegativeButton("暂不").setPositiveButton("上传").setTitle("提示").show();
        }
    }

    /**
     * Same check as showToUploadDialog. Here the negative button opens playback instead, and
     * closing playback leads back to the plain upload prompt.
     */
    private void showPlayOrUploadDialog(String filePath) {
        File file = new File(filePath);
        if (file.exists() && file.isFile() && file.length() > 0L) {
            new PromptDialog(activity, "是否上传该业务录音？", (view, isPositive) -> {
                view.dismiss();
                if (isPositive) {
                    // 调用接口上传录音文件
                    uploadAudioFile(filePath);
                } else {
                    PlaybackDialogFragment fragment = PlaybackDialogFragment.newInstance(filePath);
                    fragment.show(getSupportFragmentManager(), PlaybackDialogFragment.class.getSimpleName());
                    fragment.setOnCancelListener(new PlaybackDialogFragment.OnAudioCancelListener() {
                        @Override
                        public void onCancel() {
                            showToUploadDialog(filePath);
                            // 关闭播放界面
                            fragment.dismiss();
                        }
                    });
                }
            }).setNegativeButton("试听").setPositiveButton("上传").setTitle("提示").show();
        }
    }

    /**
     * Only the two signatures are checked. The remarks and the address may be empty, and the sign
     * time is whatever text setData put in the label.
     */
    private void doUpdateCreditTalkLoanRequest() {
        // 数据校验
        String remark1 = remarkEdit1.getText().toString().trim();
        String remark2 = remarkEdit2.getText().toString().trim();
        String remark3 = remarkEdit3.getText().toString().trim();
        String remark4 = remarkEdit4.getText().toString().trim();
        String addr = addrEdit.getText().toString().trim();
        String signTime = signTimeText.getText().toString().trim();
        // The customer check comes first, so if both signatures are missing only the customer
        // toast is shown.
        if (TextUtils.isEmpty(khSignId)) {
            showToast("请客户确认签字");
            return;
        }
        if (TextUtils.isEmpty(sxjlSignId)) {
            showToast("请授信经理确认签字");
            return;
        }
        CreditTalkLoanEditBody updateBody = new CreditTalkLoanEditBody();
        updateBody.SEARIALNO = serialNo;
        updateBody.REMARK1 = remark1;
        updateBody.REMARK2 = remark2;
        updateBody.REMARK3 = remark3;
        updateBody.REMARK4 = remark4;
        // 客户签字ID
        updateBody.KH_QMID = khSignId;
        // 授信经理签字ID
        updateBody.SXJL_QMID = sxjlSignId;
        // 签字时间
        updateBody.MT_SJ = signTime;
        // 签字地点
        updateBody.MT_ADDR = addr;
        updateBody.SOUND = audioId;
        // The ID is sent only when a record came in through the Intent.
        if (null != creditTalkLoan) {
            updateBody.ID = creditTalkLoan.ID;
        }
        // The progress dialog is dismissed in both onResult and onCompleted.
        showProgressDialog();
        ObservableDecorator.decorate(RequestClient.get().updateCreditTalkLoan(updateBody)).subscribe(new ApiSubcriber<SxBooleanResult>() {
            @Override
            public void onResult(SxBooleanResult response) {
                dismissProgressDialog();
                // A null data payload falls back to the top-level desc message. A payload that is
                // present but unsuccessful shows its own msg.
                SxResponseData result = response.getData();
                if (null != result) {
                    if (result.isSuccess()) {
                        showUpdateSuccessDialog();
                    } else {
                        showToast(result.getMsg());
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

    /**
     * Single-button prompt. The event is posted and the screen finishes only on the positive
     * click.
     */
    private void showUpdateSuccessDialog() {
        new PromptDialog(activity, "更新成功", (view, isPositive) -> {
            view.dismiss();
            if (isPositive) {
                // 发送EventBus消息
                EventBus.getDefault().post(new NotifyEvent(4737));
                finish();
            }
        }).setSingleButton("确定").setTitle("提示").show();
    }

    /**
     * Reacts only to RESULT_OK for either signature code with non-null data. A cancelled signature
     * leaves any earlier id and image unchanged.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 上传签字图片
        if ((requestCode == REQUEST_KH_SIGN || requestCode == REQUEST_FQR_SIGN) && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                String filePath = data.getStringExtra("path");
                uploadFile(requestCode, filePath);
            }
        }
    }

    /**
     * 上传音频文件
     *
     * @param filePath
     */
    private void uploadAudioFile(final String filePath) {

        // An empty or null path shows a read error and uploads nothing.
        if (!TextUtils.isEmpty(filePath)) {
            final String url = "https://upload.example/File/upload";
            FileUploader.uploadFile(url, filePath, false, new FileUploader.UploadListener() {
                @Override
                public void onStart() {
                    showProgressDialog(false);
                }

                @Override
                public void onSuccess(final String result) {
                    // The success result is handled through handler, so the JSON parsing and the
                    // view updates run on that handler's thread rather than in the uploader's
                    // callback.
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            dismissProgressDialog();

                            // The null check covers Gson returning null, for example when the body
                            // is empty.
                            UploadVideoResult uploadResult = new Gson().fromJson(result, UploadVideoResult.class);
                            if (uploadResult != null && uploadResult.isSuccess()) {
                                showToast("上传成功");
                                // 删除缓存文件
                                FileUtils.deleteFile(filePath);
                                audioId = uploadResult.getFileid();
                                // 显示已经上传
                                soundIdText.setText("已上传 " + audioId);
                            } else {
                                showToast("上传失败，请重试");
                            }
                        }
                    });
                }

                @Override
                public void onError() {
                    showToast("上传失败，请重试");
                    dismissProgressDialog();
                }
            });
        } else {
            showToast("读取文件错误");
        }
    }

    /**
     * 上传文件
     *
     * @param requestCode
     * @param filePath
     */
    private void uploadFile(final int requestCode, final String filePath) {
        // Same flow as uploadAudioFile, but it uploads an image and routes the returned id by
        // requestCode.
        if (!TextUtils.isEmpty(filePath)) {
            final String url = "https://upload.example/File/uploadImage";
            FileUploader.uploadFile(url, filePath, false, new FileUploader.UploadListener() {
                @Override
                public void onStart() {
                    showProgressDialog(false);
                }

                @Override
                public void onSuccess(final String result) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            dismissProgressDialog();

                            // A null parse result or an unsuccessful one is reported as an upload
                            // failure, and the signature id stays unchanged.
                            UploadFileResult addFileResult = new Gson().fromJson(result, UploadFileResult.class);
                            if (addFileResult != null && addFileResult.isSuccess()) {
                                // 删除缓存文件
                                FileUtils.deleteFile(filePath);
                                // 显示签字图片
                                if (requestCode == REQUEST_KH_SIGN) {
                                    khSignId = addFileResult.getFileid();
                                    // The image URL is built from the new file id. Glide shows
                                    // list_pic both while loading and on error.
                                    String imageUrl = RequestClient.generateImageUrl(khSignId);
                                    Glide.with((Activity) activity).load(imageUrl).placeholder(R.drawable.list_pic).error(R.drawable.list_pic).into(khSignImage);
                                } else if (requestCode == REQUEST_FQR_SIGN) {
                                    sxjlSignId = addFileResult.getFileid();
                                    String imageUrl = RequestClient.generateImageUrl(sxjlSignId);
                                    Glide.with((Activity) activity).load(imageUrl).placeholder(R.drawable.list_pic).error(R.drawable.list_pic).into(sxjlSignImage);
                                }
                            } else {
                                showToast("上传失败，请重试");
                            }
                        }
                    });
                }

                @Override
                public void onError() {
                    showToast("上传失败，请重试");
                    dismissProgressDialog();
                }
            });
        } else {
            showToast("读取文件错误");
        }
    }

    /**
     * Back always asks for confirmation, and the title-bar back button set in init comes here too.
     * The activity finishes only on "confirm".
     */
    @Override
    public void onBackPressed() {
        new PromptDialog(activity, "确定退出编辑吗？", (view, isPositive) -> {
            view.dismiss();
            if (isPositive) {
                finish();
            }
        }).setNegativeButton("取消").setPositiveButton("确定").setTitle("提示").show();
    }
}
