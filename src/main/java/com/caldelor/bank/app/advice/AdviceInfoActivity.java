/*
 * Shows one proposal's details, its attached files and its operation records, and offers action
 * buttons that depend on how the page was opened. The start methods put ADVICE_ID, DB_JYXC_LX and
 * sometimes DB_ID into the intent. init reads these, decides which to-do buttons to show, wires
 * two RecyclerViews to lists the activity owns, and then fires three independent requests. Each
 * response either fills text views or replaces a list's contents and notifies its adapter. The
 * detail response also stores nodeCode, which the approve, transfer and handle screens receive
 * together with db_id. A NotifyEvent with code 625 re-runs the three requests, and code 626 closes
 * the page.
 */
package com.caldelor.bank.app.advice;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.caldelor.bank.R;
import com.caldelor.bank.app.advice.adapter.AdviceFileListAdapter;
import com.caldelor.bank.app.advice.adapter.AdviceRecordListAdapter;
import com.caldelor.bank.app.advice.entity.AdviceFileInfo;
import com.caldelor.bank.app.advice.entity.AdviceFileListBody;
import com.caldelor.bank.app.advice.entity.AdviceInfo;
import com.caldelor.bank.app.advice.entity.AdviceInfoBody;
import com.caldelor.bank.app.advice.entity.AdviceRecordInfo;
import com.caldelor.bank.app.advice.entity.AdviceRecordListBody;
import com.caldelor.bank.app.common.ImagePreviewActivity;
import com.caldelor.bank.app.common.entity.ImageItem;
import com.caldelor.bank.app.sx.common.DictConstant;
import com.caldelor.base.BankBaseActivity;
import com.caldelor.common.event.NotifyEvent;
import com.caldelor.config.Configs;
import com.caldelor.net.NewRequestClient;
import com.caldelor.net.ObservableDecorator;
import com.caldelor.net.ResponseResult;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;
import rx.Subscriber;

public class AdviceInfoActivity extends BankBaseActivity {
    /**
     * 建议ID
     */
    private String adviceId;
    /**
     * 参数点, ADVICE_LIST: 建议列表
     * DB_JYXC_SP: 待办审批
     * DB_JYXC_ZB: 待办转办
     * DB_JYXC_XB: 待办协办
     */
    private String DB_JYXC_LX;
    /**
     * 待办ID
     */
    private String db_id;
    /**
     * 当前所处流程节点code
     */
    private String nodeCode;
    /**
     * 标题
     */
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    /**
     * 内容
     */
    @BindView(R.id.tvContent)
    TextView tvContent;
    /**
     * 建议人名称
     */
    @BindView(R.id.tv_advise_name)
    TextView tvAdviseName;
    /**
     * 建议人所属员工号
     */
    @BindView(R.id.tv_advise_ygh)
    TextView tvAdviseYgh;
    /**
     * 建议时间
     */
    @BindView(R.id.tv_advise_date)
    TextView tvAdviseDate;
    /**
     * 联系方式
     */
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    /**
     * 状态
     */
    @BindView(R.id.tv_status_name)
    TextView tvStatusName;
    /**
     * 建议受理人姓名
     */
    @BindView(R.id.tv_handle_xm)
    TextView tvHandleXm;
    /**
     * 建议受理人所属员工号
     */
    @BindView(R.id.tv_handle_ygh)
    TextView tvHandleYgh;
    /**
     * 文件列表
     */
    @BindView(R.id.recyclerViewFile)
    RecyclerView recyclerViewFile;
    /**
     * 操作记录列表
     */
    @BindView(R.id.recyclerViewOpinion)
    RecyclerView recyclerViewOpinion;

    /**
     * 建议类型
     */
    @BindView(R.id.tv_advise_type_name)
    TextView tvAdviseTypeName;

    /**
     * 建议实名化
     */
    @BindView(R.id.btnRealName)
    Button btnRealName;

    /**
     * 审批
     */
    @BindView(R.id.btnApprove)
    Button btnApprove;
    /**
     * 转办
     */
    @BindView(R.id.btnTransfer)
    Button btnTransfer;
    /**
     * 受理
     */
    @BindView(R.id.btnHandle)
    Button btnHandle;
    /**
     * 文件适配器
     */
    private AdviceFileListAdapter fileAdapter;
    /**
     * 文件列表
     */
    private List<AdviceFileInfo> fileList = new ArrayList<>();
    /**
     * 操作记录适配器
     */
    private AdviceRecordListAdapter recordListAdapter;
    /**
     * 操作记录列表
     */
    private List<AdviceRecordInfo> recordList = new ArrayList<>();

    /**
     * 有事件发生时会调用这个方法
     *
     * @param event 通知事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNotifyEvent(NotifyEvent event) {
        // Only these two codes are acted on, and any other NotifyEvent code is ignored. A refresh
        // replaces the lists rather than appending to them, because setFileData and setRecordData
        // clear each list before adding.
        if (event.getCode() == 626) {
            // 关闭事件
            finish();
        } else if (event.getCode() == 625) {
            // 刷新事件
            doQueryAdviseDetailInfo();
            doQueryFileInfo();
            doQueryRecordList();
        }
    }

    /**
     * 打开建议信息页面, 只有ID参数
     *
     * @param activity 来源页面
     * @param adviceId 建议ID
     */
    public static void start(Activity activity, String adviceId) {
        // This entry fixes DB_JYXC_LX to ADVICE_LIST and puts no DB_ID, so db_id stays null and
        // init shows none of the approve, transfer or handle buttons. Only the real-name button
        // can appear, and setData decides that later.
        Intent intent = new Intent(activity, AdviceInfoActivity.class);
        intent.putExtra("ADVICE_ID", adviceId);
        intent.putExtra("DB_JYXC_LX", "ADVICE_LIST");
        activity.startActivity(intent);
    }

    /**
     * 打开建议信息页面, 用于待办详情
     *
     * @param activity 来源页面
     * @param adviceId 建议ID
     * @param DB_JYXC_LX 参数类型
     * @param DB_ID 待办ID
     */
    public static void start(Activity activity, String adviceId, String DB_JYXC_LX, String DB_ID) {
        // The type is passed through unchanged. A value other than the three DB_JYXC_* codes makes
        // init show no action buttons.
        Intent intent = new Intent(activity, AdviceInfoActivity.class);
        intent.putExtra("ADVICE_ID", adviceId);
        intent.putExtra("DB_JYXC_LX", DB_JYXC_LX);
        intent.putExtra("DB_ID", DB_ID);
        activity.startActivity(intent);
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_advice_info);
        // Views must be bound before init, because init touches the buttons and RecyclerViews
        // straight away.
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        initBackTitle("\u5efa\u8a00\u732e\u7b56\u4fe1\u606f", true);
        // Missing extras come back null. A null DB_JYXC_LX matches none of the checks below, since
        // equals is called on the string constants.
        adviceId = getIntent().getStringExtra("ADVICE_ID");
        DB_JYXC_LX = getIntent().getStringExtra("DB_JYXC_LX");
        db_id = getIntent().getStringExtra("DB_ID");
        // Approval shows only the approve button, while transfer and assist both show transfer and
        // handle. This block only makes buttons visible and never hides one.
        if ("DB_JYXC_SP".equals(DB_JYXC_LX)) {
            btnApprove.setVisibility(View.VISIBLE);
        } else if ("DB_JYXC_ZB".equals(DB_JYXC_LX)) {
            btnTransfer.setVisibility(View.VISIBLE);
            btnHandle.setVisibility(View.VISIBLE);
        } else if ("DB_JYXC_XB".equals(DB_JYXC_LX)) {
            btnTransfer.setVisibility(View.VISIBLE);
            btnHandle.setVisibility(View.VISIBLE);
        }

        // 设置文件列表
        LinearLayoutManager layoutManager1 = new LinearLayoutManager(this);
        recyclerViewFile.setLayoutManager(layoutManager1);
        // setFileData later refills this same fileList object and calls notifyDataSetChanged; it
        // never hands the adapter a new list.
        fileAdapter = new AdviceFileListAdapter(this, fileList);
        recyclerViewFile.setAdapter(fileAdapter);
        fileAdapter.setOnItemButtonClickListener(new AdviceFileListAdapter.OnItemButtonClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // position indexes fileList, the list given to the adapter. The type match ignores
                // case, so "JPG" or "png" opens the image preview, while a type such as "pdf" goes
                // to AdviceFileViewActivity with the whole record.
                AdviceFileInfo fileInfo = fileList.get(position);
                if (fileInfo.file_type.equalsIgnoreCase("jpg")
                        || fileInfo.file_type.equalsIgnoreCase("jpeg")
                        || fileInfo.file_type.equalsIgnoreCase("png")) {
                    ArrayList<ImageItem> images = new ArrayList<>();
                    ImageItem imageItem = new ImageItem();
                    // The preview path is a URL that Configs builds from file_id, not a local file
                    // path.
                    imageItem.setPath(Configs.getJdFileUrlById(fileInfo.file_id));
                    images.add(imageItem);
                    // 预览列表只有这一张图片
                    ImagePreviewActivity.start(activity, images, 0);
                } else {
                    AdviceFileViewActivity.start(activity, fileInfo);
                }
            }
        });
        // 设置操作记录列表
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        recyclerViewOpinion.setLayoutManager(layoutManager);
        recordListAdapter = new AdviceRecordListAdapter(activity, recordList);
        recyclerViewOpinion.setAdapter(recordListAdapter);

        // The three requests are sent one after another without waiting. Their responses may
        // arrive in any order, since each writes to different views or lists.
        doQueryAdviseDetailInfo();
        doQueryFileInfo();
        doQueryRecordList();
    }

    /**
     * 请求建议详情数据
     */
    private void doQueryAdviseDetailInfo() {
        // All three queries run at once and each shows the progress dialog. Each one dismisses it
        // in onCompleted or onError, so the dialog may close before the other requests finish.
        showProgressDialog();
        // The detail query is keyed by the id field, whereas the file and record queries send the
        // same adviceId as zb_id.
        AdviceInfoBody orderListBody = new AdviceInfoBody();
        orderListBody.id = adviceId;
        Observable<ResponseResult<AdviceInfo>> result = NewRequestClient.get().doQueryAdviseDetailInfo(orderListBody);
        ObservableDecorator.decorate(result).subscribe(new Subscriber<ResponseResult<AdviceInfo>>() {
            public void onCompleted() {
                dismissProgressDialog();
            }

            // onCompleted is not called after onError, so the dialog is dismissed here as well.
            public void onError(Throwable throwable) {
                dismissProgressDialog();
                showToast(MSG_ERROR);
            }

            public void onNext(ResponseResult<AdviceInfo> response) {
                // A non-success response shows the server's desc text and leaves whatever the
                // views held before.
                if (response.isSuccess()) {
                    AdviceInfo data = response.getData();
                    setData(data);
                } else {
                    showToast(response.getDesc());
                }
            }
        });
    }

    private void setData(AdviceInfo adviceInfo) {
        tvTitle.setText(adviceInfo.title);
        tvContent.setText(adviceInfo.content);
        tvAdviseName.setText(adviceInfo.advise_name);
        tvAdviseTypeName.setText(adviceInfo.advise_type_name);
        tvPhone.setText(adviceInfo.phone);
        tvStatusName.setText(adviceInfo.status_name);
        tvAdviseDate.setText(adviceInfo.advise_date);
        tvHandleXm.setText(adviceInfo.handle_xm);
        tvHandleYgh.setText(adviceInfo.handle_ygh);

        // The real-name button shows only when is_realname is the string "0" and the page came
        // from the plain list entry. For example, a to-do entry with is_realname "0" still hides
        // it.
        if ("0".equals(adviceInfo.is_realname) && "ADVICE_LIST".equals(DB_JYXC_LX)) {
            btnRealName.setVisibility(View.VISIBLE);
        } else {
            btnRealName.setVisibility(View.GONE);
        }

        // When the status equals the dealing-node constant, transfer is hidden even if init showed
        // it for a transfer or assist to-do, and handle stays visible. Nothing here shows it
        // again, so a later refresh with another status leaves it hidden.
        if(DictConstant.ADVICE_NODE_DEALING.equals(adviceInfo.status)){
            btnTransfer.setVisibility(View.GONE);
        }

        // nodeCode holds the raw status code, not status_name. It stays null until the first
        // successful detail response, and the buttons forward whatever value it holds when
        // clicked.
        nodeCode = adviceInfo.status;
    }

    /**
     * 请求建议文件数据
     */
    private void doQueryFileInfo() {
        showProgressDialog();
        AdviceFileListBody orderListBody = new AdviceFileListBody();
        orderListBody.zb_id = adviceId;
        Observable<ResponseResult<List<AdviceFileInfo>>> result = NewRequestClient.get().doQueryFileInfo(orderListBody);
        ObservableDecorator.decorate(result).subscribe(new Subscriber<ResponseResult<List<AdviceFileInfo>>>() {
            public void onCompleted() {
                dismissProgressDialog();
            }

            public void onError(Throwable throwable) {
                dismissProgressDialog();
                showToast(MSG_ERROR);
            }

            public void onNext(ResponseResult<List<AdviceFileInfo>> response) {
                // Code 404 is accepted just like success. A 404 whose data is null, for example,
                // reaches setFileData(null), which empties the list instead of showing a toast.
                if (response.isSuccess() || response.getCode() == 404) {
                    List<AdviceFileInfo> data = response.getData();
                    setFileData(data);
                } else {
                    showToast(response.getDesc());
                }
            }
        });
    }

    /**
     * 显示文件数据
     *
     * @param list 文件数据
     */
    private void setFileData(List<AdviceFileInfo> list) {
        // Clearing first means each response replaces the list. A null input leaves it empty.
        fileList.clear();
        if (list != null) {
            fileList.addAll(list);
        }
        fileAdapter.notifyDataSetChanged();
    }

    /**
     * 请求操作记录列表
     */
    private void doQueryRecordList() {
        showProgressDialog();
        AdviceRecordListBody orderListBody = new AdviceRecordListBody();
        orderListBody.zb_id = adviceId;
        Observable<ResponseResult<List<AdviceRecordInfo>>> result = NewRequestClient.get().doQueryRecordList(orderListBody);
        ObservableDecorator.decorate(result).subscribe(new Subscriber<ResponseResult<List<AdviceRecordInfo>>>() {
            public void onCompleted() {
                dismissProgressDialog();
            }

            public void onError(Throwable throwable) {
                dismissProgressDialog();
                showToast(MSG_ERROR);
            }

            public void onNext(ResponseResult<List<AdviceRecordInfo>> response) {
                // As with files, a 404 is treated as success, so a null payload shows an empty
                // record list rather than an error.
                if (response.isSuccess() || response.getCode() == 404) {
                    List<AdviceRecordInfo> data = response.getData();
                    setRecordData(data);
                } else {
                    showToast(response.getDesc());
                }
            }
        });
    }

    /**
     * 添加操作记录列表
     *
     * @param list 操作记录
     */
    private void setRecordData(List<AdviceRecordInfo> list) {
        recordList.clear();
        if (list != null) {
            recordList.addAll(list);
        }
        recordListAdapter.notifyDataSetChanged();
    }

    @OnClick({R.id.btnApprove, R.id.btnTransfer, R.id.btnHandle, R.id.btnRealName})
    public void onClick(View view) {
        // Approve, transfer and handle receive db_id and nodeCode, while real-name receives only
        // adviceId. The transfer button serves both transfer and assist to-dos.
        switch (view.getId()) {
            case R.id.btnApprove:
                //  审批
                AdviceApproveActivity.start(activity, db_id, nodeCode);
                break;
            case R.id.btnTransfer:
                // 转办&协办
                AdviceTransferActivity.start(activity, db_id, nodeCode);
                break;
            case R.id.btnHandle:
                // 受理
                AdviceHandleActivity.start(activity, db_id, nodeCode);
                break;
            case R.id.btnRealName:
                // 建议献策实名化
                AdviceRealNameActivity.start(activity, adviceId);
                break;
            default:
                break;
        }
    }

}
