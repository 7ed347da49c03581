/*
 * Lists the file attachments of one application record and lets the user download or open each
 * one. When the view is created it reads a serialNo argument and asks the server for the record's
 * documents. setData then marks each row as downloaded or not by looking for a file of the same
 * name in the file cache directory. A tap either enqueues an OkDownload task into that directory
 * or hands the cached file to OpenFileUtils, depending on the row's status. A single download
 * listener updates the row at downloadPosition, so status changes land on the row tapped most
 * recently.
 */
package com.caldelor.bank.app.hg.fragment;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.liulishuo.okdownload.DownloadListener;
import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.core.cause.EndCause;
import com.liulishuo.okdownload.core.cause.ResumeFailedCause;
import com.liulishuo.okdownload.core.listener.DownloadListener1;
import com.liulishuo.okdownload.core.listener.assist.Listener1Assist;
import com.caldelor.bank.R;
import com.caldelor.bank.app.hg.HGDetailActivity;
import com.caldelor.bank.app.hg.adapter.HGDocumentsAdapter;
import com.caldelor.bank.app.hg.entity.HGApplyDocument;
import com.caldelor.bank.app.hg.entity.base.HGBaseRequestBody;
import com.caldelor.bank.app.hg.entity.base.HGBaseResponse;
import com.caldelor.bank.app.hg.entity.base.HGBaseResponseData;
import com.caldelor.bank.app.util.OpenFileUtils;
import com.caldelor.base.BankBaseFragment;
import com.caldelor.common.event.NotifyEvent;
import com.caldelor.config.Configs;
import com.caldelor.data.FileManager;
import com.caldelor.net.ApiSubcriber;
import com.caldelor.net.ObservableDecorator;
import com.caldelor.net.RequestClient;
import com.caldelor.view.TitleBuilder;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HGDocumentsFragment extends BankBaseFragment {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.emptyText)
    TextView emptyText;

    private HGDetailActivity mActivity;
    /**
     * Passed to HGDocumentsAdapter by reference, so setData refills it in place and then notifies,
     * instead of assigning a new list.
     */
    private List<HGApplyDocument> list = new ArrayList<>();
    private HGDocumentsAdapter adapter;
    private String serialNo;
    /**
     * Index of the row tapped last; every download callback reads it to decide which row's status
     * to change.
     */
    private int downloadPosition;

    public HGDocumentsFragment() {
        setTitle("文件信息");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_hg_documents, null);
        ButterKnife.bind(this, view);
        // EventBus only lets a class register if it has at least one @Subscribe method, which
        // onNotifyEvent provides even though its body is empty.
        EventBus.getDefault().register(this);
        initViews(view);
        return view;
    }

    private void initViews(View view) {
        // The host must be HGDetailActivity; any other activity makes this cast throw
        // ClassCastException.
        mActivity = (HGDetailActivity) activity;
        new TitleBuilder(view)
                .setMiddleText(getTitle())
                .setLeftImage(R.drawable.ico_title_menu, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mActivity.openDrawer();
                    }
                })
                .setLeftText("返回", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mActivity.onBackPressed();
                    }
                })
                .setBackImage(R.drawable.ic_fanhui, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mActivity.onBackPressed();
                    }
                })
                .setMenuText("菜单", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mActivity.openDrawer();
                    }
                });

        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new HGDocumentsAdapter(activity, list);
        recyclerView.setAdapter(adapter);

        // The request is sent only when the caller put a serialNo into the arguments; otherwise
        // the list stays empty.
        serialNo = getArguments().getString("serialNo");
        if (serialNo != null) {
            doGetHGApplyDocumentsRequest(serialNo);
        }

        adapter.setOnItemButtonClickListener(new HGDocumentsAdapter.OnItemButtonClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                HGApplyDocument model = list.get(position);
                downloadPosition = position;
                // 0 = not downloaded, 3 = failed, 1 = downloaded
                if (model.getDOWNLOAD_STATUS() == 0 || model.getDOWNLOAD_STATUS() == 3) {
                    // Status 0 or 3 starts a download, 1 opens the cached file, and any other
                    // value, such as the 2 set while a download runs, makes the tap do nothing.
                    downloadDocuments(model);
                } else if (model.getDOWNLOAD_STATUS() == 1) {
                    openFile(model);
                }
            }
        });
    }

    /**
     * 打开已下载的文件
     */
    private void openFile(HGApplyDocument model) {
        // The path is built the same way as in setData, so a row that setData marked 1 points at
        // the file opened here.
        String cacheDir = FileManager.get().getFileCacheDirectory();
        File file = new File(cacheDir + "/" + model.getFILE_NAME());
        // A name with segments such as ../ can resolve outside the cache directory; such a file is
        // refused with the same toast as a missing viewer.
        if (!isInsideDirectory(new File(cacheDir), file)) {
            Toast.makeText(mActivity, "无可用打开方式", Toast.LENGTH_SHORT).show();
            return;
        }
        try {
            // Any exception from opening the file, for example when no app handles its type, ends
            // in a toast instead of a crash.
            OpenFileUtils.openFile(mActivity, file);
        } catch (Exception e) {
            Toast.makeText(mActivity, "无可用打开方式", Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }
    }

    private void downloadDocuments(HGApplyDocument model) {
        // Shown before the checks; the rejection path below dismisses it itself, and taskEnd
        // dismisses it when a download completes or fails.
        mActivity.showProgressDialog();
        String FILE_NAME = model.getFILE_NAME();
        String path = FileManager.get().getFileCacheDirectory();
        Log.d(TAG, path);
        File basePath = new File(path);
        // A null name skips the directory check and is passed on to the URL and the task as it is.
        if (FILE_NAME != null && !isInsideDirectory(basePath, new File(basePath, FILE_NAME))) {
            mActivity.dismissProgressDialog();
            Toast.makeText(mActivity, "下载错误", Toast.LENGTH_SHORT).show();
            return;
        }
        String url = Configs.getRecordVideoUrl(FILE_NAME);
        Log.d(TAG, url);
        // Progress callbacks are limited to one every 30 ms, and setPassIfAlreadyCompleted(false)
        // makes OkDownload fetch the file again even when a completed copy exists, so tapping a
        // failed row downloads it afresh.
        DownloadTask task1 = new DownloadTask.Builder(url, basePath)
                .setFilename(FILE_NAME)
                .setMinIntervalMillisCallbackProcess(30)
                .setPassIfAlreadyCompleted(false)
                .build();
        task1.enqueue(listener);
    }

    /**
     * Compares canonical paths, so .. segments and symbolic links are resolved before the prefix
     * test. The separator appended to the base stops a sibling such as /cache/files2/a.pdf from
     * matching /cache/files; with dir /cache/files and name ../x.pdf the target becomes
     * /cache/x.pdf and the result is false. An IOException while resolving also gives false.
     */
    private static boolean isInsideDirectory(File dir, File file) {
        try {
            String base = dir.getCanonicalPath();
            String target = file.getCanonicalPath();
            return target.startsWith(base.endsWith(File.separator) ? base : base + File.separator);
        } catch (IOException e) {
            return false;
        }
    }


    /**
     * 下载进度监听
     */
    private DownloadListener listener = new DownloadListener1() {
        // The listener is shared by every task, and each callback uses downloadPosition as it
        // stands at callback time. taskStart sets status 2, which the tap handler ignores, so a
        // running row cannot be tapped again.
        @Override
        public void taskStart(@NonNull DownloadTask task, @NonNull Listener1Assist.Listener1Model model) {
            Log.d(TAG, "taskStart");
            list.get(downloadPosition).setDOWNLOAD_STATUS(2);
            adapter.notifyDataSetChanged();
        }

        @Override
        public void retry(@NonNull DownloadTask task, @NonNull ResumeFailedCause cause) {
            Log.d(TAG, "retry");
        }

        @Override
        public void connected(@NonNull DownloadTask task, int blockCount, long currentOffset, long totalLength) {
            Log.d(TAG, "connected：");
        }

        @Override
        public void progress(@NonNull DownloadTask task, long currentOffset, long totalLength) {
            Log.d(TAG, "progress：");
        }

        @Override
        public void taskEnd(@NonNull DownloadTask task, @NonNull EndCause cause, @Nullable Exception realCause, @NonNull Listener1Assist.Listener1Model model) {
            Log.d(TAG, "taskEnd:" + cause);
            String path = FileManager.get().getFileCacheDirectory();
            String temp = path.substring(0, path.indexOf("Android"));
            String temp2 = path.substring(temp.length());
            // Only COMPLETED and ERROR change the status and dismiss the dialog; any other end
            // cause, such as a cancel, leaves the row at 2.
            if (cause == EndCause.COMPLETED) {
                mActivity.dismissProgressDialog();
                list.get(downloadPosition).setDOWNLOAD_STATUS(1);
            } else if (cause == EndCause.ERROR) {
                mActivity.dismissProgressDialog();
                Toast.makeText(mActivity, "下载错误", Toast.LENGTH_SHORT).show();
                list.get(downloadPosition).setDOWNLOAD_STATUS(3);
            }
            adapter.notifyDataSetChanged();
        }
    };


    private ProgressDialog progressDialog;


    /**
     * Shows the progress dialog and sends serialNo as the body ID. On success the inner list goes
     * to setData; a failed response shows its desc as a toast and keeps the old rows. The dialog
     * is dismissed in both onResult and onCompleted.
     */
    private void doGetHGApplyDocumentsRequest(String serialNo) {
        mActivity.showProgressDialog();
        HGBaseRequestBody body = new HGBaseRequestBody();
        body.ID = serialNo;
        ObservableDecorator.decorate(RequestClient.get().getHgApplyDocuments(body))
                .subscribe(new ApiSubcriber<HGBaseResponse<List<HGApplyDocument>>>() {
                    @Override
                    public void onResult(HGBaseResponse<List<HGApplyDocument>> response) {
                        mActivity.dismissProgressDialog();
                        if (response.isSuccess()) {
                            HGBaseResponseData<List<HGApplyDocument>> responseData = response.getData();
                            // A successful response without a data object leaves the current rows
                            // as they were.
                            if (responseData != null) {
                                setData(responseData.getData());
                            }
                        } else {
                            mActivity.showToast(response.getDesc());
                        }
                    }

                    @Override
                    public void onCompleted() {
                        mActivity.dismissProgressDialog();
                    }
                });
    }

    /**
     * 填充数据
     */
    private void setData(List<HGApplyDocument> data) {
        // Clearing first means a null or empty result leaves no stale rows and shows emptyText.
        list.clear();
        if (data != null && !data.isEmpty()) {
            list.addAll(data);
            for (int i = 0; i < list.size(); i++) {
                //已下载
                String cacheDir = FileManager.get().getFileCacheDirectory();
                String path = cacheDir + "/" + list.get(i).getFILE_NAME();
                File file = new File(path);
                // A row counts as downloaded only if its cached path stays inside the cache
                // directory and the file exists; every other row is reset to 0, which also
                // replaces a 3 left by an earlier failure.
                if (isInsideDirectory(new File(cacheDir), file) && file.exists()) {
                    list.get(i).setDOWNLOAD_STATUS(1);
                } else {
                    list.get(i).setDOWNLOAD_STATUS(0);
                }
            }
            emptyText.setVisibility(View.GONE);
        } else {
            emptyText.setVisibility(View.VISIBLE);
        }
        adapter.notifyDataSetChanged();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Glide's clearDiskCache must not run on the main thread, so a new thread is started for
        // it each time the fragment is destroyed.
        new Thread(new Runnable() {
            @Override
            public void run() {
                //清理磁盘缓存需要在子线程中执行
                Glide.get(activity).clearDiskCache();
            }
        }).start();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**************************    EventBus  消息       **********************************************************************/
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNotifyEvent(NotifyEvent event) {
    }

}
