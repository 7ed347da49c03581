/*
 * Lets the user take a photo for a loan application check, upload it, and submit the resulting
 * file id for an ID-card, loan-note or face check, depending on the flag the caller passed.
 * start() launches the screen for a result and uses the flag as the request code. initViews reads
 * the application and the flag, which pick the prompt and, later, which verify call doRequest
 * makes. Images come back through onActivityResult and go to uploadFile; a successful upload
 * stores fileId, which every verify call needs. On a non-empty verify response the screen returns
 * an AipApplyParam under "result" with RESULT_OK and finishes, and onDestroy deletes the camera
 * and crop files.
 */
package com.caldelor.bank.v8.aip;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ContentUris;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.caldelor.bank.R;
import com.caldelor.bank.app.rec.FileUploader;
import com.caldelor.bank.app.rec.entity.UploadFileResult;
import com.caldelor.bank.v8.aip.entity.AipApply;
import com.caldelor.bank.v8.aip.entity.AipApplyParam;
import com.caldelor.bank.v8.aip.entity.AipApplyVerifyBody;
import com.caldelor.base.BankBaseActivity;
import com.caldelor.common.dialog.BottomDialog;
import com.caldelor.common.event.NotifyEvent;
import com.caldelor.common.util.FileUtils;
import com.caldelor.common.util.LogUtils;
import com.caldelor.data.FileManager;
import com.caldelor.net.ApiSubcriber;
import com.caldelor.net.ObservableDecorator;
import com.caldelor.net.RequestClient;
import com.caldelor.net.result.StringResult;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.io.IOException;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AipApplyVerifyActivity extends BankBaseActivity {


    /**
     * These are request codes for onActivityResult. The three verify values also serve as the flag
     * passed to start(), so the caller's request code tells it which check came back.
     */
    public static final int REQUEST_CAMERA = 1019;
    public static final int REQUEST_CROP = 1018;
    public static final int PICK_IMAGE_REQUEST = 1020;
    public static final int REQUEST_VERIFY_IDCARD = 1021; //二代身份证
    public static final int REQUEST_VERIFY_BILL = 1022; //票据
    public static final int REQUEST_VERIFY_FACE = 1023; //人脸


    @BindView(R.id.imageView)
    ImageView imageView;

    @BindView(R.id.tipText)
    TextView tipText;


    /**
     * Path the camera is told to write to. camera() sets it before the capture intent starts, and
     * onActivityResult reads it back because the camera returns no path of its own. While empty,
     * onActivityResult treats it as no photo.
     */
    private String imagePath = "";

    private AipApply mAipApply;
    /**
     * Selects which check this screen runs; it falls back to the ID-card check when the intent
     * carries no flag.
     */
    private int mFlag = REQUEST_VERIFY_IDCARD;

    /**
     * Id the upload service returned for the last image. When it is null or empty there is no
     * usable upload, and doRequest will not submit.
     */
    private String fileId;

    /**
     * File Uri that doCrop gives the crop activity as its output; onActivityResult, uploadFile's
     * error path and onDestroy all read its path.
     */
    private Uri cropImgUri;

    /**
     * Puts the application and flag into extras and uses the flag itself as the request code, so
     * for a bill check the caller gets requestCode 1022 (REQUEST_VERIFY_BILL).
     */
    public static void start(Activity activity, AipApply data, int flag) {
        final Intent intent = new Intent(activity, AipApplyVerifyActivity.class);
        intent.putExtra("item", data);
        intent.putExtra("flag", flag);
        activity.startActivityForResult(intent, flag);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_v8_aip_apply_verify);
        ButterKnife.bind(this);
        initViews();
    }

    private void initViews() {
        initBackTitle("识别验证", true);

        // The cast must match the Serializable the caller put under "item". All three verify
        // requests read SERIALNO from it, so it must be present before the user submits.
        mAipApply = (AipApply) getIntent().getSerializableExtra("item");
        mFlag = getIntent().getIntExtra("flag", REQUEST_VERIFY_IDCARD);

        // With any other flag value the prompt is left as it is and doRequest does nothing.
        if (mFlag == REQUEST_VERIFY_IDCARD) {
            tipText.setText("请点击拍摄身份证正面照片");
        } else if (mFlag == REQUEST_VERIFY_BILL) {
            tipText.setText("请点击拍摄借款借据照片");
        } else if (mFlag == REQUEST_VERIFY_FACE) {
            tipText.setText("请点击拍摄客户人脸照片");
        }
    }

    @OnClick({R.id.imageView, R.id.nextText})
    public void onViewClick(View view) {
        // Tapping the image goes straight to the camera; tapping the next text submits whatever
        // upload is current.
        switch (view.getId()) {
            case R.id.imageView:
                doCamera();
                break;
            case R.id.nextText:
                doRequest();
                break;
            default:
                break;
        }

    }

    /**
     * Each branch first checks that an upload succeeded and then calls the endpoint for its flag;
     * the flag picks both the warning text and the request.
     */
    private void doRequest() {
        if (mFlag == REQUEST_VERIFY_IDCARD) {
            if (TextUtils.isEmpty(fileId)) {
                showToast("请拍摄上传二代身份证正面照片");
                return;
            }

            doAipApplyIdCardVerifyRequest(fileId);
        } else if (mFlag == REQUEST_VERIFY_BILL) {
            if (TextUtils.isEmpty(fileId)) {
                showToast("请拍摄上传票据照片");
                return;
            }
            doAipApplyBillVerifyRequest(fileId);
        } else if (mFlag == REQUEST_VERIFY_FACE) {
            if (TextUtils.isEmpty(fileId)) {
                showToast("请拍摄上传人脸正面照片");
                return;
            }
            doAipApplyFaceVerifyRequest(fileId);
        }
    }

    /**
     * 选择上传图片
     */
    BottomDialog bottomDialog;

    /**
     * The choice view is rebuilt on every call, but the method returns early if the dialog is
     * already showing, so repeated taps do not stack dialogs. Both options dismiss the dialog
     * before acting.
     */
    public void showImageChooseDialog() {
        View chooseView = LayoutInflater.from(activity).inflate(R.layout.dialog_album_camera, null);
        chooseView.findViewById(R.id.ablum).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomDialog.dismiss();
                doOpenAlbum();
            }
        });

        chooseView.findViewById(R.id.camera).setOnClickListener(new View.OnClickListener() {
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
        bottomDialog.setContentView(chooseView);
        bottomDialog.show();
    }

    /**
     * The album opens only if both storage permissions are granted; a denial is dropped without a
     * message.
     */
    private void doOpenAlbum() {
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) throws Exception {
                if (aBoolean) {
                    openAlbum();
                }
            }
        });
    }

    /**
     * Below API 19 a generic GET_CONTENT image picker is used; from 19 on, ACTION_PICK runs
     * against MediaStore images. Either way the result arrives as PICK_IMAGE_REQUEST.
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
     * Turns a picked image Uri into a file path. Media documents carry ids such as "image:42", and
     * the part after the colon is looked up by _ID in MediaStore. Download documents carry a
     * numeric id that is appended to the public downloads Uri. Other content Uris are queried
     * directly, and file Uris give their own path. Returns null when no branch matches or nothing
     * is found.
     */
    @TargetApi(19)
    private String handleImageOnKitKat(Intent data) {
        String imagePath = null;
        Uri uri = data.getData();
        if (DocumentsContract.isDocumentUri(this, uri)) {
            // 如果是document类型的Uri，则通过document id处理
            String docId = DocumentsContract.getDocumentId(uri);
            if ("com.android.providers.media.documents".equals(uri.getAuthority())) {
                // 解析出数字格式的ID
                String id = docId.split(":")[1];
                String selection = MediaStore.Images.Media._ID + "=" + id;
                imagePath = getImagePath(MediaStore.Images.Media
                        .EXTERNAL_CONTENT_URI, selection);

            } else if ("com.android.providers.downloads.documents".equals(uri.getAuthority())) {
                try {
                    Uri contentUri = ContentUris.withAppendedId(Uri.parse
                                    ("content://downloads/public_downloads"),
                            Long.valueOf(docId));
                    imagePath = getImagePath(contentUri, null);
                } catch (NumberFormatException e) {
                    imagePath = null;
                }
            }
        } else if ("content".equalsIgnoreCase(uri.getScheme())) {
            // 如果是content类型的Uri，则使用普通方式处理
            imagePath = getImagePath(uri, null);
        } else if ("file".equalsIgnoreCase(uri.getScheme())) {
            // 如果是file类型的Uri,直接获取图片路径即可
            imagePath = uri.getPath();
        }
        return imagePath;
    }

    private String handleImageBeforeKitKat(Intent intent) {
        Uri uri = intent.getData();
        String imagePath = getImagePath(uri, null);
        return imagePath;
    }

    /**
     * Reads the DATA column from the first row. Returns null when the cursor is null or empty, or
     * when it has no such column. The cursor is closed after the read.
     */
    private String getImagePath(Uri uri, String selection) {
        String path = null;

        //通过Uri和selection来获取真实的图片路径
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
     * If the camera permission is denied nothing happens, and imagePath keeps its earlier value.
     */
    public void doCamera() {
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.request(Manifest.permission.CAMERA).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) throws Exception {
                if (aBoolean) {
                    camera();
                }
            }
        });
    }


    private void camera() {
        imagePath = FileManager.get().getFileCachePath(System.currentTimeMillis() + ".jpg");
        File file = new File(imagePath);

        Uri picture;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            picture = FileProvider.getUriForFile(activity, "com.caldelor.bank.android.fileprovider", file);
        } else {
            picture = Uri.fromFile(file);
        }

        Intent camera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // With EXTRA_OUTPUT set, the camera writes the full image to the file instead of returning
        // a thumbnail in the intent.
        camera.putExtra(MediaStore.EXTRA_OUTPUT, picture);
        startActivityForResult(camera, REQUEST_CAMERA);
    }

    /**
     * Deletes and recreates the fixed crop_image.jpg so each crop starts from an empty file. It
     * then asks a crop activity to write into that file. An IOException while creating the file is
     * only printed, and the crop is still started.
     */
    public void doCrop(Uri uri) {
        File tempFile = new File(FileManager.get().getFileCachePath("crop_image.jpg"));
        try {
            if (tempFile.exists()) {
                tempFile.delete();
            }
            tempFile.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }

        cropImgUri = Uri.fromFile(tempFile);

        Intent intentCrop = new Intent("com.android.camera.action.CROP");
        intentCrop.setDataAndType(uri, "image/*");

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            //添加这一句表示对目标应用临时授权该Uri所代表的文件
            intentCrop.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

            //添加这一句表示对目标应用临时授权该Uri所代表的文件
            intentCrop.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        }

        intentCrop.putExtra("crop", "true");
        intentCrop.putExtra("aspectX", 9998);
        intentCrop.putExtra("aspectY", 9999);
        // outputX and outputY fix the result at 720 by 480 pixels; with return-data false, the
        // image comes back only through the output Uri.
        intentCrop.putExtra("outputX", 720);
        intentCrop.putExtra("outputY", 480);
        intentCrop.putExtra("scale", true);
        intentCrop.putExtra(MediaStore.EXTRA_OUTPUT, cropImgUri);
        intentCrop.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        intentCrop.putExtra("return-data", false);
        intentCrop.putExtra("noFaceDetection", true);
        startActivityForResult(intentCrop, REQUEST_CROP);
    }

    /**
     * A camera result is uploaded only if the expected file exists, because RESULT_OK alone does
     * not prove the camera wrote it. A crop result uploads the crop file. A picked image is
     * resolved to a path according to the API level and uploaded if a path is found. Other codes
     * and cancelled results are ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_CAMERA && resultCode == RESULT_OK) {
            if (!TextUtils.isEmpty(imagePath) && FileUtils.isFileExist(imagePath)) {
                uploadFile(imagePath);
            }
        } else if (requestCode == REQUEST_CROP && resultCode == RESULT_OK) {
            if (cropImgUri != null) {
                File cropFile = new File(cropImgUri.getPath());
                try {
                    // This only logs the size; any exception here is caught so the upload below
                    // still runs.
                    LogUtils.e("weiyk", "剪切照片大小----->" + FileUtils.getFileSize(FileUtils.getFileSizes(cropFile)));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                uploadFile(cropImgUri.getPath());
            }
        } else if (requestCode == PICK_IMAGE_REQUEST && resultCode == RESULT_OK) {
            String path = null;
            if (Build.VERSION.SDK_INT < 19) {
                path = handleImageBeforeKitKat(data);
            } else {
                path = handleImageOnKitKat(data);
            }
            if (!TextUtils.isEmpty(path)) {
                uploadFile(path);
            }
        }
    }

    /**
     * FileUploader does the network work. onSuccess posts to handler before touching views or
     * fileId. A JSON parse failure or an unsuccessful result clears fileId, so an earlier good
     * upload cannot be submitted after a failed retake, and a placeholder image is shown.
     */
    private void uploadFile(String path) {
        if (!TextUtils.isEmpty(path)) {
            FileUploader.uploadFile("https://api.bank.example/File/uploadImage", path, false, new FileUploader.UploadListener() {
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

                            UploadFileResult uploadFileResult = null;
                            try {
                                uploadFileResult = new Gson().fromJson(result, UploadFileResult.class);
                            } catch (JsonParseException e) {
                                e.printStackTrace();
                            }
                            if (uploadFileResult != null && uploadFileResult.isSuccess()) {
                                fileId = uploadFileResult.getFileid();
                                // The preview is loaded from the server URL built from the id, not
                                // from the local file.
                                String imageUrl = RequestClient.generateImageUrl(fileId);
                                Glide.with((Activity) activity).load(imageUrl).into(imageView);
                            } else {
                                fileId = "";
                                Glide.with((Activity) activity).load(R.drawable.id3).into(imageView);
                                showToast("照片上传失败，请重试");
                            }
                        }
                    });
                }

                @Override
                public void onError() {
                    showToast("照片上传失败，请重试！");
                    dismissProgressDialog();
                    // On a network error only this screen's own camera or crop file is deleted;
                    // a gallery file picked by the user is kept.
                    if (path.equals(imagePath) || (cropImgUri != null && path.equals(cropImgUri.getPath()))) {
                        FileUtils.deleteFile(path);
                    }
                }
            });
        } else {
            showToast("读取文件错误");
        }
    }


    /**
     * 二代身份证图像识别、验证接口
     **/
    private void doAipApplyIdCardVerifyRequest(String fileid) {
        // On success the progress dialog stays up because the activity finishes. An empty result
        // dismisses it at once, and onCompleted dismisses it as well.
        showProgressDialog(false);

        // The body carries the application's serial number, the fixed object type "AipApply" and
        // the uploaded file id.
        AipApplyVerifyBody models = new AipApplyVerifyBody();
        models.serialno = mAipApply.SERIALNO;
        models.objectType = "AipApply";
        models.fileid = fileid;

        ObservableDecorator.decorate(RequestClient.get().verifyIdcardForAipApply(models)).subscribe(new ApiSubcriber<StringResult>() {
            @Override
            public void onResult(StringResult result) {
                // Any non-empty data string counts as success. It is passed back unchanged as the
                // third AipApplyParam argument, tagged "idcard" together with the file id.
                if (result != null && !TextUtils.isEmpty(result.getData())) {
                    showToast("身份证识别验证成功");

                    AipApplyParam applyParam = new AipApplyParam("idcard", fileid, result.getData());

                    Intent intent = new Intent();
                    intent.putExtra("result", applyParam);
                    setResult(RESULT_OK, intent);

                    finish();
                } else {
                    dismissProgressDialog();
                    showToast("身份证识别验证失败，请重试");
                }
            }

            @Override
            public void onCompleted() {
                dismissProgressDialog();
            }
        });
    }


    /**
     * 借据图像识别、验证接口
     */
    private void doAipApplyBillVerifyRequest(String fileid) {
        // Same flow as the ID-card check, sent to the bill endpoint; a success is tagged
        // "duebill".
        showProgressDialog(false);

        AipApplyVerifyBody models = new AipApplyVerifyBody();
        models.serialno = mAipApply.SERIALNO;
        models.objectType = "AipApply";
        models.fileid = fileid;

        ObservableDecorator.decorate(RequestClient.get().verifyBillForAipApply(models)).subscribe(new ApiSubcriber<StringResult>() {
            @Override
            public void onResult(StringResult result) {
                if (result != null && !TextUtils.isEmpty(result.getData())) {
                    showToast("借据识别验证成功");

                    AipApplyParam applyParam = new AipApplyParam("duebill", fileid, result.getData());

                    Intent intent = new Intent();
                    intent.putExtra("result", applyParam);
                    setResult(RESULT_OK, intent);
                    finish();

                } else {
                    dismissProgressDialog();
                    showToast("借据识别验证失败，请重试");
                }
            }

            @Override
            public void onCompleted() {
                dismissProgressDialog();
            }
        });
    }

    /**
     * 人脸比对接口
     */
    private void doAipApplyFaceVerifyRequest(String fileid) {
        // Same flow again, sent to the face-match endpoint; a success is tagged "face".
        showProgressDialog(false);

        AipApplyVerifyBody models = new AipApplyVerifyBody();
        models.serialno = mAipApply.SERIALNO;
        models.objectType = "AipApply";
        models.fileid = fileid;

        ObservableDecorator.decorate(RequestClient.get().matchFaceAipApply(models)).subscribe(new ApiSubcriber<StringResult>() {
            @Override
            public void onResult(StringResult result) {
                if (result != null && !TextUtils.isEmpty(result.getData())) {
                    showToast("人脸识别验证成功");

                    AipApplyParam applyParam = new AipApplyParam("face", fileid, result.getData());

                    Intent intent = new Intent();
                    intent.putExtra("result", applyParam);
                    setResult(RESULT_OK, intent);

                    finish();
                } else {
                    dismissProgressDialog();
                    showToast("人脸识别验证失败，请重试");
                }
            }

            @Override
            public void onCompleted() {
                dismissProgressDialog();
            }
        });

    }


    @Override
    protected void onDestroy() {
        // Removes the camera capture and the crop output when the screen is destroyed; gallery
        // files the user picked are not touched here.
        FileUtils.deleteFile(imagePath);
        if (cropImgUri != null) {
            FileUtils.deleteFile(cropImgUri.getPath());
        }
        super.onDestroy();
    }


    /**
     * Receives NotifyEvent on the main thread and does nothing with it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNotifyEvent(NotifyEvent event) {
    }

}
