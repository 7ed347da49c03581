/*
 * Shows the user's saved shortcut menu as a grid of tiles and routes each tap to the matching
 * screen. Each time the screen resumes, the tiles are rebuilt from JSON held in SharedData, and an
 * "add" tile is always appended last. A tap is matched on the tile's MENU_CODE, and most branches
 * open their screen only when a login user is present. The two seal tiles first try the cached
 * seal user; if there is none, they query the binding over the network and, on code 20501, offer
 * to bind an account. myFunctionList is the one list shared by onResume, the adapter and the click
 * handler.
 */
package com.caldelor.bank.app.mymenu;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.caldelor.bank.R;
import com.caldelor.bank.app.cost.CostListActivity;
import com.caldelor.bank.app.credit.CreditRenewalApplyListActivity;
import com.caldelor.bank.app.cust.CustomerSearchActivity;
import com.caldelor.bank.app.cust.entity.Customer;
import com.caldelor.bank.app.deposit.DepositCustomerListActivity;
import com.caldelor.bank.app.inspection.InspectionListActivity;
import com.caldelor.bank.app.load.LoanMaturityListActivity;
import com.caldelor.bank.app.load.OverdueRatesListActivity;
import com.caldelor.bank.app.main.entity.AppInfo;
import com.caldelor.bank.app.marketing.CreditFundTotalActivity;
import com.caldelor.bank.app.marketing.CreditLoadTotalActivity;
import com.caldelor.bank.app.marketing.CreditMarketingActivity;
import com.caldelor.bank.app.marketing.CreditSearchActivity;
import com.caldelor.bank.app.mymenu.adapter.MyMenuListAdapter;
import com.caldelor.bank.app.perf.MyPerformancePanelActivity;
import com.caldelor.bank.app.rec.RecordVideoListActivity;
import com.caldelor.bank.app.receive.ReceiveAssignListActivity;
import com.caldelor.bank.app.receive.ReceiveDocTaskListActivity;
import com.caldelor.bank.app.receive.ReceiveProfileListActivity;
import com.caldelor.bank.app.report.entity.BindUser;
import com.caldelor.bank.app.report.entity.BindUserQueryBody;
import com.caldelor.bank.app.report.entity.BindUserResult;
import com.caldelor.bank.app.seal.SealAcctSettingsActivity;
import com.caldelor.bank.app.seal.SealApplyListActivity;
import com.caldelor.bank.app.seal.SealApproveListActivity;
import com.caldelor.bank.app.sx.CreditTaskSumListActivity;
import com.caldelor.bank.app.sx.MyCreditApplyListActivity;
import com.caldelor.bank.app.sxed.CreditAmountListActivity;
import com.caldelor.bank.app.sxed.CreditResearchListActivity;
import com.caldelor.bank.app.sybt.SYBTListActivity;
import com.caldelor.bank.app.toolkit.TookitPanelActivity;
import com.caldelor.bank.app.wdkh.MyCustomerPannelActivity;
import com.caldelor.bank.app.wgyx.WGYXListActivity;
import com.caldelor.bank.app.wgyx.WGYXTaskAddActivity;
import com.caldelor.bank.app.xdzc.XdzcTaskListActivity;
import com.caldelor.bank.v8.V8PanelActivity;
import com.caldelor.bank.v8.aip.AipApplyListActivity;
import com.caldelor.bank.v8.rate.RateCalPannelActivity;
import com.caldelor.base.BankBaseActivity;
import com.caldelor.common.dialog.PromptDialog;
import com.caldelor.data.CacheData;
import com.caldelor.data.SharedData;
import com.caldelor.net.ApiSubcriber;
import com.caldelor.net.ObservableDecorator;
import com.caldelor.net.RequestClient;

import java.util.ArrayList;
import java.util.List;

/**
 * Full-screen menu launched through start(); tapping the background closes it with a zoom-out
 * animation that pairs with the zoom-in used when panels open.
 */
public class MyMenuListActivity extends BankBaseActivity {

    /**
     * These codes are never handed to startActivityForResult here; they only tag
     * doQueryBindUserRequest so that its response opens either the apply list (CHECK_REQUEST1) or
     * the approve list (CHECK_REQUEST2).
     */
    public static final int CHECK_REQUEST1 = 20;
    public static final int CHECK_REQUEST2 = 21;
    /**
     * The adapter wraps this exact instance, so it is only cleared and refilled in place;
     * replacing it with a new list would leave the grid showing stale items.
     */
    private ArrayList<AppInfo> myFunctionList = new ArrayList<>();
    private SharedData sharedData;
    @BindView(R.id.gridView)
    GridView gridView;
    @BindView(R.id.rlBackground)
    RelativeLayout rlBackground;
    private MyMenuListAdapter adapter;


    /**
     * Plain launch with no extras, because the menu content comes from SharedData rather than from
     * the intent.
     */
    public static void start(Activity activity) {
        Intent it = new Intent(activity, MyMenuListActivity.class);
        activity.startActivity(it);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_menu_list);
        // Binding must run before init(), since init() reads gridView and rlBackground, which stay
        // null until ButterKnife fills them.
        ButterKnife.bind(this);
        init();
    }

    /**
     * The list is rebuilt on every resume, not just once in onCreate, so edits saved by the add
     * screen show up on return; init() has already created the adapter by the time this first
     * runs.
     */
    @Override
    public void onResume() {
        super.onResume();
        sharedData = SharedData.get();
        String myMenu = sharedData.getMyMenu();
        // Clearing first keeps repeated resumes from piling duplicate tiles and extra "add" tiles
        // onto the list.
        myFunctionList.clear();
        ArrayList<AppInfo> menus;
        // With a null or empty saved string, parsing is skipped and the grid shows only the "add"
        // tile; saved JSON with three entries gives four tiles, with "add" at position 3.
        if (!TextUtils.isEmpty(myMenu)) {
            // The anonymous TypeToken subclass keeps the generic type List<AppInfo>, so Gson
            // builds AppInfo objects instead of generic maps.
            menus = new Gson().fromJson(myMenu, new TypeToken<List<AppInfo>>() {
            }.getType());
            myFunctionList.addAll(menus);

        }
        // Appended after the saved entries, so the add tile is always the last cell of the grid.
        myFunctionList.add(new AppInfo("add", "添加"));
        // The adapter holds the same list, so notifying is enough to redraw; no new adapter is
        // needed.
        adapter.notifyDataSetChanged();
    }

    private void init() {
        // activity comes from the base class and is the context that every branch below uses to
        // start screens.
        adapter = new MyMenuListAdapter(activity, myFunctionList);
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                // The position maps straight into myFunctionList because the adapter renders that
                // same list in order, add tile included.
                AppInfo appInfo = myFunctionList.get(position);
                // Codes are compared case-insensitively and the first match wins; only the seal
                // tiles and the add tile skip the login-user check that guards every other branch.
                if ("yongysq".equalsIgnoreCase(appInfo.MENU_CODE)) {//用印申请
                    // A cached seal user skips the network query; only the cached ID is passed on.
                    if (CacheData.sealUser != null) {
                        SealApplyListActivity.start(activity, CacheData.sealUser.ID);
                    } else {
                        //查询印章管理绑定信息
                        doQueryBindUserRequest("1", CHECK_REQUEST1);
                    }
                } else if ("yongxsq".equalsIgnoreCase(appInfo.MENU_CODE)) {//用印审批
                    if (CacheData.sealUser != null) {
                        SealApproveListActivity.start(activity, CacheData.sealUser.ID);
                    } else {
                        // Same query as the apply tile, but tagged so that a bound user lands on
                        // the approve list instead.
                        doQueryBindUserRequest("1", CHECK_REQUEST2);
                    }
                } else if ("dkcs".equalsIgnoreCase(appInfo.MENU_CODE)) {
                    // Most branches follow this pattern: with no login user, the screen is not
                    // opened and a toast asks the user to log out and back in.
                    if (SharedData.get().getLoginUser() != null) {
                        LoanMaturityListActivity.start(activity);
                    } else {
                        showToast("登录账户已失效，请退出重新登录~");
                    }
                } else if ("app_lx_yqcs".equalsIgnoreCase(appInfo.MENU_CODE)) {
                    if (SharedData.get().getLoginUser() != null) {
                        OverdueRatesListActivity.start(activity);
                    } else {
                        showToast("登录账户已失效，请退出重新登录~");
                    }
                } else if ("dklylx".equalsIgnoreCase(appInfo.MENU_CODE)) {
                    if (SharedData.get().getLoginUser() != null) {
                        RecordVideoListActivity.start(activity);
                    } else {
                        showToast("登录账户已失效，请退出重新登录~");
                    }
                } else if ("dbrw".equalsIgnoreCase(appInfo.MENU_CODE)) {
                    if (SharedData.get().getLoginUser() != null) {
                        CreditTaskSumListActivity.start(activity);
                    } else {
                        showToast("登录账户已失效，请退出重新登录~");
                    }
                } else if ("crm_khgl".equalsIgnoreCase(appInfo.MENU_CODE)) {//客户管理
                    if (SharedData.get().getLoginUser() != null) {
                        CustomerSearchActivity.start(activity, false);
                    } else {
                        showToast("登录账户已失效，请退出重新登录~");
                    }
                } else if ("jx_wd".equalsIgnoreCase(appInfo.MENU_CODE)) {//绩效我的
                    if (SharedData.get().getLoginUser() != null) {
                        MyPerformancePanelActivity.start(activity);
                        // Panel-style screens replace the default transition with zoom_in; it must
                        // be called right after start to affect that launch.
                        overridePendingTransition(R.anim.zoom_in, R.anim.nothing);
                    } else {
                        showToast("登录账户已失效，请退出重新登录~");
                    }
                } else if ("sysq".equalsIgnoreCase(appInfo.MENU_CODE)) {//授信申请
                    if (SharedData.get().getLoginUser() != null) {
                        // The integer argument picks the mode of the shared credit-apply list;
                        // this tile passes 0 and the "qyyx" tile passes 2.
                        MyCreditApplyListActivity.start(activity, 0);
                    } else {
                        showToast("登录账户已失效，请退出重新登录~");
                    }
                } else if ("crm_yyrw".equalsIgnoreCase(appInfo.MENU_CODE)) {//营销任务
                    if (SharedData.get().getLoginUser() != null) {
                        // Both this code and "WGYX" further down open the same task list.
                        WGYXListActivity.start(activity);
                    } else {
                        showToast("登录账户已失效，请退出重新登录~");
                    }
                } else if ("YYGJ".equalsIgnoreCase(appInfo.MENU_CODE)) {//营业工具
                    if (SharedData.get().getLoginUser() != null) {
                        TookitPanelActivity.start(activity);
                        overridePendingTransition(R.anim.zoom_in, R.anim.nothing);
                    } else {
                        showToast("登录账户已失效，请退出重新登录~");
                    }
                } else if ("qyyx".equalsIgnoreCase(appInfo.MENU_CODE)) {
                    if (SharedData.get().getLoginUser() != null) {
                        MyCreditApplyListActivity.start(activity, 2);
                    } else {
                        showToast("登录账户已失效，请退出重新登录~");
                    }
                } else if ("jjnj".equalsIgnoreCase(appInfo.MENU_CODE)) {
                    if (SharedData.get().getLoginUser() != null) {
                        InspectionListActivity.start(activity);
                    } else {
                        showToast("登录账户已失效，请退出重新登录~");
                    }
                } else if ("sxed".equalsIgnoreCase(appInfo.MENU_CODE)) {//授信额度
                    if (SharedData.get().getLoginUser() != null) {
                        CreditAmountListActivity.start(activity);
                    } else {
                        showToast("登录账户已失效，请退出重新登录~");
                    }
                } else if ("sxdc".equalsIgnoreCase(appInfo.MENU_CODE)) {//授信调查
                    if (SharedData.get().getLoginUser() != null) {
                        CreditResearchListActivity.start(activity);
                    } else {
                        showToast("登录账户已失效，请退出重新登录~");
                    }
                } else if ("khrl".equalsIgnoreCase(appInfo.MENU_CODE)) {
                    if (SharedData.get().getLoginUser() != null) {
                        DepositCustomerListActivity.start(activity);
                    } else {
                        showToast("登录账户已失效，请退出重新登录~");
                    }
                } else if ("lgyw".equalsIgnoreCase(appInfo.MENU_CODE)) {
                    if (SharedData.get().getLoginUser() != null) {
                        AipApplyListActivity.start(activity);
                    } else {
                        showToast("登录账户已失效，请退出重新登录~");
                    }
                } else if ("llcs".equalsIgnoreCase(appInfo.MENU_CODE)) {//利率测试
                    if (SharedData.get().getLoginUser() != null) {
                        RateCalPannelActivity.start(activity);
                    } else {
                        showToast("登录账户已失效，请退出重新登录~");
                    }
                } else if ("wdkh".equalsIgnoreCase(appInfo.MENU_CODE)) {//我的客户
                    if (SharedData.get().getLoginUser() != null) {
                        MyCustomerPannelActivity.start(activity);
                        overridePendingTransition(R.anim.zoom_in, R.anim.nothing);
                    } else {
                        showToast("登录账户已失效，请退出重新登录~");
                    }
                } else if ("add".equals(appInfo.MENU_CODE)) {//添加
                    // The current list, including the add tile itself, is passed so the add screen
                    // can see which menus are already chosen.
                    MyMenuAddListActivity.start(activity, myFunctionList);
                    overridePendingTransition(R.anim.zoom_in, R.anim.nothing);
                } else if ("appsxxx".equalsIgnoreCase(appInfo.MENU_CODE)) {//授信总额
                    if (SharedData.get().getLoginUser() != null) {
                        CreditLoadTotalActivity.start(activity);
                    } else {
                        showToast("登录账户已失效，请退出重新登录~");
                    }
                } else if ("appyxxx".equalsIgnoreCase(appInfo.MENU_CODE)) {
                    if (SharedData.get().getLoginUser() != null) {
                        CreditFundTotalActivity.start(activity);
                    } else {
                        showToast("登录账户已失效，请退出重新登录~");
                    }
                } else if ("appyxpm".equalsIgnoreCase(appInfo.MENU_CODE)) {//销售排名
                    if (SharedData.get().getLoginUser() != null) {
                        CreditMarketingActivity.start(activity);
                    } else {
                        showToast("登录账户已失效，请退出重新登录~");
                    }
                } else if ("appsxcx".equalsIgnoreCase(appInfo.MENU_CODE)) {//授信查询
                    if (SharedData.get().getLoginUser() != null) {
                        CreditSearchActivity.start(activity);
                    } else {
                        showToast("登录账户已失效，请退出重新登录~");
                    }
                } else if ("KHQY".equalsIgnoreCase(appInfo.MENU_CODE)) {
                    if (SharedData.get().getLoginUser() != null) {
                        CreditRenewalApplyListActivity.start(activity);
                    } else {
                        showToast("登录账户已失效，请退出重新登录~");
                    }
                } else if ("xxqy".equalsIgnoreCase(appInfo.MENU_CODE)) {
                    if (SharedData.get().getLoginUser() != null) {
                        V8PanelActivity.start(activity);
                    } else {
                        showToast("登录账户已失效，请退出重新登录~");
                    }
                } else if ("FKBX".equalsIgnoreCase(appInfo.MENU_CODE)) {//费用报销
                    if (SharedData.get().getLoginUser() != null) {
                        CostListActivity.start(activity);
                    } else {
                        showToast("登录账户已失效，请退出重新登录~");
                    }
                } else if ("WGYX".equalsIgnoreCase(appInfo.MENU_CODE)) {
                     if (SharedData.get().getLoginUser() != null) {
                        WGYXListActivity.start(activity);
                    } else {
                        showToast("登录账户已失效，请退出重新登录~");
                    }
                }  else if ("YXDJ".equalsIgnoreCase(appInfo.MENU_CODE)) {//营销登记
                    if (SharedData.get().getLoginUser() != null) {
                        // An empty Customer is passed, so the registration form opens with no
                        // customer preselected.
                        WGYXTaskAddActivity.start(activity, new Customer());
                    } else {
                        showToast("登录账户已失效，请退出重新登录~");
                    }
                }else if ("SYBT".equalsIgnoreCase(appInfo.MENU_CODE)) {
                    if (SharedData.get().getLoginUser() != null) {
                        SYBTListActivity.start(activity);
                    } else {
                        showToast("登录账户已失效，请退出重新登录~");
                    }
                }else if ("XDZC".equalsIgnoreCase(appInfo.MENU_CODE)) {
                    if (SharedData.get().getLoginUser() != null) {
                        XdzcTaskListActivity.start(activity);
                    } else {
                        showToast("登录账户已失效，请退出重新登录~");
                    }
                }else if ("SWGL".equalsIgnoreCase(appInfo.MENU_CODE)) {//收文管理
                    if (SharedData.get().getLoginUser() != null) {
                        ReceiveProfileListActivity.start(activity);
                    } else {
                        showToast("登录账户已失效，请退出重新登录~");
                    }
                }else if ("SWPB".equalsIgnoreCase(appInfo.MENU_CODE)) {//收文派办
                    if (SharedData.get().getLoginUser() != null) {
                        ReceiveDocTaskListActivity.start(activity);
                    } else {
                        showToast("登录账户已失效，请退出重新登录~");
                    }
                }else if ("CBGL".equalsIgnoreCase(appInfo.MENU_CODE)) {//承办管理
                    if (SharedData.get().getLoginUser() != null) {
                        ReceiveAssignListActivity.start(activity);
                    } else {
                        showToast("登录账户已失效，请退出重新登录~");
                    }
                } else {
                    if (SharedData.get().getLoginUser() != null) {
                        showToast("功能维护中，请耐心等待~");
                    } else {
                        showToast("登录账户已失效，请退出重新登录~");
                    }
                }
            }
        });
        rlBackground.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // finish() is called before overridePendingTransition so that the zoom-out applies
                // to this closing activity.
                finish();
                overridePendingTransition(R.anim.nothing, R.anim.zoom_out);
            }
        });
    }


    /**
     * Shows a progress dialog and asks the server for the seal binding of appId; the result either
     * opens the seal list chosen by requestCode, offers binding on code 20501, or reports an
     * error.
     */
    private void doQueryBindUserRequest(String appId, int requestCode) {
        showProgressDialog();
        ObservableDecorator.decorate(RequestClient.get().queryUser(new BindUserQueryBody(appId)))
                .subscribe(new ApiSubcriber<BindUserResult>() {
                    @Override
                    public void onError(Throwable e) {
                        // The progress dialog is dismissed here as well, because under the RxJava
                        // contract onCompleted is not called after onError.
                        dismissProgressDialog();
                        showTipDialog("印章管理请求异常，请稍后重试");
                    }

                    @Override
                    public void onCompleted() {
                        dismissProgressDialog();
                    }

                    @Override
                    public void onNext(BindUserResult result) {
                        // A null response body is reported the same way as a request failure.
                        if (result != null) {
                            if (result.isSuccess()) {
                                BindUser bindUser = result.getData();
                                // A successful response without data cannot supply a user ID, so
                                // no screen is opened.
                                if (bindUser == null) {
                                    showToast("印章管理请求异常，请稍后重试");
                                } else {
                                    // Uses the user ID from the response rather than
                                    // CacheData.sealUser, which this method does not fill; any
                                    // other request code opens nothing.
                                    if (requestCode == CHECK_REQUEST1) {
                                        SealApplyListActivity.start(activity, bindUser.getUserId());
                                    } else if (requestCode == CHECK_REQUEST2) {
                                        SealApproveListActivity.start(activity, bindUser.getUserId());
                                    }
                                }
                            } else {
                                // 20501: seal management account not bound yet
                                if (20501 == result.getCode()) {
                                    // The same appId goes to the binding flow, so the account is
                                    // bound for the application that was queried.
                                    toSealAcctSettingsActivity(appId);
                                } else {
                                    // Other unsuccessful codes go to the subscriber's own onFailed
                                    // handling.
                                    super.onFailed(result);
                                }
                            }
                        } else {
                            // Same message as the missing-data case, so the user sees one wording
                            // for every empty reply.
                            showToast("印章管理请求异常，请稍后重试");
                        }
                    }
                });
    }

    /**
     * Asks the user to confirm before opening the seal account settings for appId; declining only
     * closes the dialog and leaves the user on this menu.
     */
    private void toSealAcctSettingsActivity(final String appId) {
        new PromptDialog(activity, "印章管理账户未绑定，是否现在绑定？", new PromptDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm) {
                // The dialog is dismissed before the user's choice is checked, so it closes
                // whichever button was pressed.
                dialog.dismiss();
                if (confirm) {
                    // After binding, the user must tap the seal tile again, and this triggers a
                    // new binding query unless CacheData.sealUser has been set elsewhere.
                    SealAcctSettingsActivity.start(activity, appId);
                }
            }
        }).setPositiveButton("绑定").setNegativeButton("不用").setTitle("提示").show();
    }
}
