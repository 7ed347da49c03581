/*
 * Collects one marketing record for a MarketingTask and submits it with up to three uploaded
 * photos. start puts the task and a CrmConfig list into the Intent. init reads them back, fills
 * the status wheel labels, sets the default status and today's date, and fetches the YX_FS config
 * list, whose first entry becomes the preselected choice. Tapping a photo slot records
 * curImagePosition, then album or camera leads to onActivityResult, then uploadFile, then
 * uploadSuccess. uploadSuccess stores the returned file id in whichever slot curImagePosition
 * names when the upload finishes. Saving validates the selection, the text and at least one photo
 * id, then posts MarketingRecordAddBody; on success it broadcasts NotifyEvent(326) and finishes.
 */
package com.caldelor.bank.app.crm;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.ContentUris;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.caldelor.bank.R;
import com.caldelor.bank.app.crm.entity.CrmConfig;
import com.caldelor.bank.app.crm.entity.CrmConfigBody;
import com.caldelor.bank.app.crm.entity.CrmConfigListData;
import com.caldelor.bank.app.crm.entity.CrmConfigListResult;
import com.caldelor.bank.app.crm.entity.MarketingRecordAddBody;
import com.caldelor.bank.app.crm.entity.MarketingTask;
import com.caldelor.bank.app.login.entity.User;
import com.caldelor.bank.app.login.entity.UserInfo;
import com.caldelor.bank.app.rec.FileUploader;
import com.caldelor.bank.app.rec.entity.UploadFileResult;
import com.caldelor.base.BankBaseActivity;
import com.caldelor.common.dialog.BottomDialog;
import com.caldelor.common.dialog.PromptDialog;
import com.caldelor.common.event.NotifyEvent;
import com.caldelor.common.util.DateUtils;
import com.caldelor.common.util.FileUtils;
import com.caldelor.common.util.StringUtils;
import com.caldelor.data.FileManager;
import com.caldelor.data.SharedData;
import com.caldelor.net.ApiSubcriber;
import com.caldelor.net.ObservableDecorator;
import com.caldelor.net.RequestClient;
import com.caldelor.net.result.BooleanData1;
import com.caldelor.net.result.BooleanDataResult;
import com.caldelor.view.wheel.WheelView;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MarketingRecordAddActivity extends BankBaseActivity {

    /**
     * Selected YX_FS entry whose ID becomes YXFS. It stays null until setData receives a non-empty
     * list or the user picks from the wheel, and saving is refused while it is null.
     */
    private CrmConfig mYxfsConfig;
    /**
     * Selected status entry whose ID becomes STATUS. init sets it to a fixed CrmConfig, so it is
     * never null when saving, and the status wheel replaces it.
     */
    private CrmConfig mYxztConfig;
    private MarketingTask mMarketingTask;
    /**
     * Kept index-aligned with yxfsConfigFilters: filters[i] is the TEXT of list item i, so the
     * wheel's selectPosition indexes the list directly.
     */
    private List<CrmConfig> yxfsConfigList = new ArrayList<>();
    private String[] yxfsConfigFilters = new String[] {};
    /**
     * init replaces this with the list from the Intent, which may be null. In that case
     * yxztConfigFilters stays an empty array and the wheel has nothing to offer.
     */
    private List<CrmConfig> yxztConfigList = new ArrayList<>();
    private String[] yxztConfigFilters = new String[] {};
    /**
     * Date sent as YX_RQ. onPickDate splits it on '-' and parses three integer parts, so it must
     * keep a year-month-day shape.
     */
    private String dateVal = "";

    @BindView(R.id.picImage1)
    ImageView picImage1;
    @BindView(R.id.picImage2)
    ImageView picImage2;
    @BindView(R.id.picImage3)
    ImageView picImage3;
    @BindView(R.id.yxqkEdit)
    EditText yxqkEdit;
    @BindView(R.id.remarkEdit)
    EditText remarkEdit;
    @BindView(R.id.yxfsText)
    TextView yxfsText;
    @BindView(R.id.statusText)
    TextView statusText;
    @BindView(R.id.dateText)
    TextView dateText;

    /**
     * Both extras are read back in init under the keys "item" and "list". configList must be an
     * ArrayList or null, because any other List type throws ClassCastException at the cast.
     */
    public static void start(Activity activity, MarketingTask item, List<CrmConfig> configList) {
        Intent i = new Intent(activity, MarketingRecordAddActivity.class);
        i.putExtra("item", item);
        i.putExtra("list", (ArrayList)configList);
        activity.startActivity(i);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set and ButterKnife bound before init, because init writes to the
        // bound TextViews.
        setContentView(R.layout.activity_crm_marketing_record_add);
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        initBackTitle("登记营销记录", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        mMarketingTask = (MarketingTask)getIntent().getSerializableExtra("item");
        List<CrmConfig> configList = (List<CrmConfig>)getIntent().getSerializableExtra("list");
        // The status wheel uses the list passed in by the caller, not one fetched here.
        this.yxztConfigList = configList;
        if (yxztConfigList != null) {
            yxztConfigFilters = new String[yxztConfigList.size()];
            for (int i = 0; i < yxztConfigList.size(); i++) {
                CrmConfig config = yxztConfigList.get(i);
                yxztConfigFilters[i] = config.TEXT;
            }
        }
        // Default status shown until the user picks one from the wheel.
        mYxztConfig = new CrmConfig("4", "结束");
        statusText.setText(mYxztConfig.TEXT);
        // The same string seeds both the label and dateVal, so the first date dialog opens on
        // today.
        String todayDate = DateUtils.getTodayDate();
        dateVal = todayDate;
        dateText.setText(todayDate);
        // The request is asynchronous. Until it returns, the YX_FS wheel is empty and saving stops
        // at the mYxfsConfig check.
        getYxfsCrmConfigRequest();
    }

    @OnClick({R.id.saveText, R.id.picImage1, R.id.picImage2, R.id.picImage3, R.id.yxfsText, R.id.statusText, R.id.dateText})
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.saveText:
                doCrmTaskAddRequest();
                break;

            case R.id.picImage1:
                // The slot number is recorded before the chooser opens, because the upload result
                // is routed by this field, not by the view that was tapped.
                curImagePosition = 1;
                showImageChooseDialog();
                break;
            case R.id.picImage2:
                curImagePosition = 2;
                showImageChooseDialog();
                break;
            case R.id.picImage3:
                curImagePosition = 3;
                showImageChooseDialog();
                break;
            case R.id.yxfsText:
                selectWheel(yxfsConfigFilters, new WheelView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(int selectPosition, String item) {
                        yxfsText.setText(item);
                        // selectPosition is valid here only because yxfsConfigFilters and
                        // yxfsConfigList were built together in setData.
                        mYxfsConfig = yxfsConfigList.get(selectPosition);
                    }
                });
                break;
            case R.id.statusText:
                selectWheel(yxztConfigFilters, new WheelView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(int selectPosition, String item) {
                        // The index matches because yxztConfigFilters was built from this same
                        // list in init.
                        mYxztConfig = yxztConfigList.get(selectPosition);
                        statusText.setText(item);
                    }
                });
                break;
            case R.id.dateText:
                // Opens the picker on the currently chosen date.
                onPickDate(dateVal);
                break;
            default:
                break;
        }
    }

    private void onPickDate(String monthDate) {
        //显示日期选择控件
        if (TextUtils.isEmpty(monthDate)) {
            // An empty value falls back to DateUtils.getMonth2(1). That result must also split
            // into three numeric parts, or the parsing below throws.
            monthDate = DateUtils.getMonth2(1);
        }
        String[] yearAndMonth = monthDate.split("-");
        // A part that is not numeric throws NumberFormatException, and fewer than three parts
        // throws ArrayIndexOutOfBoundsException.
        int year = Integer.parseInt(yearAndMonth[0]);
        int month = Integer.parseInt(yearAndMonth[1]);
        int day = Integer.parseInt(yearAndMonth[2]);
        DatePickerDialog dialog = new DatePickerDialog(activity, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // Builds an unpadded year-month-day string, then round-trips it through DateUtils
                // so dateVal is stored in DateUtils' own format.
                String date = "" + year + '-' + (month + 1) + '-' + dayOfMonth;
                dateVal = DateUtils.formatDate(DateUtils.getString2Date(date));
                dateText.setText(dateVal);
            }
        }, year, month - 1, day);
        dialog.show();
    }
    /**
     * The checks run in a fixed order and each stops at the first failure with a toast: YX_FS
     * selection, non-blank text after trim, then at least one photo id.
     */
    private void doCrmTaskAddRequest() {
        if (mYxfsConfig == null) {
            showToast("请选择营销方式");
            return;
        }

        String yxqk = yxqkEdit.getText().toString().trim();
        if (TextUtils.isEmpty(yxqk)) {
            showToast("请输入营销情况");
            return;
        }
        // All three slots are null until uploadSuccess fills them, so this passes once any one
        // photo has uploaded.
        if (TextUtils.isEmpty(imageId1) && TextUtils.isEmpty(imageId2) && TextUtils.isEmpty(imageId3)) {
            showToast("请提交至少一张营销客户照片");
            return;
        }

        String remark = remarkEdit.getText().toString().trim();

        MarketingRecordAddBody body = new MarketingRecordAddBody();
        // ID and KHH are copied from the task received through the Intent.
        body.YXID = mMarketingTask.ID;
        body.ZJH = mMarketingTask.KHH;
        body.YXFS = mYxfsConfig.ID;
        body.STATUS = mYxztConfig.ID;
        body.YXQK = yxqk;
        // GPS_DS is always sent as an empty string.
        body.GPS_DS = "";
        body.YX_RQ = dateVal;
        body.PICTURE1 = imageId1;
        body.PICTURE2 = imageId2;
        body.PICTURE3 = imageId3;
        // With no logged-in user or no UserInfo, the YX_XM, YX_YGH and YX_JGM fields are left
        // unset.
        User loginUser = SharedData.get().getLoginUser();
        if (loginUser != null) {
            UserInfo userInfo = loginUser.getUserInfo();
            if (userInfo != null) {
                body.YX_XM = userInfo.XM;
                body.YX_YGH = userInfo.YGH;
                body.YX_JGM = userInfo.JGM;
            }
        }
        body.BZ = remark;
        // The progress dialog is dismissed both in onResult and in onCompleted.
        showProgressDialog();
        ObservableDecorator.decorate(RequestClient.get().addMarketingRecord(body)).subscribe(new ApiSubcriber<BooleanDataResult>() {
            @Override
            public void onResult(BooleanDataResult result) {
                dismissProgressDialog();
                BooleanData1 data = result.getData();
                if (data != null) {
                    // A successful reply opens the confirmation dialog. Failures show the inner
                    // desc, or the outer desc when there is no data block.
                    if (data.isSuccess()) {
                        showSaveSuccessDialog();
                    } else {
                        showToast(data.getDesc());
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

    private void showSaveSuccessDialog() {
        // Only a confirmed press posts event 326 and finishes the screen. The dialog has a single
        // button.
        PromptDialog promptDialog = new PromptDialog(activity, "登记成功", (dialog, isOk) -> {
            dialog.dismiss();
            if(isOk) {
                EventBus.getDefault().post(new NotifyEvent(326));
                finish();
            }
        }).setSingleButton("确定").setTitle("提示");
        promptDialog.show();
    }
    private void getYxfsCrmConfigRequest() {
        // Requests the entries for the "YX_FS" config type.
        CrmConfigBody body = new CrmConfigBody("YX_FS");
        ObservableDecorator.decorate(RequestClient.get().getCrmConfigList(body)).subscribe(new ApiSubcriber<CrmConfigListResult>() {
            @Override
            public void onResult(CrmConfigListResult result) {
                CrmConfigListData data = result.getData();
                if (data != null) {
                    if (data.isSuccess()) {
                        setData(data.getData());
                    } else {
                        // A failed YX_FS load goes to showResultDialog, which closes this screen
                        // once the user dismisses the dialog.
                        showResultDialog(false, data.getDesc());
                    }
                } else {
                    showToast(result.getDesc());
                }
            }

            @Override
            public void onCompleted() {

            }
        });
    }
    /**
     * Clears the old entries first, so a null list leaves the wheel without entries while the old
     * filter labels remain in the array.
     */
    private void setData(List<CrmConfig> data) {
        yxfsConfigList.clear();
        if (data != null) {
            yxfsConfigList.addAll(data);
            yxfsConfigFilters = new String[data.size()];
            for (int i = 0; i < data.size(); i++) {
                CrmConfig config = data.get(i);
                yxfsConfigFilters[i] = config.TEXT;
            }
        }
        // Preselects the first entry, so a non-empty list satisfies the first save check without
        // any user action.
        if (yxfsConfigList.size() > 0) {
            mYxfsConfig = yxfsConfigList.get(0);
            yxfsText.setText(mYxfsConfig.TEXT);
        }
    }

    private void showResultDialog(boolean isSuccess, String desc) {
        // Whichever button is pressed, the dialog closes and the activity finishes. desc passes
        // through StringUtils.getString before display.
        PromptDialog promptDialog = new PromptDialog(activity, StringUtils.getString(desc), (dialog, isOk) -> {
            dialog.dismiss();
            finish();
        }).setSingleButton("确定").setTitle("提示");
        promptDialog.show();
    }

    /**
     * Path of the latest capture. uploadFile compares against it to decide whether a file is a
     * camera capture that may be deleted.
     */
    private String cameraImagePath;
    BottomDialog bottomDialog;
    /**
     * Request codes that onActivityResult uses to tell camera results from album results.
     */
    public static final int CAMERA_REQUEST = 1021;
    public static final int PICK_IMAGE_REQUEST = 1022;
    /**
     * The click listeners are attached to a freshly inflated view on each call. If a chooser is
     * already showing, the method returns before a second dialog is created.
     */
    public void showImageChooseDialog() {
        View contentView = LayoutInflater.from(activity).inflate(R.layout.dialog_album_camera, null);

        contentView.findViewById(R.id.ablum).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // bottomDialog here is the dialog created below in the same call, because the
                // early return prevents it from being replaced while it is shown.
                bottomDialog.dismiss();
                doOpenAlbum();
            }
        });
        contentView.findViewById(R.id.camera).setOnClickListener(new View.OnClickListener() {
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
        bottomDialog.setContentView(contentView);
        bottomDialog.show();
    }

    /**
     * The capture starts only if CAMERA permission is granted. The file name is the current
     * millisecond time plus ".jpg" under the app's file cache path.
     */
    public void doCamera() {
        RxPermissions rxPermission = new RxPermissions(this);
        rxPermission.request(Manifest.permission.CAMERA).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) {
                if (aBoolean) {
                    cameraImagePath = FileManager.get().getFileCachePath(System.currentTimeMillis() + ".jpg");
                    camera(cameraImagePath);
                }
            }
        });
    }

    private void camera(String imagePath) {
        File file = new File(imagePath);
        Uri imageUri;
        if (Build.VERSION.SDK_INT >= 24) {
            imageUri = FileProvider.getUriForFile(activity, "com.caldelor.bank.android.fileprovider", file);
        } else {
            imageUri = Uri.fromFile(file);
        }

        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // EXTRA_OUTPUT makes the camera app write the full image to this file, which
        // onActivityResult then looks for.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        startActivityForResult(intent, CAMERA_REQUEST);
    }
    /**
     * RxPermissions emits a single true only when both storage permissions are granted. Otherwise
     * nothing happens.
     */
    private void doOpenAlbum() {
        RxPermissions rxPermission = new RxPermissions(this);
        rxPermission.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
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
     * Both branches request image MIME types. The result comes back under PICK_IMAGE_REQUEST.
     */
    private void openAlbum() {
        Intent intent = new Intent();
        //判断是否是4.4及以上版本
        if (Build.VERSION.SDK_INT < 19) {
            //调用android自带的相册
            intent.setAction(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");
        } else {
            //调用android自带的相册
            intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        }
        activity.startActivityForResult(intent, PICK_IMAGE_REQUEST);
    }
    /**
     * Album results are handled only with RESULT_OK. Camera results upload only when the capture
     * path is set and the file exists on disk.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == PICK_IMAGE_REQUEST && resultCode == RESULT_OK) {
            String imagePath;
            //android版本4.4以下和4.4及以上单独处理
            if (Build.VERSION.SDK_INT < 19) {
                imagePath = handleImageBeforeKitKat(data);
            } else {
                imagePath = handleImageOnKitKat(data);
            }
            // An unresolved path, such as an unknown document authority, silently skips the
            // upload.
            if (!TextUtils.isEmpty(imagePath)) {
                uploadFile(imagePath);
            }
        } else if (requestCode == CAMERA_REQUEST) {
            if (!TextUtils.isEmpty(cameraImagePath) && FileUtils.isFileExist(cameraImagePath)) {
                uploadFile(cameraImagePath);
            }
        }
    }
    /**
     * 处理图片（4.4及以上）
     */
    private String handleImageOnKitKat(Intent data) {
        // Resolves a picked Uri to a file path by its kind: document Uris by authority, content
        // Uris by querying the DATA column, and file Uris by taking the path directly. A null
        // return means the Uri could not be resolved.
        String imagePath = null;
        Uri uri = data.getData();
        if (DocumentsContract.isDocumentUri(this, uri)) {
            //如果是document类型的Uri，则通过document id处理
            String docId = DocumentsContract.getDocumentId(uri);
            if ("com.android.providers.media.documents".equals(uri.getAuthority())) {
                //解析出数字格式的id
                String id = docId.split(":")[1];
                // For example, a docId of "image:42" gives id "42" and the selection "_id=42"
                // against the external images table.
                String selection = MediaStore.Images.Media._ID + "=" + id;
                imagePath = getImagePath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, selection);
            } else if ("com.android.providers.downloads.documents".equals(uri.getAuthority())) {
                // A "raw:" downloads document id already holds the file path. A plain numeric id is
                // appended to the public downloads URI; any other id gives null.
                if (docId.startsWith("raw:")) {
                    imagePath = docId.substring(4);
                } else if (!TextUtils.isEmpty(docId) && TextUtils.isDigitsOnly(docId)) {
                    Uri contentUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.valueOf(docId));
                    imagePath = getImagePath(contentUri, null);
                }
            }
        } else if ("content".equalsIgnoreCase(uri.getScheme())) {
            //如果是content类型的Uri，则使用普通方式处理
            imagePath = getImagePath(uri, null);
        } else if ("file".equalsIgnoreCase(uri.getScheme())) {
            //如果是file类型的Uri，直接获取图片路径即可
            imagePath = uri.getPath();
        }

        return imagePath;
    }

    /**
     * Before KitKat the returned Uri is queried directly for its DATA column.
     */
    private String handleImageBeforeKitKat(Intent data) {
        Uri uri = data.getData();
        String imagePath = getImagePath(uri, null);
        return imagePath;
    }

    /**
     * Reads the DATA column from the first matching row. It returns null when the query gives no
     * cursor or no rows, and the cursor is closed in both cases.
     */
    private String getImagePath(Uri uri, String selection) {
        String path = null;
        Cursor cursor = getContentResolver().query(uri, null, selection, null, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                path = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
            }
            cursor.close();
        }
        return path;
    }

    /**
     * The URL, the path and the listener go to FileUploader. The listener callbacks drive the
     * progress dialog and the photo slot update.
     */
    private void uploadFile(String imagePath) {
        if (!TextUtils.isEmpty(imagePath)) {
            String url = "https://api.bank.example/File/uploadImage";
            FileUploader.uploadFile(url, imagePath, true, new FileUploader.UploadListener() {
                @Override
                public void onStart() {
                    showProgressDialog(false);
                }

                @Override
                public void onSuccess(String result) {
                    // The success work is posted to handler, so the dialog, toast and image
                    // updates run on handler's thread and not on the thread that delivered the
                    // callback.
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            dismissProgressDialog();
                            // The raw reply is parsed with Gson. A null parse or a reply that is
                            // not a success counts as a failed upload.
                            UploadFileResult fileResult = new Gson().fromJson(result, UploadFileResult.class);
                            if (fileResult != null && fileResult.isSuccess()) {
                                // A camera capture is removed only after a successful upload. A
                                // failed reply keeps the file, while onError below deletes a
                                // capture, so an error means taking the photo again.
                                if (imagePath.equals(cameraImagePath)) {
                                    FileUtils.deleteFile(imagePath);
                                }
                                // The returned file id is what the save request later sends as a
                                // PICTURE field.
                                String fileid = fileResult.getFileid();
                                uploadSuccess(fileid);
                            } else {
                                MarketingRecordAddActivity.this.showToast("照片上传失败，请重试");
                            }
                        }
                    });
                }

                @Override
                public void onError() {
                    showToast("照片上传失败，请重试！");
                    dismissProgressDialog();
                    // Only the current camera capture is deleted. Album files are never removed
                    // here.
                    if (imagePath.equals(cameraImagePath)) {
                        FileUtils.deleteFile(imagePath);
                    }
                }
            });
        } else {
            this.showToast("读取文件错误");
        }
    }

    /**
     * Stores the id and loads a 270×270 preview into the slot that curImagePosition names. Any
     * other value of curImagePosition changes nothing.
     */
    private void uploadSuccess(String file) {
        String imageUrl = RequestClient.generateImageUrl(file);
        if (curImagePosition == 1) {
            imageId1 = file;
            Glide.with(activity).load(imageUrl).placeholder(R.drawable.list_pic).error(R.drawable.list_pic).override(270, 270).into(picImage1);
        } else if (curImagePosition == 2) {
            imageId2 = file;
            Glide.with(activity).load(imageUrl).placeholder(R.drawable.list_pic).error(R.drawable.list_pic).override(270, 270).into(picImage2);
        } else if (curImagePosition == 3) {
            imageId3 = file;
            Glide.with(activity).load(imageUrl).placeholder(R.drawable.list_pic).error(R.drawable.list_pic).override(270, 270).into(picImage3);
        }
    }

    /**
     * curImagePosition is 0 until a slot is tapped. Each imageId stays null until that slot's
     * upload succeeds.
     */
    private int curImagePosition;
    private String imageId1;
    private String imageId2;
    private String imageId3;

    /**
     * Back always asks for confirmation, and only the positive button finishes the activity, so
     * the entered data is not lost by accident.
     */
    @Override
    public void onBackPressed() {
        PromptDialog promptDialog = new PromptDialog(activity, "确定退出编辑吗？", (dialog, isOk) -> {
            dialog.dismiss();
            if (isOk) {
                finish();
            }
        }).setNegativeButton("取消").setPositiveButton("确定").setTitle("提示");
        promptDialog.show();
    }
}
