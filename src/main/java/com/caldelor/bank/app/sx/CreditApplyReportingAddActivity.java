/*
 * Screen for filing a credit-reporting entry against a credit record passed in at start. The user
 * picks a customer and a query type. The customer type chooses the image set: card front, card
 * back and a face photo for type "1", or a free list of uploaded images otherwise. Each photo
 * comes from the camera, the album or face capture, arrives in onActivityResult, is uploaded
 * through uploadFile, and uploadSuccess stores the returned file id by the current type and slot.
 * Saving checks these fields and sends them in one request body. Changing the customer type
 * discards every collected image id and the chosen customer.
 */
package com.caldelor.bank.app.sx;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentUris;
import android.content.Context;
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
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.idl.face.platform.ui.utils.IntentUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.Gson;
import com.caldelor.bank.R;
import com.caldelor.bank.app.common.FaceLivenessCollectActivity;
import com.caldelor.bank.app.common.ImagePreviewActivity;
import com.caldelor.bank.app.common.entity.ImageItem;
import com.caldelor.bank.app.cust.CustomerSearchActivity;
import com.caldelor.bank.app.cust.entity.Customer;
import com.caldelor.bank.app.rec.FileUploader;
import com.caldelor.bank.app.rec.entity.UploadFileResult;
import com.caldelor.bank.app.sx.common.DictData;
import com.caldelor.bank.app.sx.common.DictManager;
import com.caldelor.bank.app.sx.entity.Credit;
import com.caldelor.bank.app.sx.entity.CreditApplyReportingAddBody;
import com.caldelor.bank.app.sx.entity.CreditImage;
import com.caldelor.bank.app.sx.entity.SxBooleanResult;
import com.caldelor.base.BankBaseActivity;
import com.caldelor.common.dialog.BottomDialog;
import com.caldelor.common.dialog.PromptDialog;
import com.caldelor.common.event.NotifyEvent;
import com.caldelor.common.util.BitmapUtils;
import com.caldelor.common.util.DateUtils;
import com.caldelor.common.util.FileUtils;
import com.caldelor.data.FileManager;
import com.caldelor.net.ApiSubcriber;
import com.caldelor.net.ObservableDecorator;
import com.caldelor.net.RequestClient;
import com.caldelor.net.result.SxResponseData;
import com.caldelor.view.wheel.WheelView;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * The chosen customer, type and uploaded image ids all live in the fields below, and the save
 * request reads them directly, so each path that changes one must keep the others consistent.
 */
public class CreditApplyReportingAddActivity extends BankBaseActivity {

    @BindView(R.id.nameText)
    TextView nameText;
    @BindView(R.id.certIdText)
    TextView certIdText;
    @BindView(R.id.khtypeText)
    TextView khtypeText;

    @BindView(R.id.zxtypeText)
    TextView zxtypeText;

    @BindView(R.id.customerImageLayout)
    View customerImageLayout;
    @BindView(R.id.picImage1)
    ImageView picImage1;
    @BindView(R.id.picImage2)
    ImageView picImage2;
    @BindView(R.id.picImage3)
    ImageView picImage3;

    @BindView(R.id.businessImageLayout)
    View businessImageLayout;
    @BindView(R.id.imageTipText)
    TextView imageTipText;
    @BindView(R.id.listView)
    ListView listView;

    /**
     * The adapter holds the same imageList instance, so adding to or removing from imageList
     * changes what the list shows once notifyDataSetChanged is called.
     */
    private UploadImagesAdapter imagesAdapter;
    private List<String> imageList = new ArrayList<>();
    /**
     * Kept index-aligned with imageList: entry i here is the preview URL of file id i there, and
     * both lists are cleared, appended and removed together.
     */
    private ArrayList<ImageItem> imagePreviewItems = new ArrayList<>();


    /**
     * Request codes compared in onActivityResult to route camera and album results.
     */
    public final static int CAMERA_REQUEST = 1021;
    public final static int PICK_IMAGE_REQUEST = 1022;
    BottomDialog bottomDialog;
    /**
     * Set just before the camera is launched and read back when its result returns, since the
     * capture intent only writes to this path.
     */
    private String mImgPath;
    /**
     * Remembers the last album pick so uploadFile does not delete the user's own gallery file
     * after uploading it.
     */
    private String mAlbumImagePath;

    /**
     * Slot for the next personal-type upload: 1 and 2 are the card sides, 3 is the face photo. The
     * add button does not set it, and business-type uploads ignore it.
     */
    private int curImagePosition;

    private Credit mCredit;

    /**
     * Server file ids for the two card sides; an empty string means not yet uploaded, which blocks
     * saving for type "1".
     */
    private String mCardImageId1;
    private String mCardImageId2;

    private String mFaceImageId;

    /**
     * "1" selects the personal image set; any other non-empty value selects the image list. Set
     * from the wheel (index plus one) or from the selected customer's KHTYPE.
     */
    private String mKhType;
    private String mZxType;
    private Customer mCustomer;

    /**
     * Loaded from the dictionary cache in init; it may be null or empty there, in which case
     * tapping the query type field fetches it.
     */
    private DictData mZxTypeDictData;

    /**
     * The credit record travels as the "item" extra and init reads it back with the same key as a
     * Serializable.
     */
    public static void start(Activity activity, Credit mCredit) {
        Intent intent = new Intent(activity, CreditApplyReportingAddActivity.class);
        intent.putExtra("item", mCredit);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_sx_credit_apply_reporting_add);

        ButterKnife.bind(this);
        // init runs after binding because it configures the bound listView.
        init();
    }

    private void init() {
        initBackTitle("客户征信信息", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        imagesAdapter = new UploadImagesAdapter(this, imageList);
        listView.setAdapter(imagesAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The click position indexes imagePreviewItems directly, which works because that
                // list is index-aligned with the adapter's data.
                ImagePreviewActivity.start(activity, imagePreviewItems, position);
            }
        });
        // May be null if the extra is absent; the customer search and save branches then show an
        // error instead of proceeding.
        mCredit = (Credit) getIntent().getSerializableExtra("item");
        mZxTypeDictData = DictManager.get().getDictData2("ZX_TYPE", "01");
    }

    /**
     * One handler for all listed clicks; image taps set curImagePosition before opening a picker
     * so the upload result lands in the right slot.
     */
    @OnClick({R.id.khtypeText, R.id.nameText, R.id.picImage1, R.id.picImage2, R.id.picImage3, R.id.saveText,R.id.zxtypeText, R.id.addImage})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.addImage:
                showImageChooseDialog();
                break;
            case R.id.nameText:
                if (mCredit != null) {
                    CustomerSearchActivity.start(activity, mCredit.SEARIALNO, true);
                } else {
                    showToast("授信数据错误，请确认后重试！");
                }
                break;
            case R.id.khtypeText:
                // The selection resets all images and the chosen customer, so picking a type after
                // a customer means choosing the customer again.
                selectWheel(khTypes, new WheelView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(int index, String name) {
                        khtypeText.setText(name);
                        // Index 0 gives "1" with the personal image layout; index 1 gives "2" with
                        // the business list layout.
                        mKhType = String.valueOf(index + 1);
                        if (index == 0) {
                            customerImageLayout.setVisibility(View.VISIBLE);
                            businessImageLayout.setVisibility(View.GONE);
                        } else {
                            customerImageLayout.setVisibility(View.GONE);
                            businessImageLayout.setVisibility(View.VISIBLE);
                        }
                        imageTipText.setVisibility(View.VISIBLE);
                        resetKhType(index == 1);
                    }
                });
                break;
            case R.id.zxtypeText:
                // With no cached names this tap only fetches the dictionary and opens no wheel; a
                // later tap finds the data and shows the choices.
                if (mZxTypeDictData == null || mZxTypeDictData.getNames().length == 0) {
                    DictManager.get().doGetCreditDictListRequest("ZX_TYPE", "01", new DictManager.OnResultListener() {
                        @Override
                        public void onResult(String msg, DictData dictData) {
                            mZxTypeDictData = dictData;

                        }

                        @Override
                        public void onError(String msg) {
                            showToast(msg);
                        }
                    });
                } else {
                    selectWheel(mZxTypeDictData.getNames(), new WheelView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(int index, String name) {
                            zxtypeText.setText(name);
                            // Maps the chosen name back to its code, relying on getNames() and
                            // getList() having the same order.
                            mZxType = mZxTypeDictData.getList().get(index).BH;
                        }
                    });
                }
                break;
            case R.id.picImage1:
                curImagePosition = 1;
                showImageChooseDialog();
                break;
            case R.id.picImage2:
                curImagePosition = 2;
                showImageChooseDialog();
                break;
            case R.id.picImage3:
                curImagePosition = 3;
                // The face slot uses face capture instead of the album/camera sheet; its result
                // arrives with request code 1130.
                showFaceDetectDialog();
                break;
            case R.id.saveText:
                if (mCredit != null) {
                    doAddCreditReportingRequest(mCredit.SEARIALNO);
                } else {
                    showToast("授信数据错误，请确认后重试！");
                }
                break;
        }
    }


    /**
     * Brings the screen back to an empty state for the given type: placeholder images, cleared
     * card and face ids, an empty upload list and a blank customer. mKhType is not touched here;
     * callers set it.
     */
    private void resetKhType(boolean isCompany) {
        if (isCompany) {
            customerImageLayout.setVisibility(View.GONE);
            businessImageLayout.setVisibility(View.VISIBLE);
        } else {
            customerImageLayout.setVisibility(View.VISIBLE);
            businessImageLayout.setVisibility(View.GONE);
        }
        imageTipText.setVisibility(View.VISIBLE);
        picImage1.setImageResource(R.drawable.id1);
        picImage2.setImageResource(R.drawable.id2);
        picImage3.setImageResource(R.drawable.id3);
        mCardImageId1 = "";
        mCardImageId2 = "";
        mFaceImageId = "";

        imageList.clear();
        imagePreviewItems.clear();
        imagesAdapter.notifyDataSetChanged();
        // Clearing the name and id fields forces a fresh customer pick after a type change,
        // because saving requires both to be non-empty.
        nameText.setText("");
        certIdText.setText("");
    }

    /**
     * Checks run in a fixed order (customer, type, query type, images), and the first failure
     * shows its message and stops, so at most one toast is shown per tap.
     */
    private void doAddCreditReportingRequest(String searIalNo) {
        String customerName = nameText.getText().toString();
        String certId = certIdText.getText().toString();
        if (TextUtils.isEmpty(customerName) || TextUtils.isEmpty(certId)) {
            showToast("请选择客户");
            return;
        }
        if (TextUtils.isEmpty(mKhType)) {
            showToast("请选择客户类型");
            return;
        }
        if (TextUtils.isEmpty(mZxType)) {
            showToast("请选择查询类型");
            return;
        }
        String XCImage;
        if ("1".equals(mKhType)) {
            if (TextUtils.isEmpty(mCardImageId1) || TextUtils.isEmpty(mCardImageId2)) {
                showToast("请选择或拍摄客户证件正反面照片");
                return;
            }
            if (TextUtils.isEmpty(mFaceImageId)) {
                showToast("请选择或拍摄客户本人正面照片");
                return;
            }
            // Personal type sends the two card ids joined by a comma, for example "f1,f2"; the
            // face id is sent separately in ZX_XCIMG.
            XCImage = mCardImageId1 + "," + mCardImageId2;
        } else {
            if (imageList.size() == 0) {
                showToast("请选择或拍摄上传客户证件照片");
                return;
            }
            // Each id is prefixed with a comma and the leading one is cut: ["a","b"] gives ",a,b"
            // then "a,b". The non-empty check above keeps the buffer from being empty here.
            StringBuffer buffer = new StringBuffer();
            for (String it : imageList) {
                buffer.append(",");
                buffer.append(it);
            }
            XCImage = buffer.length() > 0 ? buffer.substring(1) : "";
        }

        CreditApplyReportingAddBody body = new CreditApplyReportingAddBody();
        body.SEARIALNO = searIalNo;
        body.ZX_CARD_ID = certId;
        body.ZX_XM = customerName;
        body.ZX_KHTYPE = mKhType;
        body.ZX_TYPE = mZxType;
        body.ZX_CARDIMG = XCImage;
        body.ZX_XCIMG = mFaceImageId;

        // The progress dialog is dismissed in both onResult and onCompleted, so whichever callback
        // runs closes it.
        showProgressDialog();
        ObservableDecorator.decorate(RequestClient.get().addCreditApplyReporting(body))
                .subscribe(new ApiSubcriber<SxBooleanResult>() {
                    @Override
                    public void onResult(SxBooleanResult sxBooleanResult) {
                        dismissProgressDialog();
                        SxResponseData data = sxBooleanResult.getData();
                        // A response with no data object is reported with the outer description;
                        // otherwise the inner success flag decides between the success dialog and
                        // the inner message.
                        if (data != null) {
                            if (data.isSuccess()) {
                                showAddSuccessDialog();
                            } else {
                                showToast(data.getMsg());
                            }
                        } else {
                            showToast(sxBooleanResult.getDesc());
                        }
                    }

                    @Override
                    public void onCompleted() {
                        dismissProgressDialog();
                    }
                });
    }

    private void showAddSuccessDialog() {
        // The screen finishes on either button, but NotifyEvent(306) is posted on EventBus only
        // when the dialog reports confirm.
        new PromptDialog(activity, "添加成功", (dialog, confirm) -> {
            dialog.dismiss();
            if (confirm) {
                EventBus.getDefault().post(new NotifyEvent(306));
            }
            finish();
        }).setSingleButton("确定").setTitle("提示").show();
    }


    /**
     * A new content view is inflated on every call, but it is only used when no sheet is already
     * showing, which stops double taps from stacking sheets.
     */
    public void showImageChooseDialog() {
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_album_camera, null);

        view.findViewById(R.id.ablum).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both buttons dismiss through the field, which refers to the sheet that holds
                // these buttons because the field is replaced only when a new sheet is shown.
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
        //判断bottomDialog是否为空或者是否在显示
        if (bottomDialog != null && bottomDialog.isShowing()) {
            return;
        } else {
            bottomDialog = new BottomDialog(activity, R.style.ActionSheetDialogStyle);
            bottomDialog.setContentView(view);
            bottomDialog.show();
        }
    }

    public void doCamera() {
        // The camera opens only after the permission request emits true; when it emits false
        // nothing happens and no message is shown.
        RxPermissions rxPermission = new RxPermissions(this);
        rxPermission.request(
                Manifest.permission.CAMERA)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean value) {
                        if (value) {
                            // A timestamped name gives each capture its own temp file; uploadFile
                            // deletes it after the upload returns a response.
                            mImgPath = FileManager.get().getTempPath(String.format("img_%s.jpg",
                                    DateUtils.getNowTimeStamp()));
                            camera(mImgPath);
                        }
                    }
                });
    }

    private void camera(String path) {
        File file = new File(path);
        Uri uri;
        // 适配Android 7.0文件权限，通过FileProvider创建一个content类型的Uri
        if (Build.VERSION.SDK_INT >= 24) {
            // On API 24 and above the output file is shared through FileProvider as a content Uri
            // under this authority, which must match the provider declared for the app; older
            // versions pass a plain file Uri.
            uri = FileProvider.getUriForFile(activity, "com.caldelor.bank.android.fileprovider", file);
        } else {
            uri = Uri.fromFile(file);
        }

        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        // The result comes back under CAMERA_REQUEST; the photo itself is read from mImgPath, not
        // from the result intent.
        startActivityForResult(intent, CAMERA_REQUEST);
    }


    private void doOpenAlbum() {
        // RxPermissions emits true only when both storage permissions are granted.
        RxPermissions rxPermission = new RxPermissions(this);
        rxPermission.request(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean value) {
                        if (value) {
                            openAlbum();
                        }
                    }
                });
    }

    private void openAlbum() {
        Intent intent = new Intent();
        // Below API 19 a generic content picker is used; from 19 on the media store image picker
        // is used, and onActivityResult applies the matching Uri handler.
        if (Build.VERSION.SDK_INT < 19) {
            intent.setAction(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");
        } else {
            intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        }
        activity.startActivityForResult(intent, PICK_IMAGE_REQUEST);
    }

    private void showFaceDetectDialog() {
        new PromptDialog(this, "请将手机前置摄像头对准客户，进行人脸照片采集~",new PromptDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm) {
                dialog.dismiss();
                if (confirm) {
                   // Face capture returns its image through the IntentUtils singleton rather than
                   // the result intent; it is read in the 1130 branch and released in onDestroy.
                   FaceLivenessCollectActivity.startActivityForResult(activity);
                }
            }
        }).setCancel(false).setTitle("提示").show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The customer result resets the screen for that customer's type first, then fills the
        // fields, because resetKhType blanks the name and id fields.
        if (requestCode == 4210 && resultCode == RESULT_OK) {
            if (data != null) {
                mCustomer = (Customer) data.getSerializableExtra("item");
                if (mCustomer != null) {
                    // The layout follows isCompany, while mKhType takes KHTYPE, and the save
                    // checks and uploadSuccess branch on mKhType.
                    resetKhType(mCustomer.isCompany());
                    nameText.setText(mCustomer.KHMC);
                    certIdText.setText(mCustomer.KHH);
                    mKhType = mCustomer.KHTYPE;
                }
            }
        } else if (requestCode == PICK_IMAGE_REQUEST && resultCode == RESULT_OK) {
            // A failed path lookup leaves imagePath empty, and then nothing is uploaded and
            // mAlbumImagePath keeps its previous value.
            String imagePath;
            if (Build.VERSION.SDK_INT < 19) {
                imagePath = handleImageBeforeKitKat(data);
            } else {
                imagePath = handleImageOnKitKat(data);
            }
            if (!TextUtils.isEmpty(imagePath)) {
                mAlbumImagePath = imagePath;
                uploadFile(imagePath);
            }
        } else if (requestCode == CAMERA_REQUEST) {
            // This branch does not check resultCode; it uploads whenever the expected file exists,
            // so a cancelled capture with no file does nothing.
            if (!TextUtils.isEmpty(mImgPath) && FileUtils.isFileExist(mImgPath)) {
                uploadFile(mImgPath);
            }
        } else if (resultCode == RESULT_OK) {
            // 人脸采集返回
            if (requestCode == 1130) {
                // The face image is held as a Base64 string; it is decoded to a bitmap, saved as a
                // timestamped temp file and uploaded like any other photo, and the temp file is
                // deleted after a response.
                String base64 = IntentUtils.getInstance().getBitmap();
                if(!TextUtils.isEmpty(base64)){
                    String newLocalFile = FileManager.get().getTempPath(String.format("face_%s.jpg", DateUtils.getNowTimeStamp()));
                    Bitmap bitmap = FaceLivenessCollectActivity.base64ToBitmap(base64);
                    BitmapUtils.saveBitmapToLocal(newLocalFile, bitmap);
                    uploadFile(newLocalFile);
                }else{
                    showToast("人脸识别失败，请点击下一步重试~");
                }
            }
        }
    }

    /**
     * Resolves a picked Uri to a file path by its kind; any kind not matched below returns null.
     */
    private String handleImageOnKitKat(Intent data) {
        String imagePath = null;
        Uri uri = data.getData();
        if (DocumentsContract.isDocumentUri(this, uri)) {
            // 如果是document类型的Uri，则通过Document id处理
            String docId = DocumentsContract.getDocumentId(uri);
            if ("com.android.providers.media.documents".equals(uri.getAuthority())) {
                // A media document id such as "image:42" yields "42" and the selection "_id=42"
                // against the external images table.
                String id = docId.split(":")[1];     // 解析出数字格式的id
                String selection = MediaStore.Images.Media._ID + "=" + id;
                imagePath = getImagePath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, selection);
            } else if ("com.android.providers.downloads.documents".equals(uri.getAuthority())) {
                try {
                    // A downloads document id is used as a numeric row id; a non-numeric id throws
                    // NumberFormatException and yields a null path.
                    Uri contentUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"),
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
            // 如果是file类型的Uri，直接获取图片路径即可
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
     * Returns the "_data" column of the first row, or null when the query returns no cursor, no
     * rows or no such column; the cursor is closed whenever one was returned.
     */
    private String getImagePath(Uri uri, String selection) {
        String path = null;
        // 通过Uri和selection来获取真实的图片路径
        Cursor cursor = getContentResolver().query(uri, null, selection, null, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                int dataIndex = cursor.getColumnIndex("_data");
                if (dataIndex >= 0) {
                    path = cursor.getString(dataIndex);
                }
            }
            cursor.close();
        }
        return path;
    }

    /**
     * A temporary file is deleted only once the upload call has returned a response, whether parsed
     * as success or not; after onError the local file is kept. A file picked from the album is kept.
     */
    private void uploadFile(final String filePath) {
        // An empty path gets a toast and no upload, so callers can pass unresolved paths straight
        // through.
        if (!TextUtils.isEmpty(filePath)) {
            FileUploader.uploadFile("https://api.bank.example/File/uploadImage", filePath, true, new FileUploader.UploadListener() {
                @Override
                public void onStart() {
                    showProgressDialog(false);
                }

                @Override
                public void onSuccess(final String result) {
                    // Result handling is posted through the handler before touching dialogs and
                    // views; the JSON body is parsed with Gson into UploadFileResult.
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            dismissProgressDialog();
                            UploadFileResult data = new Gson().fromJson(result, UploadFileResult.class);
                            if (data != null && data.isSuccess()) {
                                showToast("照片上传成功");
                                uploadSuccess(data.getFileid());
                            } else {
                                showToast("照片上传失败，请重试");
                            }
                            // Deletion is skipped only when the path equals the last album pick;
                            // camera and face temp files are removed whether or not the upload was
                            // accepted.
                            if (!filePath.equals(mAlbumImagePath)) {
                                FileUtils.deleteFile(filePath);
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

    /**
     * Places a returned file id by the current type. With no type chosen the id is dropped with a
     * prompt, so the user must choose a type and upload again.
     */
    private void uploadSuccess(String fileId) {
        if (TextUtils.isEmpty(mKhType)) {
            showToast("请选择客户类型");
            return;
        }
        // For type "1", curImagePosition picks the slot: 1 and 2 store card ids, 3 stores the face
        // id, and any other value stores nothing.
        if ("1".equals(mKhType)) {
            String imageUrl = RequestClient.generateImageUrl(fileId);
            if (curImagePosition == 1) {
                mCardImageId1 = fileId;
                Glide.with(activity).load(imageUrl)
                        .placeholder(R.drawable.id1)
                        .error(R.drawable.id1)
                        .into(picImage1);
            } else if (curImagePosition == 2) {
                mCardImageId2 = fileId;
                Glide.with(activity).load(imageUrl)
                        .placeholder(R.drawable.id2)
                        .error(R.drawable.id2)
                        .into(picImage2);
            } else if (curImagePosition == 3) {
                mFaceImageId = fileId;
                Glide.with(activity).load(imageUrl)
                        .placeholder(R.drawable.list_pic)
                        .error(R.drawable.list_pic).override(270,270)
                        .into(picImage3);
            }
        } else {
            // Other types append to both aligned lists so the row list and the preview screen stay
            // in step.
            imageList.add(fileId);
            imagePreviewItems.add(new ImageItem(RequestClient.generateImageUrl(fileId)));
            imagesAdapter.notifyDataSetChanged();
        }
    }


    @Override
    public void onBackPressed() {
        // Back, including the title bar button, asks for confirmation and finishes only when
        // confirmed.
        new PromptDialog(activity, "确定放弃添加吗？", (dialog, confirm) -> {
            dialog.dismiss();
            if (confirm) {
                finish();
            }
        }).setNegativeButton("取消").setPositiveButton("确定").setTitle("提示").show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the face image held by the IntentUtils singleton so it does not outlive this
        // screen.
        IntentUtils.getInstance().release();
    }

    /**
     * Shows one row per uploaded file id, loading each thumbnail from the URL generated from that
     * id.
     */
    class UploadImagesAdapter extends BaseAdapter {

        private LayoutInflater inflater;
        private List<String> list;
        private Activity activity;

        public UploadImagesAdapter(BankBaseActivity context, List<String> mlist) {
            inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            this.list = mlist;
            this.activity = context;
        }

        public void remove(CreditImage image) {
            list.remove(image);
            this.notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public String getItem(int i) {
            return list.get(i);
        }

        @Override
        public long getItemId(int i) {
            // Every row reports id 0; rows are addressed by position only.
            return 0;
        }

        @Override
        public View getView(int i, View convertView, ViewGroup viewGroup) {
            ViewHolder holder;
            if (null == convertView) {
                convertView = inflater.inflate(R.layout.layout_sx_credit_reporting_image, null);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            String image = getItem(i);

            String imgPath = RequestClient.generateImageUrl(image);
            // Thumbnails are cached on disk and decoded at 180 by 180, with the same placeholder
            // used for loading and error.
            Glide.with(activity).load(imgPath)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.drawable.list_pic)
                    .error(R.drawable.list_pic).override(180, 180)
                    .into(holder.thumbImage);
            holder.typeText.setVisibility(View.GONE);
            holder.timeText.setVisibility(View.GONE);
            // The listener is rebound on each getView, so i is the row's current position; it
            // removes that index from both aligned lists and refreshes the list.
            holder.deleteImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    imageList.remove(i);
                    imagePreviewItems.remove(i);
                    UploadImagesAdapter.this.notifyDataSetChanged();
                }
            });

            return convertView;
        }

        /**
         * The four views are filled by the generated binding during ButterKnife.bind; each holder
         * is stored as the row view's tag and reused.
         */
        class ViewHolder {
            @BindView(R.id.thumbImage)
            ImageView thumbImage;
            @BindView(R.id.typeText)
            TextView typeText;
            @BindView(R.id.timeText)
            TextView timeText;
            @BindView(R.id.deleteImage)
            ImageView deleteImage;

            ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }


    }

    /**
     * Wheel choices for the customer type; their positions plus one become mKhType, so the
     * personal entry must stay first.
     */
    private String[] khTypes = new String[]{
            "个人", "企业"
    };
}
