/*
 * Shows one assigned-document task and lets the current user receive it. start() passes a taskId
 * extra; onCreate binds the views, and init sets up the attachment and opinion lists before it
 * requests the task detail. When the detail arrives it fills the text views, shows the receive
 * button only for one status value, stores ZB_ID and uses it to request the attachments and the
 * opinions. Both lists are owned by this class and changed in place, because the adapters hold the
 * same instances. Pressing the receive button sends taskId and ZB_ID. On success a dialog is
 * shown; closing it may post a NotifyEvent and always finishes the screen.
 */
package com.caldelor.bank.app.receive;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.caldelor.bank.R;
import com.caldelor.bank.app.common.ImagePreviewActivity;
import com.caldelor.bank.app.common.entity.ImageItem;
import com.caldelor.bank.app.receive.adapter.ReceiveDocumentListAdapter;
import com.caldelor.bank.app.receive.adapter.ReceiveOpinionListAdapter;
import com.caldelor.bank.app.receive.entity.ReceiveAssignConfirmBody;
import com.caldelor.bank.app.receive.entity.ReceiveAssignInfo;
import com.caldelor.bank.app.receive.entity.ReceiveDocument;
import com.caldelor.bank.app.receive.entity.ReceiveOpinion;
import com.caldelor.bank.app.receive.entity.ReceiveOpinionListBody;
import com.caldelor.bank.app.receive.entity.base.ReceiveBaseRequestBody;
import com.caldelor.bank.app.receive.entity.base.ReceiveBaseResponse;
import com.caldelor.bank.app.receive.entity.base.ReceiveBaseResponseData;
import com.caldelor.bank.app.sx.common.DictConstant;
import com.caldelor.base.BankBaseActivity;
import com.caldelor.common.dialog.PromptDialog;
import com.caldelor.common.event.NotifyEvent;
import com.caldelor.config.Configs;
import com.caldelor.data.SharedData;
import com.caldelor.net.ApiSubcriber;
import com.caldelor.net.ObservableDecorator;
import com.caldelor.net.RequestClient;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ReceiveAssignConfirmActivity extends BankBaseActivity {

    @BindView(R.id.tvTITLE)
    TextView tvTITLE;
    @BindView(R.id.tvASSIGN_SATRTDATE1)
    TextView tvASSIGNSATRTDATE1;
    @BindView(R.id.tvFINISH_DATE)
    TextView tvFINISHDATE;
    @BindView(R.id.tvCBLX_NAME)
    TextView tvCBLXNAME;
    @BindView(R.id.tvLINKER)
    TextView tvLINKER;
    @BindView(R.id.tvASSIGN_DEMAND)
    TextView tvASSIGNDEMAND;
    @BindView(R.id.recyclerViewFile)
    RecyclerView recyclerViewFile;
    @BindView(R.id.recyclerViewOpinion)
    RecyclerView recyclerViewOpinion;
    @BindView(R.id.btnReceive)
    Button btnReceive;

    /**
     * Both lists are handed to their adapters in init, so they must never be replaced, only
     * cleared and refilled before notifyDataSetChanged.
     */
    private List<ReceiveDocument> fileList = new ArrayList<>();
    private List<ReceiveOpinion> opinionList = new ArrayList<>();
    
    private ReceiveDocumentListAdapter fileAdapter;
    private ReceiveOpinionListAdapter opinionAdapter;

    /**
     * Read from the launching intent and sent as both ID and TASK_ID when the task is received.
     */
    private String taskId;
    /**
     * Set only in setData from the detail response; until then it is null, and the receive request
     * sends whatever value it holds.
     */
    private String ZB_ID;

    /**
     * The extra key "taskId" must match the key init reads, or the screen loads nothing.
     */
    public static void start(Activity activity, String taskId) {
        Intent intent = new Intent(activity, ReceiveAssignConfirmActivity.class);
        intent.putExtra("taskId", taskId);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_receive_assign_confirm);

        // Binding must happen before init, because init uses recyclerViewFile, recyclerViewOpinion
        // and the other bound fields at once.
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        initBackTitle("文件交办接收", true);
        recyclerViewFile.setLayoutManager(new LinearLayoutManager(activity));
        fileAdapter = new ReceiveDocumentListAdapter(activity, fileList);
        recyclerViewFile.setAdapter(fileAdapter);
        fileAdapter.setOnItemButtonClickListener(new ReceiveDocumentListAdapter.OnItemButtonClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The position indexes fileList, which is the same list the adapter draws its rows
                // from.
                ReceiveDocument item = fileList.get(position);
                // The file type is compared without regard to case, so "JPG" and "png" both open
                // the image preview; any other type, for example "pdf", opens
                // ReceiveDocumentViewActivity with the whole item.
                if (item.FILE_TYPE.equalsIgnoreCase("jpg") || item.FILE_TYPE.equalsIgnoreCase("jpeg") ||
                        item.FILE_TYPE.equalsIgnoreCase("png")) {
                    ArrayList<ImageItem> imageItems = new ArrayList<>();
                    ImageItem item1 = new ImageItem();
                    // The preview list holds only this one image, so the preview starts at
                    // index 0 whatever row was tapped.
                    item1.setPath(Configs.getJdFileUrlById(item.FILE_ID));
                    imageItems.add(item1);
                    ImagePreviewActivity.start(activity, imageItems, 0);

                } else {
                    ReceiveDocumentViewActivity.start(activity, item);
                }
            }
        });

        recyclerViewOpinion.setLayoutManager(new LinearLayoutManager(activity));
        opinionAdapter = new ReceiveOpinionListAdapter(activity, opinionList);
        recyclerViewOpinion.setAdapter(opinionAdapter);
        
        // If the extra is missing or empty, no request is sent and the views keep their layout
        // defaults.
        taskId = getIntent().getStringExtra("taskId");
        if (!TextUtils.isEmpty(taskId)) {
            getProfileCollectAssignInfo(taskId);
        }
    }

    /**
     * 获取文件交办详情
     *
     */
    private void getProfileCollectAssignInfo(String id) {
        ReceiveBaseRequestBody body = new ReceiveBaseRequestBody();
        body.ID = id;
        // The progress dialog is dismissed both in onResult and in onCompleted, so whichever
        // callback arrives closes it.
        showProgressDialog();
        ObservableDecorator.decorate(RequestClient.get().getProfileCollectAssignInfo(body))
                .subscribe(new ApiSubcriber<ReceiveBaseResponse<ReceiveAssignInfo>>() {
                    @Override
                    public void onResult(ReceiveBaseResponse<ReceiveAssignInfo> model) {
                        dismissProgressDialog();
                        // The response is wrapped twice: an outer model with no data is reported
                        // with its own desc, and an inner data object carries its own success flag
                        // and message.
                        ReceiveBaseResponseData<ReceiveAssignInfo> data = model.getData();
                        if (data != null) {
                            if (data.isSuccess()) {
                                setData(data.getData());
                            } else {
                                showToast(data.getMsg());
                            }
                        } else {
                            showToast(model.getDesc());
                        }
                    }

                    @Override
                    public void onCompleted() {
                        dismissProgressDialog();
                    }
                });
    }

    private void setData(ReceiveAssignInfo data) {
        // The button is shown only when STATUS equals the first entry of DictConstant.JBZT_VALUES;
        // any other status, including null, hides it.
        if (DictConstant.JBZT_VALUES[0].equals(data.STATUS)) {
            btnReceive.setVisibility(View.VISIBLE);
        } else {
            btnReceive.setVisibility(View.GONE);
        }
        tvTITLE.setText(data.TITLE);
        tvASSIGNSATRTDATE1.setText(data.ASSIGN_SATRTDATE1);
        tvFINISHDATE.setText(data.FINISH_DATE);
        tvCBLXNAME.setText(data.CBLX_NAME);
        tvLINKER.setText(data.LINKER);
        tvASSIGNDEMAND.setText(data.ASSIGN_DEMAND);
        ZB_ID = data.ZB_ID;
        // The attachment and opinion requests start only when ZB_ID is non-empty. They run at the
        // same time, and each shows and dismisses its own progress dialog.
        if (!TextUtils.isEmpty(ZB_ID)) {
            getDocumentFileList(ZB_ID);

            getOpinionList(ZB_ID);
        }
    }

    /**
     * 获取交办附件
     *
     */
    private void getDocumentFileList(String id) {
        ReceiveBaseRequestBody body = new ReceiveBaseRequestBody();
        body.ID = id;
        showProgressDialog();
        ObservableDecorator.decorate(RequestClient.get().getDocumentFileList(body))
                .subscribe(new ApiSubcriber<ReceiveBaseResponse<List<ReceiveDocument>>>() {
                    @Override
                    public void onResult(ReceiveBaseResponse<List<ReceiveDocument>> model) {
                        dismissProgressDialog();
                        ReceiveBaseResponseData<List<ReceiveDocument>> data = model.getData();
                        if (data != null) {
                            if (data.isSuccess()) {
                                setDocumentData(data.getData());
                            } else {
                                showToast(data.getMsg());
                            }
                        } else {
                            showToast(model.getDesc());
                        }
                    }

                    @Override
                    public void onCompleted() {
                        dismissProgressDialog();
                    }
                });
    }

    private void setDocumentData(List<ReceiveDocument> data) {
        // Clearing first means that a null result leaves an empty list rather than the rows from a
        // previous load.
        fileList.clear();
        if (data != null) {
            fileList.addAll(data);
        }
        fileAdapter.notifyDataSetChanged();
    }

    /**
     * 获取意见列表
     *
     */
    private void getOpinionList(String id) {
        ReceiveOpinionListBody body = new ReceiveOpinionListBody();
        // The opinions are looked up by ZB_ID passed as APPLY_NO, with IS_FLAG fixed to "1".
        body.APPLY_NO = id;
        body.IS_FLAG = "1";
        showProgressDialog();
        ObservableDecorator.decorate(RequestClient.get().getAuditOptionList(body))
                .subscribe(new ApiSubcriber<ReceiveBaseResponse<List<ReceiveOpinion>>>() {
                    @Override
                    public void onResult(ReceiveBaseResponse<List<ReceiveOpinion>> model) {
                        dismissProgressDialog();
                        ReceiveBaseResponseData<List<ReceiveOpinion>> data = model.getData();
                        if (data != null) {
                            if (data.isSuccess()) {
                                setOpinionData(data.getData());
                            } else {
                                showToast(data.getMsg());
                            }
                        } else {
                            showToast(model.getDesc());
                        }
                    }

                    @Override
                    public void onCompleted() {
                        dismissProgressDialog();
                    }
                });
    }

    private void setOpinionData(List<ReceiveOpinion> data) {
        opinionList.clear();
        // A null or empty result both end in an empty list, the same as in setDocumentData.
        if (data != null && data.size() != 0) {
            opinionList.addAll(data);
        }
        opinionAdapter.notifyDataSetChanged();
    }

    @OnClick({ R.id.btnReceive })
    public void onClick() {
        doReceiveAssignInfo();
    }

    /**
     * 接收
     */
    private void doReceiveAssignInfo() {
        // The employee number of the logged-in user is sent as the undertaker, so a login session
        // is expected at this point.
        String ygh = SharedData.get().getLoginUser().getUserInfo().YGH;
        ReceiveAssignConfirmBody body = new ReceiveAssignConfirmBody();
        body.ID = taskId;
        body.TASK_ID = taskId;
        body.ZB_ID = ZB_ID;
        body.UNDERTAKE_YGH = ygh;
        // The receive request always sends the fixed status "20", whatever status the loaded task
        // has.
        body.STATUS = "20";
        showProgressDialog();
        ObservableDecorator.decorate(RequestClient.get().doReceiveAssignInfo(body))
                .subscribe(new ApiSubcriber<ReceiveBaseResponse<String>>() {
                    @Override
                    public void onResult(ReceiveBaseResponse<String> model) {
                        dismissProgressDialog();
                        ReceiveBaseResponseData<String> data = model.getData();
                        if (data != null) {
                            // Unlike the detail and list calls, success here is judged by the
                            // inner code "0", and a failure shows the inner desc rather than msg.
                            if ("0".equals(data.getCode())) {
                                showSuccessDialog("接收成功");
                            } else {
                                showToast(data.getDesc());
                            }
                        } else {
                            showToast(model.getDesc());
                        }
                    }

                    @Override
                    public void onCompleted() {
                        dismissProgressDialog();
                    }
                });
    }

    private void showSuccessDialog(String s) {
        // The dialog has a single button. The NotifyEvent with code 579 is posted only when isOk
        // is true, but the screen finishes in both cases.
        new PromptDialog(activity, s, (dialog, isOk) -> {
            dialog.dismiss();
            if (isOk) {
                EventBus.getDefault().post(new NotifyEvent(579));
            }
            finish();
        }).setSingleButton("确定").setTitle("提示").show();
    }
}
