/*
 * Collects the name and number read from an ID card photo and an uploaded face photo, and submits
 * them as an app-user name update. Tapping the card image asks for camera permission, makes sure
 * an OCR access token exists, and opens the OCR camera. onActivityResult then shows the saved card
 * photo, and recIDCard fills the name and ID number fields. The face photo comes from the system
 * camera or the gallery and is resolved to a file path; uploadFile stores the server file id in
 * mFaceImageId. doNext checks all four inputs and submits them together with the logged-in user's
 * YGH and XM, and onDestroy deletes the cached photo files.
 */
package com.caldelor.bank.app.toolkit;

import android.Manifest;
import android.annotation.TargetApi;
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
import com.caldelor.bank.app.toolkit.entity.UpdateNameBody;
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

public class UserNameEditActivity extends BankBaseActivity {
    /**
     * Request codes that tell onActivityResult which screen returned: the OCR card camera, the
     * system camera for the face photo, or the image picker.
     */
    private static final int REQUEST_CODE_CAMERA = 1020;
    public static final int CAMERA_REQUEST = 1021;
    public static final int PICK_IMAGE_REQUEST = 1022;

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, UserNameEditActivity.class);
        activity.startActivity(intent);
    }

    @BindView(R.id.idCardFrontImage)
    ImageView idCardFrontImage;
    @BindView(R.id.nameText)
    EditText nameEdit;
    @BindView(R.id.idNumberText)
    TextView idNumberText;
    @BindView(R.id.faceImageLayout)
    View faceImageLayout;
    @BindView(R.id.faceLayout)
    View faceLayout;
    @BindView(R.id.faceImage)
    ImageView faceImage;

    /**
     * Decoded card photo shown in idCardFrontImage; kept in a field so onDestroy can recycle it.
     */
    private Bitmap idFrontBitmap;
    /**
     * Fixed cache path that the OCR camera writes the card photo to and recIDCard reads from; set
     * in initViews and deleted in onDestroy.
     */
    private String idFrontImgPath;
    /**
     * Cache path of the latest system-camera capture; each doCamera call replaces it, so onDestroy
     * deletes only the most recent one.
     */
    private String mFaceImgPath;
    /**
     * Server file id of the uploaded face photo; doNext refuses to submit until it is non-empty.
     */
    private String mFaceImageId;
    /**
     * Reused album/camera chooser; kept so a second showImageChooseDialog call does not stack
     * another dialog on top of a showing one.
     */
    private BottomDialog bottomDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_toolkit_username_edit);
        ButterKnife.bind(this);

        initViews();
    }

    private void initViews() {
        initBackTitle("修改APP用户姓名", true).setLeftOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // The card photo path must be set here, before onIdCardFront passes it to the OCR camera
        // as outputFilePath.
        idFrontImgPath = FileManager.get().getFileCachePath("idfront.jpg");

        initOCRSDK();
    }

    private void initOCRSDK() {
        // Fetches the OCR access token asynchronously. Both outcomes dismiss the progress dialog,
        // which is the one checkTokenStatus shows when it has to retry this call.
        OCR.getInstance(this).initAccessToken(new OnResultListener<AccessToken>() {
            @Override
            public void onResult(AccessToken result) {
                // 调用成功，返回AccessToken对象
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
     * Returns true only when a non-empty token is cached. Otherwise it restarts token
     * initialisation, shows a progress dialog and returns false so the caller aborts; the user has
     * to tap again once the token has arrived.
     */
    private boolean checkTokenStatus() {
        AccessToken accessToken = OCR.getInstance(this).getAccessToken();
        if (accessToken != null && !TextUtils.isEmpty(accessToken.getAccessToken())) {
            return true;
        }
        initOCRSDK();

        showProgressDialog();

        return false;
    }

    private void onIdCardFront() {
        if (!checkTokenStatus()) {
            return;
        }
        // The OCR camera saves the front photo to idFrontImgPath and returns the contentType
        // extra, which onActivityResult matches; the license comes from the already initialised
        // OCR instance.
        Intent intent = new Intent(this, CameraActivity.class);
        intent.putExtra("outputFilePath",
                idFrontImgPath);
        intent.putExtra("contentType",
                "IDCardFront");
        intent.putExtra("nativeToken",
                OCR.getInstance(this).getLicense());
        intent.putExtra("nativeEnable",
                true);
        startActivityForResult(intent, REQUEST_CODE_CAMERA);
    }

    @OnClick({R.id.idCardFrontImage, R.id.faceImage, R.id.nextText})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.idCardFrontImage: {
                // The OCR camera opens only if camera permission is granted; a denial does
                // nothing.
                RxPermissions rxPermissions = new RxPermissions(UserNameEditActivity.this);
                rxPermissions.request(Manifest.permission.CAMERA).subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) {
                        if (aBoolean) {
                            onIdCardFront();
                        }
                    }
                });
                break;
            }
            case R.id.faceImage: {
                doCamera();
                break;
            }
            case R.id.nextText: {
                doNext();
                break;
            }
        }
    }

    /**
     * Checks, in this order, that a name is present, that an ID number is present, that
     * IdCardUtils.isIDCard accepts it, and that a face id has been uploaded. It stops at the first
     * failure with a toast.
     */
    private void doNext() {
        String userName = nameEdit.getText().toString().trim();
        String idNumber = idNumberText.getText().toString().trim();
        if (TextUtils.isEmpty(userName)) {
            showToast("请识别客户身份证信息");
            return;
        }
        if (TextUtils.isEmpty(idNumber)) {
            showToast("请输入客户身份证号码");
            return;
        }
        if (!IdCardUtils.isIDCard(idNumber)) {
            showToast("请输入有效身份证号码");
            return;
        }

        if (TextUtils.isEmpty(mFaceImageId)) {
            showToast("请拍照上传用户正面照片");
            return;
        }

        UpdateNameBody updateBody = new UpdateNameBody();
        updateBody.certNo = idNumber;
        updateBody.certName = userName;
        updateBody.faceId = mFaceImageId;
        // The operator's YGH and XM come from the stored login; with no logged-in user or no user
        // info they stay unset and the request is still sent.
        User currentuser = SharedData.get().getLoginUser();
        if (currentuser != null && currentuser.getUserInfo() != null) {
            updateBody.ygh = currentuser.getUserInfo().YGH;
            updateBody.xm = currentuser.getUserInfo().XM;
        }
        showProgressDialog();
        // The progress dialog is dismissed in both onResult and onCompleted. A non-null data
        // object decides the outcome: success opens a dialog that closes the screen, and failure
        // toasts its desc. A null data object toasts the outer response's desc instead.
        ObservableDecorator.decorate(RequestClient.get().updateAppUserName(updateBody))
                .subscribe(new ApiSubcriber<UserEditResult>() {
                    @Override
                    public void onResult(UserEditResult res) {
                        dismissProgressDialog();
                        ResponseDataResult data = res.getData();
                        if (data != null) {
                            if (data.isSuccess()) {
                                showMessageDialog(true, "修改成功");

                            } else {
                                showToast(data.getDesc());
                            }
                        } else {
                            showToast(res.getDesc());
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
        // The card photo is handled only when the camera returns the IDCardFront content type; the
        // bitmap is read from the path the camera was told to write to.
        if (requestCode == REQUEST_CODE_CAMERA && resultCode == Activity.RESULT_OK) {//身份证拍照
            if (data != null) {
                String contentType = data.getStringExtra("contentType");
                if (!TextUtils.isEmpty(contentType)) {
                    if ("IDCardFront".equals(contentType)) {
                        idFrontBitmap = BitmapFactory.decodeFile(idFrontImgPath);
                        idCardFrontImage.setImageBitmap(idFrontBitmap);
                        // The face-photo section becomes visible only after a card photo has been
                        // taken.
                        faceLayout.setVisibility(View.VISIBLE);
                        recIDCard("front", idFrontImgPath);
                    }
                }
            }
        } else if (requestCode == PICK_IMAGE_REQUEST && resultCode == Activity.RESULT_OK) {//照片选择
            String faceImgPath;
            // From API 19 the picker can return document Uris, which need the document-aware
            // resolution; older versions are queried directly.
            if (Build.VERSION.SDK_INT < 19) {
                faceImgPath = handleImageBeforeKitKat(data);
            } else {
                faceImgPath = handleImageOnKitKat(data);
            }
            if (!TextUtils.isEmpty(faceImgPath)) {
                uploadFile(faceImgPath);
            }
        } else if (requestCode == CAMERA_REQUEST) {//拍照
            if (!TextUtils.isEmpty(mFaceImgPath) && FileUtils.isFileExist(mFaceImgPath)) {
                uploadFile(mFaceImgPath);
            }
        }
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
                // Only the front side fills the fields. Recognised values overwrite whatever the
                // user typed, and a missing word leaves its field unchanged.
                if (result != null && "front".equals(idCardSide)) {
                    Word wordIdNo = result.getIdNumber();
                    if (wordIdNo != null) {
                        idNumberText.setText(wordIdNo.getWords());
                    }

                    Word wordName = result.getName();
                    if (wordName != null) {
                        nameEdit.setText(wordName.getWords());
                    }
                }
            }

            @Override
            public void onError(OCRError error) {
                showTipDialog("识别失败[" + error.getErrorCode() + "]，请稍后重试");
            }
        });
    }

    private void showMessageDialog(boolean success, String msg) {
        // The screen closes only when the confirm button is reported (buttonIndex true) and the
        // message was shown for a success.
        PromptDialog dialog = new PromptDialog(activity, msg, (dialog1, buttonIndex) -> {
            dialog1.dismiss();
            if (buttonIndex && success) {
                finish();
            }
        });
        dialog.setSingleButton("确定").setTitle("提示").show();
    }

    public void showImageChooseDialog() {
        View dialogView = LayoutInflater.from(activity).inflate(R.layout.dialog_album_camera, null);
        // Both options dismiss the chooser before acting. These listeners are attached to a
        // freshly inflated view even when the guard below returns early, in which case that view
        // is discarded.
        dialogView.findViewById(R.id.ablum).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomDialog.dismiss();
                doOpenAlbum();
            }
        });
        dialogView.findViewById(R.id.camera).setOnClickListener(new View.OnClickListener() {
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
        bottomDialog.setContentView(dialogView);
        bottomDialog.show();
    }

    public void doCamera() {
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.request(android.Manifest.permission.CAMERA).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) {
                if (aBoolean) {
                    // A timestamp file name gives each capture its own cache file. The path is
                    // kept in the field because onActivityResult reads the photo from it rather
                    // than from the result Intent.
                    mFaceImgPath = FileManager.get().getFileCachePath(System.currentTimeMillis() + ".jpg");
                    camera(mFaceImgPath);
                }
            }
        });
    }

    private void camera(String path) {
        Uri imageUri;
        File file = new File(path);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            //通过FileProvider创建一个content类型的Uri
            imageUri = FileProvider.getUriForFile(activity, "com.caldelor.bank.android.fileprovider", file);
        } else {
            imageUri = Uri.fromFile(file);
        }
        //将拍照结果保存至指定的Uri中
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        startActivityForResult(intent, CAMERA_REQUEST);
    }

    private void doOpenAlbum() {
        RxPermissions rxPermissions = new RxPermissions(this);
        // The album opens only if both storage permissions are granted.
        rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) {
                if (aBoolean) {
                    openAlbum();
                }
            }
        });
    }

    private void openAlbum() {
        Intent intent = new Intent();
        // Before API 19 a generic content picker is used; from API 19 the picker targets the
        // external images collection directly.
        if (Build.VERSION.SDK_INT < 19) {
            intent.setAction(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");
        } else {
            intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        }
        activity.startActivityForResult(intent, PICK_IMAGE_REQUEST);

    }

    @TargetApi(19)
    private String handleImageOnKitKat(Intent data) {
        String imagePath = null;
        Uri uri = data.getData();
        if (DocumentsContract.isDocumentUri(this, uri)) {
            String docId = DocumentsContract.getDocumentId(uri);
            if ("com.android.providers.media.documents".equals(uri.getAuthority())) {
                String id = docId.split(":")[1];
                String selection = MediaStore.Images.Media._ID + "=" + id;
                imagePath = getImagePath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, selection);
            } else if ("com.android.providers.downloads.documents".equals(uri.getAuthority())) {
                // A downloads document id is a plain number that is appended to the public
                // downloads Uri; a non-numeric id yields no path.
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

    private String handleImageBeforeKitKat(Intent data) {
        Uri uri = data.getData();
        String imagePath = getImagePath(uri, null);
        return imagePath;
    }

    /**
     * Returns the DATA column of the first row, or null when the query gives no cursor, no rows or
     * no such column; a non-null cursor is closed after it is read.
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
     * An empty path only shows a toast. Otherwise the progress dialog appears when the upload
     * starts and is dismissed on success or on error.
     */
    private void uploadFile(String url) {
        if (!TextUtils.isEmpty(url)) {
            FileUploader.uploadFile("https://api.bank.example/File/uploadImage", url, false, new FileUploader.UploadListener() {
                @Override
                public void onStart() {
                    showProgressDialog(false);
                }

                @Override
                public void onSuccess(String result) {
                    // Success is handled through handler.post, so parsing and view updates run on
                    // the handler's thread. A successful response stores the file id that doNext
                    // requires and loads the server copy into faceImage at 540x360; a null or
                    // failed result shows a toast and leaves mFaceImageId unchanged.
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            dismissProgressDialog();
                            UploadFileResult uploadFileResult = new Gson().fromJson(result, UploadFileResult.class);
                            if (uploadFileResult != null && uploadFileResult.isSuccess()) {
                                mFaceImageId = uploadFileResult.getFileid();
                                faceImageLayout.setBackground(null);
                                String imageUrl = RequestClient.generateImageUrl(mFaceImageId);
                                Glide.with(activity).load(imageUrl)
                                        .placeholder(R.drawable.id3)
                                        .error(R.drawable.id3).override(540, 360).into(faceImage);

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
        // Recycles the card bitmap and deletes both cached photo files before the superclass
        // teardown runs.
        if (idFrontBitmap != null && !idFrontBitmap.isRecycled()) {
            idFrontBitmap.recycle();
            idFrontBitmap = null;
        }
        if (!TextUtils.isEmpty(idFrontImgPath)) {
            FileUtils.deleteFile(idFrontImgPath);
        }
        if (!TextUtils.isEmpty(mFaceImgPath)) {
            FileUtils.deleteFile(mFaceImgPath);
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Back always asks for confirmation and never calls super, so only the positive button
        // finishes the screen; the title bar's back button also routes here.
        PromptDialog dialog = new PromptDialog(activity, "确定退出编辑吗？", (dialog1, buttonIndex) -> {
            dialog1.dismiss();
            if (buttonIndex) {
                finish();
            }
        });

        dialog.setNegativeButton("取消").setPositiveButton("确定")
                .setTitle("提示")
                .show();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNotifyEvent(NotifyEvent event) {

    }
}
