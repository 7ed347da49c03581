/*
 * Displays an advice attachment, downloading it to the cache directory first when it is not there
 * yet, or opens a local file given by path. init builds the file path: with a RECEIVE_DOC item the
 * file is file_id.file_type inside the cache directory; otherwise the FILE_PATH extra is used as
 * it is. A cached file that is missing is fetched with okdownload, and taskEnd calls initFile on
 * completion; an existing file goes to initFile directly. initFile adds a TbsReaderView to the
 * root layout, which opens the file by its extension, and schedules a message that loads the same
 * path into the web view. onDestroy cancels the download and releases the web view and the reader.
 */
package com.caldelor.bank.app.advice;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.liulishuo.okdownload.DownloadListener;
import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.core.cause.EndCause;
import com.liulishuo.okdownload.core.cause.ResumeFailedCause;
import com.liulishuo.okdownload.core.listener.DownloadListener1;
import com.liulishuo.okdownload.core.listener.assist.Listener1Assist;
import com.caldelor.bank.R;
import com.caldelor.bank.app.advice.entity.AdviceFileInfo;
import com.caldelor.bank.app.receive.view.TBSWebView;
import com.caldelor.base.BankBaseActivity;
import com.caldelor.common.util.LogUtils;
import com.caldelor.config.Configs;
import com.caldelor.data.CacheData;
import com.caldelor.data.FileManager;
import com.tencent.smtt.sdk.TbsReaderView;

import java.io.File;

public class AdviceFileViewActivity extends BankBaseActivity {


    @BindView(R.id.x5WebView)
    TBSWebView x5WebView;
    @BindView(R.id.rl_root)
    RelativeLayout rlRoot;
    @BindView(R.id.llContent)
    LinearLayout llContent;
    /**
     * Set only when the screen is started with RECEIVE_DOC; a non-null value is what selects
     * downloading over opening directly.
     */
    private AdviceFileInfo item;
    /**
     * Holds a local file path, either in the cache or from FILE_PATH, and is passed to both the
     * reader and the web view.
     */
    private String url;
    private int downloadPosition;
    private String fileName;
    private String localFilePath;
    /**
     * Kept so onDestroy can cancel an unfinished download; it stays null when no download was
     * started.
     */
    private DownloadTask downloadTask;

    public static void start(Activity activity, AdviceFileInfo item) {
        Intent intent = new Intent(activity, AdviceFileViewActivity.class);
        intent.putExtra("RECEIVE_DOC", item);
        activity.startActivity(intent);
    }

    /**
     * Opens an existing local file; the title becomes the part of the path after the last slash.
     */
    public static void start(Activity activity, String filePath) {
        Intent intent = new Intent(activity, AdviceFileViewActivity.class);
        intent.putExtra("FILE_PATH", filePath);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_receive_doc_view);
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        // Read with getSerializableExtra, which matches the item being put as a Serializable in
        // start(Activity, AdviceFileInfo).
        item = (AdviceFileInfo) getIntent().getSerializableExtra("RECEIVE_DOC");
        localFilePath = getIntent().getStringExtra("FILE_PATH");
        if (item != null || TextUtils.isEmpty(localFilePath)) {
            initBackTitle(item.file_name, true);
            // For example, file_id 42 and file_type pdf give 42.pdf. Each attachment thus has one
            // cache file keyed by its id, and a later visit finds it without downloading.
            fileName = item.file_id + "." + item.file_type;
            url = FileManager.get().getFileCacheDirectory() + "/" + fileName;
        } else {
            // With no slash, lastIndexOf returns -1, so the +1 yields index 0 and the whole path
            // becomes the title.
            initBackTitle(localFilePath.substring(localFilePath.lastIndexOf("/") + 1), true);
            url = localFilePath;
        }

        // Created before the download check because initFile adds this reader to rlRoot on either
        // branch. Its callback ignores every action.
        tbsReaderView = new TbsReaderView(this,new TbsReaderView.ReaderCallback(){
            @Override
            public void onCallBackAction(Integer integer, Object o, Object o1) {

            }
        });

        File file = new File(url);
        // Only the RECEIVE_DOC path gets here with a file to fetch; a local path that is gone
        // goes to initFile, which reports the missing file.
        if (!file.exists() && item != null) {
            LogUtils.e("ktw", "文件下载路径：" + Configs.getJdFileUrlById(item.file_id));
            // The remote address comes from Configs by file_id, while the local name stays
            // file_id.file_type.
            downloadFile(fileName,Configs.getJdFileUrlById(item.file_id));
        }else{
            initFile();
        }

        // The same watermark from CacheData is applied to the root, the content layout and the web
        // view.
        rlRoot.setBackground(CacheData.getWaterMark());
        llContent.setBackground(CacheData.getWaterMark());
        x5WebView.setBackground(CacheData.getWaterMark());
    }

    private void initFile() {
        // Message 1001 makes the handler load url into the web view about 500 ms later, separately
        // from the reader opening below.
        handler.sendEmptyMessageDelayed(1001, 500);
        // 初始化TbsReaderView
        if (!TextUtils.isEmpty(url)) {
            handler.removeMessages(10001);
            //阅读View正式显示
            rlRoot.addView(tbsReaderView, new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            //打开文件
            openFile();
        }
    }

    private void openFile() {
        File file = new File(url);
        if (!file.exists()) {
            Toast.makeText(this, "文件不存在", Toast.LENGTH_LONG).show();
        }
        Bundle bundle = new Bundle();
        bundle.putString("filePath", url);//绝对路径
        bundle.putString("tempPath", Environment.getExternalStorageDirectory().getPath());
        // The format is the extension: /cache/42.pdf gives the name 42.pdf and the format pdf.
        // openFile runs only when preOpen accepts that format.
        boolean result = tbsReaderView.preOpen(parseFormat(parseName(url)), false);
        if (result) {
            tbsReaderView.openFile(bundle);
        }
    }

    //通过.截取
    private String parseFormat(String fileName) {
        // With no dot, lastIndexOf gives -1 and the whole name is returned as the format.
        return fileName.substring(fileName.lastIndexOf(".") + 1);
    }

    /**
     * A url ending in a slash yields an empty name, which the finally block replaces with the
     * current time in milliseconds.
     */
    private String parseName(String url) {
        String fileName = null;
        try {
            fileName = url.substring(url.lastIndexOf("/") + 1);
        } finally {
            if (TextUtils.isEmpty(fileName)) {
                fileName = String.valueOf(System.currentTimeMillis());
            }
        }
        return fileName;
    }

    private void downloadFile(String fileName,String url) {
        showProgressDialog();
        String directoryPath = FileManager.get().getFileCacheDirectory();
        Log.d(TAG,directoryPath);
        File downloadDir = new File(directoryPath);
        Log.d(TAG,url);
        // setFilename fixes the saved name, so the finished file sits at the cache directory plus
        // fileName, the same path init stored in url.
        DownloadTask.Builder filename = new DownloadTask.Builder(url, downloadDir).setFilename(fileName);
        // Progress callbacks come at most once per 30 ms. Because passIfAlreadyCompleted is false,
        // okdownload fetches again even for a task it has recorded as completed.
        DownloadTask task = filename.setMinIntervalMillisCallbackProcess(30)
                .setPassIfAlreadyCompleted(false)
                .build();
        // The task is queued and runs off the main thread with this listener.
        downloadTask = task;
        task.enqueue(listener);
    }

    /**
     * Only taskEnd acts; the other callbacks just log.
     */
    private DownloadListener listener = new DownloadListener1() {
        @Override
        public void taskStart(DownloadTask task, @NonNull Listener1Assist.Listener1Model model) {
            Log.d(TAG, "taskStart");
        }

        @Override
        public void connected(DownloadTask task, int blockCount, long currentOffset, long totalLength) {
            Log.d(TAG, "connected：");
        }

        @Override
        public void progress(DownloadTask task, long currentOffset, long totalLength) {
            Log.d(TAG, "progress：");
        }

        @Override
        public void retry(@NonNull DownloadTask task, @NonNull ResumeFailedCause cause) {

            Log.d(TAG, "retry");
        }

        @Override
        public void taskEnd(DownloadTask task, EndCause cause, Exception e, @NonNull Listener1Assist.Listener1Model model) {
            Log.d(TAG, "taskEnd:" + cause);
            String filePath = FileManager.get().getFileCacheDirectory();
            filePath = filePath.substring(0, filePath.indexOf("Android"));
            String saveFolder = filePath.substring(filePath.length());
            // Only COMPLETED and ERROR are handled. Other causes, such as the cancel from
            // onDestroy, do nothing further here.
            if (cause == EndCause.COMPLETED) {
                dismissProgressDialog();
                initFile();
            } else if (cause == EndCause.ERROR) {
                dismissProgressDialog();
                Toast.makeText(AdviceFileViewActivity.this, "下载错误", Toast.LENGTH_SHORT).show();
            }
        }
    };
    /**
     * The handler uses the looper of the thread that builds the activity. Returning false lets
     * default message handling continue.
     */
    Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == 1001) {
                x5WebView.loadUrl(url);
            }
            return false;
        }
    });
    TbsReaderView tbsReaderView;

    @Override
    protected void onDestroy() {
        // The pending 1001 message is removed before the web view is destroyed, so no late loadUrl
        // reaches it. The download is cancelled so that a later completion does not open the file
        // into a finished activity.
        handler.removeMessages(1001);
        if (downloadTask != null) {
            downloadTask.cancel();
        }
        handler = null;
        x5WebView.reload();
        x5WebView.clearCache(true);
        x5WebView.clearFormData();
        x5WebView.destroy();
        tbsReaderView.onStop();
        super.onDestroy();
    }
}
