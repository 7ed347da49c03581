/*
 * Shows one document, either a file path passed in or a received document that is first fetched
 * into the file cache. init puts the local path in url, sets a title whose right button hands the
 * file to another app, and then either starts a download or calls initFile at once. A completed
 * download calls initFile from taskEnd. initFile lays a TbsReaderView over the root layout to
 * render the file and posts a delayed message that also loads the same path into the web view.
 * onDestroy cancels any download, drops that message and tears down both views.
 */
package com.caldelor.bank.app.receive;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.liulishuo.okdownload.DownloadListener;
import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.core.cause.EndCause;
import com.liulishuo.okdownload.core.cause.ResumeFailedCause;
import com.liulishuo.okdownload.core.listener.DownloadListener1;
import com.liulishuo.okdownload.core.listener.assist.Listener1Assist;
import com.caldelor.bank.R;
import com.caldelor.bank.app.receive.entity.ReceiveDocument;
import com.caldelor.bank.app.receive.view.TBSWebView;
import com.caldelor.bank.app.util.OpenFileUtils;
import com.caldelor.base.BankBaseActivity;
import com.caldelor.common.util.LogUtils;
import com.caldelor.config.Configs;
import com.caldelor.data.CacheData;
import com.caldelor.data.FileManager;
import com.tencent.smtt.sdk.TbsReaderView;

import java.io.File;

public class ReceiveDocumentViewActivity extends BankBaseActivity {

    @BindView(R.id.x5WebView)
    TBSWebView x5WebView;
    @BindView(R.id.rl_root)
    RelativeLayout rlRoot;
    @BindView(R.id.llContent)
    LinearLayout llContent;
    TbsReaderView tbsReaderView;
    /**
     * Despite its name, this holds a local file path in both modes: the given path, or the cache
     * path that the download writes to.
     */
    private String url;
    /**
     * Set only for a received document, as FILE_ID.FILE_TYPE; the path branch of init fills a
     * local variable of the same name instead.
     */
    private String fileName;
    private String localFilePath;

    private ReceiveDocument item;
    private int downloadPosition;
    /**
     * Kept so that onDestroy can cancel a download that is still running.
     */
    private DownloadTask downloadTask;

    /**
     * init reads the document back with getSerializableExtra, so it travels as a Serializable
     * extra.
     */
    public static void start(Activity activity, ReceiveDocument item) {
        Intent intent = new Intent(activity, ReceiveDocumentViewActivity.class);
        intent.putExtra("RECEIVE_DOC", item);
        activity.startActivity(intent);
    }

    public static void start(Activity activity, String filePath) {
        Intent intent = new Intent(activity, ReceiveDocumentViewActivity.class);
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
        item = (ReceiveDocument) getIntent().getSerializableExtra("RECEIVE_DOC");
        localFilePath = getIntent().getStringExtra("FILE_PATH");
        // A path is used only when no document came in; every other case takes the document branch
        // and reads the document's fields.
        if (item == null && !TextUtils.isEmpty(localFilePath)) {
            // The title is the text after the last slash, so "/sdcard/Download/a.docx" gives
            // "a.docx".
            String fileName = localFilePath.substring(localFilePath.lastIndexOf("/") + 1);
            url = localFilePath;
            initBackTitle(fileName, true).setRightText("本地打开").setRightOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    openLocalFile(url);
                }
            });
        } else {
            // A document with FILE_ID "42" and FILE_TYPE "pdf" maps to "42.pdf" in the cache
            // directory. downloadFile saves under that same directory and name, so after a
            // download url points at the new file.
            fileName = item.FILE_ID + "." + item.FILE_TYPE;
            url = FileManager.get().getFileCacheDirectory() + "/" + fileName;
            initBackTitle(item.FILE_UPLOADNAME, true).setRightText("本地打开").setRightOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    openLocalFile(url);
                }
            });
        }

        tbsReaderView = new TbsReaderView(ReceiveDocumentViewActivity.this, new TbsReaderView.ReaderCallback() {
            @Override
            public void onCallBackAction(Integer arg0, Object arg1, Object arg2) {

            }
        });


        // Download only when a document's target file is missing; otherwise, including any local
        // path, the file is shown directly.
        File fileCacheFile = new File(url);
        if (!fileCacheFile.exists() && item != null) {
            LogUtils.e("zmh","文件下载路径："+Configs.getJdFileUrlById(item.FILE_ID));
            downloadFile(fileName, Configs.getJdFileUrlById(item.FILE_ID));
        } else {
            initFile();
        }
        rlRoot.setBackground(CacheData.getWaterMark());
        llContent.setBackground(CacheData.getWaterMark());
        x5WebView.setBackground(CacheData.getWaterMark());
    }

    /**
     * Any exception thrown by OpenFileUtils ends in a short "no available way to open" toast
     * instead of a crash.
     */
    private void openLocalFile(String url) {
        String tempPath = url;
        File file = new File(tempPath);
        try {
            //打开
            OpenFileUtils.openFile(activity, file);
        } catch (Exception e) {
            Toast.makeText(activity, "无可用打开方式", Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }
    }

    /**
     * This runs once per screen, from init or after a completed download. The reader view is added
     * to rlRoot here, and adding it a second time would throw because it would already have a
     * parent. The 500 ms message later loads url into the web view through handler.
     */
    private void initFile() {
        handler.sendEmptyMessageDelayed(1001, 500);
        if (!TextUtils.isEmpty(url)) {
            handler.removeMessages(10001);
            rlRoot.addView(tbsReaderView, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
            openFile();
        }
    }

    /**
     * The handler is built on the thread that creates the activity, so message 1001 runs loadUrl
     * there. Returning false lets the Handler's own handleMessage run as well.
     */
    Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            if (message.what == 1001) {
                x5WebView.loadUrl(url);
            }
            return false;
        }
    });

    /**
     * A missing file only raises a toast, and the reader is still asked to open it. preOpen gets
     * the extension, so ".../42.pdf" gives "pdf", and openFile runs only when preOpen returns
     * true.
     */
    private void openFile() {
        if (!new File(url).exists()) {
            Toast.makeText(ReceiveDocumentViewActivity.this, "文件不存在", Toast.LENGTH_LONG).show();
        }

        Bundle bundle = new Bundle();
        bundle.putString("filePath", url);
        bundle.putString("tempPath", Environment.getExternalStorageDirectory().getPath());
        boolean result = tbsReaderView.preOpen(parseFormat(parseName(url)), false);
        if (result) {
            tbsReaderView.openFile(bundle);
        }
    }

    /**
     * This returns the text after the last dot. With no dot, lastIndexOf gives -1 and the whole
     * name comes back, as happens with the timestamp fallback of parseName.
     */
    private String parseFormat(String fileName) {
        return fileName.substring(fileName.lastIndexOf(".") + 1);
    }

    /**
     * A path ending in a slash yields an empty name, which is replaced by the current time in
     * milliseconds.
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

    /**
     * The url parameter is the server address and hides the field that holds the local path. The
     * progress dialog stays up until taskEnd sees COMPLETED or ERROR.
     */
    private void downloadFile(final String fileName, final String url) {
        showProgressDialog();

        String path = FileManager.get().getFileCacheDirectory();
        Log.d(TAG, path);
        File fileCacheDir = new File(path);
        Log.d(TAG, url);
        // setPassIfAlreadyCompleted(false) makes the task download again even if it was done
        // before, and progress callbacks are spaced at least 30 ms apart.
        final DownloadTask downloadTask2 = new DownloadTask.Builder(url, fileCacheDir).setFilename(fileName).
                setMinIntervalMillisCallbackProcess(30).
                setPassIfAlreadyCompleted(false).
                build();
        // The task is enqueued to run in the background with the listener.
        downloadTask = downloadTask2;
        downloadTask2.enqueue(listener);
    }


    /**
     * Only taskEnd acts on the download; the other callbacks just log.
     */
    private DownloadListener listener = new DownloadListener1() {
        @Override
        public void taskStart(DownloadTask task, Listener1Assist.Listener1Model model) {
            Log.d(TAG, "taskStart");
        }

        @Override
        public void retry(DownloadTask task, ResumeFailedCause cause) {
            Log.d(TAG, "retry");
        }

        @Override
        public void connected(DownloadTask task, int blockCount, long currentOffset, long total) {
            Log.d(TAG, "connected：");
        }

        @Override
        public void progress(DownloadTask task, long currentOffset, long total) {
            Log.d(TAG, "progress：");
        }

        @Override
        public void taskEnd(DownloadTask task, EndCause cause, Exception realCause, Listener1Assist.Listener1Model model) {
            Log.d(TAG, "taskEnd:" + cause);
            String pathCache = FileManager.get().getFileCacheDirectory();
            int index = pathCache.indexOf("Android");
            String AdPath = pathCache.substring(0, index);
            int AdLenth = AdPath.length();
            String realPath = pathCache.substring(AdLenth);
            // Other end causes, such as the cancel from onDestroy, take neither branch and leave
            // the dialog as it is.
            if (cause == EndCause.COMPLETED) {
                dismissProgressDialog();
                initFile();
            } else if (cause == EndCause.ERROR) {
                dismissProgressDialog();
                Toast.makeText(ReceiveDocumentViewActivity.this, "下载错误", Toast.LENGTH_SHORT).show();
            }
        }
    };


    /**
     * Messages are removed before handler is nulled, so a delayed loadUrl cannot reach the web
     * view after it is destroyed. The web view is cleared before destroy, and the reader is
     * stopped last.
     */
    @Override
    protected void onDestroy() {
        if (downloadTask != null) {
            downloadTask.cancel();
        }
        handler.removeMessages(1001);
        handler = null;
        x5WebView.reload();
        x5WebView.clearCache(true);
        x5WebView.clearFormData();
        x5WebView.destroy();
        tbsReaderView.onStop();
        super.onDestroy();
    }
}
