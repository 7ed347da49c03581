/*
 * Lets the user take or pick one photo for a credit application, either the ID card front, the ID
 * card back or a face, as chosen by the flag the caller passes. Each photo is uploaded, and the
 * returned file id is stored in fileId. The next button sends that id, with the application's
 * serial number, to the verification request that matches the flag. On success the activity
 * returns an AipApplyParam to the caller through setResult and finishes. The temporary camera file
 * and crop file are tracked in imagePath and cropImgUri so that they can be deleted on a failed
 * upload and in onDestroy.
 */
package com.caldelor.bank.v8.amount;

import android.Manifest;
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
import com.caldelor.bank.v8.aip.entity.AipApplyParam;
import com.caldelor.bank.v8.aip.entity.AipApplyVerifyBody;
import com.caldelor.bank.v8.amount.entity.WdAmount;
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

public class WdAmountApplyVerifyActivity extends BankBaseActivity {

    /**
     * The three REQUEST_VERIFY_* codes serve two purposes: start() uses them as the mode flag and
     * as the request code. The caller's onActivityResult can therefore tell which verification has
     * returned.
     */
    public static final int REQUEST_CAMERA=1019;
    public static final int REQUEST_CROP=1018;
    public static final int PICK_IMAGE_REQUEST = 1020;
    public static final int REQUEST_VERIFY_IDCARD=1021;
    public static final int REQUEST_VERIFY_IDCARD_BACK=1022;
    public static final int REQUEST_VERIFY_FACE=1023;

    @BindView(R.id.imageView) ImageView imageView;
    @BindView(R.id.tipText)TextView tipText;

    /**
     * Holds the path of the latest camera output file, and stays empty until camera() runs.
     * onError compares against it to decide whether to delete a file, and onDestroy deletes it.
     */
    private String imagePath="";
    /**
     * Holds the file Uri that doCrop creates for the crop output. It is null until doCrop runs.
     */
    private Uri cropImgUri;
    BottomDialog bottomDialog;
    /**
     * Holds the id from the last successful upload, and is reset to "" when an upload fails.
     * doRequest refuses to continue while it is empty.
     */
    private String fileId;

    private WdAmount wdAmount;
    /**
     * Controls the tip text and which verification request doRequest sends.
     */
    private int mFlag=REQUEST_VERIFY_IDCARD;

    /**
     * 开始该activity
     * @param activity
     */
    public static void start(Activity activity, WdAmount item, int flag){
        // The flag goes into the extras and is also used as the request code, so both sides see
        // the same value.
        Intent intent=new Intent(activity,WdAmountApplyVerifyActivity.class);
        intent.putExtra("item", item);
        intent.putExtra("flag", flag);
        activity.startActivityForResult(intent,flag);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_v8_aip_apply_verify);
        ButterKnife.bind(this);
        initViews();
    }

    private void initViews() {
        initBackTitle("识别验证",true);

        // Supplies the serial number that every verification request sends.
        wdAmount = (WdAmount) getIntent().getSerializableExtra("item");
        // A missing flag falls back to the ID card front mode.
        mFlag = getIntent().getIntExtra("flag",REQUEST_VERIFY_IDCARD);

        // For a flag outside the three codes, the tip text stays as in the layout and doRequest
        // sends nothing.
        if(mFlag == REQUEST_VERIFY_IDCARD){
            tipText.setText("请点击拍摄身份证正面照片");
        }else if(mFlag == REQUEST_VERIFY_IDCARD_BACK){
            tipText.setText("请点击拍摄身份证反面照片");
        }else if(mFlag == REQUEST_VERIFY_FACE){
            tipText.setText("请点击拍摄客户人脸照片");
        }
    }

    @OnClick({R.id.imageView,R.id.nextText})
    public void onViewClick(View v){
        switch (v.getId()) {
            case R.id.nextText:
                doRequest();
                break;

            // Tapping the image goes straight to the camera permission request, without showing
            // the album/camera chooser.
            case R.id.imageView:
                doCamera();
                break;
        }
    }

    private void doRequest() {
        // Each branch needs an uploaded fileId first; otherwise it shows a toast and stops, so the
        // photo must be uploaded before the next button is tapped.
        if(mFlag == REQUEST_VERIFY_IDCARD){
            if(TextUtils.isEmpty(fileId)){
                showToast("请拍摄上传二代身份证正面照片");
                return;
            }
            doAipApplyIdCardVerifyRequest(fileId);
        }else if(mFlag == REQUEST_VERIFY_IDCARD_BACK){
            if(TextUtils.isEmpty(fileId)){
                showToast("请拍摄上传二代身份证反面照片");
                return;
            }
            doAipApplyIdCardBackVerifyRequest(fileId);
        }else if(mFlag==REQUEST_VERIFY_FACE){
            if(TextUtils.isEmpty(fileId)){
                showToast("请拍摄上传人脸正面照片");
                return;
            }
            doAipApplyFaceVerifyRequest(fileId);
        }
    }

    /**
     * 显示对话框
     */
    public void showImageChooseDialog(){
        // The listeners are attached before the early return below. If a dialog is already
        // showing, this new root is simply discarded and no second dialog appears.
        View root = LayoutInflater.from(activity).inflate(R.layout.dialog_album_camera,null);
        root.findViewById(R.id.ablum).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomDialog.dismiss();
                doOpenAlbum();
            }
        });
        root.findViewById(R.id.camera).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomDialog.dismiss();
                doCamera();
            }
        });

        if(bottomDialog!=null && bottomDialog.isShowing()){
            return;
        }

        bottomDialog=new BottomDialog(activity,R.style.ActionSheetDialogStyle);
        bottomDialog.setContentView(root);
        bottomDialog.show();
    }

    private void doOpenAlbum() {
        // The album needs storage permissions. If the user denies them, the callback gets false
        // and nothing else happens.
        RxPermissions rxPermissions=new RxPermissions(this);
        rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) {
                        if(aBoolean){
                            openAlbum();
                        }
                    }
                });
    }

    //打开相册
    private void openAlbum(){
        Intent intent=new Intent();
        // Below API 19 this uses a generic GET_CONTENT image request; from API 19 on it picks from
        // the external image store. onActivityResult makes the same version split to parse the
        // result.
        if (Build.VERSION.SDK_INT < 19) {
            //现在小于4.4（API 19）
            intent.setAction(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");
        } else {
            intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        }
        activity.startActivityForResult(intent, PICK_IMAGE_REQUEST);
    }

    //小于4.4(API19)，处理图片
    private String handleImageBeforeKitKat(Intent data) {
        // A null selection means the whole row for this Uri is queried.
        Uri uri = data.getData();
        return getImagePath(uri, null);
    }

    //大于4.4(API 19),处理图片
    private String handleImageOnKitKat(Intent data) {
        String imagePath = null;
        Uri uri = data.getData();
        // Handles three Uri shapes: document Uris, which are resolved through the media or
        // downloads providers; plain content Uris, which are queried directly; and file Uris,
        // whose path is used as is.
        if (DocumentsContract.isDocumentUri(this, uri)) {
            //如果是document类型的Uri，则通过document id处理
            String docId = DocumentsContract.getDocumentId(uri);
            if ("com.android.providers.media.documents".equals(uri.getAuthority())) {
                //解析出数字格式的id
                String id = docId.split(":")[1];
                // For example, a docId of "image:42" gives the id "42" and the selection "_id=42",
                // which is run against the external image table.
                String selection = MediaStore.Images.Media._ID + "=" + id;
                imagePath = getImagePath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, selection);
            } else if ("com.android.providers.downloads.documents".equals(uri.getAuthority())) {
                // Download document ids are parsed as a long; a non-numeric id yields no path.
                try {
                    // The downloads document id is appended as a numeric id to the public
                    // downloads Uri, and that row's data column is read.
                    Uri contentUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.valueOf(docId));
                    imagePath = getImagePath(contentUri, null);
                } catch (NumberFormatException e) {
                    imagePath = null;
                }
            }
        }else if("content".equalsIgnoreCase(uri.getScheme())) {
            //如果是content类型的Uri，则使用普通方式处理
            imagePath = getImagePath(uri, null);
        } else if ("file".equalsIgnoreCase(uri.getScheme())) {
            //如果是file类型的Uri，直接获取图片路径即可
            imagePath = uri.getPath();
        }
        // Stays null for a document from any other provider, for an unknown scheme, or when the
        // lookup finds nothing.
        return imagePath;
    }

    //通过Uri和selection来获取真实的图片路径
    private String getImagePath(Uri uri, String selection) {
        String path = null;
        // Reads the DATA column of the first row. The result is null when the cursor is null, the
        // cursor is empty or the column is absent, and the cursor is closed whenever it is
        // non-null.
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

    public void doCamera( ) {
        // If camera permission is denied, the callback gets false and no capture starts.
        RxPermissions rxPermissions=new RxPermissions(this);
        rxPermissions.request(Manifest.permission.CAMERA)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) {
                        if(aBoolean){
                            camera();
                        }
                    }
                });
    }

    /**
     * 拍照
     */
    private void camera( ) {
        // Each call makes a new timestamped cache path and overwrites imagePath. The earlier file
        // is not deleted here, so onDestroy only removes the latest one.
        imagePath= FileManager.get().getFileCachePath(System.currentTimeMillis() + ".jpg");
        File file = new File(imagePath);
        Uri tmpUri = null;
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            tmpUri = FileProvider.getUriForFile(activity, "com.caldelor.bank.android.fileprovider", file);
        } else {
            tmpUri=Uri.fromFile(file);
        }
        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, tmpUri);
        // The camera writes the full image into the given file rather than returning it in the
        // result, so onActivityResult reads imagePath.
        startActivityForResult(cameraIntent, REQUEST_CAMERA);
    }

    /**
     * 对照片进行裁剪
     * @param uri
     */

    public void doCrop(Uri uri){
        // Uses a fixed name, so each crop replaces the previous one. The file is recreated empty
        // for the crop app to write into, and an IOException is only printed.
        File file = new File(FileManager.get().getFileCachePath("crop_image.jpg"));
        try{
            if (file.exists()){
                file.delete();
            }
            file.createNewFile();
        }catch (IOException e){
            e.printStackTrace();
        }
        cropImgUri = Uri.fromFile(file);
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");

        // From API 24 on, the crop app is granted read and write access to the Uris in the intent.
        if (Build.VERSION.SDK_INT >= 24) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        }

        intent.putExtra("crop", "true");

        // 设置裁剪框宽高的比例
        intent.putExtra("aspectX", 9998);
        intent.putExtra("aspectY", 9999);
        // 设置裁剪输出的宽高（值太大会出错）-- 这里设置的应该是最终输出的宽高(根据自己调节裁剪的图片清晰度)
        intent.putExtra("outputX", 720);
        // Requests a final output of 720 by 480 pixels.
        intent.putExtra("outputY", 480);
        intent.putExtra("scale", true);

        // 确认是否返回一个值
        intent.putExtra("output", cropImgUri);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        // With return-data set to false, the cropped image comes back only through the output
        // file, not as a bitmap extra.
        intent.putExtra("return-data", false);
        intent.putExtra("noFaceDetection", true);


        startActivityForResult(intent, REQUEST_CROP);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if(requestCode==REQUEST_CAMERA && resultCode==RESULT_OK){
            //相机界面返回
            if(!TextUtils.isEmpty(imagePath) && FileUtils.isFileExist(imagePath)){
                uploadFile(imagePath);
            }
        }else if(requestCode==REQUEST_CROP && resultCode==RESULT_OK){
            //剪切图片返回
            if(cropImgUri!=null){
                File file = new File(cropImgUri.getPath());
                try {
                    // The size is only logged. Any exception is swallowed so that the upload still
                    // goes ahead.
                    LogUtils.e("dev", "剪切照片大小----->" + FileUtils.getFileSize(FileUtils.getFileSizes(file)));
                }catch (Exception e){
                    e.printStackTrace();
                }
                uploadFile(cropImgUri.getPath());
            }
        }else if(requestCode==PICK_IMAGE_REQUEST && resultCode==RESULT_OK){
            //相册回调
            String imagePath = null;
            if (Build.VERSION.SDK_INT < 19) {
                //现在小于4.4（API 19）
                imagePath = handleImageBeforeKitKat(data);
            } else {
                imagePath = handleImageOnKitKat(data);
            }
            // A path that could not be resolved is ignored silently, with no toast.
            if(!TextUtils.isEmpty(imagePath)){
                uploadFile(imagePath);
            }
        }
    }

    private void uploadFile(final String filePath) {
        // An empty path never reaches the uploader and shows a read-error toast instead.
        if(!TextUtils.isEmpty(filePath)){
            FileUploader.uploadFile("https://api.bank.example/File/uploadImage", filePath, false, new FileUploader.UploadListener() {
                @Override
                public void onStart() {
                    showProgressDialog(false);
                }
                @Override
                public void onSuccess(final String result) {
                    // The result is handled through the handler, so the dialog, fileId and image
                    // view updates run in one place.
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            dismissProgressDialog();
                            UploadFileResult up=null;
                            try{
                                up= new Gson().fromJson(result, UploadFileResult.class);
                            }catch (JsonParseException e){
                                e.printStackTrace();
                            }
                            // A parse failure or an unsuccessful result clears fileId and shows
                            // the placeholder drawable, so the next button stays blocked until a
                            // retry succeeds.
                            if(up==null || !up.isSuccess()){
                                fileId="";
                                Glide.with((Activity) activity).load(R.drawable.id3).into(imageView);
                                showToast("照片上传失败，请重试");
                            } else {
                                // The image view is reloaded from the server URL built from the
                                // new id, which shows the user what was stored.
                                fileId=up.getFileid();
                                String url= RequestClient.generateImageUrl(fileId);
                                Glide.with((Activity) activity).load(url).into(imageView);
                            }
                        }
                    });
                }
                @Override
                public void onError() {
                    showToast("照片上传失败，请重试！");
                    dismissProgressDialog();
                    // Only this screen's own camera or crop file is deleted; an album file is kept.
                    if(filePath.equals(imagePath) || (cropImgUri!=null && filePath.equals(cropImgUri.getPath()))){
                        FileUtils.deleteFile(filePath);
                    }
                }
            });
        }else{
            showToast("读取文件错误");
        }
    }

    /**
     * The three request methods differ only in endpoint, type label and messages; each sends the
     * serial number, the fixed object type and the file id.
     */
    private void doAipApplyIdCardVerifyRequest(final String fileid){
        showProgressDialog(false);

        AipApplyVerifyBody body = new AipApplyVerifyBody();
        body.serialno = wdAmount.getSERIALNO();
        body.objectType = "NewCreditApply";
        body.fileid = fileid;

        ObservableDecorator.decorate(RequestClient.get().verifyIdcardForAipApply(body)).subscribe(new ApiSubcriber<StringResult>() {
            @Override
            public void onResult(StringResult result) {
                // A null result or empty data counts as failure, and the screen stays open so the
                // user can retake the photo and retry.
                if(result == null || TextUtils.isEmpty(result.getData())){
                    dismissProgressDialog();
                    showToast("身份证正面识别验证失败，请重试");
                }else{
                    showToast("身份证正面识别验证成功");

                    // Packs the label "idcard", the file id and the returned data, and hands them
                    // to the caller under the "result" key before finishing.
                    AipApplyParam aipApplyParam = new AipApplyParam("idcard",fileid,result.getData());
                    Intent intent = new Intent();
                    intent.putExtra("result",aipApplyParam);
                    setResult(Activity.RESULT_OK,intent);
                    finish();
                }
            }

            @Override
            public void onCompleted() {
                dismissProgressDialog();
            }
        });
    }

    private void doAipApplyIdCardBackVerifyRequest(final String fileid){
        showProgressDialog(false);

        AipApplyVerifyBody body = new AipApplyVerifyBody();
        body.serialno = wdAmount.getSERIALNO();
        body.objectType = "NewCreditApply";
        body.fileid = fileid;

        ObservableDecorator.decorate(RequestClient.get().verifyIdcardBackForAipApply(body)).subscribe(new ApiSubcriber<StringResult>() {
            @Override
            public void onResult(StringResult result) {
                if(result == null || TextUtils.isEmpty(result.getData())){
                    dismissProgressDialog();
                    showToast("身份证识反面别验证失败，请重试");
                }else{
                    showToast("身份证反面识别验证成功");

                    // Same as the front case, but with the label "idcardback".
                    AipApplyParam aipApplyParam = new AipApplyParam("idcardback",fileid,result.getData());
                    Intent intent = new Intent();
                    intent.putExtra("result",aipApplyParam);
                    setResult(Activity.RESULT_OK,intent);
                    finish();
                }
            }

            @Override
            public void onCompleted() {
                dismissProgressDialog();
            }
        });
    }

    private void doAipApplyFaceVerifyRequest(final String fileid){
        showProgressDialog(false);

        AipApplyVerifyBody body = new AipApplyVerifyBody();
        body.serialno = wdAmount.getSERIALNO();
        body.objectType = "NewCreditApply";
        body.fileid = fileid;

        ObservableDecorator.decorate(RequestClient.get().matchFaceAipApply(body)).subscribe(new ApiSubcriber<StringResult>() {
            @Override
            public void onResult(StringResult result) {
                if(result == null || TextUtils.isEmpty(result.getData())){
                    dismissProgressDialog();
                    showToast("人脸识别验证失败，请重试");
                }else{
                    showToast("人脸识别验证成功");

                    // Same as the front case, but with the label "face".
                    AipApplyParam aipApplyParam = new AipApplyParam("face",fileid,result.getData());
                    Intent intent = new Intent();
                    intent.putExtra("result",aipApplyParam);
                    setResult(Activity.RESULT_OK,intent);
                    finish();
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
        // Deletes the latest camera file and the crop file. imagePath is still "" if the camera
        // never ran.
        FileUtils.deleteFile(imagePath);
        if(cropImgUri!=null) FileUtils.deleteFile(cropImgUri.getPath());
        super.onDestroy();
    }

    //region eventbus

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNotifyEvent(NotifyEvent event){

    }

    //endregion
}
