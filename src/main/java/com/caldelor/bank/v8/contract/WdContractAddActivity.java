/*
 * Lets the user photograph the front of a customer's ID card and fills the name and ID number
 * fields from OCR of that photo. It then asks the server for the customer's loan-contract customer
 * id and opens the edit screen with it. The OCR access token is fetched asynchronously at
 * start-up. A camera tap first checks that token, then launches the camera activity with a fixed
 * output path, and the result handler reads that same file back for recognition. Tapping next
 * needs both fields filled and closes this screen once an id comes back.
 */
package com.caldelor.bank.v8.contract;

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
import com.caldelor.data.FileManager;
import com.caldelor.net.ApiSubcriber;
import com.caldelor.net.ObservableDecorator;
import com.caldelor.net.RequestClient;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;

//网贷合同-添加页面
public class WdContractAddActivity extends BankBaseActivity {
    //百度OCR拍照识别 requestCode
    private static final int REQUEST_OCR_CAMERA = 1020;

    /**
     * 启动当前Activity
     *
     * @param activity 从哪个Activity启动
     */
    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, WdContractAddActivity.class));
    }

    @BindView(R.id.nameText)
    TextView nameText;
    @BindView(R.id.certIdText)
    TextView certIdText;
    /**
     * Set once in initViews to a fixed file in the cache directory, so every capture uses the same
     * file.
     */
    private String idFrontImgPath;//身份证正面照片路径

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_v8_wd_contract_add);
        ButterKnife.bind(this);
        initViews();
    }

    private void initViews() {
        initBackTitle("网贷合同申请创建", true);
        //初始化OCR相关
        idFrontImgPath = FileManager.get().getFileCachePath("idfront.jpg");
        initOCRSDK();
    }

    /**
     * 初始化OCR SDK相关功能
     */
    private void initOCRSDK() {
        // The token arrives asynchronously, and both callbacks only close the progress dialog that
        // checkTokenStatus opens while waiting. On error the token stays missing, so the next
        // camera tap tries again.
        OCR.getInstance(this).initAccessToken(new OnResultListener<AccessToken>() {
            @Override
            public void onResult(AccessToken accessToken) {
                dismissProgressDialog();
            }

            @Override
            public void onError(OCRError ocrError) {
                ocrError.printStackTrace();
                dismissProgressDialog();
            }
        }, getApplicationContext());
    }

    /**
     * 去OCR识别，检查accessToken 是否为空
     *
     * @return false：未能得到有效的accessToken，是异步操作，需等待；true：可直接去OCR识别
     */
    private boolean checkTokenStatus() {
        // A missing or empty token means no recognition can run yet. The SDK is initialised again
        // and the caller gets false, so the user has to tap again once the dialog closes.
        AccessToken accessToken = OCR.getInstance(this).getAccessToken();
        if (accessToken == null || TextUtils.isEmpty(accessToken.getAccessToken())) {
            initOCRSDK();
            showProgressDialog();
            return false;
        }
        return true;
    }

    /**
     * 拍照识别身份证正面
     */
    private void onIdCardFront() {
        if (!checkTokenStatus())
            return;
        // The camera activity saves the photo to idFrontImgPath, and the contentType sent here is
        // what onActivityResult checks when the result returns.
        Intent intent = new Intent(this, CameraActivity.class);
        intent.putExtra("outputFilePath",
                idFrontImgPath);
        intent.putExtra("contentType",
                "IDCardFront");
        intent.putExtra("nativeToken", OCR.getInstance(this).getLicense());
        intent.putExtra("nativeEnable", true);
        startActivityForResult(intent, REQUEST_OCR_CAMERA);
    }

    /**
     * 识别身份证信息
     *
     * @param idCardSide 身份证正反面
     * @param filePath   身份证本地路径
     */
    private void recIDCard(String idCardSide, String filePath) {
        IDCardParams param = new IDCardParams();
        param.setImageFile(new File(filePath));
        // 设置身份证正反面
        param.setIdCardSide(idCardSide);
        // 设置方向检测
        param.setDetectDirection(true);
        // Recognition runs asynchronously and only the front side is read. Each field is filled
        // only when OCR found it, so a partial result leaves the other field with its old text.
        OCR.getInstance(this).recognizeIDCard(param, new OnResultListener<IDCardResult>() {
            @Override
            public void onResult(IDCardResult result) {
                if (result == null) return;
                if ("front".equals(idCardSide)) {
                    Word name = result.getName();
                    if (name != null) {
                        nameText.setText(name.getWords());//姓名
                    }
                    Word idNumber = result.getIdNumber();
                    if (idNumber != null) {
                        certIdText.setText(idNumber.getWords());//身份证号码
                    }
                }
            }

            @Override
            public void onError(OCRError error) {
                // The SDK error code goes into the tip so that different failures can be told
                // apart.
                String msg = "识别失败[" + error.getErrorCode() + "]，请稍后重试";
                showTipDialog(msg);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //百度OCR文字识别拍照识别
        if (requestCode == REQUEST_OCR_CAMERA) {
            // A cancelled capture or missing data does nothing. Only the IDCardFront type triggers
            // recognition of the file at idFrontImgPath.
            if (resultCode == Activity.RESULT_OK && data != null) {
                String contentType = data.getStringExtra("contentType");
                if (!TextUtils.isEmpty(contentType)) {//身份证
                    if ("IDCardFront".equals(contentType)) {
                        recIDCard("front", idFrontImgPath);
                    }
                }
            }
        }
    }

    @OnClick({R.id.nameText, R.id.nextText})
    public void onViewClick(View v) {
        int id = v.getId();
        if (id == R.id.nameText) {
            // Tapping the name field starts capture only after CAMERA is granted. A refusal leaves
            // the screen unchanged.
            RxPermissions rxPermissions = new RxPermissions(this);//运行时权限检测
            rxPermissions.request(Manifest.permission.CAMERA)
                    .subscribe(hasPermission -> {
                        if (hasPermission) {
                            onIdCardFront();
                        }
                    });
        } else if (id == R.id.nextText) {
            doGetCustomerIdRequest();
        }
    }

    //根据身份证号码查询网贷合同客户Id
    private void doGetCustomerIdRequest() {
        String name = this.nameText.getText().toString().trim();
        String certId = this.certIdText.getText().toString().trim();
        // Both values come from OCR through the text views, and whitespace alone counts as empty,
        // so no request is sent until recognition has filled them.
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(certId)) {
            showToast("请识别客户二代身份证信息");
            return;
        }
        showProgressDialog();
        ContractCustomerIdBody body = new ContractCustomerIdBody();
        // Only the ID number is sent. The name is passed on to the edit screen but is not part of
        // the query.
        body.certid = certId;
        body.throwException = false;
        ObservableDecorator.decorate(RequestClient.get().queryContractCustomerId(body))
                .subscribe(new ApiSubcriber<ContractCustomerIdResult>() {
                    @Override
                    public void onNext(Object o) {
                        dismissProgressDialog();
                        ContractCustomerIdResult result = (ContractCustomerIdResult) o;
                        if (result != null) {
                            // A success with data opens WdContractEditActivity with the name, the
                            // ID number and the returned customer id, then finishes this screen so
                            // that back does not return here. A success without data, or a failure
                            // that does not need login, shows the server's description.
                            if (result.isSuccess()) {//成功
                                ContractCustomerId data = result.getData();
                                if (data != null) {
                                    String customerid = data.customerid;
                                    WdContractEditActivity.start(activity, name, certId, customerid);
                                    finish();//结束当前页面
                                } else {
                                    showToast(result.getDesc());
                                }
                            } else {//失败
                                // A failure that needs login opens the login screen and keeps this
                                // one open.
                                if (result.needLogin()) {//登录
                                    LoginV8Activity.start(activity);
                                } else {
                                    showToast(result.getDesc());
                                }
                            }
                        } else {
                            showToast(ApiSubcriber.MSG_ERROR);
                        }
                    }

                    @Override
                    public void onCompleted() {
                        // Closes the dialog on completion as well; onNext already closes it when a
                        // result arrives.
                        dismissProgressDialog();
                    }
                });
    }
}
