/*
 * Runs a screen for changing an app user's phone number. The OCR SDK camera photographs the ID
 * card front, and recognition fills in the name and ID number. A face photo is captured or picked,
 * then uploaded to get a file id. The new number is checked with the server before an SMS code is
 * sent, and Next sends the update only after every field passes and the code is verified. Camera,
 * album and OCR results all return through onActivityResult, told apart by request code, while
 * paths, the face id and the code's phone number are kept in fields.
 */
package com.caldelor.bank.app.toolkit;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentUris;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.FileProvider;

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
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.caldelor.bank.R;
import com.caldelor.bank.app.login.entity.User;
import com.caldelor.bank.app.rec.FileUploader;
import com.caldelor.bank.app.rec.entity.UploadFileResult;
import com.caldelor.bank.app.sms.SMSCodeVerify;
import com.caldelor.bank.app.toolkit.entity.CheckUserPhoneBody;
import com.caldelor.bank.app.toolkit.entity.UpdatePhoneBody;
import com.caldelor.bank.app.toolkit.entity.UserEditResult;
import com.caldelor.base.BankBaseActivity;
import com.caldelor.common.dialog.BottomDialog;
import com.caldelor.common.dialog.PromptDialog;
import com.caldelor.common.event.NotifyEvent;
import com.caldelor.common.util.FileUtils;
import com.caldelor.common.util.IdCardUtils;
import com.caldelor.common.util.StringUtils;
import com.caldelor.data.FileManager;
import com.caldelor.data.SharedData;
import com.caldelor.net.ApiSubcriber;
import com.caldelor.net.ObservableDecorator;
import com.caldelor.net.RequestClient;
import com.caldelor.net.result.ResponseDataResult;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.io.File;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 工具包--APP用户修改手机号码界面
 */
public class UserPhoneEditActivity extends BankBaseActivity {
    /**
     * Request code for the OCR SDK camera. All three request codes must stay distinct, because
     * onActivityResult chooses its branch by request code alone.
     */
    private static final int REQUEST_CODE_CAMERA = 1020; // OCR图片拍照

    /**
     * Request code for the system camera face capture; the photo is written to mFaceImgPath
     * through EXTRA_OUTPUT, so the result intent itself is never read.
     */
    public static final int CAMERA_REQUEST = 1021; // 打开相机
    /**
     * Request code for the album pick; the returned Uri is turned into a file path before it is
     * uploaded.
     */
    public static final int PICK_IMAGE_REQUEST = 1022; // 打开相册
    
    /**
     * Filled by OCR recognition; doNext refuses to continue while it is empty.
     */
    @BindView(R.id.nameText)
    EditText nameEdit;
    /**
     * Filled by OCR recognition and checked with IdCardUtils in doNext; its trimmed text becomes
     * certId in the update request.
     */
    @BindView(R.id.idNumberText)
    TextView idNumberText;
    @BindView(R.id.phoneEdit)
    EditText phoneEdit;
    @BindView(R.id.faceLayout)
    View faceLayout;
    @BindView(R.id.faceImageLayout)
    View faceImageLayout;
    @BindView(R.id.faceImage)
    ImageView faceImage;
    @BindView(R.id.smsCode)
    EditText smsCode;

    @BindView(R.id.getSmsCode)
    TextView getSmsCode;

    /**
     * Created only after the server confirms the number is usable, so doNext treats null as no
     * code having been requested; onDestroy releases it.
     */
    SMSCodeVerify smsCodeVerify;

    @BindView(R.id.idCardFrontImage)
    ImageView idCardFrontImage;

    /**
     * Fixed cache path shared by the OCR camera, the decode in onActivityResult and the
     * recognition call, so each new capture overwrites the previous one.
     */
    private String idFrontImgPath;
    /**
     * Held in a field so onDestroy can recycle the decoded ID card image.
     */
    private Bitmap idFrontBitmap;

    /**
     * mFaceImgPath is a new timestamp-named path for each capture; mFaceImageId is the server file
     * id from a successful upload, required by doNext and sent as faceId.
     */
    private String mFaceImgPath, mFaceImageId;
    /**
     * Trimmed number the SMS code was requested for. For example, if a code goes to 13800000000
     * and the field is then edited, doNext finds a mismatch and asks for a new code.
     */
    private String smsCodePhone;
    /**
     * Kept so the option clicks can dismiss the sheet and a second sheet is not opened while one
     * is showing.
     */
    private BottomDialog bottomDialog;

    /**
     * Launches the screen with no extras, so every field and path starts empty.
     */
    public static void start (Activity activity) {
        activity.startActivity(new Intent(activity, UserPhoneEditActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_toolkit_userphone_edit);
        // Must run after setContentView so the @BindView fields resolve against this layout;
        // before it every bound view is null.
        ButterKnife.bind(this);

        initViews();
    }

    private void initViews () {
        initBackTitle("修改APP用户手机号码", true).setLeftOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // Computed once here; both onIdCardFront and onActivityResult must use this same path for
        // the captured image to be found.
        idFrontImgPath = FileManager.get().getFileCachePath("idfront" + ".jpg");

        // Fetching the token early means the first ID card tap usually finds one ready and does
        // not have to wait.
        initOCRSDK();
    }

    /**
     * 初始化OCR的AccessToken
     */
    private void initOCRSDK() {
        // Asynchronous; both outcomes dismiss the progress dialog, which matters when
        // checkTokenStatus showed one while re-initialising.
        OCR.getInstance(this).initAccessToken(new OnResultListener<AccessToken>() {
            @Override
            public void onResult(AccessToken result) {
                // 调用成功，返回AccessToken对象
                dismissProgressDialog();
            }
            @Override
            public void onError(OCRError error) {
                // 调用失败，返回OCRError子类SDKError对象
                error.printStackTrace();

                dismissProgressDialog();
            }
        }, getApplicationContext());
    }

    /**
     * Returns true when a non-empty token is cached. Otherwise it restarts initialisation, shows a
     * progress dialog that the init callbacks dismiss, and returns false. The capture is not
     * resumed afterwards, so the user must tap the ID card again once the token arrives.
     */
    private boolean checkTokenStatus() {
        AccessToken accessToken = OCR.getInstance(this).getAccessToken();
        if (accessToken == null || TextUtils.isEmpty(accessToken.getAccessToken())) {
            initOCRSDK();
            showProgressDialog();
            return false;
        }
        return true;
    }

    private void onIdCardFront () {
        if (!checkTokenStatus()) {
            return;
        }

        // The SDK camera writes the card image to idFrontImgPath and returns the content type in
        // its result intent, which onActivityResult checks before reading the file.
        Intent intent = new Intent(this, CameraActivity.class);
        intent.putExtra(CameraActivity.KEY_OUTPUT_FILE_PATH, idFrontImgPath);
        intent.putExtra(CameraActivity.KEY_CONTENT_TYPE, CameraActivity.CONTENT_TYPE_ID_CARD_FRONT);
        intent.putExtra(CameraActivity.KEY_NATIVE_TOKEN,  OCR.getInstance(this).getLicense());
        intent.putExtra(CameraActivity.KEY_NATIVE_ENABLE,
               true);

        startActivityForResult(intent, REQUEST_CODE_CAMERA);
    }

    /**
     * Handles four clicks. The ID card capture is gated on the camera permission here, while the
     * face image tap goes straight to doCamera, which asks for the permission itself.
     */
    @OnClick({R.id.idCardFrontImage, R.id.faceImage, R.id.getSmsCode, R.id.nextText})
    public void onViewClick (View view) {
        switch (view.getId()) {
            case R.id.idCardFrontImage:
                // The permission result arrives asynchronously; a denial simply does nothing and
                // shows no message.
                new RxPermissions(this).request(Manifest.permission.CAMERA).subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) {
                        if (aBoolean) {
                            onIdCardFront();
                        }
                    }
                });
            break;
            case R.id.faceImage:
                doCamera();
            break;
            case R.id.getSmsCode:
                doCheckPhoneAndGetSmsCode();
            break;
            case R.id.nextText:
                doNext();
            break;
        }
    }

    /**
     * Empty and malformed numbers are rejected locally before any network call; the SMS code is
     * requested only from the server check's success path.
     */
    private void doCheckPhoneAndGetSmsCode () {
        String phone = phoneEdit.getText().toString();
        if (StringUtils.isEmpty(phone)) {
            showToast("请输入手机号码");
            return;
        }
        if (!StringUtils.isPhoneNumber(phone)) {
            showToast("输入手机号码格式不正确");
            return;
        }
        // 验证手机号是否可用
        doCheckUserPhoneRequest(phone);
    }

    /**
     * 检查手机号是否已经存在
     */
    private void doCheckUserPhoneRequest (String phone) {
        // The reply has two layers. Only non-null inner data reporting success counts as the
        // number being usable; otherwise the inner desc is shown, or the outer desc when the data
        // is missing.
        CheckUserPhoneBody requestBody = new CheckUserPhoneBody();
        requestBody.phone = phone;
        
        // The dialog is dismissed both in onResult and in onCompleted, so it closes even when no
        // result arrives.
        showProgressDialog();
        ObservableDecorator.decorate(RequestClient.get().findUserByPhone(requestBody))
                .subscribe(new ApiSubcriber<UserEditResult>() {
                    @Override
                    public void onResult(UserEditResult result) {
                        dismissProgressDialog();
                        ResponseDataResult dataResult = result.getData();
                        if (dataResult != null) {
                            if (dataResult.isSuccess()) {
                                // 手机号码可用，进行下一步操作
                                doGetSmsCodeRequest();

                                // 设置光标自动聚焦到验证码输入框
                                smsCode.setFocusable(true);
                                // requestFocus has no effect on a view that is not focusable in
                                // touch mode, so both flags are set before it.
                                smsCode.setFocusableInTouchMode(true);
                                smsCode.requestFocus();
                                
                            } else {
                                showMessageDialog(false, dataResult.getDesc());
                            }
                        } else {
                            showMessageDialog(false, result.getDesc());
                        }

                    }

                    @Override
                    public void onCompleted() {
                        dismissProgressDialog();
                    }
                });
    }

    /**
     * 获取手机短信验证码
     */
    private void doGetSmsCodeRequest () {
        // The number is read from the field again here. It is stored trimmed to match the trimmed
        // value doNext compares against, while SMSCodeVerify receives the untrimmed text.
        String phone = phoneEdit.getText().toString();
        smsCodePhone = phone.trim();
        // Each successful check replaces any earlier verifier, so only the latest request is
        // verified in doNext and reset on failure.
        smsCodeVerify = new SMSCodeVerify(phone, "s后发送", getSmsCode);
        smsCodeVerify.request();
    }

    /**
     * Checks in order: name, ID number (present and valid), new phone, uploaded face id, then a
     * six-character code, stopping at the first failure with a toast. The phone format is not
     * rechecked here, but in effect the smsCodePhone match only succeeds for a number that already
     * passed the format and server checks.
     */
    private void doNext () {
        String username = nameEdit.getText().toString().trim();
        if (TextUtils.isEmpty(username)) {
            showToast("请识别客户身份证信息");
            return;
        }
        
        String idNumber = idNumberText.getText().toString().trim();
        if (TextUtils.isEmpty(idNumber)) {
            showToast("请输入客户身份证号码");
            return;
        }
        if (!IdCardUtils.isIDCard(idNumber)) {
            showToast("请输入有效身份证号码");
            return;
        }

        String phone = phoneEdit.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            showToast("请输入新手机号码");
            return;
        }

        if (TextUtils.isEmpty(mFaceImageId)) {
            showToast("请拍照上传用户正面照片");
            return;
        }

        String code = this.smsCode.getText().toString().trim();
        // Only the length is tested, not whether the characters are digits: "12345" is rejected
        // here, while "123456" goes on to server verification.
        if (TextUtils.isEmpty(code) || code.length() != 6) {
            showToast("请输入6位短信验证码");
            return;
        }
        
        // smsCodeVerify exists only after a successful phone check, so together with the number
        // the code was sent to it serves as proof that a code was requested for this number.
        if (smsCodeVerify != null && phone.equals(smsCodePhone)) {
            // Verification is asynchronous. On success the update uses the ID number and phone
            // captured above, while mFaceImageId is read as it stands when the callback runs; on
            // failure the verifier is reset and its description is shown.
            smsCodeVerify.verify(code, new SMSCodeVerify.VerifyCallback() {
                @Override
                public void onVerify(boolean ret, String desc) {
                    if (ret) {
                        // 验证通过
                        doUpdateAppUserPhoneRequest(idNumber, phone, mFaceImageId);

                    } else {
                        smsCodeVerify.reset(); // 重置
                        showTipDialog(desc);
                    }
                }
            });
        } else {
            showToast("请先获取短信验证码");
        }
    }

    /**
     * 修改用户手机号请求
     */
    private void doUpdateAppUserPhoneRequest (String certId, String phone, String faceId) {
        // certId is the ID number from idNumberText, which may have come from OCR. ygh and xm stay
        // unset when no logged-in user or user info is stored.
        UpdatePhoneBody requestBody = new UpdatePhoneBody();
        requestBody.certId = certId;
        requestBody.phone = phone;
        requestBody.faceId = faceId;

        User user = SharedData.get().getLoginUser();
        if (user != null && user.getUserInfo() != null) {
            requestBody.ygh = user.getUserInfo().YGH;
            requestBody.xm = user.getUserInfo().XM;
        }
        
        showProgressDialog();
        // Same two-layer reply as the phone check. Only the success dialog finishes the activity,
        // and only when its button is pressed.
        ObservableDecorator.decorate(RequestClient.get().updateAppUserPhone(requestBody))
                .subscribe(new ApiSubcriber<UserEditResult>() {
                    @Override
                    public void onResult(UserEditResult result) {
                        dismissProgressDialog();
                        ResponseDataResult dataResult = result.getData();
                        if (dataResult != null) {
                            if (dataResult.isSuccess()) {
                                // 显示修改成功界面
                                showMessageDialog(true, "修改成功");

                            } else {
                                // 显示修改失败界面
                                showMessageDialog(false, dataResult.getDesc());
                            }

                        } else {
                            // 显示修改失败界面
                            showMessageDialog(false, result.getDesc());
                        }
                    }

                    @Override
                    public void onCompleted() {
                        dismissProgressDialog();
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // OCR camera branch: it acts only on RESULT_OK with non-null data whose content type is
        // the ID card front, and any other content type is ignored.
        if (requestCode == REQUEST_CODE_CAMERA && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                String contentType = data.getStringExtra(CameraActivity.KEY_CONTENT_TYPE);
                if (!TextUtils.isEmpty(contentType) && CameraActivity.CONTENT_TYPE_ID_CARD_FRONT.equals(contentType)) {
                    // BitmapFactory.decodeFile returns null when the file cannot be decoded, and
                    // setImageBitmap(null) then leaves the image view empty.
                    idFrontBitmap = BitmapFactory.decodeFile(idFrontImgPath);
                    idCardFrontImage.setImageBitmap(idFrontBitmap);

                    // 显示用户人脸照片布局
                    faceLayout.setVisibility(View.VISIBLE);

                    recIDCard(IDCardParams.ID_CARD_SIDE_FRONT, idFrontImgPath);
                }
            }
        } else if (requestCode == PICK_IMAGE_REQUEST && resultCode == Activity.RESULT_OK) {
            // 相册操作
            String imagePath = null;
            // Picker results are resolved differently before and after API 19, matching the intent
            // chosen in openAlbum.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
                // android 4.4以下
                imagePath = handleImageBeforeKitKat(data);
                
            } else {
                // android 4.4 or higher
                imagePath = handleImageOnKitKat(data);
            }

            // An unresolved Uri gives a null path, so nothing is uploaded and no message is shown.
            if (!TextUtils.isEmpty(imagePath)) {
                uploadFile(imagePath);
            }

        } else if (requestCode == CAMERA_REQUEST) {
            // Goes by the file at mFaceImgPath rather than the result code: a capture that wrote
            // the file is uploaded, and one that wrote nothing is skipped.
            if (!TextUtils.isEmpty(mFaceImgPath) && FileUtils.isFileExist(mFaceImgPath)) {
                // 上传人脸照片
                uploadFile(mFaceImgPath);
            }
        }
    }

    /**
     * Sends the image file to OCR with direction detection turned on. For the front side it copies
     * the recognised ID number and name into their fields, and a field whose word is missing keeps
     * its previous text. Failures show the SDK error code in a tip dialog.
     */
    private void recIDCard(String idCardSide, String filePath) {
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
                    if (IDCardParams.ID_CARD_SIDE_FRONT.equals(idCardSide)) {
                        // 身份证正面
                        // 用户识别身份证上的姓名、身份证号
                        Word idWord = result.getIdNumber();
                        if (idWord != null) {
                            idNumberText.setText(idWord.getWords());
                        }

                        Word nameWord = result.getName();
                        if (nameWord != null) {
                            nameEdit.setText(nameWord.getWords());
                        }
                    }
                }
            }
            @Override
            public void onError(OCRError error) {
                showTipDialog("识别失败[" + error.getErrorCode() + "]，请稍后重试");
            }
        });
    }

    /**
     * Single-button prompt. The activity finishes only when ret is true and the positive button is
     * clicked, so failure dialogs leave the form open for another try.
     */
    private void showMessageDialog (final boolean ret, String message) {
        PromptDialog dialog = new PromptDialog(activity, message, new PromptDialog.OnButtonClickListener() {
            @Override
            public void onClick(Dialog dialog, boolean positiveClick) {
                dialog.dismiss();

                if (positiveClick && ret) {
                    // 成功返回
                    finish();
                }
            }
        });
        dialog.setSingleButton("确定").setTitle("提示").show();
    }

    /**
     * 显示图片选择对话框
     */
    public void showImageChooseDialog() {
        // A new view is inflated and wired on every call; when a sheet is already showing, the
        // method returns below and this view is never attached.
        View inflate = LayoutInflater.from(activity).inflate(R.layout.dialog_album_camera, null);
        inflate.findViewById(R.id.ablum).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomDialog.dismiss();
                doOpenAlbum();
            }
        });
        inflate.findViewById(R.id.camera).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomDialog.dismiss();
                doCamera();
            }
        });
        if (null != bottomDialog && bottomDialog.isShowing()) {
            return;
        }
        bottomDialog = new BottomDialog(activity, R.style.ActionSheetDialogStyle);
        bottomDialog.setContentView(inflate);
        bottomDialog.show();
    }

    /**
     * 相机拍照
     */
    public void doCamera() {
        // Each permitted capture gets a fresh timestamp-named cache path, so mFaceImgPath always
        // names the latest capture.
        new RxPermissions(this).request(Manifest.permission.CAMERA)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) {
                        if (aBoolean) {
                            mFaceImgPath = FileManager.get().getFileCachePath(System.currentTimeMillis() + ".jpg") ;
                            camera(mFaceImgPath);
                        }
                    }
                });
    }

    private void camera(String filePath) {
        File file = new File(filePath);
        Uri localUri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            localUri = FileProvider.getUriForFile(activity, "com.caldelor.bank.android.fileprovider", file);
        } else {
            localUri = Uri.fromFile(file);
        }

        Intent localIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        localIntent.putExtra(MediaStore.EXTRA_OUTPUT, localUri);
        startActivityForResult(localIntent, CAMERA_REQUEST);
    }

    /**
     * 打开本地相册
     */
    private void doOpenAlbum() {
        // RxPermissions emits true only when every requested permission is granted; otherwise the
        // album is not opened.
        new RxPermissions(this).request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) {
                        if (aBoolean) {
                            openAlbum();
                        }
                    }
                });
    }

    /**
     * Before API 19 a GET_CONTENT chooser for images is built. From API 19 on, the intent is
     * replaced with a PICK on the external images table. Either way the result returns under
     * PICK_IMAGE_REQUEST.
     */
    private void openAlbum() {
        Intent intent = new Intent();
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            // Android4.4以前版本
            intent.setAction(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");
        } else {
            // Android4.4及以后版本
            intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        }
        activity.startActivityForResult(intent, PICK_IMAGE_REQUEST);
    }

    /**
     * API19以后用此方法处理图片
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    private String handleImageOnKitKat(Intent data) {
        String imagePath = null;
        Uri uri = data.getData();
        if (DocumentsContract.isDocumentUri(this, uri)) {
            // 如果是document类型的uri，则通过document id处理
            String docId = DocumentsContract.getDocumentId(uri);
            if ("com.android.providers.media.documents".equals(uri.getAuthority())) {
                // The document id has the form type:number. For example "image:42" gives id "42"
                // and the selection "_id=42" on the external images table.
                String id = docId.split(":")[1];      // 解析出数字格式的id
                String selection = MediaStore.Images.Media._ID + "=" + id;
                imagePath = getImagePath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, selection);
            } else if ("com.android.providers.downloads.documents".equals(uri.getAuthority())) {
                // Download documents carry a purely numeric id that is appended to the public
                // downloads URI; a non-numeric id yields no path.
                try {
                    // Download document ids are appended to the public downloads Uri as a number,
                    // so a non-numeric id gives no path instead of crashing.
                    Uri contentUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.valueOf(docId));
                    imagePath = getImagePath(contentUri, null);
                } catch (NumberFormatException e) {
                    imagePath = null;
                }
            }
        } else if ("content".equalsIgnoreCase(uri.getScheme())) {
            // 如果是content类型的Uri，则使用普通方式处理
            imagePath = getImagePath(uri, null);
        } else if ("file".equalsIgnoreCase(uri.getScheme())) {
            // 如果是file类型的uri，直接获取图片路径即可
            imagePath = uri.getPath();
        }
        return imagePath;
    }

    /**
     * API19之前用此方法处理图片
     */
    private String handleImageBeforeKitKat(Intent data) {
        Uri uri = data.getData();
        String imagePath = getImagePath(uri, null);
        return imagePath;
    }

    /**
     * 通过Uri和selection获取图片的真实路径
     */
    private String getImagePath(Uri uri, String selection) {
        String path = null;
        // 通过Uri和selection获取真实路径
        Cursor cursor = getContentResolver().query(uri, null, selection, null, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                int dataIndex = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
                // getColumnIndex returns -1 when the provider has no DATA column, and the path
                // stays null in that case.
                if (dataIndex >= 0) {
                    path = cursor.getString(dataIndex);
                }
            }
            // The cursor is closed whether or not a row was found.
            cursor.close();
        }
        return path;
    }

    /**
     * 上传文件
     */
    private void uploadFile (String filePath) {
        // Both the album branch and the camera branch end here. An empty path only shows a
        // read-error toast.
        if (!TextUtils.isEmpty(filePath)) {
            final String uploadUrl = "https://api.bank.example/File/uploadImage";
            FileUploader.uploadFile(uploadUrl, filePath, false, new FileUploader.UploadListener() {
                @Override
                public void onStart() {
                    showProgressDialog(false);
                }

                @Override
                public void onSuccess(final String result) {
                    // The success result is posted through handler before any dialog or view is
                    // touched.
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            dismissProgressDialog();

                            // Gson returns null for an empty body, which the null check turns into
                            // the failure toast like any unsuccessful result.
                            UploadFileResult fleResult = new Gson().fromJson(result, UploadFileResult.class);
                            if (fleResult != null && fleResult.isSuccess()) {
                                // This id is what doNext requires and what the update sends as
                                // faceId; a later successful upload replaces it.
                                mFaceImageId = fleResult.getFileid();

                                // 显示拍照图片
                                faceImageLayout.setBackground(null);

                                String url = RequestClient.generateImageUrl(mFaceImageId);
                                // Shows the server copy by file id rather than the local file,
                                // resized to 540 by 360, with the id3 drawable while loading and
                                // on failure.
                                Glide.with(activity)
                                        .load(url)
                                        .placeholder(R.drawable.id3)
                                        .error(R.drawable.id3)
                                        .override(540, 360)
                                        .into(faceImage);

                            } else {
                                showToast("照片上传失败，请重试");
                            }
                        }
                    });
                }

                @Override
                public void onError() {
                    showToast("照片上传失败，请重试！");
                    dismissProgressDialog();
                }
            });
        } else {
            showToast("读取文件错误");
        }
    }

    @Override
    protected void onDestroy() {
        // The bitmap is recycled only once and then cleared, so the check guards against a second
        // recycle.
        if (idFrontBitmap != null && !idFrontBitmap.isRecycled()) {
            idFrontBitmap.recycle();
            idFrontBitmap = null;
        }

        // Deletes the cached ID card image and the latest face photo, then releases the verifier,
        // all before super.onDestroy.
        if (!TextUtils.isEmpty(idFrontImgPath)) {
            // 删除缓存的身份证正面照片
            FileUtils.deleteFile(idFrontImgPath);
        }

        if (!TextUtils.isEmpty(mFaceImgPath)) {
            // 删除缓存的人脸照片
            FileUtils.deleteFile(mFaceImgPath);
        }

        if (smsCodeVerify != null) {
            smsCodeVerify.destroy();
        }
        
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // The title bar's back button also routes here, so every exit asks for confirmation and
        // only the positive button finishes.
        PromptDialog dialog = new PromptDialog(activity, "确定退出编辑吗？", new PromptDialog.OnButtonClickListener() {
            @Override
            public void onClick(final Dialog dialog, boolean positiveClick) {
                dialog.dismiss();
                if (positiveClick) {
                    // 确认退出
                    finish();
                }
            }
        });
        dialog.setNegativeButton("取消").setPositiveButton("确定").setTitle("提示").show();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNotifyEvent (NotifyEvent event) {

    }
}
