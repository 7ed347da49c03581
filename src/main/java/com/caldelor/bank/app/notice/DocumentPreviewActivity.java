/*
 * Shows a document attachment passed in the intent, downloading it into the file cache on first
 * view and opening the cached copy after that. init reads the document and works out the cache
 * path; if that file is missing, downloadFile queues a download whose listener calls initFile on
 * completion, otherwise initFile runs at once. initFile schedules the web view to load the path
 * through handler and attaches a TbsReaderView that opens the file by its extension. The url field
 * holds the local path used by all these steps, and onDestroy cancels the download, drops the
 * handler and tears down both viewers.
 */
package com.caldelor.bank.app.notice;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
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
import com.caldelor.base.BankBaseActivity;
import com.caldelor.common.dialog.PromptDialog;
import com.caldelor.config.Configs;
import com.caldelor.data.CacheData;
import com.caldelor.data.FileManager;
import com.tencent.smtt.sdk.TbsReaderView;

import java.io.File;

public class DocumentPreviewActivity extends BankBaseActivity {

    @BindView(R.id.x5WebView)
    TBSWebView x5WebView;
    @BindView(R.id.rl_root)
    RelativeLayout rlRoot;
    @BindView(R.id.llContent)
    LinearLayout llContent;

    /**
     * Document from the intent; when it is null the screen only shows a dialog that closes it.
     */
    private ReceiveDocument item;
    private String fileName;
    /**
     * Local cache path of the file, not a remote address; set in init and read by initFile,
     * openFile and the handler.
     */
    private String url;

    private TbsReaderView tbsReaderView;

    /**
     * Kept so that onDestroy can cancel a download still in progress.
     */
    private DownloadTask downloadTask;

    /**
     * The document travels as a serializable extra under "RECEIVE_DOC", which init reads back.
     */
    public static void start(Activity activity, ReceiveDocument document) {
        Intent intent = new Intent(activity, DocumentPreviewActivity.class);
        intent.putExtra("RECEIVE_DOC", document);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notice_document_preview);
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        // The reader callback ignores every action it receives.
        tbsReaderView = new TbsReaderView(this, new TbsReaderView.ReaderCallback() {
            @Override
            public void onCallBackAction(Integer arg0, Object arg1, Object arg2) {
            }
        });
        item = (ReceiveDocument) getIntent().getSerializableExtra("RECEIVE_DOC");
        if (item != null) {
            fileName = item.FILE_NAME;
            initBackTitle(fileName, true);
            // The cache path is built from the file id and name, so documents sharing a name
            // keep separate cached files.
            String cacheName = item.FILE_ID + "_" + fileName;
            url = FileManager.get().getFileCachePath(cacheName);
            File file = new File(url);
            if (!file.exists()) {
                downloadFile(cacheName, Configs.getJdFileUrlById(item.FILE_ID));
            } else {
                initFile();
            }
            // The same watermark drawable sits behind the root, the content layout and the web
            // view.
            rlRoot.setBackground(CacheData.getWaterMark());
            llContent.setBackground(CacheData.getWaterMark());
            x5WebView.setBackground(CacheData.getWaterMark());
        } else {
            // With no document there is nothing to show, so confirming the dialog finishes the
            // activity.
            showTipDialog("附件加载失败，请稍后重试~", "确定", new PromptDialog.OnCloseListener() {
                @Override
                public void onClick(Dialog dialog, boolean confirm) {
                    finish();
                }
            });
        }
    }

    private void initFile() {
        // Message 1001 makes the handler load url into x5WebView 500 ms later; onDestroy removes
        // it if it is still pending.
        handler.sendEmptyMessageDelayed(1001, 500);
        if (!TextUtils.isEmpty(url)) {
            handler.removeMessages(10001);
            // The reader view is added on top of the root, filling it in both directions.
            rlRoot.addView(tbsReaderView, new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.MATCH_PARENT));
            openFile();
        }
    }

    /**
     * Gives the reader the local path and the external storage root as its temp path, and opens
     * the file only if preOpen accepts the format. Example: a path ending in "12_report.pdf" gives
     * the name "12_report.pdf" and the format "pdf".
     */
    private void openFile() {
        File file = new File(url);
        if (!file.exists()) {
            Toast.makeText(this, "文件不存在", Toast.LENGTH_LONG).show();
        }
        Bundle bundle = new Bundle();
        bundle.putString("filePath", url);
        bundle.putString("tempPath", Environment.getExternalStorageDirectory().getPath());
        String format = parseFormat(parseName(url));
        boolean result = tbsReaderView.preOpen(format, false);
        if (result) {
            tbsReaderView.openFile(bundle);
        }
    }

    /**
     * With no dot, lastIndexOf returns -1, so the whole string comes back as the format.
     */
    private String parseFormat(String url) {
        return url.substring(url.lastIndexOf(".") + 1);
    }

    /**
     * Takes the text after the last slash; when that is empty, as for a path ending in "/", the
     * current time in milliseconds is used as the name.
     */
    private String parseName(String url) {
        String name = null;
        try {
            name = url.substring(url.lastIndexOf("/") + 1);
        } finally {
            if (TextUtils.isEmpty(name)) {
                name = String.valueOf(System.currentTimeMillis());
            }
        }
        return name;
    }

    /**
     * Only taskEnd acts; the other callbacks just log.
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
        public void connected(DownloadTask task, int blockCount, long currentOffset, long totalLength) {
            Log.d(TAG, "connected：");
        }

        @Override
        public void progress(DownloadTask task, long currentOffset, long totalLength) {
            Log.d(TAG, "progress：");
        }

        @Override
        public void taskEnd(DownloadTask task, EndCause cause, Exception realCause, Listener1Assist.Listener1Model model) {
            Log.d(TAG, "taskEnd:" + cause);
            String cacheDirectory = FileManager.get().getFileCacheDirectory();
            String firstPath = cacheDirectory.substring(0, cacheDirectory.indexOf("Android"));
            String secondPath = cacheDirectory.substring(firstPath.length());
            // On COMPLETED, handler is null only after onDestroy, so a download that finishes
            // after the screen is gone does not open the file. Causes other than COMPLETED and
            // ERROR only log.
            if (cause == EndCause.COMPLETED) {
                dismissProgressDialog();
                if (handler != null) {
                    initFile();
                }
            } else if (cause == EndCause.ERROR) {
                dismissProgressDialog();
                Toast.makeText(DocumentPreviewActivity.this, "下载错误", Toast.LENGTH_SHORT).show();
            }
        }
    };

    /**
     * Downloads into the cache directory under the given name, which init builds from the same
     * cacheName, so the file written is the one init checks next time.
     * setPassIfAlreadyCompleted(false) makes the task download again rather than be skipped as
     * done, and progress callbacks come at most every 30 ms.
     */
    private void downloadFile(String name, String url) {
        showProgressDialog();
        File downloadFile = new File(FileManager.get().getFileCacheDirectory());
        Log.d(TAG, url);
        DownloadTask task = new DownloadTask.Builder(url, downloadFile)
                .setFilename(name)
                .setMinIntervalMillisCallbackProcess(30)
                .setPassIfAlreadyCompleted(false)
                .build();
        downloadTask = task;
        // The task is queued and runs in the background with the listener.
        task.enqueue(listener);


    }


    /**
     * Bound to the looper of the thread that builds the activity; only message 1001 does anything.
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

    @Override
    protected void onDestroy() {
        // The pending load is removed and the download cancelled before handler is nulled, so a
        // late taskEnd skips initFile.
        handler.removeMessages(1001);
        if (downloadTask != null) {
            downloadTask.cancel();
        }
        handler = null;
        // The web view's cache and form data are cleared before it is destroyed, and the reader
        // view is stopped last, before the superclass call.
        x5WebView.reload();
        x5WebView.clearCache(true);
        x5WebView.clearFormData();
        x5WebView.destroy();
        tbsReaderView.onStop();
        super.onDestroy();
    }
}
