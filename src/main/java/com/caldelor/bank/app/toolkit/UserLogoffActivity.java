/*
 * Collects the data needed to deregister an app user and sends the request. The user photographs
 * the ID card front through the OCR SDK's camera screen, and the recognized name and ID number
 * fill the form. A face photo is taken or picked and uploaded to get a server file id. doNext then
 * validates the form and sends a delete-user request. Clicks arrive through onViewClick, and the
 * camera, album and ID card screens return through onActivityResult, keyed by three request codes.
 * The shared path and id fields are set by those callbacks and read by doNext, and onDestroy
 * releases the cached files and decoded bitmap.
 */
package com.caldelor.bank.app.toolkit;

import android.Manifest;
import android.app.Activity;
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
import com.caldelor.bank.app.toolkit.entity.LogoffUserBody;
import com.caldelor.bank.app.toolkit.entity.UserEditResult;
import com.caldelor.base.BankBaseActivity;
import com.caldelor.common.dialog.BottomDialog;
import com.caldelor.common.dialog.PromptDialog;
import com.caldelor.common.event.NotifyEvent;
import com.caldelor.common.util.FileUtils;
import com.caldelor.common.util.IdCardUtils;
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
 * 注销App用户
 */
public class UserLogoffActivity extends BankBaseActivity {

    /**
     * Launches this screen from the given activity with no extras and without waiting for a
     * result.
     */
    public static void start(Activity activity) {
        Intent i = new Intent(activity, UserLogoffActivity.class);
        activity.startActivity(i);
    }

    @BindView(R.id.idCardFrontImage)
    ImageView idCardFrontImage;

    @BindView(R.id.nameText)
    EditText nameEdit;

    @BindView(R.id.phoneEdit)
    EditText phoneEdit;

    @BindView(R.id.idNumberText)
    TextView idNumberText;

    @BindView(R.id.faceImageLayout)
    View faceImageLayout;

    @BindView(R.id.faceLayout)
    View faceLayout;

    @BindView(R.id.faceImage)
    ImageView faceImage;

    /**
     * Decoded ID card front shown in idCardFrontImage; it is kept in a field so onDestroy can
     * recycle it.
     */
    private Bitmap idFrontBitmap;

    /**
     * Fixed cache path that the OCR camera writes the ID card front to; it is set in initViews and
     * deleted in onDestroy.
     */
    private String idFrontImgPath;
    /**
     * Cache path of the latest face photo, renamed with the current time on each camera launch; it
     * is checked when CAMERA_REQUEST returns.
     */
    private String mFaceImgPath;
    /**
     * Server file id of the uploaded face photo; doNext refuses to submit while it is empty.
     */
    private String mFaceImageId;
    private BottomDialog bottomDialog;

    /**
     * These codes tell apart the three screens started for a result, so they must stay distinct
     * for onActivityResult to route each result correctly.
     */
    private final static int REQUEST_CODE_CAMERA = 1020;
    public static final int CAMERA_REQUEST = 1021;
    public static final int PICK_IMAGE_REQUEST = 1022;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_toolkit_user_logoff);
        // Binds the annotated views and click handlers through UserLogoffActivity_ViewBinding; it
        // must follow setContentView so the ids can be found.
        ButterKnife.bind(this);
        initViews();
    }

    private void initViews() {
        // The title back button goes through onBackPressed, so it shows the same exit confirmation
        // as the system back key.
        initBackTitle("注销APP用户", true).setLeftOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        idFrontImgPath = FileManager.get().getFileCachePath("idfront.jpg");

        initOCRSDK();
    }

    /**
     * Requests an OCR access token asynchronously; both callbacks only dismiss the progress dialog
     * that checkTokenStatus shows when it has to retry this call.
     */
    private void initOCRSDK() {
        OCR.getInstance(UserLogoffActivity.this).initAccessToken(new OnResultListener<AccessToken>() {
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
     * Returns true only when the OCR SDK already holds a non-empty token. Otherwise it restarts
     * token initialization, shows a progress dialog that initOCRSDK's callback dismisses, and
     * returns false so the caller stops; the user taps again once the token arrives.
     */
    private boolean checkTokenStatus() {
        AccessToken accessToken = OCR.getInstance(this).getAccessToken();
        if(accessToken == null || TextUtils.isEmpty(accessToken.getAccessToken())){
            initOCRSDK();
            showProgressDialog();
            return false;
        }
        return true;
    }

    /**
     * Opens the OCR SDK camera in ID-card-front mode, writing the photo to idFrontImgPath and
     * passing the SDK license with native mode enabled; the result returns under
     * REQUEST_CODE_CAMERA.
     */
    private void onIdCardFront() {
        if(!checkTokenStatus())
            return;

        Intent intent = new Intent(UserLogoffActivity.this, CameraActivity.class);
        intent.putExtra(CameraActivity.KEY_OUTPUT_FILE_PATH,idFrontImgPath);
        intent.putExtra(CameraActivity.KEY_CONTENT_TYPE, CameraActivity.CONTENT_TYPE_ID_CARD_FRONT);
        intent.putExtra(CameraActivity.KEY_NATIVE_TOKEN,OCR.getInstance(this).getLicense());
        intent.putExtra(CameraActivity.KEY_NATIVE_ENABLE, true);
        startActivityForResult(intent, REQUEST_CODE_CAMERA);
    }

    /**
     * Handles clicks on the three views wired in the binding class. The ID card tap requests the
     * camera permission here, while the face tap gets its permission inside doCamera.
     */
    @OnClick({R.id.idCardFrontImage, R.id.faceImage, R.id.nextText})
    public void onViewClick(View view){
        switch (view.getId()){
            case R.id.idCardFrontImage:
                RxPermissions rxCameraPermission = new RxPermissions(this);
                rxCameraPermission.request(Manifest.permission.CAMERA).subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) {
                        if (aBoolean) {
                            onIdCardFront();
                        }
                    }
                });

                break;

            case R.id.faceImage :
                doCamera();
                break;

            case R.id.nextText:
                doNext();
                break;
        }
    }

    /**
     * Checks the name, the ID number's presence, its format via IdCardUtils.isIDCard, the phone,
     * and the uploaded face id, in that order. It shows a toast and stops at the first failure,
     * and builds the request only when all pass.
     */
    private void doNext() {
        String name = nameEdit.getText().toString().trim();
        if(TextUtils.isEmpty(name)){
            showToast("请识别客户身份证信息");
            return;
        }

        String id = idNumberText.getText().toString().trim();
        if(TextUtils.isEmpty(id)){
            showToast("请输入客户身份证号码");
            return;
        }

        if(!IdCardUtils.isIDCard(id)) {
            showToast("请输入有效身份证号码");
            return;
        }

        String phone = phoneEdit.getText().toString().trim();
        if(TextUtils.isEmpty(phone)){
            showToast("请输入手机号码");
            return;
        }

        if(TextUtils.isEmpty(mFaceImageId)){
            showToast("请拍照上传用户正面照片");
            return;
        }

        LogoffUserBody body = new LogoffUserBody();
        body.phone = phone;
        body.certName = name;
        body.faceId = mFaceImageId;

        // Employee fields from the logged-in user are added when present; with no logged-in user
        // or no user info, the body is sent without them.
        User user = SharedData.get().getLoginUser();
        if(user != null) {
            if(user.getUserInfo() != null) {
                body.ygh = user.getUserInfo().YGH;
                body.xm = user.getUserInfo().XM;
            }
        }

        showProgressDialog();

        // When the response carries data, success opens a dialog whose button closes the screen
        // and failure shows the server description in a dialog. Without data, only a toast with
        // the top-level description appears. The progress dialog is dismissed in both onResult and
        // onCompleted.
        ObservableDecorator.decorate(RequestClient.get().deleteAppUser(body))
                .subscribe(new ApiSubcriber<UserEditResult>() {
                    @Override
                    public void onResult(UserEditResult result) {
                        dismissProgressDialog();
                        ResponseDataResult data = result.getData();
                        if(data != null) {
                            if(data.isSuccess()) {
                                showMessageDialog(true, "注销成功");
                            } else {
                                showMessageDialog(false, data.getDesc());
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

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == REQUEST_CODE_CAMERA && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                String type = data.getStringExtra(CameraActivity.KEY_CONTENT_TYPE);
                // Only an ID card front result is handled. The returned intent carries only the
                // type, so the image is decoded from the fixed path, shown, the face section is
                // revealed, and the file is sent for recognition.
                if (!TextUtils.isEmpty(type) && CameraActivity.CONTENT_TYPE_ID_CARD_FRONT.equals(type)) {
                    idFrontBitmap = BitmapFactory.decodeFile(idFrontImgPath);
                    idCardFrontImage.setImageBitmap(idFrontBitmap);

                    faceLayout.setVisibility(View.VISIBLE);

                    recIDCard(IDCardParams.ID_CARD_SIDE_FRONT, idFrontImgPath);
                }
            }
        } else if (requestCode == PICK_IMAGE_REQUEST && resultCode == Activity.RESULT_OK) {
            String imagePath ;
            //判断sdk版本是不是4.4或者高于4.4
            if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.KITKAT) {
                imagePath = handleImageBeforeKitKat(data);
            } else {
                //4.4及以上获取图片的方法
                imagePath = handleImageOnKitKat(data);
            }

            if (!TextUtils.isEmpty(imagePath)) {
                uploadFile(imagePath);
            }

        } else if (requestCode == CAMERA_REQUEST) {
            if (!TextUtils.isEmpty(mFaceImgPath) && FileUtils.isFileExist(mFaceImgPath)) {
                //上传到服务器
                uploadFile(mFaceImgPath);
            }
        }
    }

    /**
     * Runs OCR on the saved image with direction detection. For the front side it fills the ID
     * number and name from the recognized words and leaves a field unchanged when its word is
     * null. Errors show a tip dialog with the SDK error code.
     */
    private void recIDCard(final String idCardSide, String filePath) {
        IDCardParams param = new IDCardParams();
        param.setImageFile(new File(filePath));
        // 设置身份证正反面
        param.setIdCardSide(idCardSide);
        // 设置方向检测
        param.setDetectDirection(true);
        OCR.getInstance(UserLogoffActivity.this).recognizeIDCard(param, new OnResultListener<IDCardResult>() {
            @Override
            public void onResult(IDCardResult result) {
                if (result != null) {
                    if (IDCardParams.ID_CARD_SIDE_FRONT.equals(idCardSide)) { //身份证正面
                        Word word = result.getIdNumber();
                        if (word != null) {
                            idNumberText.setText(word.getWords());
                        }

                        word = result.getName();
                        if (word != null) {
                            nameEdit.setText(word.getWords());
                        }
                    }
                }
            }

            @Override
            public void onError(OCRError error) {
                showTipDialog("识别失败["+error.getErrorCode()+"]，请稍后重试");
            }
        });
    }

    /**
     * Shows a one-button prompt; the activity finishes only when isSuccess is true and the dialog
     * reports a positive click, so a failure leaves the form open for correction.
     */
    private void showMessageDialog(boolean isSuccess, String message) {
        PromptDialog dialog = new PromptDialog(activity, message, (d, which)-> {
            d.dismiss();
            if(isSuccess) {
                if(which) {
                    finish();
                }
            }
        });

        dialog.setSingleButton("确定").setTitle("提示").show();
    }

    /**
     * Offers album or camera choices in a bottom sheet; if a sheet is already showing, no second
     * one is created.
     */
    public void showImageChooseDialog() {
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_album_camera, null);
        view.findViewById(R.id.ablum).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomDialog.dismiss();
                doOpenAlbum();
            }
        });
        view.findViewById(R.id.camera).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomDialog.dismiss();
                doCamera();
            }
        });

        if (bottomDialog != null && bottomDialog.isShowing()) {
            return;
        }

        bottomDialog = new BottomDialog(activity, R.style.ActionSheetDialogStyle);
        bottomDialog.setContentView(view);

        bottomDialog.show();
    }

    /**
     * Once the camera permission is granted, it picks a new timestamp-named cache path so each
     * capture goes to a fresh file; a denied permission does nothing.
     */
    public void doCamera() {
        RxPermissions rxCameraPermission = new RxPermissions(this);
        rxCameraPermission.request(Manifest.permission.CAMERA).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) {
                if (aBoolean) {
                    mFaceImgPath = FileManager.get().getFileCachePath(System.currentTimeMillis() + ".jpg");

                    camera(mFaceImgPath);
                }
            }
        });
    }

    /**
     * From API 24 a FileProvider content URI is needed to give the camera app a file location,
     * while earlier versions accept a file URI. The authority must match a provider declared in
     * the manifest.
     */
    private void camera(String filepath) {
        File file = new File(filepath);
        final Uri uri;
        if (Build.VERSION.SDK_INT >= 24) {
            uri = FileProvider.getUriForFile(activity, "com.caldelor.bank.android.fileprovider", file);
        } else {
            uri = Uri.fromFile(file);
        }
        Intent camera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        camera.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        startActivityForResult(camera, CAMERA_REQUEST);
    }

    /**
     * RxPermissions emits one combined result, so the album opens only when both storage
     * permissions are granted.
     */
    private void doOpenAlbum() {
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean granted) {
                        if(granted) { //有权限
                            openAlbum();
                        }
                    }
                });
    }

    /**
     * Below API 19 this uses a generic image chooser; otherwise it picks directly from MediaStore
     * external images. The result returns under PICK_IMAGE_REQUEST.
     */
    private void openAlbum() {
        Intent intent = new Intent();

        if (Build.VERSION.SDK_INT < 19) {
            intent.setAction(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");
        } else {
            intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        }
        activity.startActivityForResult(intent, PICK_IMAGE_REQUEST);
    }

    /**
     * 4.4以上系统图片处理
     */
    private String handleImageOnKitKat(Intent data) {

        // Turns a picked URI into a file path. For media documents it takes the id after the colon
        // (for example "image:42" gives _ID=42) and looks it up in MediaStore. Downloads documents
        // append their numeric id to the public downloads URI, other content URIs are queried
        // directly, and file URIs give their path. Other authorities yield null, which
        // onActivityResult treats as no image.
        String imagePath = null;
        Uri uri = data.getData();
        if (DocumentsContract.isDocumentUri(this, uri)) {
            //如果是document类型Uri，通过document id 处理
            String docId = DocumentsContract.getDocumentId(uri);

            if ("com.android.providers.media.documents".equals(uri.getAuthority())) {
                String id = docId.split(":")[1];
                String selection = MediaStore.Images.Media._ID + "=" + id;
                imagePath = getImagePath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, selection);
            } else if ("com.android.providers.downloads.documents".equals(uri.getAuthority())) {
                // A downloads document id is expected to be a plain number; a non-numeric id yields
                // no path.
                try {
                    Uri contentUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.valueOf(docId));
                    imagePath = getImagePath(contentUri, null);
                } catch (NumberFormatException e) {
                    imagePath = null;
                }
            }
        } else if ("content".equalsIgnoreCase(uri.getScheme())) {
            imagePath = getImagePath(uri, null);
        } else if ("file".equalsIgnoreCase(uri.getScheme())) {
            imagePath = uri.getPath();
        }

        return imagePath;
    }

    /**
     * 4.4以下系统图片处理
     */
    private String handleImageBeforeKitKat(Intent intent) {
        Uri uri = intent.getData();
        String imagePath = getImagePath(uri, null);
        return imagePath;
    }

    /**
     * Reads the DATA column of the first row and returns null when there is no cursor, no rows or
     * no such column; any returned cursor is closed.
     */
    private String getImagePath(Uri uri, String selection) {
        String path = null;
        Cursor cursor = getContentResolver().query(uri, null, selection, null, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                int dataIndex = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
                if (dataIndex >= 0) {
                    path = cursor.getString(dataIndex);
                }
            }
            cursor.close();
        }

        return path;
    }

    /**
     * Uploads the image, and onSuccess posts its work to handler before touching views. A parsed
     * success stores the returned file id that doNext needs and loads the server copy into
     * faceImage at 540x360 with a placeholder. A parse failure or upload error shows a retry
     * toast.
     */
    private void uploadFile(String filePath) {
        if(!TextUtils.isEmpty(filePath)) {
            FileUploader.uploadFile("https://api.bank.example/File/uploadImage", filePath, false, new FileUploader.UploadListener() {
                @Override
                public void onStart() {
                    showProgressDialog(false);
                }

                @Override
                public void onSuccess(String result) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            dismissProgressDialog();

                            Gson gson = new Gson();
                            UploadFileResult fileResult = gson.fromJson(result, UploadFileResult.class);
                            if(fileResult != null && fileResult.isSuccess()) {
                                mFaceImageId = fileResult.getFileid();

                                faceImageLayout.setBackground(null);
                                String url = RequestClient.generateImageUrl(mFaceImageId);
                                Glide.with(activity).load(url)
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

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNotifyEvent(NotifyEvent event) {

    }

    @Override
    protected void onDestroy() {
        // Recycles the decoded ID bitmap and deletes the cached ID and latest face images before
        // calling super.onDestroy.
        if(idFrontBitmap != null && !idFrontBitmap.isRecycled()) {
            idFrontBitmap.recycle();

            idFrontBitmap = null;
        }

        if(!TextUtils.isEmpty(idFrontImgPath)) {
            FileUtils.deleteFile(idFrontImgPath);
        }

        if (!TextUtils.isEmpty(mFaceImgPath)) {
            FileUtils.deleteFile(mFaceImgPath);
        }

        super.onDestroy();
    }

    /**
     * Asks for confirmation on back, and only a positive answer finishes the activity, so an
     * accidental back keeps the entered data.
     */
    @Override
    public void onBackPressed() {
        PromptDialog dialog = new PromptDialog(activity, "确定退出编辑吗？", (d, which)-> {
            d.dismiss();
            if(which) {
                finish();
            }
        });

        dialog.setNegativeButton("取消").setPositiveButton("确定").setTitle("提示").show();
    }

}
