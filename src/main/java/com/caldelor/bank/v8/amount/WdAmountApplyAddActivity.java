/*
 * Fills in a customer's name and ID number by photographing the front of an ID card and running it
 * through the Baidu OCR SDK. On save, it exchanges the ID number for a UID from the server and
 * moves to the edit screen with all three values. Tapping the name field asks for camera
 * permission, checks the OCR token and opens the SDK camera, which writes to a fixed cache file.
 * onActivityResult then feeds that file to recognition, whose callback writes the two text fields.
 * doGetCustomerInfoRequest reads those fields back, so their text is what links capture to save.
 */
package com.caldelor.bank.v8.amount;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;
import com.baidu.ocr.sdk.model.IDCardParams;
import com.baidu.ocr.sdk.model.IDCardResult;
import com.baidu.ocr.sdk.model.Word;
import com.baidu.ocr.ui.camera.CameraActivity;
import com.caldelor.bank.R;
import com.caldelor.bank.v8.amount.entity.AppUID;
import com.caldelor.bank.v8.amount.entity.AppUIDBody;
import com.caldelor.bank.v8.amount.entity.AppUIDResult;
import com.caldelor.bank.v8.login.LoginV8Activity;
import com.caldelor.base.BankBaseActivity;
import com.caldelor.data.FileManager;
import com.caldelor.net.ApiSubcriber;
import com.caldelor.net.ObservableDecorator;
import com.caldelor.net.RequestClient;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.io.File;

/**
 * 额度申请添加界面
 */

public class WdAmountApplyAddActivity extends BankBaseActivity {
    @BindView(R.id.nameText)
    TextView nameText;
    @BindView(R.id.certIdText)
    TextView certIdText;

    /**
     * The same path is used for every capture, so each new photo overwrites the last one before it
     * is recognized.
     */
    private String idFrontImgPath;

    /**
     * Request code that onActivityResult matches to recognise the camera's reply.
     */
    private static final int REQUEST_OCR_CAMERA = 1020;


    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, WdAmountApplyAddActivity.class));

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_v8_amount_apply_add);
        ButterKnife.bind(this);
        initViews();

    }

    private void initViews() {
        initBackTitle("网贷额度申请添加", true);
        // 身份证正面照片文件存放位置
        idFrontImgPath = FileManager.get().getFileCachePath("idfront.jpg");
        initOCRSDK();

    }


    /**
     * Requested once at creation and again whenever checkTokenStatus finds no token; both
     * callbacks close the progress dialog that checkTokenStatus opens while waiting.
     */
    private void initOCRSDK() {
        // 获取OCR授权
        OCR.getInstance(this).initAccessToken(new OnResultListener<AccessToken>() {
            @Override
            public void onResult(AccessToken accessToken) {
                dismissProgressDialog();
            }

            @Override
            public void onError(OCRError error) {
                error.printStackTrace();
                dismissProgressDialog();
            }
        }, getApplicationContext());
    }

    /**
     * Returns true only when a non-empty access token is cached. Otherwise it starts a new token
     * request, shows progress and returns false. The pending capture is dropped, so the user has
     * to tap again once the token arrives.
     */
    private boolean checkTokenStatus() {
        AccessToken accessToken = OCR.getInstance(this).getAccessToken();
        if (accessToken == null || TextUtils.isEmpty(accessToken.getAccessToken())) {
            initOCRSDK();
            showProgressDialog();
            return false;
        } else {
            return true;
        }
    }


    private void onIdCardFront() {
        if (!checkTokenStatus()) {
            return;
        }
        // The extras give the camera the output file, the card side and the SDK license. The
        // content type comes back in the result, and onActivityResult checks it.
        Intent intent = new Intent(this, CameraActivity.class);
        intent.putExtra("outputFilePath", idFrontImgPath);
        intent.putExtra("contentType", "IDCardFront");
        intent.putExtra("nativeToken", OCR.getInstance(this).getLicense());
        intent.putExtra("nativeEnable", true);
        startActivityForResult(intent, REQUEST_OCR_CAMERA);

    }

    private void recIDCard(final String idCardSide, String filePath) {
        IDCardParams param = new IDCardParams();
        param.setImageFile(new File(filePath));
        // 设置身份证正反面
        param.setIdCardSide(idCardSide);
        // 设置方向检测
        param.setDetectDirection(true);
        OCR.getInstance(this).recognizeIDCard(param, new OnResultListener<IDCardResult>() {
            @Override
            public void onResult(IDCardResult result) {
                // Only the front side is handled. Each field is overwritten only when OCR returned
                // that word, so a missing name or number keeps the previous text.
                if (result != null && "front".equals(idCardSide)) {
                    Word word = result.getName();
                    if (word != null) {
                        nameText.setText(word.getWords());
                    }
                    word = result.getIdNumber();
                    if (word != null) {
                        certIdText.setText(word.getWords());
                    }
                }


            }

            @Override
            public void onError(OCRError error) {
                // Shows the SDK's error code in the tip, so different kinds of failure can be told
                // apart.
                showTipDialog("识别失败[" + error.getErrorCode() + "]，请稍后重试");
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled captures, other request codes and replies without data are ignored. The image
        // itself is read from idFrontImgPath, not from the reply.
        if (requestCode == REQUEST_OCR_CAMERA && resultCode == RESULT_OK && data != null) {
            String type = data.getStringExtra("contentType");
            if (!TextUtils.isEmpty(type) && "IDCardFront".equals(type)) {

                recIDCard("front", idFrontImgPath);
            }
        }
    }

    @OnClick({R.id.nameText, R.id.saveText})
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.nameText:
                RxPermissions rxPermissions = new RxPermissions(this);
                // Capture starts only if camera permission is granted; a denial does nothing.
                rxPermissions.request(Manifest.permission.CAMERA).subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean granted) {
                        if (granted) {
                            onIdCardFront();
                        }

                    }
                });
                break;
            case R.id.saveText:
                doGetCustomerInfoRequest();
                break;

        }

    }

    private void doGetCustomerInfoRequest() {
        final String name = nameText.getText().toString().trim();
        final String certId = certIdText.getText().toString().trim();
        // Both recognized fields must be present, though only the ID number is sent; the name is
        // just passed on to the next screen.
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(certId)) {
            showToast("请识别客户二代身份证信息");
            return;
        }

        AppUIDBody body = new AppUIDBody(certId);
        showProgressDialog();
        ObservableDecorator.decorate(RequestClient.get().getAppUID(body))
                .subscribe(new ApiSubcriber<AppUIDResult>() {
                    @Override
                    public void onNext(Object o) {
                        dismissProgressDialog();
                        AppUIDResult result = (AppUIDResult) o;
                        if (result != null) {
                            // Success alone is not enough: a missing data object or an empty UID
                            // also ends with the server's message, and the screen stays open.
                            if (result.isSuccess()) {
                                AppUID appUID = result.getData();
                                if (appUID != null) {
                                    String uid = appUID.getUID();
                                    if (!TextUtils.isEmpty(uid)) {
                                        WdAmountApplyEditActivity.start(activity,name,certId,uid);
                                        // Closed after the hand-off, so pressing back on the edit
                                        // screen does not return to a form already submitted.
                                        finish();
                                    } else {
                                        showToast(result.getDesc());
                                    }
                                } else {
                                    showToast(result.getDesc());
                                }

                            } else {
                                if (result.needLogin()) {
                                    LoginV8Activity.start(activity);
                                } else {
                                    showToast(result.getDesc());
                                }
                            }
                        } else {
                            showToast(MSG_ERROR);

                        }


                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);

                    }

                    @Override
                    public void onCompleted() {
                        dismissProgressDialog();

                    }

                });


    }


}
