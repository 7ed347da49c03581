/*
 * Shows a task list of one kind, chosen by the LX code of the CreditTaskSum passed through
 * start(). init reads that item, picks the title, wires the search box, the tab radio group and
 * row clicks, fetches the list and requests eight dictionaries. doGetCreditTaskListRequest sends
 * LX and FINISH_FLAG to the server, and setData refills the list field that the adapter displays;
 * switching tabs and matching NotifyEvent codes trigger it again. Tapping a row opens a screen
 * picked from that row's own LX, and FINISH_FLAG also tells some of those screens whether the row
 * came from the finished tab.
 */
package com.caldelor.bank.app.sx;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caldelor.bank.R;
import com.caldelor.bank.app.Inclusive.InclusiveCustomerRequireActivity;
import com.caldelor.bank.app.advice.AdviceInfoActivity;
import com.caldelor.bank.app.cost.CostApprovalOpinionsActivity;
import com.caldelor.bank.app.hg.HGApprovalOpinionsActivity;
import com.caldelor.bank.app.inspection.InspectApproveActivity;
import com.caldelor.bank.app.inspection.InspectDetailActivity;
import com.caldelor.bank.app.receive.ReceiveAssignConfirmActivity;
import com.caldelor.bank.app.receive.ReceiveProfileManageActivity;
import com.caldelor.bank.app.sx.adapter.CreditTaskListAdapter;
import com.caldelor.bank.app.sx.common.DictManager;
import com.caldelor.bank.app.sx.entity.CreditTask;
import com.caldelor.bank.app.sx.entity.CreditTaskListBody;
import com.caldelor.bank.app.sx.entity.CreditTaskListData;
import com.caldelor.bank.app.sx.entity.CreditTaskListResult;
import com.caldelor.bank.app.sx.entity.CreditTaskSum;
import com.caldelor.base.BankBaseActivity;
import com.caldelor.common.event.NotifyEvent;
import com.caldelor.net.ApiSubcriber;
import com.caldelor.net.ObservableDecorator;
import com.caldelor.net.RequestClient;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 待办任务列表
 */
public class CreditTaskListActivity extends BankBaseActivity {

    /**
     * These fields are filled by ButterKnife.bind in onCreate through
     * CreditTaskListActivity_ViewBinding and are nulled by its unbind.
     */
    @BindView(R.id.searchEdit)
    EditText searchEdit;
    @BindView(R.id.deleteImage)
    ImageView deleteImage;
    @BindView(R.id.listView)
    ListView listView;
    @BindView(R.id.emptyText)
    TextView emptyText;
    @BindView(R.id.radioGroup)
    RadioGroup radioGroup;
    @BindView(R.id.rbUnFinish)
    RadioButton rbUnFinish;
    @BindView(R.id.rbFinished)
    RadioButton rbFinished;

    /**
     * Selects which task kind the screen shows. It is read from the intent in init and is null if
     * the activity was started without the item extra; in that case no title is set and no initial
     * request is made.
     */
    private CreditTaskSum mCreditTaskSum;

    /**
     * The one list instance handed to the adapter. setData clears and refills it in place instead
     * of replacing it, so the adapter and the row click handler keep reading the same rows.
     */
    private List<CreditTask> list = new ArrayList<>();

    private CreditTaskListAdapter adapter;

    /**
     * Runs on the main thread, so the refresh can touch views. Only the listed codes trigger a
     * reload, and the reload uses the current LX and FINISH_FLAG; any other code is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNotifyEvent(NotifyEvent event){
        // 如果是与待办事项列表相关的消息，重新请求待办事项列表
        if(event.getCode() == 292 || event.getCode() == 294
        || event.getCode() == 372 || event.getCode() == 373
        || event.getCode() == 400 || event.getCode() == 528
        || event.getCode() == 576 || event.getCode() == 578
        || event.getCode() == 579 || event.getCode() == 580
        || event.getCode() == 581 || event.getCode() == 592
        || event.getCode() == 626){
            // Events that arrive when no item was passed do nothing.
            if(mCreditTaskSum != null){
                doGetCreditTaskListRequest(mCreditTaskSum.LX);
            }
        }
    }

    public static void start(Activity activity, CreditTaskSum item){
        Intent intent = new Intent(activity, CreditTaskListActivity.class);
        // init reads the item back with getSerializableExtra under the same "item" key, so both
        // sides must use that key.
        intent.putExtra("item", item);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sx_credit_task_list);
        // Binding must come before init, which uses the bound views straight away.
        ButterKnife.bind(this);
        init();
    }

    private void init(){
        // 获取列表类型
        mCreditTaskSum = (CreditTaskSum) getIntent().getSerializableExtra("item");
        if(mCreditTaskSum != null){
            // Prefix checks come first and exact matches after; an LX that fits none of them gets
            // the last branch's generic title. For example, "SX_X_DC" takes the SX title here.
            if(mCreditTaskSum.LX.startsWith("JJNJ")){
                initBackTitle("季检待办任务列表", true);
            }else if (mCreditTaskSum.LX.startsWith("HG")){
                initBackTitle("合规待办任务列表", true);
            }else if (mCreditTaskSum.LX.startsWith("COST")){
                initBackTitle("费控待办任务列表", true);
            }else if (mCreditTaskSum.LX.startsWith("SX")){
                initBackTitle("授信待办任务列表", true);
            }else if (mCreditTaskSum.LX.equals("DB_SWPB") ||
            mCreditTaskSum.LX.equals("DB_SWCY")){
                initBackTitle("收文待办任务列表", true);
            }else if (mCreditTaskSum.LX.equals("DB_SWJS")){
                initBackTitle("文件交办接收任务列表", true);
            }else if (mCreditTaskSum.LX.equals("DB_SWBL")){
                initBackTitle("文件办理中任务列表", true);
            }else if (mCreditTaskSum.LX.equals("DB_ELEC_PRODUCT")){
                initBackTitle("普惠云产品需求任务列表", true);
            }else if (mCreditTaskSum.LX.equals("DB_JYXC_SP") ||
                    mCreditTaskSum.LX.equals("DB_JYXC_ZB") ||
                    mCreditTaskSum.LX.equals("DB_JYXC_XB")){
                initBackTitle("建言献策列表", true);
            }else {
                initBackTitle("其他待办任务列表", true);
            }
        }
        // 初始化搜索
        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Only the clear icon follows the text: it is shown for one or more characters and
                // set to GONE, taking no space, when the box is empty. The typed text is not
                // applied to the list here.
                if(charSequence.length() > 0){
                    deleteImage.setVisibility(View.VISIBLE);
                }else {
                    deleteImage.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // A checked id other than the two tabs leaves FINISH_FLAG as it was, but the list
                // is still requested again.
                switch (i){
                    case R.id.rbFinished:
                        FINISH_FLAG = 1;
                        break;
                    case R.id.rbUnFinish:
                        FINISH_FLAG = 0;
                        break;
                }
                doGetCreditTaskListRequest(mCreditTaskSum.LX);
            }
        });
        adapter = new CreditTaskListAdapter(this, list);
        listView.setAdapter(adapter);
        // The empty view replaces the list whenever the adapter has no rows, including when the
        // server returns a null list.
        listView.setEmptyView(emptyText);
        listView.setOnItemClickListener((adapterView, view, position, id) -> {
            // Branch order matters because the tests are prefixes and suffixes, so one LX could
            // fit more than one. "SX_A_SP" reaches CreditApproveActivity through isSXApproved and
            // "SX_A_DC" reaches CreditTaskInfoActivity; even the bare "SX_DC" counts, since its
            // single "_" satisfies both checks.
            CreditTask item = list.get(position);
            if(item.LX.startsWith("JJNJ_SP")){
                // 季检审批详情
                InspectApproveActivity.start(activity, item);
            }else if(item.LX.startsWith("JJNJ_XCJY")){
                // 季检现场检验
                InspectDetailActivity.start(activity, item.PRO_ID, item.ID, true);
            }else if(item.LX.startsWith("HG_APPROVAL")){
                // 合规审批
                HGApprovalOpinionsActivity.start(activity, item);
            }else if(item.LX.startsWith("COST_SP")){
                // 费控审批
                CostApprovalOpinionsActivity.start(activity, item);
            }else if(isSXApproved(item.LX)){
                //授信审批
                CreditApproveActivity.start(activity, item);
            }else if(item.LX.startsWith("SX_") && item.LX.endsWith("_DC")){
                // 授信调查
                CreditTaskInfoActivity.start(activity, item);
            }else if(item.LX.equals("DB_SWPB") ||
            item.LX.equals("DB_SWCY")){
                // 收文待办事项
                ReceiveProfileManageActivity.start(activity, item.PRO_ID, item.ID, item.LX, "", "", FINISH_FLAG == 1);
            }else if(item.LX.equals("DB_SWJS")) {
                // 文件交办接收
                ReceiveAssignConfirmActivity.start(activity, item.TASK_ID);
            }else if(item.LX.equals("DB_SWBL")) {
                // 文件办理
                ReceiveProfileManageActivity.start(activity, item.PRO_ID, item.TASK_ID, item.LX, "", "", FINISH_FLAG == 1);
            }else if(item.LX.equals("DB_ELEC_PRODUCT")) {
                // 普惠云客户产品需求
                InclusiveCustomerRequireActivity.start(activity, item.PRO_ID, item.ID);
            }else if(item.LX.equals("DB_JYXC_SP") ||
            item.LX.equals("DB_JYXC_ZB") ||
            item.LX.equals("DB_JYXC_XB")) {
                // 建言献策
                AdviceInfoActivity.start(activity, item.PRO_ID, item.LX, item.ID);
            }else {
                // Reached for any LX that none of the branches above recognise; no screen is
                // opened.
                showToast("此类型任务尚未上线app，敬请期待，可先移至PC端操作");
            }
        });
        // The first load uses FINISH_FLAG's starting value of 0, the same value the rbUnFinish tab
        // sets.
        if(mCreditTaskSum != null){
            // 获取待办任务列表
            doGetCreditTaskListRequest(mCreditTaskSum.LX);
        }
        // 获取字典列表
        DictManager.get().doGetCreditDictListRequest("SQ_DBFS");
        // Like the call above, each of these requests one dictionary by key. No result is read in
        // this class, and all eight run whatever the LX is.
        DictManager.get().doGetCreditDictListRequest("SXSQB_KHLX");
        DictManager.get().doGetCreditDictListRequest("ZX_TYPE");
        DictManager.get().doGetCreditDictListRequest("HY");
        DictManager.get().doGetCreditDictListRequest("SX_DCTYPE");
        DictManager.get().doGetCreditDictListRequest("ZCFZ_TYPE");
        DictManager.get().doGetCreditDictListRequest("VOUCHTYPE");
        DictManager.get().doGetCreditDictListRequest("KH_INDUSTRYTYPE");
    }

    /**
     * 0 for the unfinished tab and 1 for the finished tab; it is sent in every list request and
     * passed as a boolean to ReceiveProfileManageActivity.
     */
    private int FINISH_FLAG;

    /**
     * 是否为授信审批
     */
    private boolean isSXApproved(String lx){
        // True only for codes shaped like SX_..._SP: "SX_X_SP" is true, while "SX_X_DC" and "SXSP"
        // are false.
        return lx.startsWith("SX_") && lx.endsWith("_SP");
    }

    private void doGetCreditTaskListRequest(String lx){
        // The dialog is dismissed in onResult and again in onCompleted, so it closes whichever of
        // the two runs.
        showProgressDialog();
        CreditTaskListBody body = new CreditTaskListBody();
        // The body carries the current tab flag, so a request made after a tab switch fetches that
        // tab's rows.
        body.FINISH_FLAG = FINISH_FLAG;
        body.LX = lx;
        ObservableDecorator.decorate(RequestClient.get().getCreditTaskList(body))
                .subscribe(new ApiSubcriber<CreditTaskListResult>() {
                    @Override
                    public void onResult(CreditTaskListResult result) {
                        dismissProgressDialog();
                        // The response has two levels. A null inner data shows the outer desc, an
                        // unsuccessful inner data shows its msg, and only a successful one
                        // replaces the rows; after either failure the previous rows stay visible.
                        CreditTaskListData data = result.getData();
                        if(data != null){
                            if(data.isSuccess()){
                                // 绑定数据
                                setData(data.getData());
                            }else {
                                showToast(data.getMsg());
                            }
                        }else {
                            showToast(result.getDesc());
                        }
                    }

                    @Override
                    public void onCompleted() {
                        dismissProgressDialog();
                    }
                });
    }

    private void setData(List<CreditTask> list){
        this.list.clear();
        // A null server list leaves the rows empty, which brings up the empty view.
        if(list != null){
            this.list.addAll(list);
        }
        // The ListView re-reads the list only after this notification, since the rows were changed
        // in place.
        adapter.notifyDataSetChanged();
    }
}
