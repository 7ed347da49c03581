/*
 * Shows one marketing task fetched by the id passed in the intent and lets the user work on it.
 * initViews builds the four product grids and the history list, then requests the market-result
 * list, a dictionary, and the task itself. setTaskInfo fills the views, turns comma-separated
 * product fields into the grid lists, and only then asks for contact history by the task's KHH.
 * taskInfo is the shared model: edit screens, customer search results and the modify toggle all
 * write or read it alongside the on-screen text. isModifyStatus decides whether tapping a field
 * opens an editor or performs an action such as calling or navigating.
 */
package com.caldelor.bank.app.wgyx;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.caldelor.bank.R;
import com.caldelor.bank.app.common.ImagePreviewActivity;
import com.caldelor.bank.app.common.entity.ImageItem;
import com.caldelor.bank.app.contacts.db.ContactDbManager;
import com.caldelor.bank.app.contacts.entity.DialedItem;
import com.caldelor.bank.app.cost.adapter.CostFilesAdapter;
import com.caldelor.bank.app.cost.entity.CostApplyInfo;
import com.caldelor.bank.app.cust.BusinessInfoActivity;
import com.caldelor.bank.app.cust.CustomerInfoActivity;
import com.caldelor.bank.app.cust.CustomerSearchActivity;
import com.caldelor.bank.app.cust.entity.Customer;
import com.caldelor.bank.app.sx.common.DictManager;
import com.caldelor.bank.app.wgyx.adapter.WGYXHistoryAdapter;
import com.caldelor.bank.app.wgyx.adapter.WGYXProductAdapter;
import com.caldelor.bank.app.wgyx.entity.WGYXFilterInfo;
import com.caldelor.bank.app.wgyx.entity.WGYXHistory;
import com.caldelor.bank.app.wgyx.entity.WGYXHistoryBody;
import com.caldelor.bank.app.wgyx.entity.WGYXMarketCallBody;
import com.caldelor.bank.app.wgyx.entity.WGYXProductInfo;
import com.caldelor.bank.app.wgyx.entity.WGYXTaskInfo;
import com.caldelor.bank.app.wgyx.entity.WGYXUpdateKHInfoBody;
import com.caldelor.bank.app.wgyx.entity.base.WGYXBaseRequestBody;
import com.caldelor.bank.app.wgyx.entity.base.WGYXBaseResponse;
import com.caldelor.bank.app.wgyx.entity.base.WGYXBaseResponseData;
import com.caldelor.bank.v8.credit.ZhCreditListActivity;
import com.caldelor.base.BankBaseActivity;
import com.caldelor.common.dialog.BottomDialog;
import com.caldelor.common.event.NotifyEvent;
import com.caldelor.net.ApiSubcriber;
import com.caldelor.net.ObservableDecorator;
import com.caldelor.net.RequestClient;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WGYXTaskDetailActivity extends BankBaseActivity {
    private static final String UN_OVER = "0";//0:未完成 1:已完成
    /**
     * setTaskInfo compares IS_OVER only against HAS_OVER, so any other value, including null or an
     * empty string, leaves the task editable.
     */
    private static final String HAS_OVER = "1";//0:未完成 1:已完成
    /**
     * Every view field below is filled by ButterKnife.bind in onCreate and is null until then, so
     * nothing may touch them before that call.
     */
    @BindView(R.id.leftLl)
    LinearLayout leftLl;
    @BindView(R.id.titlebar_iv_left)
    ImageView titlebarIvLeft;
    @BindView(R.id.titlebar_tv_left)
    TextView titlebarTvLeft;
    @BindView(R.id.middleTv)
    TextView middleTv;
    @BindView(R.id.titlebar_iv_back)
    ImageView titlebarIvBack;
    @BindView(R.id.titlebar_tv_right)
    TextView titlebarTvRight;
    @BindView(R.id.rightLl)
    LinearLayout rightLl;
    @BindView(R.id.titlebar_tv_menu)
    TextView titlebarTvMenu;
    @BindView(R.id.titlebar_iv_right)
    ImageView titlebarIvRight;
    @BindView(R.id.rl_titlebar)
    RelativeLayout rlTitlebar;
    @BindView(R.id.rlKHInfo)
    RelativeLayout rlKHInfo;
    @BindView(R.id.typeText)
    TextView typeText;
    @BindView(R.id.tvBaseInfoModify)
    TextView tvBaseInfoModify;
    @BindView(R.id.tvSelectCustomer)
    TextView tvSelectCustomer;
    @BindView(R.id.tvSelectProduct)
    TextView tvSelectProduct;
    @BindView(R.id.tvADDRESS)
    TextView tvADDRESS;
    @BindView(R.id.recyclerViewOnProduct)
    RecyclerView recyclerViewOnProduct;
    @BindView(R.id.recyclerViewOffProduct)
    RecyclerView recyclerViewOffProduct;
    @BindView(R.id.tvKHMC)
    TextView tvKHMC;
    @BindView(R.id.tvKHH)
    TextView tvKHH;
    @BindView(R.id.tvKHH2)
    TextView tvKHH2;
    @BindView(R.id.tvKHMC2)
    TextView tvKHMC2;
    @BindView(R.id.tvTEL)
    TextView tvTEL;
    @BindView(R.id.tvKHMC3)
    TextView tvKHMC3;
    @BindView(R.id.tvREMARK)
    TextView tvREMARK;
    @BindView(R.id.recyclerViewIntentionProduct)
    RecyclerView recyclerViewIntentionProduct;
    @BindView(R.id.recyclerViewSuccProduct)
    RecyclerView recyclerViewSuccProduct;
    @BindView(R.id.recyclerViewHistory)
    RecyclerView recyclerViewHistory;
    @BindView(R.id.tvNoneHistory)
    TextView tvNoneHistory;
    @BindView(R.id.btnSubmit)
    Button btnSubmit;
    private String[] fileArray;
    /**
     * Each request code goes to the edit screen and is matched in onActivityResult to pick the
     * view and taskInfo field that receive the returned "editInfo". The codes must stay distinct
     * from one another and from 4210, which onActivityResult treats as a customer-search result.
     */
    private static final int REQUEST_KHH = 101;
    private static final int REQUEST_KHMC = 102;
    private static final int REQUEST_TEL = 103;
    private static final int REQUEST_ADDRESS = 104;
    private static final int REQUEST_KHH2 = 105;
    private static final int REQUEST_KHMC2 = 106;
    private static final int REQUEST_KHMC3 = 107;
    private static final int REQUEST_REMARK = 108;
    /**
     * Compared with taskInfo.getKHTYPE() when choosing between the personal and business info
     * screens; parsePersonCustomer writes one of these two values back into taskInfo.
     */
    private static final int KH_TYPE_PERSONAL = 1;
    private static final int KH_TYPE_BUSINESS = 2;
    /**
     * Sent with the CALL_PHONE permission request and echoed back to onRequestPermissionsResult,
     * which uses it to resume the pending call.
     */
    private static final int PERMISSIONS_REQUEST_CALL_PHONE = 1;
    /**
     * Column count shared by all four product grids, so a task with 6 products shows one full row
     * of 4 and a second row of 2.
     */
    private static final int GRID_COUNT = 4;
    private static final String CONFIRM_PRODUCT = "确定营销产品";
    private static final String SELECT_PRODUCT = "选择营销产品";
    /**
     * The modify toggle decides its mode by comparing the current label with BTN_MODIFY. The
     * layout's initial text must therefore equal BTN_MODIFY, or the first tap takes the save
     * branch and sends an update.
     */
    private static final String BTN_MODIFY = "修改";
    private static final String BTN_SAVE = "保存";
    private List<String> fileList = new ArrayList<>();
    /**
     * Owned here and handed to historyAdapter by reference, so it is cleared and refilled in place
     * rather than replaced; a new list object would not be seen by the adapter.
     */
    private List<WGYXHistory> historyList = new ArrayList<>();
    private WGYXTaskDetailActivity mActivity;
    private CostFilesAdapter filesAdapter;
    private WGYXHistoryAdapter historyAdapter;
    private Customer customer;
    private String taskId;
    /**
     * Reloaded from taskInfo at the start of each click case that uses it, so it never carries a
     * stale value between clicks.
     */
    private String currentKHH;//当前切换到的客户号
    private int KHTYPE;//1:个人客户，2:商户客户
    private String serialNo;
    private String dbId;
    private CostApplyInfo applyInfo;
    private boolean editable;
    private BottomDialog bottomDialog;
    /**
     * Starts as an empty object so click handlers and onActivityResult can call its getters and
     * setters before the task response arrives. setTaskInfo later replaces it with the server
     * object.
     */
    private WGYXTaskInfo taskInfo = new WGYXTaskInfo();
    private WGYXProductAdapter onProductAdapter, offProductAdapter, intentionProductAdapter, succProductAdapter;//网格产品适配器
    /**
     * These four lists are passed to their adapters in initViews. setTaskInfo clears and refills
     * them in place and then notifies the matching adapter.
     */
    private List<WGYXProductInfo> onProductInfoList = new ArrayList<>();
    private List<WGYXProductInfo> offProductInfoList = new ArrayList<>();
    private List<WGYXProductInfo> intentionProductInfoList = new ArrayList<>();
    private List<WGYXProductInfo> succProductInfoList = new ArrayList<>();
    /**
     * Rebuilt from scratch on every submit tap from the checked items of offProductInfoList.
     */
    private List<WGYXProductInfo> selectProductList = new ArrayList<>();
    private String[] onProductNameArray;
    private String[] offProductNameArray;
    private String[] intentionProductNameArray;
    private String[] succProductNameArray;
    private String[] onProductIdArray;
    private String[] offProductIdArray;
    private String[] intentionProductIdArray;
    private String[] succProductIdArray;
    /**
     * Filled by doGetMarketResultListRequest and shared by reference with historyAdapter and with
     * the market screen opened on submit.
     */
    private ArrayList<WGYXFilterInfo> marketResultList = new ArrayList<>();
    /**
     * False until the modify label is tapped, and false again after saving. Most field click cases
     * check it to choose between opening an editor and doing nothing or performing an action.
     */
    private boolean isModifyStatus;

    /**
     * Runs on the main thread, so it can update views directly. Only code 545 is handled; any
     * other code is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNotifyEvent(NotifyEvent event) {
        if (event.getCode() == 545) {
            tvSelectProduct.setText(SELECT_PRODUCT);
            tvSelectProduct.setBackgroundResource(R.drawable.bg_rectangle_red);
            // Every selectable product is unchecked and checking is re-enabled, so a new selection
            // starts empty. The task is then fetched again so every section reflects the server's
            // current state.
            for (int i = 0; i < offProductInfoList.size(); i++) {
                offProductInfoList.get(i).setChecked(false);
            }
            offProductAdapter.setCanCheck(true);
            if (!TextUtils.isEmpty(taskId)) {
                doGetMarketInfoRequest(taskId);
            }
        }
    }

    /**
     * The extra key must match the one initViews reads; a missing extra leaves taskId null, and no
     * task request is made.
     */
    public static void start(Activity activity, String taskId) {
        Intent intent = new Intent(activity, WGYXTaskDetailActivity.class);
        intent.putExtra("WGYX_TASK_ID", taskId);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wgyx_task_detail);
        // Binding has to come before initViews, which configures the bound RecyclerViews right
        // away.
        ButterKnife.bind(this);
        initViews();
    }

    private void initViews() {
        mActivity = (WGYXTaskDetailActivity) activity;
        // A null or empty id is tolerated here. Only the TextUtils.isEmpty check at the end of
        // this method prevents the task request.
        taskId = getIntent().getStringExtra("WGYX_TASK_ID");
        initBackTitle("营销任务详情", true);

        //在线产品
        recyclerViewOnProduct.setLayoutManager(new GridLayoutManager(mActivity, GRID_COUNT));
        onProductAdapter = new WGYXProductAdapter(mActivity, onProductInfoList, 1, false);
        recyclerViewOnProduct.setAdapter(onProductAdapter);

        //可营销产品
        recyclerViewOffProduct.setLayoutManager(new GridLayoutManager(mActivity, GRID_COUNT));
        // Of the four product adapters, only this one is built with true as its last argument and
        // given a listener that toggles selection; the submit case reads the resulting checked
        // flags.
        offProductAdapter = new WGYXProductAdapter(mActivity, offProductInfoList, 2, true);
        recyclerViewOffProduct.setAdapter(offProductAdapter);
        offProductAdapter.setOnItemClickListener(new WGYXProductAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Tapping flips the item's checked flag, and a full refresh then redraws the grid.
                // For example, tapping the same product twice leaves it unchecked.
                WGYXProductInfo productInfo = offProductInfoList.get(position);
                if (productInfo.isChecked()) {
                    productInfo.setChecked(false);
                } else {
                    productInfo.setChecked(true);
                }
                offProductAdapter.notifyDataSetChanged();
            }
        });

        //意向产品
        recyclerViewIntentionProduct.setLayoutManager(new GridLayoutManager(mActivity, GRID_COUNT));
        intentionProductAdapter = new WGYXProductAdapter(mActivity, intentionProductInfoList, 5, false);
        recyclerViewIntentionProduct.setAdapter(intentionProductAdapter);
        // Routes by product id string, not by list position. For example, "14" or "3" opens the
        // recommendation screen with APP_TYPE_JSNX, and "24" opens the credit list for the
        // customer number currently shown in tvKHH. Any id not listed only shows a toast.
        intentionProductAdapter.setOnItemClickListener(new WGYXProductAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                WGYXProductInfo productInfo = intentionProductInfoList.get(position);
                if (productInfo.getProductId().equals("24")) {
                    ZhCreditListActivity.start(activity, tvKHH.getText().toString());
                } else if (productInfo.getProductId().equals("25")
                        || productInfo.getProductId().equals("5")
                        || productInfo.getProductId().equals("6")
                        || productInfo.getProductId().equals("7")) {
                    WGYXAppRecommendActivity.start(activity, WGYXAppRecommendActivity.APP_TYPE_CALDELOR);
                } else if (productInfo.getProductId().equals("14")
                        || productInfo.getProductId().equals("3")) {
                    WGYXAppRecommendActivity.start(activity, WGYXAppRecommendActivity.APP_TYPE_JSNX);
                } else if (productInfo.getProductId().equals("12")) {
                    WGYXAppRecommendActivity.start(activity, WGYXAppRecommendActivity.APP_TYPE_EASY_PAY);
                } else {
                    showToast("该产品无法直接办理，仅做意向登记，待后续办理");
                }
            }
        });

        //已办产品
        recyclerViewSuccProduct.setLayoutManager(new GridLayoutManager(mActivity, GRID_COUNT));
        succProductAdapter = new WGYXProductAdapter(mActivity, succProductInfoList, 3, false);
        recyclerViewSuccProduct.setAdapter(succProductAdapter);

        //营销历史
        recyclerViewHistory.setLayoutManager(new LinearLayoutManager(mActivity));
        historyAdapter = new WGYXHistoryAdapter(mActivity, historyList, marketResultList);
        recyclerViewHistory.setAdapter(historyAdapter);
        historyAdapter.setOnItemClickListener(new WGYXHistoryAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // MARKET_PIC is a comma-separated list of image names. "a.jpg,b.jpg" becomes two
                // ImageItems whose paths come from RequestClient.generateImageUrl, and the preview
                // opens at the first one. An empty or null value makes the tap do nothing.
                ArrayList<ImageItem> mImageItemList = new ArrayList<>();
                String marketPic = historyList.get(position).getMARKET_PIC();
                if (TextUtils.isEmpty(marketPic)) {
                    return;
                }
                String[] marketPicArray = marketPic.split(",");
                for (int i = 0; i < marketPicArray.length; i++) {
                    ImageItem item = new ImageItem();
                    item.setPath(RequestClient.generateImageUrl(marketPicArray[i]));
                    mImageItemList.add(item);
                }
                ImagePreviewActivity.start(activity, mImageItemList, 0);
            }
        });
        serialNo = getIntent().getStringExtra("serialNo");
        dbId = getIntent().getStringExtra("id");
        // These requests run without waiting on each other, and each shows and dismisses the
        // progress dialog on its own. History is not requested here because it needs the task's
        // KHH, so setTaskInfo issues it once the task has loaded.
        doGetMarketResultListRequest();//查询营销结果数据
        DictManager.get().doGetCreditDictListRequest("MARKET_CHANNEL");//查询营销渠道数据
        if (!TextUtils.isEmpty(taskId)) {
            doGetMarketInfoRequest(taskId);
        }
    }

    /**
     * Fetches the contact history for one customer number. On success, rows go to setHistoryInfo.
     * A failure inside the payload shows the server message, and a missing payload shows the outer
     * description.
     */
    private void doGetMarketHistoryListRequest(String khh) {
        WGYXHistoryBody historyBody = new WGYXHistoryBody();
        historyBody.KHH = khh;
        showProgressDialog(true);
        ObservableDecorator.decorate(RequestClient.get().getMarketHistroyList(historyBody))
                .subscribe(new ApiSubcriber<WGYXBaseResponse<List<WGYXHistory>>>() {
                    @Override
                    public void onResult(WGYXBaseResponse<List<WGYXHistory>> response) {
                        // The dialog is dismissed in onResult, onCompleted and onError, so it
                        // closes whichever way the call ends.
                        dismissProgressDialog();
                        WGYXBaseResponseData<List<WGYXHistory>> respData = response.getData();
                        if (respData != null) {
                            if (respData.isSuccess()) {
                                setHistoryInfo(respData.getData());
                            } else {
                                showToast(respData.getMsg());
                            }
                        } else {
                            showToast(response.getDesc());
                        }
                    }

                    @Override
                    public void onCompleted() {
                        dismissProgressDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        dismissProgressDialog();
                    }

                });
    }

    /**
     * A null list keeps the previous rows, while an empty list clears them. The adapter is
     * refreshed either way.
     */
    private void setHistoryInfo(List<WGYXHistory> data) {
        if (data != null) {
            historyList.clear();
            historyList.addAll(data);
        }
        historyAdapter.notifyDataSetChanged();
    }

    /**
     * Loads the market-result options used by the history rows and by the market screen. The list
     * is replaced only on success. A successful response with null data leaves it empty, and a
     * failed response keeps whatever was loaded before.
     */
    private void doGetMarketResultListRequest() {
        WGYXBaseRequestBody requestBody = new WGYXBaseRequestBody();
        showProgressDialog(true);
        ObservableDecorator.decorate(RequestClient.get().getMarketResultList(requestBody))
                .subscribe(new ApiSubcriber<WGYXBaseResponse<List<WGYXFilterInfo>>>() {
                    @Override
                    public void onResult(WGYXBaseResponse<List<WGYXFilterInfo>> response) {
                        dismissProgressDialog();
                        WGYXBaseResponseData<List<WGYXFilterInfo>> respData = response.getData();
                        if (respData != null) {
                            if (respData.isSuccess()) {
                                marketResultList.clear();
                                if (respData.getData() != null) {
                                    marketResultList.addAll(respData.getData());
                                }
                            } else {
                                showToast(respData.getMsg());
                            }
                        } else {
                            showToast(response.getDesc());
                        }
                    }

                    @Override
                    public void onCompleted() {
                        dismissProgressDialog();
                    }

                });
    }

    /**
     * Loads the task by id and hands it to setTaskInfo. Called from initViews and again whenever
     * event 545 arrives.
     */
    private void doGetMarketInfoRequest(String id) {
        WGYXBaseRequestBody requestBody = new WGYXBaseRequestBody();
        requestBody.ID = id;
        showProgressDialog(true);
        ObservableDecorator.decorate(RequestClient.get().getMarketInfo(requestBody))
                .subscribe(new ApiSubcriber<WGYXBaseResponse<WGYXTaskInfo>>() {
                    @Override
                    public void onResult(WGYXBaseResponse<WGYXTaskInfo> response) {
                        dismissProgressDialog();
                        WGYXBaseResponseData<WGYXTaskInfo> respData = response.getData();
                        if (respData != null) {
                            if (respData.isSuccess()) {
                                setTaskInfo(respData.getData());
                            } else {
                                showToast(respData.getMsg());
                            }
                        } else {
                            showToast(response.getDesc());
                        }
                    }

                    @Override
                    public void onCompleted() {
                        dismissProgressDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        dismissProgressDialog();
                    }

                });
    }

    private void setTaskInfo(WGYXTaskInfo data) {
        // A null task changes nothing on screen, and the previous taskInfo stays in place.
        if (data == null) {
            return;
        }
        // From here on, taskInfo is the server object itself, and later edits write into it
        // directly.
        taskInfo = data;
        String address = data.getADDRESS();
        tvADDRESS.setText(address);
        tvKHMC.setText(data.getKHMC());
        tvKHH.setText(data.getKHH());
        tvKHH2.setText(data.getKHH2());
        tvKHMC2.setText(data.getKHMC2());
        tvTEL.setText(data.getTEL());
        tvKHMC3.setText(data.getKHMC3());
        tvREMARK.setText(data.getREMARK());
        if (HAS_OVER.equals(data.getIS_OVER())) {//是否已完成
            editable = false;
        } else {
            editable = true;
        }
        // A completed task hides both the modify toggle and the submit button, so neither editing
        // nor submitting is reachable from this screen.
        if (editable) {
            tvBaseInfoModify.setVisibility(View.VISIBLE);
            btnSubmit.setVisibility(View.VISIBLE);
        } else {
            tvBaseInfoModify.setVisibility(View.GONE);
            btnSubmit.setVisibility(View.GONE);
        }

        //在线产品
        String onProductName = data.getON_PRODUCT_NAME();
        String onProductId = data.getON_PRODUCT_ID();
        // Names and ids are paired by index, and the loop runs over the id array. For example,
        // names "Deposit,Loan" and ids "3,14" give the items (3, Deposit) and (14, Loan). An empty
        // name string skips the section and leaves the previous list in place.
        if (!TextUtils.isEmpty(onProductName)) {
            onProductInfoList.clear();
            onProductNameArray = onProductName.split(",");
            onProductIdArray = onProductId.split(",");
            for (int i = 0; i < onProductIdArray.length; i++) {
                WGYXProductInfo productInfo = new WGYXProductInfo();
                productInfo.setProductId(onProductIdArray[i]);
                productInfo.setProductName(onProductNameArray[i]);
                onProductInfoList.add(productInfo);
            }
            onProductAdapter.notifyDataSetChanged();
        }

        //可营销产品
        String offProductName = data.getOFF_PRODUCT_NAME();
        String offProductId = data.getOFF_PRODUCT_ID();
        // Built the same way as the section above. These are the only items the user can check,
        // and the submit button reads them.
        if (!TextUtils.isEmpty(offProductName)) {
            offProductInfoList.clear();
            offProductNameArray = offProductName.split(",");
            offProductIdArray = offProductId.split(",");
            for (int i = 0; i < offProductIdArray.length; i++) {
                WGYXProductInfo productInfo = new WGYXProductInfo();
                productInfo.setProductId(offProductIdArray[i]);
                productInfo.setProductName(offProductNameArray[i]);
                offProductInfoList.add(productInfo);
            }
            offProductAdapter.notifyDataSetChanged();
        }

        //意向营销产品
        String intentionProductName = data.getINTENTION_PRODUCT_NAME();
        String intentionProductId = data.getINTENTION_PRODUCT_ID();
        if (!TextUtils.isEmpty(intentionProductName)) {
            intentionProductInfoList.clear();
            intentionProductNameArray = intentionProductName.split(",");
            intentionProductIdArray = intentionProductId.split(",");
            for (int i = 0; i < intentionProductIdArray.length; i++) {
                WGYXProductInfo productInfo = new WGYXProductInfo();
                productInfo.setProductId(intentionProductIdArray[i]);
                productInfo.setProductName(intentionProductNameArray[i]);
                intentionProductInfoList.add(productInfo);
            }
            intentionProductAdapter.notifyDataSetChanged();
        }

        //已办营销产品
        String succProductName = data.getSUCC_PRODUCT_NAME();
        String succProductId = data.getSUCC_PRODUCT_ID();
        // Same index pairing as the other sections. This grid has no click listener, so it is
        // display only.
        if (!TextUtils.isEmpty(succProductName)) {
            succProductInfoList.clear();
            succProductNameArray = succProductName.split(",");
            succProductIdArray = succProductId.split(",");
            for (int i = 0; i < succProductIdArray.length; i++) {
                WGYXProductInfo productInfo = new WGYXProductInfo();
                productInfo.setProductId(succProductIdArray[i]);
                productInfo.setProductName(succProductNameArray[i]);
                succProductInfoList.add(productInfo);
            }
            succProductAdapter.notifyDataSetChanged();
        }

        //查询营销历史信息
        doGetMarketHistoryListRequest(data.getKHH());
    }

    /**
     * Scans every installed package returned by getInstalledPackages(0) for an exact package-name
     * match. Returns false when nothing matches, including when the list is empty.
     */
    public static boolean isInstallApk(Context context, String pkName) {
        // 获取packagemanager
        final PackageManager packageManager = context.getPackageManager();// 获取所有已安装程序的包信息
        List<PackageInfo> installedPackages = packageManager.getInstalledPackages(0);
        for (int i = 0; i < installedPackages.size(); i++) {
            PackageInfo info = installedPackages.get(i);
            if (info.packageName.equals(pkName))
                return true;
        }
        return false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops events from reaching onNotifyEvent once the screen is gone, so that handler never
        // touches destroyed views.
        EventBus.getDefault().unregister(this);
    }

    @OnClick({R.id.rlKHInfo, R.id.tvBaseInfoModify, R.id.tvSelectCustomer, R.id.tvKHH, R.id.tvKHMC,
            R.id.tvKHH2, R.id.tvKHMC2, R.id.tvTEL, R.id.tvADDRESS, R.id.tvKHMC3, R.id.tvREMARK,
            R.id.tvSelectProduct, R.id.btnSubmit})
    public void onViewClicked(View view) {
        // One handler serves every view listed in @OnClick; the switch picks the behaviour by view
        // id.
        switch (view.getId()) {
            case R.id.rlKHInfo://进入客户详情界面
                currentKHH = taskInfo.getKHH();
                KHTYPE = taskInfo.getKHTYPE();
                // Outside modify mode the info screens are opened with false as the third
                // argument, while the tvKHH/tvKHMC path below passes true. Any KHTYPE other than
                // KH_TYPE_PERSONAL opens the business screen.
                if (KHTYPE == KH_TYPE_PERSONAL) {
                    CustomerInfoActivity.start(activity, currentKHH, false, false);
                } else {
                    BusinessInfoActivity.start(activity, currentKHH, false, false);
                }
                break;
            case R.id.tvSelectCustomer://选择客户
                currentKHH = taskInfo.getKHH();
                KHTYPE = taskInfo.getKHTYPE();
                // With no customer number yet, the search screen opens, and its result comes back
                // through onActivityResult as code 4210. Otherwise the existing customer's info
                // screen opens.
                if (TextUtils.isEmpty(currentKHH)) {
                    CustomerSearchActivity.start(activity, true);
                } else {
                    if (KHTYPE == KH_TYPE_PERSONAL) {
                        CustomerInfoActivity.start(activity, currentKHH, false, false);
                    } else {
                        BusinessInfoActivity.start(activity, currentKHH, false, false);
                    }
                }
                break;
            case R.id.tvKHH:
            case R.id.tvKHMC:
                currentKHH = taskInfo.getKHH();
                KHTYPE = taskInfo.getKHTYPE();
                // Outside modify mode, tapping the number or name does nothing.
                if (isModifyStatus) {//修改状态下才能修改
                    if (TextUtils.isEmpty(currentKHH)) {
                        CustomerSearchActivity.start(activity, true);
                    } else {
                        // KHTYPE is read from taskInfo above. Any value other than
                        // KH_TYPE_PERSONAL opens the business screen.
                        if (KHTYPE == KH_TYPE_PERSONAL) {
                            CustomerInfoActivity.start(activity, currentKHH, true, false);
                        } else {
                            BusinessInfoActivity.start(activity, currentKHH, true, false);
                        }
                    }
                }
                break;
            // In modify mode the phone number opens the editor. Otherwise it offers to call, and
            // an empty number shows a toast; the return there just ends the click handling, the
            // same as a break.
            case R.id.tvTEL://拨打电话
                if (isModifyStatus) {//修改状态下才能修改
                    WGYXInfoEditActivity.start(activity, tvTEL.getText().toString(), REQUEST_TEL, "手机号");
                } else {
                    String tel = tvTEL.getText().toString();
                    if (TextUtils.isEmpty(tel)) {
                        showToast("电话不存在");
                        return;
                    }
                    showCallChooseDialog(tel);
                }
                break;
            // Mirrors the phone case: edit in modify mode, otherwise offer navigation apps for the
            // displayed address, or a toast if it is empty.
            case R.id.tvADDRESS:
                if (isModifyStatus) {//修改状态下才能修改
                    WGYXInfoEditActivity.start(activity, tvADDRESS.getText().toString(), REQUEST_ADDRESS, "地址");
                } else {
                    String tvADDRESSString = tvADDRESS.getText().toString();
                    if (TextUtils.isEmpty(tvADDRESSString)) {
                        showToast("地址不存在");
                        return;
                    }
                    showMapChooseDialog(tvADDRESSString);
                }
                break;
            case R.id.tvKHMC3:
                if (isModifyStatus) {//修改状态下才能修改
                    WGYXInfoEditActivity.start(activity, tvKHMC3.getText().toString(), REQUEST_KHMC3, "商户招牌店名");
                }
                break;
            case R.id.tvREMARK:
                if (isModifyStatus) {//修改状态下才能修改
                    WGYXInfoEditActivity.start(activity, tvREMARK.getText().toString(), REQUEST_REMARK, "备注");
                }
                break;
            case R.id.tvBaseInfoModify://点击修改
                // Entering modify mode shows the customer selector and edit arrows. tvKHH and
                // tvKHMC get an arrow only when the task's value is empty, while the other four
                // fields always get one.
                if (BTN_MODIFY.equals(tvBaseInfoModify.getText().toString())) {
                    isModifyStatus = true;
                    tvBaseInfoModify.setText(BTN_SAVE);
                    tvBaseInfoModify.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.icon_save), null, null, null);//显示保存icon
                    tvSelectCustomer.setVisibility(View.VISIBLE);
                    String KHH = taskInfo.getKHH();
                    String KHMC = taskInfo.getKHMC();
                    if (TextUtils.isEmpty(KHH)) {
                        setTextViewDrawableRight(tvKHH, true);
                    } else {
                        setTextViewDrawableRight(tvKHH, false);
                    }
                    if (TextUtils.isEmpty(KHMC)) {
                        setTextViewDrawableRight(tvKHMC, true);
                    } else {
                        setTextViewDrawableRight(tvKHMC, false);
                    }
                    setTextViewDrawableRight(tvKHMC3, true);
                    setTextViewDrawableRight(tvTEL, true);
                    setTextViewDrawableRight(tvADDRESS, true);
                    setTextViewDrawableRight(tvREMARK, true);
                } else {
                    // Leaving modify mode restores the call and navigate icons in place of the
                    // arrows and then sends the update. Saving therefore happens only on this
                    // second tap, never on field edits.
                    isModifyStatus = false;
                    tvBaseInfoModify.setText(BTN_MODIFY);
                    tvBaseInfoModify.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.icon_modify), null, null, null);//显示修改icon
                    tvSelectCustomer.setVisibility(View.GONE);
                    setTextViewDrawableRight(tvKHH, false);
                    setTextViewDrawableRight(tvKHMC, false);
                    setTextViewDrawableRight(tvKHMC3, false);
                    tvTEL.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.icon_call), null);//显示电话icon
                    tvADDRESS.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.icon_navigate), null);//显示导航icon
                    setTextViewDrawableRight(tvREMARK, false);
                    doUpdateMarketKhInfoRequest();//更新营销客户信息
                }
                break;
            case R.id.btnSubmit://提交
                // Collects the checked selectable products in grid order. For example, three
                // products with only the second checked give a one-item list, which is handed to
                // the market screen with taskInfo and the result list.
                selectProductList.clear();
                for (int i = 0; i < offProductInfoList.size(); i++) {
                    WGYXProductInfo productInfo = offProductInfoList.get(i);
                    if (productInfo.isChecked()) {
                        selectProductList.add(productInfo);
                    }
                }
                WGYXMarketActivity.start(activity, taskInfo, marketResultList, selectProductList);
                break;
            default:
                break;
        }
    }

    /**
     * 弹出呼叫显示弹框
     */
    private void showCallChooseDialog(String tel) {
        // Reuses the map-choice layout and relabels its two options. The first asks the server to
        // place the call, and the second dials from the device after the CALL_PHONE check.
        View contentView = LayoutInflater.from(activity).inflate(R.layout.dialog_map_type, null);
        TextView tvBaidu = contentView.findViewById(R.id.tvBaidu);
        tvBaidu.setText("呼叫中心拨打");
        tvBaidu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomDialog.dismiss();
                // The listeners read the bottomDialog field when tapped, and by then it holds the
                // dialog shown below.
                doMarketCallRequest(tel);
            }
        });
        TextView tvGaode = contentView.findViewById(R.id.tvGaode);
        tvGaode.setText("本机号码拨打");
        tvGaode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomDialog.dismiss();
                if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {//检查是否有拨打电话的权限
                    // When permission is missing, dialing is deferred to
                    // onRequestPermissionsResult, which records the call and dials once access is
                    // granted.
                    ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CALL_PHONE}, PERMISSIONS_REQUEST_CALL_PHONE);
                } else {
                    addDialedItem();
                    callPhone();
                }
            }
        });

        // If a bottom dialog is already showing, the new content is dropped and nothing more
        // happens. Otherwise a fresh dialog is created for each request.
        if (bottomDialog != null && bottomDialog.isShowing()) {
            return;
        } else {
            bottomDialog = new BottomDialog(activity, R.style.ActionSheetDialogStyle);
        }
        bottomDialog.setContentView(contentView);
        bottomDialog.show();
    }

    /**
     * 呼叫客户
     */
    private void doMarketCallRequest(String tel) {
        // Sends only the phone number; the server places the call, so nothing is recorded locally
        // on this path.
        WGYXMarketCallBody body = new WGYXMarketCallBody();
        body.KH_TEL = tel;
        showProgressDialog(true);
        ObservableDecorator.decorate(RequestClient.get().marketCall(body))
                .subscribe(new ApiSubcriber<WGYXBaseResponse<Object>>() {
                    @Override
                    public void onResult(WGYXBaseResponse<Object> response) {
                        dismissProgressDialog();
                        WGYXBaseResponseData<Object> respData = response.getData();
                        if (respData != null) {
                            if (respData.isSuccess()) {
                                showToast("呼叫中心已呼叫客户，请耐心等待呼叫中心的电话");
                            } else {
                                showToast(respData.getMsg());
                            }
                        } else {
                            showToast(response.getDesc());
                        }
                    }

                    @Override
                    public void onCompleted() {
                        dismissProgressDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        dismissProgressDialog();
                    }
                });
    }

    /**
     * 弹出导航显示弹框
     */
    private void showMapChooseDialog(String address) {
        // Uses the layout's own labels, and each option dismisses the dialog before launching its
        // map app with the raw address.
        View contentView = LayoutInflater.from(activity).inflate(R.layout.dialog_map_type, null);
        contentView.findViewById(R.id.tvBaidu).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomDialog.dismiss();
                doOpenMapBaidu(address);//使用百度地图导航
            }
        });
        contentView.findViewById(R.id.tvGaode).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomDialog.dismiss();
                doOpenMapGaode(address);//使用高德地图导航
            }
        });
        if (bottomDialog != null && bottomDialog.isShowing()) {
            return;
        } else {
            bottomDialog = new BottomDialog(activity, R.style.ActionSheetDialogStyle);
        }
        bottomDialog.setContentView(contentView);
        bottomDialog.show();
    }

    /**
     * 使用腾讯地图导航
     */
    private void doOpenMapTencent(String address) {
        // The address is concatenated into the query unencoded, so the map app receives it exactly
        // as displayed.
        if (isInstallApk(this, "com.tencent.map")) {
            Uri uri = Uri.parse("qqmap://map/routeplan?type=drive&to="
                    + address + "&referer=" + "运营小助手");
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(intent);
        } else {
            showToast("尚未安装腾讯地图");
        }
    }

    /**
     * 使用高德地图导航
     */
    private void doOpenMapGaode(String address) {
        // Shows a toast instead of launching when the package is not installed, so no activity
        // launch is attempted for a missing app.
        if (isInstallApk(this, "com.autonavi.minimap")) {
            Uri uri = Uri.parse("amapuri://route/plan/?dname=" + address + "&dev=0&t=0");
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(intent);
        } else {
            showToast("尚未安装高德地图");
        }
    }

    /**
     * 使用百度地图导航
     */
    private void doOpenMapBaidu(String address) {
        if (isInstallApk(this, "com.baidu.BaiduMap")) {
            // The intent carries only a data URI, so the system resolves the target from the URI
            // scheme.
            Intent intent = new Intent();
            intent.setData(Uri.parse("baidumap://map/direction?destination=" + address + "&src=andr.baidu.openAPIdemo"));
            startActivity(intent);
        } else {
            showToast("尚未安装百度地图");
        }
    }

    /**
     * Clearing passes null for all four sides, which also removes any left, top or bottom drawable
     * the view had.
     */
    private void setTextViewDrawableRight(TextView textView, boolean isEditable) {
        if (isEditable) {
            textView.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.arrow_right), null);
        } else {
            textView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case PERMISSIONS_REQUEST_CALL_PHONE:
                // An empty grantResults array counts as a refusal, the same as a denied
                // permission.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    addDialedItem();
                    callPhone();
                } else {
                    // 用户拒绝权限
                    showToast("授权失败！");
                }
                break;
        }
    }

    /**
     * Dials with ACTION_CALL, which needs CALL_PHONE. Both callers reach it only after the
     * permission check or grant, and both call it after addDialedItem.
     */
    private void callPhone() {
        // 有拨号权限，执行拨打电话的代码
        Intent intent = new Intent(Intent.ACTION_CALL);
        // Reads the number from tvTEL at dial time rather than from the dialog's argument, so it
        // uses whatever text is displayed when the call starts.
        intent.setData(Uri.parse("tel:" + tvTEL.getText().toString()));
        startActivity(intent);
    }

    /**
     * Records the displayed name and number with the current time in the local recent-calls store,
     * then posts event 263 so listeners can refresh.
     */
    private void addDialedItem() {
        DialedItem dialedItem = new DialedItem();
        dialedItem.setName(tvKHMC.getText().toString());
        dialedItem.setPhone(tvTEL.getText().toString());
        dialedItem.setTime(System.currentTimeMillis());
        ContactDbManager.get().add(dialedItem);//添加到通讯录“最近”列表
        EventBus.getDefault().post(new NotifyEvent(263));
    }

    /**
     * 更新营销客户信息
     */
    private void doUpdateMarketKhInfoRequest() {
        WGYXUpdateKHInfoBody khInfoBody = new WGYXUpdateKHInfoBody();
        // Mixes sources: the ID and KHID come from taskInfo, while the other fields are read from
        // the views. KHID changes only when the task loads or when parsePersonCustomer runs. The
        // numeric ID is sent as text, so 42 becomes "42".
        int id = taskInfo.getID();
        String khh = tvKHH.getText().toString();
        String khmc = tvKHMC.getText().toString();
        String khid = taskInfo.getKHID();
        String tel = tvTEL.getText().toString();
        String address = tvADDRESS.getText().toString();
        String khmc3 = tvKHMC3.getText().toString();//商户招牌店名
        String remark = tvREMARK.getText().toString();
        khInfoBody.ID = String.valueOf(id);
        khInfoBody.setKHH(khh);
        khInfoBody.setKHMC(khmc);
        khInfoBody.setKHID(khid);
        khInfoBody.setTEL(tel);
        khInfoBody.setADDRESS(address);
        khInfoBody.setKHMC3(khmc3);
        khInfoBody.setREMARK(remark);
        showProgressDialog(true);
        ObservableDecorator.decorate(RequestClient.get().updateMarketKhInfo(khInfoBody))
                .subscribe(new ApiSubcriber<WGYXBaseResponse<Object>>() {
                    @Override
                    public void onResult(WGYXBaseResponse<Object> response) {
                        dismissProgressDialog();
                        WGYXBaseResponseData<Object> respData = response.getData();
                        if (respData != null) {
                            if (respData.isSuccess()) {
                                // Event 547 is posted only after a successful update, not when the
                                // server reports a failure.
                                EventBus.getDefault().post(new NotifyEvent(547));
                                showToast("客户信息更新成功");
                            } else {
                                showToast(respData.getMsg());
                            }
                        } else {
                            showToast(response.getDesc());
                        }
                    }

                    @Override
                    public void onCompleted() {
                        dismissProgressDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        dismissProgressDialog();
                    }

                });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored, so the view and taskInfo keep their previous
        // values.
        if (resultCode == RESULT_OK) {
            String editInfo;
            if (requestCode == REQUEST_KHH) {
                // Each edit branch writes both the TextView and taskInfo, keeping later clicks,
                // which read taskInfo, consistent with what the screen shows.
                editInfo = data.getStringExtra("editInfo");
                tvKHH.setText(editInfo);
                taskInfo.setKHH(editInfo);
            } else if (requestCode == REQUEST_KHMC) {
                editInfo = data.getStringExtra("editInfo");
                tvKHMC.setText(editInfo);
                taskInfo.setKHMC(editInfo);
            } else if (requestCode == REQUEST_TEL) {
                editInfo = data.getStringExtra("editInfo");
                tvTEL.setText(editInfo);
                taskInfo.setTEL(editInfo);
            } else if (requestCode == REQUEST_ADDRESS) {
                editInfo = data.getStringExtra("editInfo");
                tvADDRESS.setText(editInfo);
                taskInfo.setADDRESS(editInfo);
            } else if (requestCode == REQUEST_KHMC3) {
                editInfo = data.getStringExtra("editInfo");
                tvKHMC3.setText(editInfo);
                taskInfo.setKHMC3(editInfo);
            } else if (requestCode == REQUEST_REMARK) {
                editInfo = data.getStringExtra("editInfo");
                tvREMARK.setText(editInfo);
                taskInfo.setREMARK(editInfo);
            } else if (requestCode == 4210) {//选择客户返回
                parsePersonCustomer(data);
            }
        }
    }

    /**
     * Copies the selected customer's number, name, phone and area address into both the views and
     * taskInfo, and also sets KHID and KHTYPE. For example, a customer whose isCompany() is true
     * gets KH_TYPE_BUSINESS (2), so a later tap on the customer row opens the business screen.
     * KHMC3 and REMARK are left as they were.
     */
    private void parsePersonCustomer(Intent data) {
        customer = (Customer) data.getSerializableExtra("item");
        tvKHH.setText(customer.KHH);
        tvKHMC.setText(customer.KHMC);
        tvTEL.setText(customer.TEL);
        tvADDRESS.setText(customer.AREAADDRESS);
        taskInfo.setKHH(customer.KHH);
        taskInfo.setKHMC(customer.KHMC);
        taskInfo.setTEL(customer.TEL);
        taskInfo.setADDRESS(customer.AREAADDRESS);
        taskInfo.setKHID(customer.KHFILEID);
        taskInfo.setKHTYPE(customer.isCompany() ? KH_TYPE_BUSINESS : KH_TYPE_PERSONAL);
    }

}
