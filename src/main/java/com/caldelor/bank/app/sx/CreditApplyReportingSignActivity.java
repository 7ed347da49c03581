/*
 * Loads one credit-reporting record by the "id" extra, fills the screen with its ID-card photos,
 * the KH, OP and CK signature images and their dates, and allows signing and submitting only when
 * ZX_ISSP is "0" or "2". Each signature image returns from EsignatureActivity through
 * onActivityResult, goes through uploadFile, and its file id is attached to the record by
 * doSubmitCreditSignRequst with type KH, OP or CK. Saving needs all three signature ids, then
 * renders the scroll view to a JPEG, uploads it as type SQS and, once that is attached, submits
 * the record. mCreditReporting is the shared state: setData sets it, signSuccess updates it, and
 * checkSubmit and the request builders read it.
 */
package com.caldelor.bank.app.sx;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.Gson;
import com.caldelor.bank.R;
import com.caldelor.bank.app.rec.FileUploader;
import com.caldelor.bank.app.rec.entity.UploadFileResult;
import com.caldelor.bank.app.sx.entity.CreditApplySignBody;
import com.caldelor.bank.app.sx.entity.CreditReporting;
import com.caldelor.bank.app.sx.entity.CreditReportingData;
import com.caldelor.bank.app.sx.entity.CreditReportingResult;
import com.caldelor.bank.app.sx.entity.SxBooleanResult;
import com.caldelor.base.BankBaseActivity;
import com.caldelor.common.dialog.PromptDialog;
import com.caldelor.common.event.NotifyEvent;
import com.caldelor.common.util.BitmapUtils;
import com.caldelor.common.util.DateUtils;
import com.caldelor.common.util.DisplayUtils;
import com.caldelor.common.util.FileUtils;
import com.caldelor.common.util.StringUtils;
import com.caldelor.common.view.ReboundScrollView;
import com.caldelor.data.FileManager;
import com.caldelor.net.ApiSubcriber;
import com.caldelor.net.ObservableDecorator;
import com.caldelor.net.RequestClient;
import com.caldelor.net.result.SxResponseData;

import org.greenrobot.eventbus.EventBus;

public class CreditApplyReportingSignActivity extends BankBaseActivity {
    /**
     * These codes are passed to EsignatureActivity.start and matched again in onActivityResult;
     * uploadFile also uses them to choose the sign type, and REQUEST_AUTH_REPORT is only ever
     * passed straight to uploadFile.
     */
    private static final int REQUEST_KH_SIGN = 0x1005;
    private static final int REQUEST_FQR_SIGN = 0x1006;
    private static final int REQUEST_FHR_SIGN = 0x1007;
    private static final int REQUEST_AUTH_REPORT = 0x1008;

    @BindView(R.id.scrollView)
    ReboundScrollView scrollView;
    @BindView(R.id.checkbox1)
    CheckBox checkbox1;
    @BindView(R.id.checkbox2)
    CheckBox checkbox2;
    @BindView(R.id.checkbox3)
    CheckBox checkbox3;
    @BindView(R.id.checkbox4)
    CheckBox checkbox4;
    @BindView(R.id.checkbox5)
    CheckBox checkbox5;
    @BindView(R.id.checkbox6)
    CheckBox checkbox6;
    @BindView(R.id.checkbox7)
    CheckBox checkbox7;
    @BindView(R.id.checkbox8)
    CheckBox checkbox8;
    @BindView(R.id.checkbox9)
    CheckBox checkbox9;
    @BindView(R.id.picImage1)
    ImageView picImage1;
    @BindView(R.id.picImage2)
    ImageView picImage2;
    @BindView(R.id.khCardId)
    TextView khCardId;
    @BindView(R.id.khSignImage)
    ImageView khSignImage;
    @BindView(R.id.khSignText)
    TextView khSignText;
    @BindView(R.id.khSignTime)
    TextView khSignTime;
    @BindView(R.id.fqrSignImage)
    ImageView fqrSignImage;
    @BindView(R.id.fqrSignText)
    TextView fqrSignText;
    @BindView(R.id.fqrSignTime)
    TextView fqrSignTime;
    @BindView(R.id.fhrSignImage)
    ImageView fhrSignImage;
    @BindView(R.id.fhrSignText)
    TextView fhrSignText;
    @BindView(R.id.fhrSignTime)
    TextView fhrSignTime;
    @BindView(R.id.optLayout)
    View optLayout;
    @BindView(R.id.zxStatusText)
    TextView zxStatusText;

    /**
     * Null until the fetch returns data, and stays null if the server sends none; signSuccess
     * later writes new signature ids into it, which is how checkSubmit learns that a signature was
     * added during this session.
     */
    private CreditReporting mCreditReporting;

    /**
     * The "id" extra put here is the only input; init reads it back under the same key.
     */
    public static void start(Activity activity, String id) {
        Intent intent = new Intent(activity, CreditApplyReportingSignActivity.class);
        intent.putExtra("id", id);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sx_credit_apply_reporting_sign);
        ButterKnife.bind(this);
        init();
    }

    /**
     * The back arrow goes through onBackPressed, so it shows the same exit confirmation as the
     * hardware back key.
     */
    private void init() {
        initBackTitle("征信授权信息", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        Intent intent = getIntent();
        String id = intent.getStringExtra("id");
        // With no id nothing is requested, so mCreditReporting stays null and back closes the
        // screen without a prompt.
        if (!TextUtils.isEmpty(id)) {
            doGetCreditReportingRequest(id);
        }
    }

    private void doGetCreditReportingRequest(String id) {
        showProgressDialog();
        CreditApplySignBody creditApplySignBody = new CreditApplySignBody();
        creditApplySignBody.ID = id;
        // The record ID is the only field set on the body for this fetch; TYPE and QM are used
        // only when attaching signatures.
        ObservableDecorator.decorate(RequestClient.get().getCreditApplyReporting(creditApplySignBody))
                .subscribe(new ApiSubcriber<CreditReportingResult>() {
                    @Override
                    public void onResult(CreditReportingResult result) {
                        // The dialog is dismissed both here and in onCompleted, so it closes
                        // whichever callback the subscriber receives.
                        dismissProgressDialog();
                        CreditReportingData data = result.getData();
                        if (data != null) {
                            // A response whose data reports failure offers no retry on this
                            // screen: closing the tip dialog finishes the activity.
                            if (data.isSuccess()) {
                                setData(data.getData());
                            } else {
                                showTipDialog("征信信息查询失败，请重试", "确定", new PromptDialog.OnCloseListener() {
                                    @Override
                                    public void onClick(Dialog dialog, boolean confirm) {
                                        dialog.dismiss();
                                        finish();
                                    }
                                });
                            }
                        } else {
                            // When the response has no data wrapper only its desc is toasted, and
                            // the activity stays open with empty views.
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
     * Null is handled in the else branch below; every other branch assumes the record exists.
     */
    private void setData(CreditReporting creditReporting) {
        mCreditReporting = creditReporting;
        if (mCreditReporting != null) {
            // ZX_ISSP "0" or "2" makes the screen editable by showing optLayout and the three sign
            // buttons, and "2" also shows zxStatusText; any other value hides them, leaving a
            // read-only view.
            if ("0".equals(mCreditReporting.ZX_ISSP) || "2".equals(mCreditReporting.ZX_ISSP)) {
                if ("2".equals(mCreditReporting.ZX_ISSP)) {
                    zxStatusText.setVisibility(View.VISIBLE);
                }
                optLayout.setVisibility(View.VISIBLE);
                khSignText.setVisibility(View.VISIBLE);
                fqrSignText.setVisibility(View.VISIBLE);
                fhrSignText.setVisibility(View.VISIBLE);
            } else {
                optLayout.setVisibility(View.GONE);
                khSignText.setVisibility(View.GONE);
                fqrSignText.setVisibility(View.GONE);
                fhrSignText.setVisibility(View.GONE);
            }

            // At most one of checkbox1 to checkbox4 is checked from ZX_TYPE; any other code, or
            // null, leaves all four unchecked, and checkbox5 to checkbox9 are never set here.
            if ("02".equals(mCreditReporting.ZX_TYPE)) {
                checkbox1.setChecked(true);
            } else if ("03".equals(mCreditReporting.ZX_TYPE)) {
                checkbox2.setChecked(true);
            } else if ("08".equals(mCreditReporting.ZX_TYPE)) {
                checkbox3.setChecked(true);
            } else if ("22".equals(mCreditReporting.ZX_TYPE)) {
                checkbox4.setChecked(true);
            }

            // ZX_CARDIMG is a comma-separated list of file ids: the first goes to picImage1, the
            // second to picImage2, and any further ids are ignored.
            String images = mCreditReporting.ZX_CARDIMG;
            if (!TextUtils.isEmpty(images)) {
                // Square target side is half the screen width minus 50dp; on a 1080px-wide screen
                // where dp2px turns 50dp into 150px, that is 540 - 150 = 390px.
                int w = ((DisplayUtils.getScreenWidth(activity) / 2) - DisplayUtils.dp2px(activity, 50.0F));
                String[] arr = images.split(",");
                // The guard is needed because a string made only of commas, such as ",", splits
                // into an empty array, so arr[0] would throw.
                if (arr.length > 0) {
                    String url = RequestClient.generateImageUrl(arr[0]);
                    Glide.with(this).load(url).diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.id1).error(R.drawable.id1)
                            .override(w, w).into(picImage1);
                }

                if (arr.length > 1) {
                    String url = RequestClient.generateImageUrl(arr[1]);
                    Glide.with(this).load(url).diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.id2).error(R.drawable.id2)
                            .override(w, w).into(picImage2);
                }
            }

            // Each signature image is loaded only when its file id is present; an empty id leaves
            // the layout's default image.
            String ZX_SQSQM = mCreditReporting.ZX_SQSQM;
            if (!TextUtils.isEmpty(ZX_SQSQM)) {
                String url = RequestClient.generateImageUrl(ZX_SQSQM);
                Glide.with(this).load(url).diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.list_pic).error(R.drawable.list_pic).into(khSignImage);
            }

            String ZX_OP_SQSQM = mCreditReporting.ZX_OP_SQSQM;
            if (!TextUtils.isEmpty(ZX_OP_SQSQM)) {
                String url = RequestClient.generateImageUrl(ZX_OP_SQSQM);
                Glide.with(this).load(url).diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.list_pic).error(R.drawable.list_pic).into(fqrSignImage);
            }

            String ZX_CK_SQSQM = mCreditReporting.ZX_CK_SQSQM;
            if (!TextUtils.isEmpty(ZX_CK_SQSQM)) {
                String url = RequestClient.generateImageUrl(ZX_CK_SQSQM);
                Glide.with(this).load(url).diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.list_pic).error(R.drawable.list_pic).into(fhrSignImage);
            }

            // Labels are rebuilt from the record here; signSuccess later overwrites the three date
            // labels with today's date after a new signature is attached.
            khCardId.setText(String.format("身份证号码：%s", StringUtils.getString(mCreditReporting.ZX_CARD_ID)));
            khSignTime.setText(String.format("授权日期：%s", StringUtils.getString(mCreditReporting.ZX_SQSRQ)));
            fqrSignTime.setText(String.format("填写日期：%s", StringUtils.getString(mCreditReporting.ZX_OP_DATE)));
            fhrSignTime.setText(String.format("复核日期：%s", StringUtils.getString(mCreditReporting.ZX_CK_DATE)));
        } else {
            // Reached when the response succeeded but carried a null record; closing the dialog
            // finishes the activity.
            showTipDialog("征信信息查询失败，请重试", "确定", new PromptDialog.OnCloseListener() {
                @Override
                public void onClick(Dialog dialog, boolean confirm) {
                    finish();
                }
            });
        }
    }

    /**
     * The three sign buttons open the signature screen with their own request code; saveText runs
     * the submit check.
     */
    @OnClick({R.id.khSignText, R.id.fqrSignText, R.id.fhrSignText, R.id.saveText})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.khSignText:
                EsignatureActivity.start(activity, REQUEST_KH_SIGN);
                break;
            case R.id.fqrSignText:
                EsignatureActivity.start(activity, REQUEST_FQR_SIGN);
                break;
            case R.id.fhrSignText:
                EsignatureActivity.start(activity, REQUEST_FHR_SIGN);
                break;
            case R.id.saveText:
                checkSubmit();
                break;
        }
    }

    /**
     * All three ids must be non-empty, whether they came from the loaded record or were filled in
     * by signSuccess after signing; otherwise only a toast is shown and nothing is uploaded.
     */
    private void checkSubmit() {
        if (!TextUtils.isEmpty(mCreditReporting.ZX_SQSQM) && !TextUtils.isEmpty(mCreditReporting.ZX_OP_SQSQM)
                && !TextUtils.isEmpty(mCreditReporting.ZX_CK_SQSQM)) {
            saveAndUploadBitmap(scrollView);
        } else {
            showToast("请完成确认签名后提交征信查询");
        }
    }

    /**
     * The file name includes the record ID, and REQUEST_AUTH_REPORT makes a successful upload
     * attach the image as type SQS, which in turn triggers the final submit.
     */
    private void saveAndUploadBitmap(ScrollView scrollView) {
        Bitmap bitmap = convertViewToBitmap(scrollView);
        String path = FileManager.get().getTempPath("auth_report_" + mCreditReporting.ID + ".jpg");
        BitmapUtils.saveBitmapToLocal(path, bitmap);
        uploadFile(REQUEST_AUTH_REPORT, path);
    }

    /**
     * The height is the sum of the children's heights, so the bitmap covers the whole scrolled
     * content and not only the visible part.
     */
    private Bitmap convertViewToBitmap(ScrollView scrollView) {
        int h = 0;
        for (int i = 0; i < scrollView.getChildCount(); i++) {
            h += scrollView.getChildAt(i).getHeight();
        }
        // RGB_565 has no alpha and uses 2 bytes per pixel, so a 1080 by 4000 capture needs about
        // 8.6 MB.
        Bitmap bm = Bitmap.createBitmap(scrollView.getWidth(), h, Bitmap.Config.RGB_565);
        final Canvas canvas = new Canvas(bm);
        scrollView.draw(canvas);
        return bm;
    }

    /**
     * Only the three signature codes with RESULT_OK are handled; a cancelled or empty result
     * leaves the screen unchanged.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if ((requestCode == REQUEST_KH_SIGN || requestCode == REQUEST_FQR_SIGN || requestCode == REQUEST_FHR_SIGN)
                && resultCode == RESULT_OK) {
            if (data != null) {
                // The "path" extra is the local file of the drawn signature; a missing value
                // reaches uploadFile as empty and only triggers the file-error toast.
                String path = data.getStringExtra("path");
                uploadFile(requestCode, path);
            }
        }
    }

    /**
     * The progress dialog shown in onStart stays up through the upload and the following sign
     * request; doSubmitCreditSignRequst or one of the failure branches here dismisses it.
     */
    private void uploadFile(int requestCode, String filePath) {
        if (!TextUtils.isEmpty(filePath)) {
            String url = "https://api.bank.example/File/uploadImage";
            FileUploader.uploadFile(url, filePath, false, new FileUploader.UploadListener() {
                @Override
                public void onStart() {
                    showProgressDialog(false);
                }

                @Override
                public void onSuccess(String result) {
                    // The result is handled inside a Runnable posted to the activity's handler, so
                    // views are updated there rather than in the uploader's callback.
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            UploadFileResult resultObject = new Gson().fromJson(result, UploadFileResult.class);
                            // Only a parsed result reporting success deletes the local file, so a
                            // failed upload keeps it on disk.
                            if (resultObject != null && resultObject.isSuccess()) {
                                FileUtils.deleteFile(filePath);
                                // Request codes map to sign types KH, OP, CK and SQS; any other
                                // code just closes the dialog.
                                if (requestCode == REQUEST_KH_SIGN) {
                                    doSubmitCreditSignRequst("KH", resultObject.getFileid());
                                } else if (requestCode == REQUEST_FQR_SIGN) {
                                    doSubmitCreditSignRequst("OP", resultObject.getFileid());
                                } else if (requestCode == REQUEST_FHR_SIGN) {
                                    doSubmitCreditSignRequst("CK", resultObject.getFileid());
                                } else if (requestCode == REQUEST_AUTH_REPORT) {
                                    doSubmitCreditSignRequst("SQS", resultObject.getFileid());
                                } else {
                                    dismissProgressDialog();
                                }
                            } else {
                                dismissProgressDialog();
                                showToast("签名失败，请重试");
                            }
                        }
                    });
                }

                @Override
                public void onError() {
                    dismissProgressDialog();
                    showToast("签名失败，请重试");
                }
            });
        } else {
            showToast("读取文件错误");
        }
    }

    /**
     * Called from the posted Runnable in uploadFile; an empty file id stops here after closing the
     * dialog and showing a toast, and no request is sent.
     */
    private void doSubmitCreditSignRequst(final String signType, final String signId) {
        if (TextUtils.isEmpty(signId)) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    dismissProgressDialog();
                }
            });
            showToast("签名失败，请重试！");
            return;
        }
        // The body links the record ID, the sign type and the uploaded file id stored in QM.
        CreditApplySignBody creditApplySignBody = new CreditApplySignBody();
        creditApplySignBody.ID = mCreditReporting.ID;
        creditApplySignBody.TYPE = signType;
        creditApplySignBody.QM = signId;
        ObservableDecorator.decorate(RequestClient.get().addCreditApplyReportingSign(creditApplySignBody))
                .subscribe(new ApiSubcriber<SxBooleanResult>() {
                    @Override
                    public void onResult(SxBooleanResult result) {
                        dismissProgressDialog();
                        SxResponseData data = result.getData();
                        // Two failure shapes are handled: data present with isSuccess false shows
                        // its msg, and data missing shows the outer desc; both also run
                        // signFailed.
                        if (data != null) {
                            if (data.isSuccess()) {
                                signSuccess();
                            } else {
                                signFailed();
                                showToast(data.getMsg());
                            }
                        } else {
                            signFailed();
                            showToast(result.getDesc());
                        }
                    }

                    @Override
                    public void onCompleted() {
                        dismissProgressDialog();
                    }

                    // For KH, OP and CK the id is stored on mCreditReporting so checkSubmit can
                    // pass, the image is reloaded from the server and the date is set to today;
                    // SQS stores nothing and chains the final submit.
                    private void signSuccess() {
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                String signUrl = RequestClient.generateImageUrl(signId);
                                if ("KH".equalsIgnoreCase(signType)) {
                                    mCreditReporting.ZX_SQSQM = signId;
                                    Glide.with((Activity) activity).load(signUrl).placeholder(R.drawable.list_pic).error(R.drawable.list_pic).into(khSignImage);
                                    khSignTime.setText(String.format("授权日期：%s", DateUtils.getTodayDate()));
                                } else if ("OP".equalsIgnoreCase(signType)) {
                                    mCreditReporting.ZX_OP_SQSQM = signId;
                                    Glide.with((Activity) activity).load(signUrl).placeholder(R.drawable.list_pic).error(R.drawable.list_pic).into(fqrSignImage);
                                    fqrSignTime.setText(String.format("填写日期：%s", DateUtils.getTodayDate()));
                                } else if ("CK".equalsIgnoreCase(signType)) {
                                    mCreditReporting.ZX_CK_SQSQM = signId;
                                    Glide.with((Activity) activity).load(signUrl).placeholder(R.drawable.list_pic).error(R.drawable.list_pic).into(fhrSignImage);
                                    fhrSignTime.setText(String.format("复核日期：%s", DateUtils.getTodayDate()));
                                } else if ("SQS".equalsIgnoreCase(signType)) {
                                    doSubmitCreditApplyReportingRequest();
                                }
                            }
                        });
                    }

                    // Clearing an image view does not reset the id already stored on
                    // mCreditReporting, so checkSubmit still sees an earlier successful signature;
                    // for SQS only a toast is shown.
                    private void signFailed() {
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                if ("KH".equalsIgnoreCase(signType)) {
                                    khSignImage.setImageDrawable(null);
                                } else if ("OP".equalsIgnoreCase(signType)) {
                                    fqrSignImage.setImageDrawable(null);
                                } else if ("CK".equalsIgnoreCase(signType)) {
                                    fhrSignImage.setImageDrawable(null);
                                } else {
                                    showToast("征信授权书上传失败，请重试");
                                }
                            }
                        });
                    }
                });
    }

    /**
     * Runs only after the SQS attachment succeeds, so the server already holds the three
     * signatures and the rendered authorization image when submit is called.
     */
    private void doSubmitCreditApplyReportingRequest() {
        CreditApplySignBody creditApplySignBody = new CreditApplySignBody();
        creditApplySignBody.ID = mCreditReporting.ID;
        // A new progress dialog is shown because the sign request's handlers have already
        // dismissed theirs.
        showProgressDialog();
        ObservableDecorator.decorate(RequestClient.get().submitCreditApplyReporting(creditApplySignBody))
                .subscribe(new ApiSubcriber<SxBooleanResult>() {
                    @Override
                    public void onResult(SxBooleanResult result) {
                        dismissProgressDialog();
                        // On failure the screen stays open, so the user can tap save again, which
                        // repeats the capture, upload and SQS attachment.
                        SxResponseData data = result.getData();
                        if (data != null) {
                            if (data.isSuccess()) {
                                showSubmitSuccessDialog();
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
     * Confirming posts NotifyEvent(307) on the default EventBus for other screens and then
     * finishes; dismissing without confirming leaves this activity open.
     */
    private void showSubmitSuccessDialog() {
        new PromptDialog(activity, "提交成功", (dialog, confirm) -> {
            dialog.dismiss();
            if (confirm) {
                EventBus.getDefault().post(new NotifyEvent(307));
                finish();
            }
        }).setSingleButton("确定").setTitle("提示").show();
    }

    /**
     * The exit prompt appears only while the record is editable, ZX_ISSP "0" or "2"; a read-only
     * or never-loaded record closes directly.
     */
    @Override
    public void onBackPressed() {
        if (mCreditReporting != null) {
            if ("0".equals(mCreditReporting.ZX_ISSP) || "2".equals(mCreditReporting.ZX_ISSP)) {
                new PromptDialog(activity, "确定退出编辑吗？", (dialog, confirm) -> {
                    dialog.dismiss();
                    if (confirm) {
                        finish();
                    }
                }).setNegativeButton("取消").setPositiveButton("确定").setTitle("提示").show();
            } else {
                super.onBackPressed();
            }
        } else {
            super.onBackPressed();
        }
    }
}
