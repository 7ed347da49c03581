/*
 * Lets the user photograph the front of an ID card, reads the name and ID number from it with the
 * OCR SDK, asks the server for a contract customer id and returns all three to the caller.
 * onCreate binds the views and starts OCR token setup. Tapping nameText asks for the camera
 * permission and opens the SDK camera. onActivityResult passes the saved photo to recIDCard, which
 * fills nameText and certIdText. Tapping nextText sends certIdText to queryContractCustomerId and,
 * on success, finishes with RESULT_OK. idFrontImgPath is the file the camera writes and
 * recognition reads.
 */
package com.caldelor.bank.v8;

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
import com.caldelor.bank.v8.login.LoginV8Activity;
import com.caldelor.bank.v8.rate.entity.ContractCustomerId;
import com.caldelor.bank.v8.rate.entity.ContractCustomerIdBody;
import com.caldelor.bank.v8.rate.entity.ContractCustomerIdResult;
import com.caldelor.base.BankBaseActivity;
import com.caldelor.common.util.StringUtils;
import com.caldelor.data.FileManager;
import com.caldelor.net.ApiSubcriber;
import com.caldelor.net.ObservableDecorator;
import com.caldelor.net.RequestClient;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.io.File;

public class V8CustomerCheckActivity extends BankBaseActivity {

    /**
     * Request code that links the camera result in onActivityResult back to the launch in
     * onIdCardFront.
     */
    private static final int REQUEST_OCR_CAMERA = 1020;

    @BindView(R.id.nameText)
    TextView nameText;
    @BindView(R.id.certIdText)
    TextView certIdText;

    /**
     * Cache file path set in initViews; the camera writes the photo here and recIDCard reads it,
     * so both must see the same value.
     */
    private String idFrontImgPath;

    /**
     * Starts the screen for a result. customerId travels under the "title" extra and is used only
     * as the page title. On success the caller receives userName, certID and contractCustomerId
     * extras.
     */
    public static void start(Activity activity, String customerId, int requestCode) {
        Intent intent = new Intent(activity, V8CustomerCheckActivity.class);
        intent.putExtra("title", customerId);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_v8_customer_check);
        ButterKnife.bind(this);

        initViews();
    }

    private void initViews() {
        String title = StringUtils.getString(getIntent().getStringExtra("title"));
        initBackTitle(title, true);

        idFrontImgPath = FileManager.get().getFileCachePath("idfront.jpg");

        initOCRSDK();
    }

    /**
     * Requests the OCR access token asynchronously; both callbacks close the progress dialog that
     * checkTokenStatus opens while a retry runs.
     */
    private void initOCRSDK() {
        OCR.getInstance(this).initAccessToken(new OnResultListener<AccessToken>() {
            @Override
            public void onResult(AccessToken result) {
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
     * Returns true only when the SDK already holds a non-empty token. Otherwise it restarts token
     * setup, shows the progress dialog and returns false, and the user must tap again once the
     * token arrives.
     */
    private boolean checkTokenStatus() {
        AccessToken accessToken = OCR.getInstance(this).getAccessToken();
        if (accessToken == null || TextUtils.isEmpty(accessToken.getAccessToken())) {
            //重新初始化一下token
            initOCRSDK();
            showProgressDialog();
            return false;
        }
        return true;
    }

    // 身份证正面拍照
    private void onIdCardFront() {
        if (!checkTokenStatus()) {
            return;
        }
        // Opens the SDK camera in ID-card-front mode with the output path and the SDK license; the
        // result comes back to onActivityResult under REQUEST_OCR_CAMERA.
        Intent intent = new Intent(this, CameraActivity.class);
        intent.putExtra(CameraActivity.KEY_OUTPUT_FILE_PATH, idFrontImgPath);
        intent.putExtra(CameraActivity.KEY_CONTENT_TYPE, CameraActivity.CONTENT_TYPE_ID_CARD_FRONT);
        intent.putExtra(CameraActivity.KEY_NATIVE_TOKEN, OCR.getInstance(this).getLicense());
        intent.putExtra(CameraActivity.KEY_NATIVE_ENABLE, true);
        startActivityForResult(intent, REQUEST_OCR_CAMERA);
    }

    /**
     * Runs ID recognition with direction detection on the image at imagePath for the given side;
     * the outcome arrives in the callback below.
     */
    private void recIDCard(final String idCardSide, final String imagePath) {

        IDCardParams param = new IDCardParams();
        param.setImageFile(new File(imagePath));

        // 设置身份证正反面
        param.setIdCardSide(idCardSide);

        // 设置方向检测
        param.setDetectDirection(true);

        OCR.getInstance(this).recognizeIDCard(param, new OnResultListener<IDCardResult>() {
            @Override
            public void onResult(IDCardResult result) {
                if (result != null) {
                    // Only a front-side result updates the fields. Name and ID number are each
                    // written only when present, so a missing one leaves the earlier text in
                    // place.
                    if ("front".equals(idCardSide)) {
                        Word name = result.getName();
                        if (name != null) {
                            nameText.setText(name.getWords());
                        }
                        Word idNumber = result.getIdNumber();
                        if (idNumber != null) {
                            certIdText.setText(idNumber.getWords());
                        }
                    }
                }
            }

            @Override
            public void onError(OCRError error) {
                // On failure, a tip dialog shows the SDK error code and both fields stay
                // unchanged.
                showTipDialog("识别失败[" + error.getErrorCode() + "]，请稍后重试");
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 识别成功回调，二代身份证正面
        if (requestCode == REQUEST_OCR_CAMERA && resultCode == Activity.RESULT_OK) {
            if (data == null) return;

            String contentType = data.getStringExtra(CameraActivity.KEY_CONTENT_TYPE);
            if (!TextUtils.isEmpty(contentType)) {

                // The camera returns the content type it was opened with; only the front-side type
                // starts recognition of the saved file.
                if (CameraActivity.CONTENT_TYPE_ID_CARD_FRONT.equals(contentType)) {
                    recIDCard(IDCardParams.ID_CARD_SIDE_FRONT, idFrontImgPath);
                }
            }
        }
    }

    /**
     * nameText both shows the recognised name and serves as the capture button.
     */
    @OnClick({R.id.nameText, R.id.nextText})
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.nameText:

                // The camera opens only after permission is granted; on denial nothing happens and
                // no message is shown.
                RxPermissions rxPermissions = new RxPermissions(this);
                rxPermissions.request(Manifest.permission.CAMERA)
                        .subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean granted) {
                                if (granted) {

                                    onIdCardFront();

                                }
                            }
                        });

                break;
            case R.id.nextText:
                doGetCustomerIdRequest();
                break;
        }
    }

    /**
     * Both fields must be filled, normally by recognition, but only the ID number is sent. On
     * success the name, the ID number and the returned contractCustomerId go back to the caller.
     */
    private void doGetCustomerIdRequest() {
        final String name = nameText.getText().toString().trim();
        final String certId = certIdText.getText().toString().trim();
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(certId)) {
            showToast("请识别客户二代身份证信息");
            return;
        }
        showProgressDialog();
        ContractCustomerIdBody body = new ContractCustomerIdBody();
        // 身份证
        body.certid = certId;
        body.throwException = false;
        ObservableDecorator.decorate(RequestClient.get().queryContractCustomerId(body))
                .subscribe(new ApiSubcriber<ContractCustomerIdResult>() {
                    @Override
                    public void onNext(Object o) {
                        dismissProgressDialog();
                        ContractCustomerIdResult result = (ContractCustomerIdResult) o;
                        // A success with data returns RESULT_OK and finishes. A success without
                        // data, or another failure, shows the server's description. needLogin
                        // opens the login screen and closes this one. A null result shows the
                        // generic error message.
                        if (result != null) {
                            if (result.isSuccess()) {
                                ContractCustomerId customerIdInfo = result.getData();
                                if (customerIdInfo != null) {
                                    String contractCustomerId = customerIdInfo.customerid;
                                    Intent intent = new Intent();
                                    intent.putExtra("userName", name);
                                    intent.putExtra("certID", certId);
                                    intent.putExtra("contractCustomerId", contractCustomerId);
                                    setResult(RESULT_OK, intent);
                                    finish();
                                } else {
                                    showToast(result.getDesc());
                                }
                            } else if (result.needLogin()) {
                                LoginV8Activity.start(activity);
                                finish();
                            } else {
                                showToast(result.getDesc());
                            }
                        } else {
                            showToast(ApiSubcriber.MSG_ERROR);
                        }
                    }

                    @Override
                    public void onCompleted() {
                        dismissProgressDialog();
                    }
                });
    }
}
