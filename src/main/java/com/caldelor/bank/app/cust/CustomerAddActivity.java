/*
 * Collects a new customer's name, ID number, customer type, certificate type and accepting
 * organization, then sends them to the server. The name and ID fields can be filled by scanning
 * the front of an ID card: a camera permission request opens the OCR camera, and its result comes
 * back through onActivityResult, which runs recognition and writes the number and name into the
 * text fields. Picking a customer type clears the certificate type and fetches that type's
 * dictionary, which the certificate-type wheel then reads. The organization screen also returns
 * its code and name through onActivityResult. Saving checks all these values before the request is
 * built, and on success the user is offered the matching edit screen.
 */
package com.caldelor.bank.app.cust;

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

import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;
import com.baidu.ocr.sdk.model.IDCardParams;
import com.baidu.ocr.sdk.model.IDCardResult;
import com.baidu.ocr.sdk.model.Word;
import com.baidu.ocr.ui.camera.CameraActivity;
import com.caldelor.bank.R;
import com.caldelor.bank.app.common.OrganizationListActivity;
import com.caldelor.bank.app.common.entity.OrganizationItem;
import com.caldelor.bank.app.cust.entity.CustomerAddBody;
import com.caldelor.bank.app.sx.common.DictData;
import com.caldelor.bank.app.sx.common.DictManager;
import com.caldelor.bank.app.sx.entity.SxBooleanResult;
import com.caldelor.base.BankBaseActivity;
import com.caldelor.common.dialog.PromptDialog;
import com.caldelor.common.util.FileUtils;
import com.caldelor.common.util.StringUtils;
import com.caldelor.data.FileManager;
import com.caldelor.net.ApiSubcriber;
import com.caldelor.net.ObservableDecorator;
import com.caldelor.net.RequestClient;
import com.caldelor.net.result.SxResponseData;
import com.caldelor.view.wheel.WheelView;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.io.File;

/**
 * Form state that is not typed in (mType, mCertTypeVal, mJGM, mJGMC) is set only by pickers or
 * returned results, and each is checked again on save.
 */
public class CustomerAddActivity extends BankBaseActivity {
    /**
     * Request code for the OCR camera; onActivityResult matches it together with RESULT_OK.
     */
    private static final int REQUEST_OCR_CAMERA = 0x03FC; // 身份证认证
    private static final int REQUEST_ORGANIZATION_CODE = 2222;
    /**
     * Wheel entries; the selected index plus one becomes mType, so 个人 at index 0 gives "1" and 企业
     * at index 1 gives "2".
     */
    private String[] types = {"个人", "企业"};
    /**
     * Stays null until a type is picked, and both the certificate-type click and save check it
     * first.
     */
    private String mType;//客户类型：1（个人） 、2（企业）；
    @BindView(R.id.scanImage)
    ImageView scanImage;
    @BindView(R.id.khnameText)
    EditText khnameText;
    @BindView(R.id.khidText)
    EditText khidText;
    @BindView(R.id.typeText)
    TextView typeText;
    @BindView(R.id.certTypeText)
    TextView certTypeText;
    @BindView(R.id.jgmcText)
    TextView jgmcText;

    /**
     * Certificate-type options for the current customer type. It is reset to null on every type
     * change and filled asynchronously by doGetDictDataRequest, so it can still be null when the
     * wheel is tapped.
     */
    private DictData certTypeDictData;
    /**
     * BH code of the chosen certificate type, sent as CERT_TYPE; emptied whenever the customer
     * type changes.
     */
    private String mCertTypeVal;

    /**
     * Opens this screen with no extras and expects no result.
     */
    public static void start(Activity activity) {
        Intent intent = new Intent(activity, CustomerAddActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customer_add);
        ButterKnife.bind(this);
        init();
    }

    /**
     * The title-bar back arrow goes through onBackPressed, so it shows the same exit confirmation.
     * The cache path is set here so that a later scan has a file to write to.
     */
    private void init() {
        initBackTitle("添加客户", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        idFrontImgPath = FileManager.get().getFileCachePath("idfront.jpg");
        initOCRSDK();
    }

    /**
     * Fetches a credit dictionary by type name. Both known names store into the same field,
     * because only one customer type is active at a time.
     */
    private void doGetDictDataRequest(String dictType) {
        DictManager.get().doGetCreditDictListRequest(dictType, null, new DictManager.OnResultListener() {
            @Override
            public void onResult(String name, DictData data) {
                if ("CERT_TYPE_GR".equals(name)) {
                    certTypeDictData = data;
                } else if ("CERT_TYPE_QY".equals(name)) {
                    certTypeDictData = data;
                }
            }

            @Override
            public void onError(String msg) {
                // Empty error messages produce no toast.
                if (!TextUtils.isEmpty(msg))
                    showToast(msg);
            }
        });
    }

    /**
     * 初始化OCR
     */
    private void initOCRSDK() {
        // Requests an OCR access token asynchronously; success and failure both dismiss the
        // progress dialog that checkTokenStatus shows while waiting.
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
     * Returns true only when a non-empty token is already held. Otherwise it restarts token setup,
     * shows a progress dialog and returns false, so the caller must stop; the user taps scan again
     * once the token has arrived.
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

    /**
     * Image file that the camera writes and recognition reads; onDestroy deletes it.
     */
    private String idFrontImgPath;

    /**
     * Opens the SDK camera in ID-front mode with idFrontImgPath as the output file. It passes the
     * SDK license and enables native mode.
     */
    private void onIdCardFront() {
        if (!checkTokenStatus())
            return;
        Intent intent = new Intent(this, CameraActivity.class);
        intent.putExtra("outputFilePath", idFrontImgPath);
        intent.putExtra("contentType",
                "IDCardFront");
        intent.putExtra("nativeToken", OCR.getInstance(this).getLicense());
        intent.putExtra("nativeEnable", true);
        startActivityForResult(intent, REQUEST_OCR_CAMERA);
    }

    /**
     * Sends the saved image for ID recognition, and only the "front" side is handled. The ID
     * number and name fields are each overwritten only when the result holds that word, so a
     * partial result leaves the other field's text as it was.
     */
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
                if (result != null) {
                    if ("front".equals(idCardSide)) {
                        Word idNumText = result.getIdNumber();
                        if (idNumText != null) {
                            khidText.setText(idNumText.getWords());
                        }
                        Word nameText = result.getName();
                        if (nameText != null) {
                            khnameText.setText(nameText.getWords());
                        }
                    }
                }
            }

            @Override
            public void onError(OCRError error) {
                // The dialog includes the SDK's error code.
                showTipDialog("识别失败[" + error.getErrorCode() + "]，请稍后重试");
            }
        });
    }

    /**
     * One handler serves all five bound views and dispatches on the view id.
     */
    @OnClick({R.id.scanImage, R.id.typeText, R.id.certTypeText, R.id.saveText, R.id.jgmcText})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.scanImage:
                // The camera opens only if the permission is granted; a denial does nothing.
                new RxPermissions(this).request(android.Manifest.permission.CAMERA)
                        .subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean aBoolean) {
                                if (aBoolean) {
                                    onIdCardFront();
                                }
                            }
                        });
                break;
            case R.id.typeText:
                selectWheel(types, new WheelView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(int pos, String item) {
                        typeText.setText(item);
                        mType = String.valueOf(pos + 1);
                        // Cleared before the new fetch, so the certificate wheel cannot show the
                        // previous type's options while the request is pending.
                        certTypeDictData = null;
                        if ("1".equals(mType)) {
                            doGetDictDataRequest("CERT_TYPE_GR");
                        } else if ("2".equals(mType)) {
                            doGetDictDataRequest("CERT_TYPE_QY");
                        }
                        certTypeText.setText("");//类型改变时,清空证件类型
                        mCertTypeVal = "";
                    }
                });
                break;
            case R.id.certTypeText:
                // parseInt gets a numeric string here, because only the type wheel sets mType, and
                // always to "1" or "2".
                if (TextUtils.isEmpty(mType) || Integer.parseInt(mType) < 1) {
                    showToast("请先选择客户类型");
                    break;
                }
                // When the options are missing or empty, a fetch starts and the click ends. The
                // user must tap again after the data arrives.
                if (certTypeDictData == null || certTypeDictData.getNames().length == 0) {
                    if ("1".equals(mType)) {
                        doGetDictDataRequest("CERT_TYPE_GR");
                    } else if ("2".equals(mType)) {
                        doGetDictDataRequest("CERT_TYPE_QY");
                    }
                    return;
                }
                selectWheel(certTypeDictData.getNames(), new WheelView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(int pos, String item) {
                        certTypeText.setText(item);
                        // The wheel position from getNames is used as an index into getList, so
                        // both must be in the same order; the entry's BH code is kept.
                        mCertTypeVal = certTypeDictData.getList().get(pos).BH;
                    }
                });
                break;
            case R.id.jgmcText:
                // The chosen organization comes back through onActivityResult.
                OrganizationListActivity.startForResult(activity, REQUEST_ORGANIZATION_CODE);
                break;
            case R.id.saveText:
                doAddCustomerRequest();
                break;
        }
    }

    /**
     * The check order decides which single toast appears: name, certificate type, ID number,
     * customer type, then organization. For example, with a name typed and no type picked,
     * mCertTypeVal is also empty, so the certificate-type prompt appears, not the customer-type
     * one.
     */
    private void doAddCustomerRequest() {
        final String khname = khnameText.getText().toString().trim();
        if (TextUtils.isEmpty(khname)) {
            showToast("请输入客户名称");
            return;
        }
        if (TextUtils.isEmpty(mCertTypeVal)) {
            showToast("请选择证件类型");
            return;
        }
        final String khid = khidText.getText().toString().trim();
        if (TextUtils.isEmpty(khid)) {
            showToast("请输入证件号码");
            return;
        }
        if (TextUtils.isEmpty(mType)) {
            showToast("请选择客户类型");
            return;
        }

        if (TextUtils.isEmpty(mJGM) || TextUtils.isEmpty(mJGMC)) {
            showToast("请选择受理机构");
            return;
        }

        CustomerAddBody body = new CustomerAddBody();
        body.JGM = mJGM;
        body.JGMC = mJGMC;
        body.KHTYPE = mType;
        // KHH gets the ID number that was typed or scanned into khidText.
        body.KHH = khid;
        body.KHMC = khname;
        body.CERT_TYPE = mCertTypeVal;
        showProgressDialog();
        ObservableDecorator.decorate(RequestClient.get().addCustomer(body))
                .subscribe(new ApiSubcriber<SxBooleanResult>() {
                    @Override
                    public void onCompleted() {
                        dismissProgressDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onNext(SxBooleanResult result) {
                        dismissProgressDialog();
                        if (result != null) {
                            if (result.getCode() == 0) {
                                SxResponseData data = result.getData();
                                if (data != null && data.isSuccess()) {
                                    showAddSuccessDialog(mType, khid);
                                } else {
                                    showTipDialog(data != null ? StringUtils.getString(data.getMsg(), MSG_ERROR) : MSG_ERROR);
                                }
                            } else {
                                showTipDialog(StringUtils.getString(result.getDesc(), MSG_ERROR));
                            }
                        } else {
                            showToast(MSG_ERROR);
                        }
                    }
                });
    }

    /**
     * The screen finishes whatever the answer. A yes first opens CustomerEditActivity for type "1"
     * and BusinessEditActivity for any other type, both keyed by the ID number.
     */
    private void showAddSuccessDialog(String type, String khid) {
        new PromptDialog(activity, "添加成功", (dialog, isYes) -> {
            dialog.dismiss();
            if (isYes) {
                if ("1".equals(type)) {
                    CustomerEditActivity.start(activity, khid);
                } else {
                    BusinessEditActivity.start(activity, khid);
                }
            }
            finish();
        }).setTitle("提示")
                .show();
    }

    /**
     * Organization code and name, set only from the organization picker's result; save requires
     * both.
     */
    private String mJGM;
    private String mJGMC;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_ORGANIZATION_CODE && resultCode == RESULT_OK) {
            if (data != null) {
                OrganizationItem item = (OrganizationItem) data.getSerializableExtra("item");
                if (item != null) {
                    jgmcText.setText(item.JGMC);
                    mJGM = item.JGM;
                    mJGMC = item.JGMC;
                }
            }
        } else if (requestCode == REQUEST_OCR_CAMERA && resultCode == RESULT_OK) {
            if (data != null) {
                String contentType = data.getStringExtra("contentType");
                // Recognition runs only when the camera reports the ID-front content type.
                if (!TextUtils.isEmpty(contentType) && "IDCardFront".equals(contentType)) {
                    recIDCard("front", idFrontImgPath);
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Deletes the scanned image from the cache when the screen goes away.
        if (!TextUtils.isEmpty(idFrontImgPath)) {
            FileUtils.deleteFile(idFrontImgPath);
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        new PromptDialog(activity, "确定退出编辑吗？", (dialog, isYes) -> {
            dialog.dismiss();
            if (isYes) {
                finish();
            }
        }).setNegativeButton("取消").setPositiveButton("确定").setTitle("提示").show();
    }
}
