/*
 * Shows a web form for submitting advice inside a TBSWebView and lets that page upload files
 * picked through native screens. init builds the page URL from the stored token and login user,
 * adds a progress bar and a chrome client, and creates the bottom dialog. When the page asks for
 * files, onShowFileChooser keeps its callback in uploadMessageAboveL and shows the source dialog.
 * Each source starts another screen, onActivityResult collects the returned paths into fileList,
 * and onReceiveValue hands them back to the page as Uris. The page calls callAndroid once it has
 * submitted, which posts an event and closes the screen.
 */
package com.caldelor.bank.app.advice;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.widget.AbsoluteLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caldelor.bank.R;
import com.caldelor.bank.app.login.entity.JdFileToken;
import com.caldelor.bank.app.login.entity.User;
import com.caldelor.bank.app.main.entity.AppInfo;
import com.caldelor.bank.app.receive.view.TBSWebView;
import com.caldelor.bank.app.util.ImageUtils;
import com.caldelor.base.BankBaseActivity;
import com.caldelor.common.dialog.BottomDialog;
import com.caldelor.common.event.NotifyEvent;
import com.caldelor.common.util.FileUtils;
import com.caldelor.common.util.LogUtils;
import com.caldelor.data.FileManager;
import com.caldelor.data.SharedData;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import me.rosuh.filepicker.bean.FileItemBeanImpl;
import me.rosuh.filepicker.config.AbstractFileFilter;
import me.rosuh.filepicker.config.FilePickerManager;

import org.greenrobot.eventbus.EventBus;

public class AdviceWebViewActivity extends BankBaseActivity {

    private Context mContext;

    @BindView(R.id.x5WebView)
    TBSWebView webView;

    /**
     * Pending callback from the page's file chooser, set in onShowFileChooser; it is answered at
     * most once, with picked Uris in onReceiveValue or with null when the dialog is dismissed
     * first.
     */
    private ValueCallback<Uri[]> uploadMessageAboveL;    // 配合 选择文件
    private String url;
    /**
     * Reused buffer of local paths for the current pick; it is cleared before each fill so only
     * the latest selection is sent.
     */
    private List<String> fileList = new ArrayList<>();

    private ProgressBar progressbar;
    /**
     * Height of the progress bar in pixels, used as its layout height inside the web view.
     */
    private int progressHeight = 5;
    private boolean isShowProgressbar = true;   // 是否开启进度条

    private AppInfo menuInfo;

    /**
     * Needs no extras, since everything the page needs is read from SharedData in init.
     */
    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, AdviceWebViewActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_receive_doc_view);
        ButterKnife.bind(this);//绑定activity

        init();
    }

    private void init() {
        // The title's back arrow steps back through the page history first and closes the screen
        // only when there is none, the same rule onBackPressed follows.
        initBackTitle("新增建言献策", true).setLeftOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (webView.canGoBack()) {
                    webView.goBack();
                } else {
                    finish();
                }
            }
        });

        JdFileToken token = SharedData.get().getJdFileToken();
        // A missing token becomes an empty TOKEN parameter rather than the text null.
        String TOKEN = token==null?"":token.access_token;
        // The login user and its user info are read without checks, so a logged-in session is a
        // precondition; these five fields go into the page URL below.
        User loginUser = SharedData.get().getLoginUser();
        String XM = loginUser.getUserInfo().XM;
        String YGH = loginUser.getUserInfo().YGH;
        String JGM = loginUser.getUserInfo().JGM;
        String JGMC = loginUser.getUserInfo().JGMC;
        String TEL = loginUser.getUserInfo().TEL;

        // Remote debugging of the web content is on only when the app is built debuggable.
        TBSWebView.setWebContentsDebuggingEnabled((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);

        // 使webview支持js交互
        webView.addJavascriptInterface(new WebAppInterface(this), "android");

        //设置进度条
        progressbar = new ProgressBar(activity, null, android.R.attr.progressBarStyleHorizontal);
        AbsoluteLayout.LayoutParams layoutParams = new AbsoluteLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, progressHeight, 0, 0);
        progressbar.setLayoutParams(layoutParams);
        Drawable drawable = getResources().getDrawable(R.drawable.webview_progress_drawable);
        progressbar.setProgressDrawable(drawable);
        webView.addView(progressbar);

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                uploadMessageAboveL = filePathCallback;
                showFileChooseDialog();
                return true;
            }

            /**
             *
             * 设置进度条
             *
             * @param view
             * @param newProgress
             */
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // At 100 the bar hides; any lower value makes it visible again and sets its
                // progress, so each new page load shows it once more. With isShowProgressbar false
                // it stays hidden.
                if (isShowProgressbar) {
                    if (newProgress == 100) {
                        progressbar.setVisibility(View.GONE);
                    } else {
                        if (progressbar.getVisibility() == View.GONE) {
                            progressbar.setVisibility(View.VISIBLE);
                        }
                        progressbar.setProgress(newProgress);
                    }
                }else {
                    progressbar.setVisibility(View.GONE);
                }
                super.onProgressChanged(view, newProgress);
            }
        });

        // The page reads its parameters after the hash; the token and user fields are appended as
        // they are, with id=no and is_realname=1 fixed.
        String loadUrl = "https://api.bank.example/xt/advice/dist/index.html#/?id=no&"+"TOKEN="+TOKEN+"&"+"XM="+XM+"&"+"YGH="+YGH+"&"+"JGM="+JGM+"&"+"JGMC="+JGMC+"&"+"TEL="+TEL+"&"+"is_realname=1";
        webView.loadUrl(loadUrl);

        bottomDialog = new BottomDialog(activity, R.style.ActionSheetDialogStyle);
        // Closing the dialog without a pick answers the pending callback with null, so the page's
        // file input is not left waiting; after a pick the field is already null and nothing more
        // is sent.
        bottomDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (uploadMessageAboveL != null) {
                    uploadMessageAboveL.onReceiveValue(null);
                    uploadMessageAboveL = null;
                }
            }
        });
    }

    /**
     * 选取文件
     */
    private void openFileChooserActivity() {
        // Asks the system for openable content of any MIME type; the result comes back under
        // REQUEST_PICK.
        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
        i.setType("*/*");
        i.addCategory(Intent.CATEGORY_OPENABLE);
        activity.startActivityForResult(i, REQUEST_PICK);
    }

    private BottomDialog bottomDialog;

    /**
     * 弹出选择文件来源的对话框
     */
    private void showFileChooseDialog() {
        // The dialog view is inflated anew for each request and wired to four sources: album,
        // camera, the file picker from the storage root and the WX folder picker.
        View dialogView = LayoutInflater.from(activity).inflate(R.layout.dialog_album_camera_and_file,
                null);
        TextView tvAlbum = (TextView) dialogView.findViewById(R.id.tvAlbum);
        TextView tvCamera = (TextView) dialogView.findViewById(R.id.tvCamera);
        TextView tvSystem = (TextView) dialogView.findViewById(R.id.tvSystem);
        TextView tvWeChat = (TextView) dialogView.findViewById(R.id.tvWeChat);


        tvAlbum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doOpenAlbum();
            }
        });
        tvCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doCamera();
            }
        });
        tvSystem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doOpenRoot();
            }
        });
        tvWeChat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doOpenWX();
            }
        });

        // A dialog that is already showing is left alone, so a repeated request does not replace
        // its content.
        if (bottomDialog == null || !bottomDialog.isShowing()) {
            bottomDialog.setContentView(dialogView);
            bottomDialog.show();
        }
    }

    private void doOpenRoot() {
        // Single-selection picker without check boxes, starting at the default storage root; its
        // paths come back under FilePickerManager.REQUEST_CODE.
        FilePickerManager.INSTANCE
                .from(this)
                .showCheckBox(false)
                .setTheme(R.style.FilePickerThemeCustom)
                .setText("","", R.string.file_picker_selected_count
                        ,"确定",R.string.max_select_count_tips,"")
                .forResult(FilePickerManager.REQUEST_CODE);
    }

    /**
     * 选取文件来自微信
     */
    private void doOpenWX() {

        // The two cache directories are only logged; the picker below uses its own fixed root.
        String dir = activity.getExternalCacheDir().getPath();
        String catchDir = activity.getCacheDir().getPath();
        LogUtils.d("getExternalCacheDir："+dir);
        LogUtils.d("getCacheDir："+catchDir);

        // Same picker as doOpenRoot, but rooted at a fixed download folder and ordered by
        // wxFilter.
        FilePickerManager.INSTANCE
                .from(this)
                .showCheckBox(false)
                .setTheme(R.style.FilePickerThemeCustom)
                .setText("","", R.string.file_picker_selected_count
                        ,"确定",R.string.max_select_count_tips,"")
                .storageType("微信","STORAGE_CUSTOM_ROOT_PATH")
                .setCustomRootPath("/sdcard/Android/data/com.tencent.mm/MicroMsg/Download")
                .filter(wxFilter)
                .forResult(FilePickerManager.REQUEST_CODE);
    }

    /**
     * Orders entries newest first by last-modified time; with times 200 and 100 the compare gives
     * -1, so the 200 file comes first, and equal times give 0. The list is sorted in place and
     * returned.
     */
    AbstractFileFilter wxFilter = new AbstractFileFilter() {
        @Override
        public ArrayList<FileItemBeanImpl> doFilter(ArrayList<FileItemBeanImpl> arrayList) {
            Collections.sort(arrayList, new Comparator<FileItemBeanImpl>() {
                @Override
                public int compare(FileItemBeanImpl o1, FileItemBeanImpl o2) {
                    long lastModifiedTime1 = FileUtils.getFileLastModifiedTime(o1.getFilePath());
                    long lastModifiedTime2 = FileUtils.getFileLastModifiedTime(o2.getFilePath());
                    return lastModifiedTime1>lastModifiedTime2? -1 : lastModifiedTime1 == lastModifiedTime2? 0 : 1;
                }
            });
            return arrayList;
        }
    };

    /**
     * 打开相册
     */
    private void doOpenAlbum() {
        // The album opens only when both storage permissions are granted; a refusal does nothing
        // and leaves the page callback pending until the dialog is dismissed.
        RxPermissions rxPermission = new RxPermissions(this);
        rxPermission
                .request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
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
     * 相册
     */
    public static final int PICK_IMAGE_REQUEST = 1022;
    private void openAlbum() {
        Intent intent = new Intent();

        // Below KITKAT an image content request is sent, from KITKAT on a pick from the external
        // images store; onActivityResult decodes the result with the ImageUtils method for the
        // same version range.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            //4.4以下下系统调用方法
            intent.setAction(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");
        } else {
            //4.4及以上系统使用这个方法处理图片
            intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        }
        activity.startActivityForResult(intent, PICK_IMAGE_REQUEST);
    }

    /**
     * 拍照
     */
    public static final int CAMERA_REQUEST = 1021;
    public void doCamera(){
        RxPermissions rxPermission = new RxPermissions(this);
        rxPermission
                .request(Manifest.permission.CAMERA)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) {
                        if (aBoolean) {
                            // The photo file is named by the current time in milliseconds under
                            // the file cache path; it is kept in mFaceImgPath because the camera
                            // result carries no path, only RESULT_OK.
                            mFaceImgPath = FileManager.get().getFileCachePath(System.currentTimeMillis() + ".jpg");
                            camera(mFaceImgPath);
                        }
                    }
                });
    }

    private String mFaceImgPath;

    private void camera(String fileName) {
        File capturePath = new File(fileName);
        Uri imageUri;
        // From N on the file is shared as a FileProvider content Uri under this authority, which
        // has to match the provider declared by the app; older versions pass a plain file Uri.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            //7.0及以上
            imageUri = FileProvider.getUriForFile(activity, "com.caldelor.bank.android.fileprovider", capturePath);
        } else {
            //7.0以下
            imageUri = Uri.fromFile(capturePath);
        }
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        startActivityForResult(intent, CAMERA_REQUEST);
    }

    private static final int REQUEST_PICK = 1000;
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled or failed result sends nothing here; the callback stays pending until the
        // dialog is dismissed.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == CAMERA_REQUEST) {

            // The photo is passed on only if the camera actually wrote the file.
            if (!TextUtils.isEmpty(mFaceImgPath)) {
                if (FileUtils.isFileExist(mFaceImgPath)) {
                    fileList.clear();
                    fileList.add(mFaceImgPath);
                    onReceiveValue(fileList);
                }
            }

        }else if (requestCode == PICK_IMAGE_REQUEST) {
            String imagePath = null;
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT)  {
                //4.4以下下系统调用方法
                imagePath = ImageUtils.handleImageBeforeKitKat(activity, data);
            } else {
                //4.4及以上系统使用这个方法处理图片
                imagePath = ImageUtils.handleImageOnKitKat(activity, data);
            }
            // If decoding yields no path, nothing is sent and the dialog stays open.
            if (!TextUtils.isEmpty(imagePath)) {
                fileList.clear();
                fileList.add(imagePath);
                onReceiveValue(fileList);
            }
        } else if (requestCode == FilePickerManager.REQUEST_CODE) {
            // Every picked path is forwarded, possibly several, replacing what fileList held
            // before.
            List<String> list = FilePickerManager.INSTANCE.obtainData();
            fileList.clear();
            fileList.addAll(list);
            onReceiveValue(fileList);
        }

    }

    /**
     * Turns plain paths into file-scheme Uris with Uri.fromFile.
     */
    private void onReceiveValue(List<String> pathList) {
        // One Uri per path, in the same order; an empty list gives an empty array.
        Uri[] results = new Uri[pathList.size()];
        for (int i=0; i<pathList.size(); i++) {
            results[i] = Uri.fromFile(new File(pathList.get(i)));
        }
        // Clearing the field before dismiss matters: the dismiss listener then finds null and does
        // not answer the page a second time.
        uploadMessageAboveL.onReceiveValue(results);
        uploadMessageAboveL = null;
        bottomDialog.dismiss();
    }

    @Override
    public void onBackPressed() {
        // Hardware back follows the same history-first rule as the title's back arrow.
        if (webView.canGoBack()) {
            webView.goBack();
        }else {
            finish();
        }
    }

    public class WebAppInterface {
        Context mContext;

        WebAppInterface(Context c) {
            mContext = c;
        }

        @JavascriptInterface
        public void callAndroid() {
            //发布提建议成功
            EventBus.getDefault().post(new NotifyEvent(624));
            finish();
        }
    }
}
