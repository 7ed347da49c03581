/*
 * Shows the signed-in user's records requested with IS_UPLOAD "0" in a paged pull-to-refresh list,
 * and lets the user delete a record or upload its video. Pages flow from
 * doGetRecordDataListRequest into setData, which passes them through duplicate so each record ID
 * appears once: page 1 replaces the list and the ID map, and later pages append. An event starts
 * an upload, whose callbacks drive a progress dialog through mHandler; on success the record is
 * marked uploaded on the server and page 1 is reloaded. Creating the view also deletes local
 * recording files older than seven days and sets the tip text.
 */
package com.caldelor.bank.app.rec;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.caldelor.bank.R;
import com.caldelor.bank.app.rec.adapter.RecordNoUploadListAdapter;
import com.caldelor.bank.app.rec.entity.RecordData;
import com.caldelor.bank.app.rec.entity.RecordDataListBody;
import com.caldelor.bank.app.rec.entity.RecordDataListResult;
import com.caldelor.bank.app.rec.entity.RecordVideoDataBody;
import com.caldelor.bank.app.rec.entity.RecordVideoDeleteBody;
import com.caldelor.bank.app.rec.entity.UploadVideoResult;
import com.caldelor.base.BankBaseFragment;
import com.caldelor.common.dialog.PromptDialog;
import com.caldelor.common.event.NotifyEvent;
import com.caldelor.common.util.FileUtils;
import com.caldelor.common.util.LogUtils;
import com.caldelor.common.view.SwipeRefreshView;
import com.caldelor.data.FileManager;
import com.caldelor.data.SharedData;
import com.caldelor.net.ApiSubcriber;
import com.caldelor.net.ObservableDecorator;
import com.caldelor.net.RequestClient;
import com.caldelor.net.result.StringResult;

import java.io.File;
import java.io.FileFilter;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 未上传录像Fragment
 */
public class NoUploadRecordFragment extends BankBaseFragment {

    @BindView(R.id.swipeRefreshView)
    SwipeRefreshView swipeRefreshView;
    @BindView(R.id.listView)
    ListView listView;
    @BindView(R.id.empty)
    View empty;
    @BindView(R.id.tipsText)
    TextView tipsText;

    /**
     * Built over recordDataList, so setData changes that list and then calls notifyDataSetChanged
     * to redraw it.
     */
    private RecordNoUploadListAdapter recordVideoListAdapter;
    private List<RecordData> recordDataList = new ArrayList<>();

    /**
     * Record IDs already placed in recordDataList. It is cleared with the list whenever page 1 is
     * applied, so duplicates are only filtered within one load sequence.
     */
    private HashMap<String, RecordData> recordDataMap = new HashMap<>();
    private final int FIRST = 1;
    /**
     * currentPage is the last page that setData applied, and totalPage is the count the server
     * reported. Load-more stops once currentPage reaches totalPage; for example, with currentPage
     * 2 and totalPage 3, page 3 is requested next.
     */
    private int currentPage = FIRST, totalPage = 0;

    private RecordVideoListActivity mActivity;

    /**
     * Message codes handled by mHandler, which lets the upload and request callbacks hand dialog
     * and reload work to the handler's looper.
     */
    private static final int MSG_UPLOAD_START = 1;
    private static final int MSG_UPLOAD_COMPLETED = 2;
    private static final int MSG_UPLOAD_ERROR = 3;
    private static final int MSG_UPDATE_DATA = 4;

    public NoUploadRecordFragment() {
        // Required empty public constructor
        setTitle("未上传");
    }

    /**
     * Uses the no-argument Handler constructor, so it is bound to the looper of the thread that
     * constructs the fragment.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_UPLOAD_START:
                    mActivity.showProgressDialog(false, "正在上传中，请耐心等待...");
                    break;
                // The progress dialog always closes. The record is marked uploaded only when both
                // the record ID and the returned file ID are non-empty; otherwise nothing more
                // happens.
                case MSG_UPLOAD_COMPLETED:
                    mActivity.dismissProgressDialog();
                    Bundle data = msg.getData();
                    if (data != null) {
                        String recordDataId = data.getString("recordDataId");
                        String fileId = data.getString("fileId");
                        if (!TextUtils.isEmpty(recordDataId) && !TextUtils.isEmpty(fileId)) {
                            updateRecordDataRequest(recordDataId, fileId);
                        }
                    }
                    break;
                case MSG_UPLOAD_ERROR:
                    mActivity.dismissProgressDialog();
                    break;
                case MSG_UPDATE_DATA:
                    //更新数据
                    doGetRecordDataListRequest(FIRST);
                    break;
            }
        }
    };


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNotifyEvent(NotifyEvent event) {
        // Two of the codes reload from page 1. The third carries a record ID and a video path, and
        // starts an upload only when the ID is non-empty and a file exists at that path.
        if (event.getCode() == 277
                || event.getCode() == 276) {
            //更新数据
            doGetRecordDataListRequest(FIRST);
        } else if (event.getCode() == 278) {
            String recordDataId = event.getData().getString("recordDataId");
            String videoPath = event.getData().getString("videoPath");
            if (!TextUtils.isEmpty(recordDataId) && FileUtils.isFileExist(videoPath)) {
                uploadFile(recordDataId, videoPath);
            }
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with a null parent, so the root's layout params are not resolved against the
        // container.
        View convertView = inflater.inflate(R.layout.fragment_record_noupload, null);
        ButterKnife.bind(this, convertView);
        // Registration happens on every onCreateView and is undone in onDestroyView.
        EventBus.getDefault().register(this);
        initViews();
        return convertView;
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }


    private void initViews() {
        // The host must be a RecordVideoListActivity, or this cast throws; every toast and dialog
        // call later goes through mActivity.
        mActivity = (RecordVideoListActivity) activity;
        recordVideoListAdapter = new RecordNoUploadListAdapter(activity, recordDataList);
        listView.setAdapter(recordVideoListAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A tap only moves the adapter's selection. Deleting is reached through a long
                // press.
                recordVideoListAdapter.setSelection(position);
            }
        });
        listView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes recordDataList directly, which holds because the list has
                // no header views.
                RecordData recordData = recordDataList.get(position);
                showDeleteRecordDataDialog(recordData);
                // The long press is consumed, so no item click follows the delete prompt.
                return true;
            }
        });
        listView.setEmptyView(empty);
        swipeRefreshView.setProgressBackgroundColorSchemeResource(android.R.color.white);
        swipeRefreshView.setColorSchemeResources(R.color.colorAccent, android.R.color.holo_blue_bright,
                R.color.colorPrimaryDark, android.R.color.holo_orange_dark, android.R.color.holo_red_dark,
                android.R.color.holo_purple);
        swipeRefreshView.setItemCount(15);
        swipeRefreshView.measure(0, 0);
        swipeRefreshView.setRefreshing(false);

        swipeRefreshView.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

            @Override
            public void onRefresh() {
                doGetRecordDataListRequest(FIRST);
            }
        });

        swipeRefreshView.setOnLoadMoreListener(new SwipeRefreshView.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Before the first page has arrived, totalPage is 0, so load-more only shows the
                // "no more" toast and stops the spinners.
                if (currentPage >= totalPage) {
                    mActivity.showToast("没有更多啦~");
                    swipeRefreshView.setRefreshing(false);
                    swipeRefreshView.setLoading(false);
                } else {
                    doGetRecordDataListRequest(currentPage + 1);
                }
            }
        });

        // 进入页面时首先进行一次数据加载
        doGetRecordDataListRequest(FIRST);
        // Runs after the first page request has been sent, on the same thread as initViews.
        cleanOverdueRecordVideoFiles();
    }


    /**
     * 清理超过7天的录像文件
     */
    private void cleanOverdueRecordVideoFiles() {
        // The directory that holds the recording files.
        File file = new File(FileManager.get().getRecPath());

        // 7天的缓冲期
        final Calendar calendar = Calendar.getInstance();
        // The cutoff is now minus seven days. If it runs on the 10th at 12:00, a file last
        // modified on the 3rd at 11:59 is deleted and one modified at 12:01 is kept.
        calendar.add(Calendar.DAY_OF_MONTH, -7);

        // 删除超过7天的录像文件
        File[] files = file.listFiles(new FileFilter() {
            @Override
            public boolean accept(File pathname) {
                return pathname.lastModified() < calendar.getTimeInMillis();
            }
        });
        // Each entry older than the cutoff is deleted and its name is logged.
        for (File file1 : files) {
            FileUtils.deleteFile(file1);
            LogUtils.e("devuser", "已删除录像文件：" + file1.getName());
        }
        // When files were deleted, the tip shows the count for 3 seconds and then switches to the
        // standing reminder. Otherwise the reminder is shown only while the directory still has
        // entries.
        if (files.length > 0) {
            tipsText.setVisibility(View.VISIBLE);
            tipsText.setText("已清除" + files.length + "个过期业务录像文件");
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    tipsText.setText("请及时上传业务录像，避免过期（缓存7天）被清除");

                }
            }, 3000);
        } else {
            tipsText.setText("请及时上传业务录像，避免过期（缓存7天）被清除");
            if (file.list().length > 0) {
                tipsText.setVisibility(View.VISIBLE);
            } else {
                tipsText.setVisibility(View.GONE);
            }
        }
    }


    /**
     * 获取录像数据列表
     *
     * @param page 页码
     */
    private void doGetRecordDataListRequest(final int page) {
        RecordDataListBody body = new RecordDataListBody();
        String userId = SharedData.get().getUserId();
        // Without a user ID, no request is sent. A toast is shown and NotifyEvent 152 is posted
        // instead.
        if (TextUtils.isEmpty(userId)) {
            mActivity.showToast("登录失效，请重新登录");
            EventBus.getDefault().post(new NotifyEvent(152));
            return;
        }
        body.YGH = userId;
        // The requested page number is stored in setData only after a successful response, so a
        // failed load-more leaves currentPage where it was.
        body.PAGE = page;
        body.CHANNEL = "1";
        body.IS_UPLOAD = "0";
        ObservableDecorator.decorate(RequestClient.get()
                .getRecordDataList(body)).subscribe(new ApiSubcriber<RecordDataListResult>() {
            @Override
            public void onResult(RecordDataListResult result) {
                if (result != null) {
                    // A code of 0 applies the page; any other code shows the server's description
                    // as a toast.
                    if (result.getCode() == 0) {
                        // 刷新数据UI
                        setData(page, result);
                    } else {
                        mActivity.showToast("" + result.getDesc());
                    }
                } else {
                    mActivity.showToast(MSG_ERROR);
                }
            }

            @Override
            public void onCompleted() {
                // Both completion and error stop the refresh and load-more spinners, whatever the
                // outcome.
                swipeRefreshView.setRefreshing(false);
                swipeRefreshView.setLoading(false);
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                swipeRefreshView.setRefreshing(false);
                swipeRefreshView.setLoading(false);
            }
        });
    }


    /**
     * The parameter shadows the field; this.currentPage is the field that the assignment below
     * updates.
     */
    private void setData(int currentPage, RecordDataListResult result) {
        if (result == null) {
            return;
        }
        RecordDataListResult.DataBean data = result.getData();
        if (data == null) {
            return;
        }
        // The payload carries its own status code, checked apart from the outer result code.
        if (data.getCodeX() == 0) {
            this.currentPage = currentPage;
            totalPage = data.getTotalPage();
            List<RecordData> data1 = data.getData();
            // When the record list is null, the page counters are still updated but the displayed
            // list stays as it was.
            if (data1 != null) {
                // Page 1 clears both the list and the map before deduplicating, so a refresh drops
                // records that are no longer returned. With page 1 holding A and B and page 2
                // holding B and C, the list ends as A, B, C.
                if (this.currentPage == 1) {
                    recordDataList.clear();
                    recordDataMap.clear();
                    recordDataList.addAll(duplicate(data1));
                } else {
                    recordDataList.addAll(duplicate(data1));
                }
                recordVideoListAdapter.notifyDataSetChanged();
            }
        } else {
            mActivity.showToast("" + data.getDescX());
        }
    }

    // 去重
    private List<RecordData> duplicate(List<RecordData> list) {
        // Null or empty input yields a new empty list, so addAll in setData never receives null.
        if (list == null || list.isEmpty()) {
            return new ArrayList<>();
        }
        List<RecordData> result = new ArrayList<>();
        for (RecordData data : list) {
            // The first record seen with a given ID wins, both across pages and within one page.
            // Each new ID is recorded in recordDataMap as it is kept.
            if (!recordDataMap.containsKey(data.ID)) {
                recordDataMap.put(data.ID, data);
                result.add(data);
            }
        }
        return result;
    }


    private void uploadFile(final String recordDataId, String videoPath) {
        if (TextUtils.isEmpty(videoPath)) {
            mActivity.showToast("读取文件错误");
            return;
        }
        String url = "https://api.records.example/File/upload";
        // The listener's callbacks do not touch the dialog directly; they send messages to
        // mHandler, which shows or closes it.
        FileUploader.uploadFile(url, videoPath, false, new FileUploader.UploadListener() {
            @Override
            public void onStart() {
                mHandler.sendEmptyMessage(MSG_UPLOAD_START);
            }

            @Override
            public void onSuccess(String result) {
                // A response that is not valid JSON, an empty body or a null body yields null,
                // which is treated as failure.
                UploadVideoResult uploadVideoResult = null;
                // Gson's fromJson returns null for a null or empty body and throws
                // JsonParseException for malformed JSON. Both cases leave uploadVideoResult null
                // and take the failure branch.
                try {
                    uploadVideoResult = new Gson().fromJson(result, UploadVideoResult.class);
                } catch (JsonParseException e) {
                    e.printStackTrace();
                }
                // Only a parsed result that reports success sends MSG_UPLOAD_COMPLETED, carrying
                // the record ID and the file ID returned by the server.
                if (uploadVideoResult != null && uploadVideoResult.isSuccess()) {
                    mActivity.showToast("文件上传完成");
                    Message message = Message.obtain();
                    message.what = MSG_UPLOAD_COMPLETED;
                    Bundle bundle = new Bundle();
                    bundle.putString("recordDataId", recordDataId);
                    bundle.putString("fileId", uploadVideoResult.getFileid());
                    message.setData(bundle);
                    mHandler.sendMessage(message);
                } else {
                    mActivity.showToast("文件上传失败，请稍后重试");
                    mHandler.sendEmptyMessage(MSG_UPLOAD_ERROR);
                }
            }

            @Override
            public void onError() {
                mHandler.sendEmptyMessage(MSG_UPLOAD_ERROR);
                mActivity.showToast("文件上传失败");
            }
        });
    }


    /**
     * Marks the record as uploaded: IS_UPLOAD becomes "1", VIDEO_FILENAME holds the returned file
     * ID, and REMARK repeats the record ID.
     */
    private void updateRecordDataRequest(String recordDataId, String fileId) {
        mActivity.showProgressDialog();
        RecordVideoDataBody body = new RecordVideoDataBody();
        body.ID = recordDataId;
        body.IS_UPLOAD = "1";
        body.VIDEO_FILENAME = fileId;
        body.REMARK = recordDataId;
        ObservableDecorator.decorate(RequestClient.get().updateRecordData(body))
                .subscribe(new ApiSubcriber<StringResult>() {
                    @Override
                    public void onResult(StringResult result) {
                        mActivity.dismissProgressDialog();
                        // The reload runs through MSG_UPDATE_DATA, which requests page 1 again.
                        mHandler.sendEmptyMessage(MSG_UPDATE_DATA);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mActivity.dismissProgressDialog();
                        super.onError(e);
                    }

                    @Override
                    public void onCompleted() {
                        mActivity.dismissProgressDialog();
                    }
                });
    }


    /**
     * The dialog closes on either button, and the delete request is sent only on confirm.
     */
    private void showDeleteRecordDataDialog(final RecordData recordData) {
        new PromptDialog(activity, "确定删除该业务录像吗？",
                new PromptDialog.OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirm) {
                        dialog.dismiss();
                        if (confirm) {
                            deleteRecordDataRequest(recordData);
                        }
                    }
                }).setTitle("提示").show();
    }


    private void deleteRecordDataRequest(final RecordData recordData) {
        String userId = SharedData.get().getUserId();
        // A null record or a missing user ID shows a tip dialog and sends no request.
        if (recordData == null || TextUtils.isEmpty(userId)) {
            mActivity.showTipDialog("删除失败，请稍后重试！");
            return;
        }
        mActivity.showProgressDialog();
        RecordVideoDeleteBody body = new RecordVideoDeleteBody();
        body.ID = recordData.ID;
        body.YGH = userId;
        ObservableDecorator.decorate(RequestClient.get().deleteRecordData(body))
                .subscribe(new ApiSubcriber<StringResult>() {
                    @Override
                    public void onResult(StringResult result) {
                        mActivity.dismissProgressDialog();
                        mActivity.showToast("删除成功");
                        //删除本地文件
                        FileUtils.deleteFile(recordData.getVideoPath());
                        //更新界面
                        mHandler.sendEmptyMessage(MSG_UPDATE_DATA);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mActivity.dismissProgressDialog();
                        mActivity.showToast("删除失败");
                        super.onError(e);
                    }

                    @Override
                    public void onCompleted() {
                        mActivity.dismissProgressDialog();
                    }
                });
    }

}
