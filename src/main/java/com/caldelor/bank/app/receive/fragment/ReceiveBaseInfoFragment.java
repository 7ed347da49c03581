/*
 * Shows the basic information of one receive record inside ReceiveProfileManageActivity, which it
 * takes from the host activity and uses for the drawer, progress dialogs and toasts. On view
 * creation it reads its arguments and, if serialNo is present, sends three independent requests
 * for the form, the attachment list and the opinion list; each callback fills only its own views
 * or list. Button visibility is decided in two steps: initViews sets receive, handle and transfer
 * from the finished flag and assign status, and setData sets submit and approve once the form
 * arrives. Clicks then open the matching activity with the stored IDs. The fragment registers with
 * EventBus in onCreateView and unregisters in onDestroyView.
 */
package com.caldelor.bank.app.receive.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.caldelor.bank.app.receive.ReceiveApproveActivity;
import com.caldelor.bank.app.receive.ReceiveAssignConfirmActivity;
import com.caldelor.bank.app.receive.ReceiveAssignHandleActivity;
import com.caldelor.bank.app.receive.ReceiveAssignTransferActivity;
import com.caldelor.bank.app.receive.ReceiveDocumentViewActivity;
import com.caldelor.bank.app.receive.ReceiveProfileAddActivity;
import com.caldelor.bank.app.receive.ReceiveProfileManageActivity;
import com.caldelor.bank.app.receive.ReceiveSubmitApproveActivity;
import com.caldelor.bank.app.receive.TextDetailActivity;
import com.caldelor.bank.app.receive.adapter.ReceiveDocumentListAdapter;
import com.caldelor.bank.app.receive.adapter.ReceiveOpinionListAdapter;
import com.caldelor.bank.app.receive.entity.ReceiveDocument;
import com.caldelor.bank.app.receive.entity.ReceiveOpinion;
import com.caldelor.bank.app.receive.entity.ReceiveOpinionListBody;
import com.caldelor.bank.app.receive.entity.ReceiveProfile;
import com.caldelor.bank.app.receive.entity.base.ReceiveBaseRequestBody;
import com.caldelor.bank.app.receive.entity.base.ReceiveBaseResponse;
import com.caldelor.bank.app.receive.entity.base.ReceiveBaseResponseData;
import com.caldelor.bank.app.sx.common.DictConstant;
import com.caldelor.bank.app.sx.common.DictData;
import com.caldelor.base.BankBaseFragment;
import com.caldelor.common.event.NotifyEvent;
import com.caldelor.config.Configs;
import com.caldelor.net.ApiSubcriber;
import com.caldelor.net.ObservableDecorator;
import com.caldelor.net.RequestClient;
import com.caldelor.view.TitleBuilder;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 信启通->信件信息
 */

public class ReceiveBaseInfoFragment extends BankBaseFragment {

    @BindView(R.id.tvRECEIVE_DATE)
    TextView tvRECEIVEDATE;
    @BindView(R.id.tvEND_DATE)
    TextView tvENDDATE;
    @BindView(R.id.tvPROFILE_TITLE)
    TextView tvPROFILETITLE;
    @BindView(R.id.tvFROM_UNIT)
    TextView tvFROMUNIT;
    @BindView(R.id.tvPROFILE_NO)
    TextView tvPROFILENO;
    @BindView(R.id.tvFWSTATUS_DATE1)
    TextView tvFWSTATUSDATE1;
    @BindView(R.id.tvSECRET_LEVEL_NAME)
    TextView tvSECRETLEVELNAME;
    @BindView(R.id.tvSECRET_TERM)
    TextView tvSECRETTERM;
    @BindView(R.id.tvURGENCY_LEVEL_NAME)
    TextView tvURGENCYLEVELNAME;
    @BindView(R.id.tvASSIGN_TYPE_NAME)
    TextView tvASSIGNTYPENAME;
    @BindView(R.id.tvSAVE_PALCE)
    TextView tvSAVEPALCE;
    @BindView(R.id.tvINPUT_USERNAME)
    TextView tvINPUTUSERNAME;
    @BindView(R.id.tvDESCRPTION)
    TextView tvDESCRPTION;
    @BindView(R.id.recyclerViewFile)
    RecyclerView recyclerViewFile;
    @BindView(R.id.recyclerViewOpinion)
    RecyclerView recyclerViewOpinion;
    @BindView(R.id.btnHandle)
    Button btnHandle;
    @BindView(R.id.btnEdit)
    Button btnEdit;
    @BindView(R.id.btnApprove)
    Button btnApprove;
    @BindView(R.id.btnSubmit)
    Button btnSubmit;
    @BindView(R.id.btnReceive)
    Button btnReceive;
    @BindView(R.id.btnTransfer)
    Button btnTransfer;

    /**
     * Host activity, cast in initViews; every request callback uses it for the progress dialog and
     * toasts.
     */
    private ReceiveProfileManageActivity mActivity;
    private ReceiveDocumentListAdapter fileAdapter;
    private ReceiveOpinionListAdapter opinionAdapter;
    /**
     * Backing lists handed to the adapters at creation; they are cleared and refilled in place so
     * the adapters keep seeing the same list objects.
     */
    private List<ReceiveDocument> fileList = new ArrayList<>();
    private List<ReceiveOpinion> opinionList = new ArrayList<>();
    private DictData dicJBZT;
    /**
     * Form from getProfileCollectInfoById; stays null until that request succeeds, and is passed
     * on by the edit and approve clicks.
     */
    private ReceiveProfile item;
    //信件登记ID
    private String ZB_ID;
    //代办任务ID
    private String taskId;
    //信启通业务状态
    private String lxCode;
    //承办员工ID
    private String UNDERTAKE_YGH;
    //交办状态
    private String assignStatus;
    //是否已完成
    private boolean isFinished;

    /**
     * The title set here is read back by the title bar in initViews.
     */
    public ReceiveBaseInfoFragment() {
        setTitle("基本信息");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_receive_base_info, null);
        ButterKnife.bind(this, view);
        // Paired with unregister in onDestroyView; EventBus throws if the same object is
        // registered twice, so each created view must be destroyed before the next registration.
        EventBus.getDefault().register(this);
        initViews(view);

        return view;
    }

    private void initViews(View view) {
        // activity comes from BankBaseFragment; the cast throws ClassCastException if the fragment
        // is hosted by any other activity type.
        mActivity = (ReceiveProfileManageActivity) activity;
        // The menu icon and menu text both open the drawer, while the back text and back image
        // both go back.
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

        recyclerViewFile.setLayoutManager(new LinearLayoutManager(activity));
        fileAdapter = new ReceiveDocumentListAdapter(activity, fileList);
        recyclerViewFile.setAdapter(fileAdapter);
        // An attachment tap picks the viewer by extension, ignoring case: jpg, jpeg and png open
        // the image preview, anything else opens the document viewer with the whole item. Example:
        // FILE_TYPE "PNG" matches the preview branch, while "pdf" goes to
        // ReceiveDocumentViewActivity.
        fileAdapter.setOnItemButtonClickListener(new ReceiveDocumentListAdapter.OnItemButtonClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                ReceiveDocument item = fileList.get(position);
                //附件图片预览
                if (item.FILE_TYPE.equalsIgnoreCase("jpg") || item.FILE_TYPE.equalsIgnoreCase("jpeg") || item.FILE_TYPE.equalsIgnoreCase("png")) {
                    ArrayList<ImageItem> imageItems = new ArrayList<>();
                    ImageItem imageItem = new ImageItem();
                    // The preview gets a one-image list whose path is the URL Configs builds from
                    // FILE_ID; index 0 selects that only image.
                    imageItem.setPath(Configs.getJdFileUrlById(item.FILE_ID));
                    imageItems.add(imageItem);
                    ImagePreviewActivity.start(activity, imageItems, 0);
                } else {
                    ReceiveDocumentViewActivity.start(activity, item);
                }
            }
        });

        recyclerViewOpinion.setLayoutManager(new LinearLayoutManager(activity));
        opinionAdapter = new ReceiveOpinionListAdapter(activity, opinionList);
        recyclerViewOpinion.setAdapter(opinionAdapter);


        // serialNo is the record ID; if it is missing, none of the three loads run and the form,
        // attachments and opinions stay empty. getArguments() must be set, or this line throws.
        ZB_ID = getArguments().getString("serialNo");
        //获取表单信息
        if (ZB_ID != null) {
            // The three requests run independently and their results may arrive in any order, so
            // each callback only touches its own views or list.
            getProfileCollectInfoById(ZB_ID);
        }
        //获取附件信息
        if (ZB_ID != null) {
            getDocumentFileList(ZB_ID);
        }
        //获取部门意见信息
        if (ZB_ID != null) {
            getOpinionList(ZB_ID);
        }

        taskId = getArguments().getString("taskId");
        lxCode = getArguments().getString("LX_CODE");
        //待办任务需要修改这条待办任务阅读状态
        if (taskId != null && !TextUtils.isEmpty(taskId) && "DB_SWCY".equals(lxCode)) {
            doUpdateTaskState(taskId);
        }
        UNDERTAKE_YGH = getArguments().getString("UNDERTAKE_YGH");
        assignStatus = getArguments().getString("ASSIGN_STATUS");
        isFinished = getArguments().getBoolean("IS_FINISHED", false);
        // A finished record hides receive, handle and transfer. Otherwise the first JBZT value
        // shows receive, and the second value, or LX_CODE DB_SWBL with any status, shows handle
        // and transfer. Other statuses leave the buttons as the layout defines them.
        if (isFinished) {
            btnReceive.setVisibility(View.GONE);
            btnHandle.setVisibility(View.GONE);
            btnTransfer.setVisibility(View.GONE);
        } else {
            if (DictConstant.JBZT_VALUES[0].equals(assignStatus)) {
                //未签收，显示 签收 按钮
                btnReceive.setVisibility(View.VISIBLE);
            } else if (DictConstant.JBZT_VALUES[1].equals(assignStatus) || "DB_SWBL".equals(lxCode)) {
                //已签收-未处理，显示 处理、转发 按钮
                btnHandle.setVisibility(View.VISIBLE);
                btnTransfer.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * 待办任务阅读状态修改
     */
    private void doUpdateTaskState(String Id) {
        ReceiveBaseRequestBody body = new ReceiveBaseRequestBody();
        body.ID = Id;
        mActivity.showProgressDialog();
        // The request ID is the task ID. Here success means the inner code equals the string "0",
        // not isSuccess(). On success a NotifyEvent with code 578 is posted for other subscribers;
        // otherwise the inner description is shown, or the outer description if there is no inner
        // payload.
        ObservableDecorator.decorate(RequestClient.get().doUpdateTaskState(body)).subscribe(new ApiSubcriber<ReceiveBaseResponse<String>>() {
            @Override
            public void onResult(ReceiveBaseResponse<String> data) {
                mActivity.dismissProgressDialog();
                ReceiveBaseResponseData<String> body = data.getData();
                if (body != null) {
                    if ("0".equals(body.getCode())) {
                        EventBus.getDefault().post(new NotifyEvent(578));
                    } else {
                        mActivity.showToast(body.getDesc());
                    }
                } else {
                    mActivity.showToast(data.getDesc());
                }
            }

            // The dialog is dismissed both in onResult and in onCompleted, so whichever path the
            // subscriber takes closes it.
            @Override
            public void onCompleted() {
                mActivity.dismissProgressDialog();
            }
        });
    }


    /**
     * 获取信启通表单基本信息
     */
    private void getProfileCollectInfoById(String serialNo) {
        // The request ID is the serialNo. A successful payload goes to setData, a failed one shows
        // getMsg, and a missing payload shows the outer getDesc.
        ReceiveBaseRequestBody body = new ReceiveBaseRequestBody();
        body.ID = serialNo;
        mActivity.showProgressDialog();
        ObservableDecorator.decorate(RequestClient.get().getProfileCollectInfoById(body)).subscribe(new ApiSubcriber<ReceiveBaseResponse<ReceiveProfile>>() {
            @Override
            public void onResult(ReceiveBaseResponse<ReceiveProfile> data) {
                mActivity.dismissProgressDialog();
                ReceiveBaseResponseData<ReceiveProfile> body = data.getData();
                if (body != null) {
                    if (body.isSuccess()) {
                        setData(body.getData());
                    } else {
                        mActivity.showToast(body.getMsg());
                    }
                } else {
                    mActivity.showToast(data.getDesc());
                }
            }

            @Override
            public void onCompleted() {
                mActivity.dismissProgressDialog();
            }
        });
    }

    /**
     * Stores the form for later clicks, then sets submit and approve before filling the text
     * views. A finished record or DB_SWCY hides both. FWSTATUS "1" shows submit only. Any other
     * status hides submit and shows approve only for DB_SWPB; otherwise approve keeps its layout
     * visibility. Example: lxCode DB_SWPB with FWSTATUS "2" shows approve only.
     */
    private void setData(ReceiveProfile item) {
        this.item = item;
        if (isFinished) {
            btnSubmit.setVisibility(View.GONE);
            btnApprove.setVisibility(View.GONE);
        } else {
            if ("DB_SWCY".equals(lxCode)) {
                btnSubmit.setVisibility(View.GONE);
                btnApprove.setVisibility(View.GONE);
            } else if ("1".equals(item.FWSTATUS)) {
                btnSubmit.setVisibility(View.VISIBLE);
                btnApprove.setVisibility(View.GONE);
            } else {
                btnSubmit.setVisibility(View.GONE);
                if ("DB_SWPB".equals(lxCode)) {
                    btnApprove.setVisibility(View.VISIBLE);
                }
            }
        }
        // Each view shows one form field as returned; TextView shows a null value as empty text.
        tvRECEIVEDATE.setText(item.RECIVE_DATE);
        tvENDDATE.setText(item.END_DATE1);
        tvPROFILETITLE.setText(item.PROFILE_TITLE);
        tvFROMUNIT.setText(item.FROM_UNIT);
        tvPROFILENO.setText(item.PROFILE_NO);
        // The view bound as tvFWSTATUSDATE1 displays PROFILE_DATE.
        tvFWSTATUSDATE1.setText(item.PROFILE_DATE);
        tvSECRETLEVELNAME.setText(item.SECRET_LEVEL_NAME);
        tvSECRETTERM.setText(item.SECRET_TERM);
        tvURGENCYLEVELNAME.setText(item.URGENCY_LEVEL_NAME);
        tvASSIGNTYPENAME.setText(item.ASSIGN_TYPE_NAME);
        tvSAVEPALCE.setText(item.SAVE_PALCE);
        tvINPUTUSERNAME.setText(item.INPUT_USERNAME);
        tvDESCRPTION.setText(item.DESCRPTION);
    }


    /**
     * 获取附件列表
     */
    private void getDocumentFileList(String serialNo) {
        // Same flow as the form load: ID is the serialNo and a successful payload goes to
        // setDocumentData.
        ReceiveBaseRequestBody body = new ReceiveBaseRequestBody();
        body.ID = serialNo;
        mActivity.showProgressDialog();
        ObservableDecorator.decorate(RequestClient.get().getDocumentFileList(body)).subscribe(new ApiSubcriber<ReceiveBaseResponse<List<ReceiveDocument>>>() {
            @Override
            public void onResult(ReceiveBaseResponse<List<ReceiveDocument>> data) {
                mActivity.dismissProgressDialog();
                ReceiveBaseResponseData<List<ReceiveDocument>> body = data.getData();
                if (body != null) {
                    if (body.isSuccess()) {
                        setDocumentData(body.getData());
                    } else {
                        mActivity.showToast(body.getMsg());
                    }
                } else {
                    mActivity.showToast(data.getDesc());
                }
            }

            @Override
            public void onCompleted() {
                mActivity.dismissProgressDialog();
            }
        });
    }

    /**
     * 设置附件列表
     */
    private void setDocumentData(List<ReceiveDocument> result) {
        // The list is cleared before adding, so a null result leaves it empty rather than holding
        // the previous entries. The notify after the in-place change makes the adapter redraw.
        fileList.clear();
        if (result != null) {
            fileList.addAll(result);
        }
        fileAdapter.notifyDataSetChanged();
    }

    /**
     * 获取部门意见列表
     */
    private void getOpinionList(String serialNo) {
        // Opinions are requested through getAuditOptionList, keyed by APPLY_NO set to the serial
        // number and IS_FLAG "1".
        ReceiveOpinionListBody body = new ReceiveOpinionListBody();
        body.APPLY_NO = serialNo;
        body.IS_FLAG = "1";
        mActivity.showProgressDialog();
        ObservableDecorator.decorate(RequestClient.get().getAuditOptionList(body)).subscribe(new ApiSubcriber<ReceiveBaseResponse<List<ReceiveOpinion>>>() {
            @Override
            public void onResult(ReceiveBaseResponse<List<ReceiveOpinion>> data) {
                mActivity.dismissProgressDialog();
                ReceiveBaseResponseData<List<ReceiveOpinion>> body = data.getData();
                if (body != null) {
                    if (body.isSuccess()) {
                        setOpinionData(body.getData());
                    } else {
                        mActivity.showToast(body.getMsg());
                    }
                } else {
                    mActivity.showToast(data.getDesc());
                }
            }

            @Override
            public void onCompleted() {
                mActivity.dismissProgressDialog();
            }
        });
    }

    /**
     * 审批意见列表
     */
    private void setOpinionData(List<ReceiveOpinion> result) {
        // A null or an empty result both end with an empty list; either way the adapter is
        // notified.
        opinionList.clear();
        if (result != null && result.size() != 0) {
            opinionList.addAll(result);
        }
        opinionAdapter.notifyDataSetChanged();
    }


    @Override
    public void onDestroyView() {
        // Unregistering before super stops any further events from reaching this fragment once its
        // views are released.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    /**
     * A single handler serves all action buttons and the description text; each case starts one
     * activity with IDs taken from the arguments or the loaded form.
     */
    @OnClick({R.id.btnHandle, R.id.btnReceive, R.id.btnTransfer, R.id.btnEdit, R.id.btnSubmit, R.id.btnApprove, R.id.tvDESCRPTION})
    public void onClick(View view) {
        switch (view.getId()) {
            //查看详细内容
            case R.id.tvDESCRPTION:
                // The description is passed as the text currently shown, which is empty until the
                // form has loaded.
                TextDetailActivity.start(activity, tvDESCRPTION.getText().toString());
                break;
            //修改来文登记
            case R.id.btnEdit:
                // Passes the form stored by setData, which is null if the form load has not
                // succeeded.
                ReceiveProfileAddActivity.start(activity, item);
                break;
            //签收
            case R.id.btnReceive:
                ReceiveAssignConfirmActivity.start(activity, taskId);
                break;
            //转发
            case R.id.btnTransfer:
                // taskId and UNDERTAKE_YGH are passed exactly as read from the fragment arguments.
                ReceiveAssignTransferActivity.start(activity, taskId, UNDERTAKE_YGH);
                break;
            //提交办理
            case R.id.btnSubmit:
                ReceiveSubmitApproveActivity.start(activity, ZB_ID);
                break;
            //处理
            case R.id.btnHandle:
                // The handle screen gets the record ID and the task ID, with its final flag set to
                // false.
                ReceiveAssignHandleActivity.start(activity, ZB_ID, taskId, false);
                break;
            //审批
            case R.id.btnApprove:
                // Passes the FWSTATUS of the loaded form, the same value setData used to choose
                // the submit and approve buttons.
                ReceiveApproveActivity.start(activity, ZB_ID, item.FWSTATUS);
                break;
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNotifyEvent(NotifyEvent event) {

    }
}
