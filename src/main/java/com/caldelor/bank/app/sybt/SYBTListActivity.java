/*
 * Shows a list of SYBTInfo entries and lets the user verify an entry by face. Each resume reloads
 * the list from the server. Tapping an entry whose STATUS is 0, 2 or 3 remembers it in sybtInfo
 * and opens face capture. The captured image comes back in onActivityResult, is saved as a temp
 * JPEG and uploaded, and the returned file id is sent with the remembered entry's EMP_FM_SFZ and
 * EMP_FM_XM for matching. A successful match reloads the list, and sybtInfo is the state that ties
 * the tap to the later asynchronous match.
 */
package com.caldelor.bank.app.sybt;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baidu.idl.face.platform.ui.utils.IntentUtils;
import com.google.gson.Gson;
import com.caldelor.bank.R;
import com.caldelor.bank.app.common.FaceCollectActivity;
import com.caldelor.bank.app.rec.FileUploader;
import com.caldelor.bank.app.rec.entity.UploadFileResult;
import com.caldelor.bank.app.sybt.adapter.SYBTListAdapter;
import com.caldelor.bank.app.sybt.entity.SYBTInfo;
import com.caldelor.bank.app.sybt.entity.SYBTMatchFaceBody;
import com.caldelor.bank.app.sybt.entity.base.SYBTBaseRequestBody;
import com.caldelor.bank.app.sybt.entity.base.SYBTBaseResponse;
import com.caldelor.bank.app.sybt.entity.base.SYBTBaseResponseData;
import com.caldelor.base.BankBaseActivity;
import com.caldelor.common.event.NotifyEvent;
import com.caldelor.common.util.BitmapUtils;
import com.caldelor.common.util.DateUtils;
import com.caldelor.common.util.FileUtils;
import com.caldelor.data.CacheData;
import com.caldelor.data.FileManager;
import com.caldelor.net.ApiSubcriber;
import com.caldelor.net.ObservableDecorator;
import com.caldelor.net.RequestClient;
import com.caldelor.net.result.ResponseResult;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SYBTListActivity extends BankBaseActivity {
    @BindView(R.id.contentLayout)
    RelativeLayout contentLayout;
    @BindView(R.id.listView)
    ListView listView;
    @BindView(R.id.emptyText)
    TextView emptyText;

    private SYBTListAdapter adapter;
    /**
     * Owned by the activity and shared with the adapter by reference; setData refills it in place
     * so the adapter sees the new rows.
     */
    private List<SYBTInfo> mSYBTList = new ArrayList<>();

    /**
     * The entry tapped last; faceMatch reads its identity fields after capture and upload finish,
     * so it must stay set across those asynchronous steps.
     */
    private SYBTInfo sybtInfo;

    /**
     * Plain launcher with no extras; the list loads itself in onResume.
     */
    public static void start(Activity activity) {
        Intent intent = new Intent(activity, SYBTListActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sybt_list);
        ButterKnife.bind(this);

        init();
    }

    private void init() {
        initBackTitle("赡养补贴", true);

        adapter = new SYBTListAdapter(this, mSYBTList);
        listView.setAdapter(adapter);
        // The ListView toggles emptyText itself, while setWaterMark also sets its visibility and
        // text.
        listView.setEmptyView(emptyText);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                sybtInfo = mSYBTList.get(position);
                String status = sybtInfo.STATUS;
                // Only these statuses allow a new face check; any other status shows a toast
                // instead of opening capture.
                if ("0".equals(status) || "2".equals(status) || "3".equals(status)) {
                    FaceCollectActivity.startActivityForResult(activity);
                } else {
                    showToast("已识别");
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();

        // Reloading here refreshes the list on first show and on every return, including coming
        // back from face capture.
        doGetSYBTListRequest();
    }

    /**
     * 获取列表
     */
    private void doGetSYBTListRequest() {
        SYBTBaseRequestBody body = new SYBTBaseRequestBody();
        showProgressDialog(true);
        ObservableDecorator.decorate(RequestClient.get().getSYBTList(body))
                .subscribe(new ApiSubcriber<SYBTBaseResponse<List<SYBTInfo>>>() {
                    @Override
                    public void onResult(SYBTBaseResponse<List<SYBTInfo>> result) {
                        dismissProgressDialog();
                        SYBTBaseResponseData<List<SYBTInfo>> data = result.getData();
                        if (data != null) {
                            // Two failure levels: a missing data object shows result.getDesc(),
                            // and data that reports failure shows data.getMsg().
                            if (data.isSuccess()) {
                                setData(data.getData());
                            } else {
                                showToast(data.getMsg());
                            }
                        } else {
                            showToast(result.getDesc());
                        }
                    }

                    @Override
                    public void onCompleted() {
                        // Second dismissal when the stream completes; onResult has already
                        // dismissed the dialog when a result arrived.
                        dismissProgressDialog();
                    }
                });
    }

    private void setData(List<SYBTInfo> list) {
        // Clearing before adding means a null list from the server leaves the list empty and shows
        // the empty hint.
        mSYBTList.clear();
        if (list != null) {
            mSYBTList.addAll(list);
        }
        adapter.notifyDataSetChanged();

        setWaterMark("暂无赡养补贴");
    }

    /**
     * Swaps between the empty hint with no background and the cached watermark drawable behind a
     * non-empty list.
     */
    private void setWaterMark(String hintPrefix) {
        if (mSYBTList.isEmpty()) {
            emptyText.setVisibility(View.VISIBLE);
            emptyText.setText(hintPrefix);
            contentLayout.setBackgroundDrawable(null);
        } else {
            emptyText.setVisibility(View.GONE);
            contentLayout.setBackgroundDrawable(CacheData.getWaterMark());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for request code 1131 is handled; the image is read as base64 from the
        // IntentUtils singleton, not from the Intent.
        if (resultCode == RESULT_OK && requestCode == 1131) {
            String base64 = IntentUtils.getInstance().getBitmap();
            if (!TextUtils.isEmpty(base64)) {
                Bitmap bitmap = FaceCollectActivity.base64ToBitmap(base64);
                //保存bitmap
                String filePath = FileManager.get().getTempPath(String.format("face_%s.jpg", DateUtils.getNowTimeStamp()));
                BitmapUtils.saveBitmapToLocal(filePath, bitmap);
                uploadFile(filePath);
            } else {
                showToast("未识别到有效人脸信息！");
            }
        }
    }

    /**
     * 上传人脸照片
     */
    private void uploadFile(final String filePath) {
        if (!TextUtils.isEmpty(filePath)) {
            // onSuccess hands its work to handler before touching dialogs and toasts; onError
            // updates the UI directly.
            FileUploader.uploadFile("https://api.bank.example/File/uploadImage", filePath, true, new FileUploader.UploadListener() {

                @Override
                public void onStart() {
                    showProgressDialog(false);
                }

                @Override
                public void onSuccess(final String result) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            dismissProgressDialog();
                            Gson gson = new Gson();
                            // A null parse result and a non-success flag both end in the same
                            // retry toast; only a success passes the file id on to faceMatch.
                            UploadFileResult f = gson.fromJson(result, UploadFileResult.class);
                            if (f != null && f.isSuccess()) {
                                faceMatch(f.getFileid());
                            } else {
                                showToast("添加失败，请重试");
                            }
                            // The temp image is removed after any upload response, successful or
                            // not.
                            FileUtils.deleteFile(filePath);
                        }
                    });
                }

                @Override
                public void onError() {
                    showToast("添加失败，请重试");
                    dismissProgressDialog();
                }
            });
        } else {
            showToast("读取文件错误");
        }
    }

    /**
     * 人脸比对
     */
    private void faceMatch(String fileId) {
        // Needs both a file id and a remembered entry; without either it shows the retry toast and
        // sends nothing.
        if (!TextUtils.isEmpty(fileId) && sybtInfo != null) {
            SYBTMatchFaceBody body = new SYBTMatchFaceBody();
            body.EMP_FM_SFZ = sybtInfo.EMP_FM_SFZ;
            body.EMP_FM_XM = sybtInfo.EMP_FM_XM;
            // The image is referenced by the uploaded file id, not sent as bytes.
            body.EMP_FM_IMG = fileId;
            ObservableDecorator.decorate(RequestClient.get().matchSYBTFace(body))
                    .subscribe(new ApiSubcriber<SYBTBaseResponse<Object>>() {
                        @Override
                        public void onResult(SYBTBaseResponse<Object> result) {
                            SYBTBaseResponseData<Object> data = result.getData();
                            if (data != null) {
                                sendResult(data.isSuccess(), data.getMsg());
                            } else {
                                sendResult(false, result.getDesc());
                            }
                        }

                        @Override
                        public void onFailed(ResponseResult result) {
                            sendResult(false, result.getDesc());
                        }

                        @Override
                        public void onError(Throwable e) {
                            sendResult(false, ApiSubcriber.MSG_ERROR);
                        }

                        // Single exit for onResult, onFailed and onError: success shows a tip
                        // dialog and reloads the list from the server, and failure shows the
                        // message in a tip dialog after a 300 ms delay.
                        private void sendResult(boolean success, final String msg) {
                            if (success) {
                                showTipDialog("人脸识别成功");
                                doGetSYBTListRequest();
                            } else {
                                handler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        showTipDialog(msg);
                                    }
                                }, 300);
                            }
                        }
                    });
        } else {
            showToast("添加失败，请重试");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNotifyEvent(NotifyEvent event) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the IntentUtils singleton that carried the captured image.
        IntentUtils.getInstance().release();
    }

}
