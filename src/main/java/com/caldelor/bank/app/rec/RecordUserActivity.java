/*
 * Collects the customer's name and ID number and then opens RecordVideoActivity with the
 * RecordDataBody received from RecordBusinessActivity plus those two values. The fields can be
 * filled by scanning the front of an ID card with the Baidu OCR SDK. Tapping the card image asks
 * for camera permission, makes sure an OCR access token exists and opens CameraActivity, which
 * writes to idFrontImgPath. onActivityResult shows that photo and sends it to recognizeIDCard,
 * whose result fills the two fields. The user can still edit them, and doNext checks them.
 * onDestroy recycles the bitmap and deletes the cached image.
 */
package com.caldelor.bank.app.rec;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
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
import com.caldelor.bank.app.rec.entity.RecordDataBody;
import com.caldelor.base.BankBaseActivity;
import com.caldelor.common.dialog.PromptDialog;
import com.caldelor.common.event.NotifyEvent;
import com.caldelor.common.util.FileUtils;
import com.caldelor.common.util.IdCardUtils;
import com.caldelor.data.FileManager;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.io.File;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 双录用户信息填写
 */
public class RecordUserActivity extends BankBaseActivity
{
    /**
     * Matched in onActivityResult to tell the camera result apart from other results.
     */
    private static final int REQUEST_CODE_CAMERA = 102;//身份证识别

    @BindView(R.id.idCardFrontImage)
    ImageView idCardFrontImage;//身份证正面

    @BindView(R.id.nameText)
    EditText nameText;//身份证姓名

    @BindView(R.id.idNumberText)
    TextView idNumberText;//身份证号码

    /**
     * Null when the intent has no "recordDataBody" extra; doNext checks for this before writing to
     * it.
     */
    private RecordDataBody mRecordDataBody;//双录数据

    private Bitmap idFrontBitmap;//身份证正面数据
    /**
     * The same path is given to the camera as its output, read back in onActivityResult and
     * recIDCard, and deleted in onDestroy.
     */
    private String idFrontImgPath;//身份证正面图片路径

    /**
     * 启动当前页面
     *
     * @param activity
     */
    public static void start(Activity activity, RecordDataBody body)
    {
        Intent intent = new Intent(activity, RecordUserActivity.class);
        // The key must match the one read with getSerializableExtra in initViews.
        intent.putExtra("recordDataBody", body);
        activity.startActivity(intent);
    }

    /**
     * 通知事件
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNotifyEvent(NotifyEvent event)
    {
        int code = event.getCode();
        switch (code)
        {
            case 277:
                finish();//关闭本页面
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_record_user);

        ButterKnife.bind(this);

        initViews();
    }

    /**
     * 初始化界面
     */
    private void initViews()
    {
        initBackTitle("\u53cc\u5f55\u7528\u6237\u4fe1\u606f", true);

        //获取双录数据
        mRecordDataBody = (RecordDataBody) getIntent().getSerializableExtra("recordDataBody");

        // A fixed file name, so each new capture overwrites the previous one.
        idFrontImgPath = FileManager.get().getFileCachePath("idfront.jpg");

        initOCRSDK();//初始化OCR SDK
    }

    /**
     * 初始化百度 API 授权
     */
    private void initOCRSDK()
    {
        // The token arrives asynchronously. Both callbacks dismiss the progress dialog that
        // checkTokenStatus shows while it re-initialises.
        OCR.getInstance(this).initAccessToken(new OnResultListener<AccessToken>()
        {
            @Override
            public void onResult(AccessToken result)
            {
                // 调用成功，返回AccessToken对象
                dismissProgressDialog();
            }

            @Override
            public void onError(OCRError error)
            {
                // 调用失败，返回OCRError对象
                error.printStackTrace();
                dismissProgressDialog();
            }
        }, getApplicationContext());
    }


    /**
     * 检查OCR授权状态，未授权时重新初始化
     */
    private boolean checkTokenStatus()
    {
        AccessToken accessToken = OCR.getInstance(this).getAccessToken();
        // With no token or an empty one, the SDK is re-initialised and false is returned. Nothing
        // is queued, so the user has to tap the card image again once the token is ready.
        if (accessToken == null || TextUtils.isEmpty(accessToken.getAccessToken()))
        {
            initOCRSDK();
            showProgressDialog();
            return false;
        }

        return true;
    }


    /**
     * 拍摄身份证正面照片
     */
    private void onIdCardFront()
    {
        if (!checkTokenStatus()) return;

        Intent intent = new Intent(this, CameraActivity.class);
        intent.putExtra("outputFilePath",
                idFrontImgPath);
        intent.putExtra("contentType",
                "IDCardFront");
        // The license from the OCR instance is passed as nativeToken, with nativeEnable set to
        // true.
        intent.putExtra("nativeToken", OCR.getInstance(this).getLicense());
        intent.putExtra("nativeEnable",
                true);
        startActivityForResult(intent, REQUEST_CODE_CAMERA);
    }


    /**
     * 界面事件
     *
     * @param view
     */
    @OnClick({R.id.idCardFrontImage, R.id.nextText})
    public void onViewClick(View view)
    {
        switch (view.getId())
        {

            case R.id.idCardFrontImage://身份证正面
                RxPermissions rxPermission = new RxPermissions(this);
                // If permission is denied, nothing happens and no message is shown.
                rxPermission.request(Manifest.permission.CAMERA).subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean granted) {
                        if (granted){
                            onIdCardFront();
                        }
                    }
                });
                break;

            case R.id.nextText:
                doNext();
                break;
        }
    }

    /**
     * 下一步
     */
    private void doNext()
    {
        // Trimmed first, so input made only of spaces counts as empty.
        String cName = nameText.getText().toString().trim();
        String cNumber = idNumberText.getText().toString().trim();

        if (TextUtils.isEmpty(cName))
        {
            showToast("\u8bf7\u8f93\u5165\u5ba2\u6237\u59d3\u540d");
            return;
        }

        if (TextUtils.isEmpty(cNumber))
        {
            showToast("\u8bf7\u8f93\u5165\u5ba2\u6237\u8eab\u4efd\u8bc1\u53f7\u7801");
            return;
        }

        // The format check by IdCardUtils runs only after both emptiness checks pass.
        if (!IdCardUtils.isIDCard(cNumber))
        {
            showToast("\u8bf7\u8f93\u5165\u6709\u6548\u8eab\u4efd\u8bc1\u53f7\u7801");
            return;
        }

        // Checked after the input checks, so input errors are shown first. Confirming the dialog
        // closes this page.
        if (mRecordDataBody == null)
        {
            showTipDialog("\u4e1a\u52a1\u7c7b\u578b\u65e0\u6548\uff0c\u8bf7\u91cd\u65b0\u9009\u62e9", "\u786e\u5b9a",new PromptDialog.OnCloseListener(){

                @Override
                public void onClick(Dialog dialog, boolean confirm) {
                    dialog.dismiss();
                    finish();
                }
            });
            return;
        }

        //保存用户信息
        mRecordDataBody.MC = cName;//姓名
        mRecordDataBody.ZJH = cNumber;//证件号码

        //开始双录
        RecordVideoActivity.start(activity, "", mRecordDataBody);
    }

    /**
     * 接收识别返回值
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled capture or any other request code is ignored.
        if (requestCode == REQUEST_CODE_CAMERA && resultCode == Activity.RESULT_OK)
        {
            if (data != null)
            {
                String contentType = data.getStringExtra("contentType");
                // Only an IDCardFront result is handled.
                if (!TextUtils.isEmpty(contentType)
                        && "IDCardFront".equals(contentType))
                {
                    idFrontBitmap = BitmapFactory.decodeFile(idFrontImgPath);
                    idCardFrontImage.setImageBitmap(idFrontBitmap);
                    recIDCard("front", idFrontImgPath);
                }
            }
        }
    }

    /**
     * 身份证识别
     *
     * @param idCardSide
     * @param filePath
     */
    private void recIDCard(final String idCardSide, String filePath)
    {
        IDCardParams param = new IDCardParams();
        // idCardSide is "front" for the one call shown, matching the branch in onResult.
        param.setImageFile(new File(filePath));

        // 设置身份证正反面
        param.setIdCardSide(idCardSide);

        // 设置方向检测
        param.setDetectDirection(true);

        // 调用身份证识别服务
        OCR.getInstance(this).recognizeIDCard(param, new OnResultListener<IDCardResult>()
        {
            @Override
            public void onResult(IDCardResult result)
            {
                // Only the front side is read. A field whose Word is missing keeps whatever text
                // it already had.
                if (result != null)
                {
                    if ("front".equals(idCardSide))
                    {
                        Word idNumberWord = result.getIdNumber();
                        if (idNumberWord != null)
                        {
                            idNumberText.setText(idNumberWord.getWords());
                        }

                        Word nameWord = result.getName();
                        if (nameWord != null)
                        {
                            nameText.setText(nameWord.getWords());
                        }
                    }

                }

            }

            @Override
            public void onError(OCRError error)
            {
               // The SDK error code is shown in the message.
               showTipDialog("\u8bc6\u522b\u5931\u8d25[" + error.getErrorCode() + "]\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5");
            }
        });
    }

    @Override
    protected void onDestroy()
    {
        // The bitmap is recycled only if it is not already recycled, and the field is cleared so
        // it is not reused.
        if (idFrontBitmap != null && !idFrontBitmap.isRecycled())
        {
            idFrontBitmap.recycle();
            idFrontBitmap = null;
        }

        FileUtils.deleteFile(idFrontImgPath);

        super.onDestroy();
    }

}
