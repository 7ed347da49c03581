/*
 * Records progress on an assigned task and attaches files to it. The screen is opened through
 * start with the receive id, the task id and a finished flag, and init wires up the file list and
 * the default date. Files come from the gallery, the camera or a file picker and land in fileList
 * through onActivityResult. Uploading sends those files, then saves the returned records against
 * the task id in a second request. Submitting sends the progress percentage, completion text and
 * date, and on success shows a dialog that posts an event and closes the screen.
 */
package com.caldelor.bank.app.receive;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.caldelor.bank.R;
import com.caldelor.bank.app.common.ImagePreviewActivity;
import com.caldelor.bank.app.common.entity.ImageItem;
import com.caldelor.bank.app.rec.FileUploader;
import com.caldelor.bank.app.rec.entity.UploadMultiFileResult;
import com.caldelor.bank.app.receive.adapter.ReceiveAddFileListAdapter;
import com.caldelor.bank.app.receive.entity.ReceiveAssignHandleBody;
import com.caldelor.bank.app.receive.entity.ReceiveProfile;
import com.caldelor.bank.app.receive.entity.ReceiveSaveFileBody;
import com.caldelor.bank.app.receive.entity.base.ReceiveBaseResponse;
import com.caldelor.bank.app.receive.entity.base.ReceiveBaseResponseData;
import com.caldelor.bank.app.util.ImageUtils;
import com.caldelor.base.BankBaseActivity;
import com.caldelor.common.dialog.BottomDialog;
import com.caldelor.common.dialog.PromptDialog;
import com.caldelor.common.event.NotifyEvent;
import com.caldelor.common.util.DateUtils;
import com.caldelor.common.util.FileUtils;
import com.caldelor.common.util.GsonUtils;
import com.caldelor.common.util.LogUtils;
import com.caldelor.data.FileManager;
import com.caldelor.net.ApiSubcriber;
import com.caldelor.net.ObservableDecorator;
import com.caldelor.net.RequestClient;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import me.rosuh.filepicker.bean.FileItemBeanImpl;
import me.rosuh.filepicker.config.AbstractFileFilter;
import me.rosuh.filepicker.config.FilePickerManager;

import org.greenrobot.eventbus.EventBus;

public class ReceiveAssignHandleActivity extends BankBaseActivity
{

    @BindView(R.id.tvRQ)
    TextView            tvRQ;
    @BindView(R.id.btnSubmit)
    Button              btnSubmit;
    @BindView(R.id.btnUpload)
    Button              btnUpload;
    private String      id;
    private String      IDU    = "I";
    @BindView(R.id.etALL_PROGRESS)
    EditText            etALLPROGRESS;
    @BindView(R.id.etCOMPLETE_DESC)
    EditText            etCOMPLETEDESC;
    @BindView(R.id.tvFileSelect)
    TextView            tvFileSelect;
    @BindView(R.id.recyclerViewFile)
    RecyclerView        recyclerViewFile;
    /**
     * Read once in init from the IS_FINISHED extra; when true only the submit button is hidden,
     * while date picking and file upload stay available.
     */
    private boolean     isFinished;
    private BottomDialog     bottomDialog;
    /**
     * Request codes matched in onActivityResult; both file pickers use the literal code 10401
     * instead of a constant.
     */
    public static final int  CAMERA_REQUEST   = 1021;
    public static final int  PICK_IMAGE_REQUEST   = 1022;
    private ReceiveAddFileListAdapter fileAdapter;
    /**
     * Local paths chosen for upload, in the order they were added; the adapter is built over this
     * list and every change here is followed by notifyDataSetChanged.
     */
    private List<String> fileList = new ArrayList<>();
    /**
     * Server records for uploaded files, filled in uploadMultiFile's success callback and sent as
     * the file list of doSaveBatchProfileFile.
     */
    private ArrayList<UploadMultiFileResult> uploadedFileList = new ArrayList<>();
    private ReceiveProfile item;
    /**
     * ZB_ID comes from the RECEIVE_ID extra and ASSIGN_ID from the taskId extra; ASSIGN_ID is the
     * id used by both save requests.
     */
    private String ZB_ID;
    private String ASSIGN_ID;
    /** 保存拍照图片的路径 */
    private String mFaceImgPath;
    String path;

    /**
     * The extra keys written here must match the ones read in init; ID is stored as ZB_ID and
     * taskId as ASSIGN_ID.
     */
    public static void start( Activity activity, String ID ,String taskId , boolean isFinished ) {
        Intent intent = new Intent(activity, ReceiveAssignHandleActivity.class);
        intent.putExtra("RECEIVE_ID", ID);
        intent.putExtra("taskId", taskId);
        intent.putExtra("IS_FINISHED", isFinished);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate( Bundle savedInstanceState ) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_receive_assign_handle);
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        ZB_ID = getIntent().getStringExtra("RECEIVE_ID");
        ASSIGN_ID = getIntent().getStringExtra("taskId");
        // The adapter is created in editable mode; uploadMultiFile switches it off after a
        // successful upload.
        recyclerViewFile.setLayoutManager(new LinearLayoutManager(this));
        fileAdapter = new ReceiveAddFileListAdapter(this, fileList, true);
        recyclerViewFile.setAdapter(fileAdapter);
        fileAdapter.setOnItemClickListener(new ReceiveAddFileListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick( View view, int position ) {
                String path = fileList.get(position);
                // The suffix is whatever follows the last dot, compared case-insensitively:
                // "scan.PNG" gives "PNG" and opens the image preview, while a path with no dot
                // yields the whole path and goes to the document viewer.
                String imageSuffix = path.substring(path.lastIndexOf(".") + 1);
                if (imageSuffix.equalsIgnoreCase("jpg") || imageSuffix.equalsIgnoreCase("jpeg") || imageSuffix.equalsIgnoreCase("png")) {
                    ArrayList<ImageItem> list = new ArrayList<>();
                    ImageItem item = new ImageItem();
                    item.setPath(path);
                    list.add(item);
                    // The preview list holds only one image, so it opens at index 0.
                    ImagePreviewActivity.start(activity, list, 0);
                } else {
                    // Any file that is not jpg, jpeg or png is shown by the document viewer using
                    // its local path.
                    ReceiveDocumentViewActivity.start(activity, path);
                }

            }

            @Override
            public void onItemDeleteClick( View view, int position ) {
                // Removing by position relies on the adapter's positions matching fileList
                // indexes, which holds because the adapter is built from this list.
                fileList.remove(position);
                fileAdapter.notifyDataSetChanged();
                // With nothing left to send, the upload button is hidden again; onActivityResult
                // shows it whenever a file is added.
                if (fileList.size() == 0) {
                    btnUpload.setVisibility(View.GONE);
                }
            }
        });
        initBackTitle("文件交办处理", true);
        // The default date text must be parseable by onPickDateNoline, which reads characters 0-3
        // as the year, 4-5 as the month and 6-7 as the day.
        tvRQ.setText(DateUtils.getMonth(1));
        isFinished = getIntent().getBooleanExtra("IS_FINISHED", false);
        if (isFinished) {
            btnSubmit.setVisibility(View.GONE);
        } else {
            btnSubmit.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Second step of an upload: links the records returned by the file server to the task
     * identified by ASSIGN_ID.
     */
    private void doSaveBatchProfileFile() {
        ReceiveSaveFileBody body = new ReceiveSaveFileBody();
        body.ID = ASSIGN_ID;
        body.setFileList(uploadedFileList);
        showProgressDialog();
        ObservableDecorator.decorate(RequestClient.get().doSaveBatchProfileFile(body))
                .subscribe(new ApiSubcriber<ReceiveBaseResponse<String>>() {
                    @Override
                    public void onResult( ReceiveBaseResponse<String> response ) {
                        dismissProgressDialog();
                        // A result code of "0" inside the data object means success; any other
                        // code shows that object's description, and a missing data object shows
                        // the outer response's description.
                        ReceiveBaseResponseData<String> responseData = response.getData();
                        if (responseData != null) {
                            if ("0".equals(responseData.getCode())) {
                                showToast("文件上传成功");
                            } else {
                                showToast(responseData.getDesc());
                            }
                        } else {
                            showToast(response.getDesc());
                        }
                    }

                    @Override
                    public void onCompleted() {
                        // The progress dialog is dismissed here as well as in onResult, so it
                        // closes however the request ends.
                        dismissProgressDialog();
                    }
                });
    }

    /**
     * Builds the progress body from the current field values and the task ids and sends it;
     * success leads to showAddSuccessDialog.
     */
    private void doSaveProfileProgressInfo() {
        String ALL_PROGRESS = etALLPROGRESS.getText().toString();
        String COMPLETE_DESC = etCOMPLETEDESC.getText().toString();
        // The date is sent exactly as displayed, in whatever format onPickDateNoline last wrote
        // into the view.
        String RQ = tvRQ.getText().toString();

        ReceiveAssignHandleBody body = new ReceiveAssignHandleBody();
        body.ALL_PROGRESS = ALL_PROGRESS;
        body.ASSIGN_ID = ASSIGN_ID;
        body.ZB_ID = ZB_ID;
        body.RQ = RQ;
        body.COMPLETE_DESC = COMPLETE_DESC;
        showProgressDialog();
        ObservableDecorator.decorate(RequestClient.get().doSaveProfileProgressInfo(body))
                .subscribe(new ApiSubcriber<ReceiveBaseResponse<String>>() {
                    @Override
                    public void onResult( ReceiveBaseResponse<String> response ) {
                        dismissProgressDialog();
                        ReceiveBaseResponseData<String> responseData = response.getData();
                        if (responseData != null) {
                            if ("0".equals(responseData.getCode())) {
                                showAddSuccessDialog();
                            } else {
                                showToast(responseData.getDesc());
                            }
                        } else {
                            showToast(response.getDesc());
                        }
                    }

                    @Override
                    public void onCompleted() {
                        dismissProgressDialog();
                    }
                });
    }

    /**
     * The notify event with code 580 is posted only when OK is pressed, but the screen finishes
     * whichever way the dialog is closed.
     */
    private void showAddSuccessDialog() {
        new PromptDialog(activity, "提交成功",
                ( dialog, isClickOnOk ) -> {
                    dialog.dismiss();
                    if( isClickOnOk ) {
                        EventBus.getDefault().post(new NotifyEvent(580));
                    }
                    finish();
                }).setSingleButton("确定").setTitle("提示").show();
    }

    @OnClick({ R.id.btnSubmit, R.id.tvRQ, R.id.tvFileSelect, R.id.btnUpload })
    public void onClick( View v ) {
        // Dispatches the four bound views: submit, upload, date field and file selector.
        switch (v.getId()) {
            case R.id.btnSubmit:
                String ALL_PROGRESS = etALLPROGRESS.getText().toString();
                // Progress is the only required field; the completion text may be empty.
                if (TextUtils.isEmpty(ALL_PROGRESS)) {
                    showToast("请先填写必填信息");
                    return;
                }
                // The check compares text, so only the exact string "100" asks for confirmation,
                // and declining sends nothing.
                if ("100".equals(ALL_PROGRESS)) {
                    new PromptDialog(ReceiveAssignHandleActivity.this,
                            "该笔完成进度已达100%，系统将自动更新交办任务状态为完成，是否确认完成？",
                            new PromptDialog.OnCloseListener() {
                                @Override
                                public void onClick( Dialog dialog, boolean confirm ) {
                                    dialog.dismiss();
                                    if (confirm) {
                                        doSaveProfileProgressInfo();
                                    }
                                }
                            }).show();
                } else {
                    doSaveProfileProgressInfo();
                }
                break;
            case R.id.btnUpload:
                new PromptDialog(ReceiveAssignHandleActivity.this,
                        "上传后不可修改，确认上传？",
                        new PromptDialog.OnCloseListener() {
                            @Override
                            public void onClick( Dialog dialog, boolean confirm ) {
                                if (confirm) {
                                    dialog.dismiss();
                                    // The whole of fileList is uploaded in one call.
                                    uploadMultiFile(fileList);
                                }
                            }
                        }).show();
                break;
            case R.id.tvRQ:
                onPickDateNoline(tvRQ);
                break;
            case R.id.tvFileSelect:
                // The "已上传" label set after a successful upload doubles as the lock that stops
                // further file selection.
                if ("已上传".equals(tvFileSelect.getText().toString())) {
                    showToast("文件已上传，不可再修改");
                } else {
                    showFileChooseDialog();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Uploads the chosen files; on success it stores the returned records, locks the file list
     * against edits and triggers doSaveBatchProfileFile.
     */
    private void uploadMultiFile( List<String> fileList ) {
        boolean isUploadJd = true;
        // isUploadJd is a static field on FileUploader, so setting it here affects every later
        // upload in the process until it is changed again.
        FileUploader.isUploadJd = isUploadJd;
        FileUploader.uploadMultiFile("https://api.bank.example/nx/File/uploadFile", fileList, false, new FileUploader.UploadListener() {
            @Override
            public void onStart() {
                showProgressDialog(true);
            }

            @Override
            public void onSuccess( String result ) {
                // Results are handled through handler before any view is touched.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        UploadMultiFileResult uploadMultiFileResult ;
                        // One file is parsed as a single object and appended; several files are
                        // parsed as a JSON array that replaces uploadedFileList entirely.
                        if (fileList.size() == 1) {
                            uploadMultiFileResult = GsonUtils.toBean(result, UploadMultiFileResult.class);
                            uploadedFileList.add(uploadMultiFileResult);
                        } else {
                            uploadedFileList = GsonUtils.jsonToArrayList(result, UploadMultiFileResult.class);
                        }
                        for (UploadMultiFileResult fileResult : uploadedFileList) {
                            LogUtils.d("zmh", "已上传文件路径：" + fileResult.filename);
                        }
                        // After this block the upload button is gone, rows can no longer be
                        // deleted, and the file selector shows the uploaded label without its
                        // icon.
                        btnUpload.setVisibility(View.GONE);
                        fileAdapter.setEditable(false);
                        fileAdapter.notifyDataSetChanged();
                        tvFileSelect.setText("已上传");
                        tvFileSelect.setCompoundDrawables(null, null, null, null);
                        // The progress dialog opened in onStart is left up here;
                        // doSaveBatchProfileFile shows its own and dismisses it when the save
                        // request ends.
                        doSaveBatchProfileFile();
                    }
                });
            }

            @Override
            public void onError() {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        dismissProgressDialog();
                        showToast("文件上传失败");
                    }
                });
            }
        });
    }

    /**
     * Opens a date picker seeded from the view's text, falling back to DateUtils.getMonth(1) when
     * it is empty, and writes the chosen date back in formatDate2's format.
     */
    private void onPickDateNoline( final TextView txt ) {
        String date = txt.getText().toString();
        if (TextUtils.isEmpty(date)) {
            date = DateUtils.getMonth(1);
        }
        // The text must hold at least eight leading digits; a month of "04" becomes 3 below
        // because DatePickerDialog counts months from 0.
        int year = Integer.parseInt(date.substring(0, 4));
        int month = Integer.parseInt(date.substring(4, 6));
        int day = Integer.parseInt(date.substring(6, 8));
        DatePickerDialog dialog = new DatePickerDialog(
                activity,
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(
                            DatePicker datePicker, int year, int
                            month, int day
                    ) {
                        // Turns the picker's 0-based month back into 1-based before building a
                        // "year-month-day" string for getString2Date.
                        month = month + 1;
                        String date = year + "-" + month + "-" + day;
                        Date dateObj = DateUtils.getString2Date(date);
                        txt.setText(DateUtils.formatDate2(dateObj));
                    }
                },
                year, month - 1, day
        );
        dialog.show();
    }

    private void onPickDateline( final TextView txt ) {
        String date = txt.getText().toString();
        date = DateUtils.getMonth(1);
        int year = Integer.parseInt(date.substring(0, 4));
        int month = Integer.parseInt(date.substring(4, 6));
        int day = Integer.parseInt(date.substring(6, 8));
        DatePickerDialog dialog = new DatePickerDialog(
                activity,
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet( DatePicker datePicker, int year, int month, int day ) {
                        month = month + 1;
                        String date = year + "-" + month + "-" + day;
                        Date dateObj = DateUtils.getString2Date(date);
                        String dateStr = DateUtils.formatDate(dateObj);
                        txt.setText(dateStr + " 17:30:00");
                    }
                },
                year, month - 1, day
        );
        dialog.show();
    }

    /**
     * Shows a bottom sheet with four sources: album, camera, system files and the messenger
     * download folder.
     */
    private void showFileChooseDialog() {
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_album_camera_and_file, null);
        TextView tvAlbum = view.findViewById(R.id.tvAlbum);
        TextView tvCamera = view.findViewById(R.id.tvCamera);
        TextView tvSystem = view.findViewById(R.id.tvSystem);
        TextView tvWeChat = view.findViewById(R.id.tvWeChat);
        tvAlbum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick( View v ) {
                //跳转到相册选择文件
                bottomDialog.dismiss();
                doOpenAlbum();
            }
        });
        tvCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick( View v ) {
                //跳转到相机选择文件
                bottomDialog.dismiss();
                doCamera();
            }
        });
        tvSystem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick( View v ) {
                //跳转到系统选择文件
                bottomDialog.dismiss();
                doOpenRoot();
            }
        });
        tvWeChat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick( View v ) {
                //跳转到微信目录选择文件
                bottomDialog.dismiss();
                doOpenWX();
            }
        });//设置弹框布局
        // A new sheet is built only when none is showing, so repeated taps do not stack sheets;
        // the click listeners read the bottomDialog field, which is assigned here before any click
        // can happen.
        if (bottomDialog == null || !bottomDialog.isShowing()) {
            bottomDialog = new BottomDialog(activity, R.style.ActionSheetDialogStyle);
            bottomDialog.setContentView(view);
            bottomDialog.show();
        }
    }

    /**
     * Sorts the picker's list newest first by last-modified time: with times 200 and 100, compare
     * returns -1 and the file at 200 comes first.
     */
    AbstractFileFilter wxFilter = new AbstractFileFilter() {
        @Override
        public ArrayList<FileItemBeanImpl> doFilter( ArrayList<FileItemBeanImpl> list ) {
            //按最后修改时间倒序排列文件列表
            Collections.sort(list, new Comparator<FileItemBeanImpl>() {
                @Override
                public int compare( FileItemBeanImpl lhs, FileItemBeanImpl rhs ) {
                    // 获得两个文件最后修改的时间对象
                    long d1 = FileUtils.getFileLastModifiedTime(lhs.getFilePath());
                    long d2 = FileUtils.getFileLastModifiedTime(rhs.getFilePath());
                    // 比较时间，如果大于返回-1即d1在d2之前
                    if (d1 > d2) {
                        return -1;
                    } else if (d1 == d2) {
                        // 时间相同时返回0
                        return 0;
                    } else {
                        // 小于时返回1，则d1在d2之后
                        return 1;
                    }
                }
            });
            return list;
        }
    };

    //打开微信目录
    private void doOpenWX() {
        // The empty strings and "确定" fill the picker's text slots, next to two string resources
        // for the selected-count and max-selection texts.
        String showText = "";
        String activeText = "";
        String tickText = "确定";
        String extCacheDirPath = activity
                .getExternalCacheDir().getPath();
        String internalCacheDir = activity.getCacheDir()
                .getPath();
        LogUtils.d("getExternalCacheDir：" + extCacheDirPath);
        LogUtils.d("getCacheDir：" + internalCacheDir);
        // The picker starts at a fixed custom root and sorts entries with wxFilter; its result
        // arrives under code 10401.
        FilePickerManager.INSTANCE
                .from(ReceiveAssignHandleActivity.this)
                .showCheckBox(false)
                .setTheme(R.style.FilePickerThemeCustom)
                .setText(showText, activeText, R.string.file_picker_selected_count, tickText, R.string.max_select_count_tips, "")
                .storageType("微信", "STORAGE_CUSTOM_ROOT_PATH")
                .setCustomRootPath("/sdcard/Android/data/com.tencent.mm/MicroMsg/Download")
                .filter(wxFilter)
                .forResult(10401);
    }

    //打开系统目录
    private void doOpenRoot() {
        String showText = "";
        String activeText = "";
        String tickText = "确定";
        // Uses the same picker settings as doOpenWX but with the default root and no filter,
        // returning under the same code 10401.
        FilePickerManager.INSTANCE
                .from(ReceiveAssignHandleActivity.this)
                .showCheckBox(false)
                .setTheme(R.style.FilePickerThemeCustom)
                .setText(showText, activeText, R.string.file_picker_selected_count, tickText, R.string.max_select_count_tips, "")
                .forResult(10401);
    }

    //打开相册
    private void doOpenAlbum() {
        //获取读写权限
        RxPermissions rxPermissions = new RxPermissions(this);
        // RxPermissions emits a single true only when both storage permissions are granted;
        // otherwise nothing further happens.
        rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept( Boolean granted ) throws Exception {
                        if (granted) {
                            openAlbum();
                        }
                    }
                });
    }

    private void openAlbum() {
        Intent intent = new Intent();
        // Below API 19 any image content is requested; from 19 on the MediaStore image picker is
        // used, matching the split in onActivityResult.
        if (Build.VERSION.SDK_INT < 19) {
            intent.setAction(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");
        } else {
            intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        }
        activity.startActivityForResult(intent, PICK_IMAGE_REQUEST);
    }

    //打开相机
    public void doCamera() {
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.request(Manifest.permission.CAMERA)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept( Boolean granted ) throws Exception {
                        if (granted) {
                            // The target path is stored in mFaceImgPath before the camera opens,
                            // because the camera result carries no path and onActivityResult reads
                            // it from this field.
                            mFaceImgPath = FileManager.get().getFileCachePath(System.currentTimeMillis() + ".jpg");
                            camera(mFaceImgPath);
                        }
                    }
                });
    }

    private void camera( String filePath ) {
        File file = new File(filePath);
        Uri imageUri; //创建图片路径
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            imageUri = FileProvider.getUriForFile(activity, "com.caldelor.bank.android.fileprovider", file);
        } else {
            imageUri = Uri.fromFile(file);
        }

        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE); //打开相机
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri); //将拍取的照片保存到指定的Uri
        startActivityForResult(intent, CAMERA_REQUEST);
    }

    @Override
    protected void onActivityResult( int requestCode, int resultCode,
                                     Intent data ) {
        // Cancelled or failed results are dropped for every request code, so nothing is added to
        // fileList.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case PICK_IMAGE_REQUEST:
                // The gallery result is turned into a file path by the ImageUtils helper that
                // matches the running API level.
                String path;
                //判断手机系统版本号
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    //4.4及以上系统使用这个方法处理图片
                    path = ImageUtils.handleImageOnKitKat(activity, data);
                } else {    //4.4以下系统使用这个方法处理图片
                    path = ImageUtils.handleImageBeforeKitKat(activity, data);
                }
                // An empty resolved path adds nothing and leaves the upload button as it was.
                if (!TextUtils.isEmpty(path)) {
                    fileList.add(path);
                    fileAdapter.notifyDataSetChanged();
                    btnUpload.setVisibility(View.VISIBLE);
                }
                break;
            case CAMERA_REQUEST:
                // The photo is added only if the camera actually wrote the file at the stored
                // path.
                if (!TextUtils.isEmpty(mFaceImgPath) && FileUtils.isFileExist(mFaceImgPath)) {
                    fileList.add(mFaceImgPath);
                    fileAdapter.notifyDataSetChanged();
                    btnUpload.setVisibility(View.VISIBLE);
                }
                break;
            case 10401:
                // Both file pickers return here; every selected path is appended, so choosing the
                // same file twice lists it twice.
                List<String> selectList = FilePickerManager.INSTANCE.obtainData();
                fileList.addAll(selectList);
                fileAdapter.notifyDataSetChanged();
                btnUpload.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }


}
