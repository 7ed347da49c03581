/*
 * Supplies the rows of a menu list: each AppInfo entry shows an icon chosen from its MENU_CODE, or
 * a default icon, and its trimmed MENU_NAME. setList sorts and replaces the entries, and getView
 * binds a recycled or newly inflated row through ViewHolder. A tap first requires a logged-in
 * user. It then opens MENU_URL in a web view when one is set, and otherwise dispatches on
 * MENU_CODE to a screen. The two seal entries use the cached seal user when present; otherwise
 * they query the bound user over the network and either open the seal list or offer to bind an
 * account.
 */
package com.caldelor.bank.app.main.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caldelor.bank.R;
import com.caldelor.bank.app.advice.AdviceListActivity;
import com.caldelor.bank.app.cost.CostListActivity;
import com.caldelor.bank.app.credit.CreditRenewalApplyListActivity;
import com.caldelor.bank.app.cust.CustomerSearchActivity;
import com.caldelor.bank.app.cust.entity.Customer;
import com.caldelor.bank.app.deposit.DepositCustomerListActivity;
import com.caldelor.bank.app.inspection.InspectionListActivity;
import com.caldelor.bank.app.jx.JxWebViewActivity;
import com.caldelor.bank.app.load.LoanMaturityListActivity;
import com.caldelor.bank.app.load.OverdueRatesListActivity;
import com.caldelor.bank.app.main.entity.AppInfo;
import com.caldelor.bank.app.mymenu.MyMenuListActivity;
import com.caldelor.bank.app.news.NewsListActivity;
import com.caldelor.bank.app.perf.MyPerformanceActivity;
import com.caldelor.bank.app.perf.MyPerformanceLoanActivity;
import com.caldelor.bank.app.perf.MyPerformanceProductActivity;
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
import com.caldelor.bank.app.toolkit.UserLogoffActivity;
import com.caldelor.bank.app.toolkit.UserNameEditActivity;
import com.caldelor.bank.app.toolkit.UserPhoneEditActivity;
import com.caldelor.bank.app.wdkh.MyCustomerPannelActivity;
import com.caldelor.bank.app.wgyx.WGYXListActivity;
import com.caldelor.bank.app.wgyx.WGYXTaskAddActivity;
import com.caldelor.bank.app.xdzc.XdzcTaskListActivity;
import com.caldelor.bank.v8.V8PanelActivity;
import com.caldelor.bank.v8.aip.AipApplyListActivity;
import com.caldelor.bank.v8.rate.RateCalPannelActivity;
import com.caldelor.base.BankBaseActivity;
import com.caldelor.common.dialog.PromptDialog;
import com.caldelor.common.event.NotifyEvent;
import com.caldelor.common.util.ResUtils;
import com.caldelor.data.CacheData;
import com.caldelor.data.SharedData;
import com.caldelor.net.ApiSubcriber;
import com.caldelor.net.ObservableDecorator;
import com.caldelor.net.RequestClient;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class FunctionItemAdapter extends BaseAdapter {
    /**
     * CHECK_REQUEST1 makes a successful bound-user query open the seal apply list, and
     * CHECK_REQUEST2 makes it open the seal approve list.
     */
    public static final int CHECK_REQUEST1 = 20;
    public static final int CHECK_REQUEST2 = 21;
    public static final int CHECK_REQUEST3 = 22;

    /**
     * Held as BankBaseActivity so rows can use its showToast, progress dialog and tip dialog
     * methods and start screens from it.
     */
    private BankBaseActivity activity;
    private LayoutInflater inflater;

    private List<AppInfo> items = new ArrayList<>();

    public FunctionItemAdapter(Activity activity) {
        // The constructor requires a BankBaseActivity; any other Activity throws
        // ClassCastException at this cast.
        this.activity = (BankBaseActivity) activity;
        this.inflater = (LayoutInflater) this.activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * Collections.sort orders the caller's own list in place by AppInfo's natural ordering, and
     * only then are its references copied into items. Later adds or removals on the caller's list
     * therefore do not change the rows. A null list leaves the adapter empty.
     */
    public void setList(List<AppInfo> list) {
        this.items.clear();
        if (null != list) {
            Collections.sort(list);
            this.items.addAll(list);
        }
        // Called on every path, including null input, so the view redraws even when the list was
        // only cleared.
        this.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return this.items.size();
    }

    @Override
    public AppInfo getItem(int i) {
        return this.items.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Every row reports id 0, so ids cannot tell rows apart.
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        // A row is inflated once and given a ViewHolder as its tag; a recycled view reuses that
        // tag instead of looking its views up again.
        if (view == null) {
            view = this.inflater.inflate(R.layout.layout_function_item, null);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        final AppInfo item = this.getItem(i);

        // MENU_CODE must be non-null. For example, code "SYBT" becomes the resource name
        // "ico_app_sybt_small".
        String iconName = String.format("ico_app_%s_small", item.MENU_CODE.toLowerCase());
        int resId = ResUtils.getImageResourceId(iconName);
        // A result of 0 means no drawable has that name, so the shared default icon is used
        // instead.
        if (resId == 0) {
            resId = ResUtils.getImageResourceId("ico_app_default_small");
        }
        viewHolder.icon.setImageResource(resId);
        // MENU_NAME must be non-null; surrounding whitespace is removed before display.
        viewHolder.title.setText(item.MENU_NAME.trim());

        // A new listener is set on every bind and captures this position's item, so a recycled row
        // never opens the entry it showed before.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a login user, no menu opens: the user is told the login has expired, and
                // a NotifyEvent with code 152 is posted on the default EventBus for its
                // subscribers.
                if (null == SharedData.get().getLoginUser()) {
                    FunctionItemAdapter.this.activity.showToast("登录账户已失效，请退出重新登录~");
                    EventBus.getDefault().post(new NotifyEvent(152));
                    return;
                }
                // A non-empty MENU_URL takes priority over MENU_CODE. A URL beginning with "http",
                // which includes https, opens in the web view; any other URL only shows the
                // under-construction toast.
                if (!TextUtils.isEmpty(item.MENU_URL)) {
                    if (item.MENU_URL.startsWith("http") || item.MENU_URL.startsWith("https")) {
                        JxWebViewActivity.start(FunctionItemAdapter.this.activity, item);
                    } else {
                        FunctionItemAdapter.this.activity.showToast("功能建设中，敬请期待~");
                    }
                    return;
                }
                // Codes are compared ignoring case and the first match wins. If no seal user is
                // cached, the bound user is fetched for app id "1", and the request code decides
                // which seal list opens afterwards.
                if ("yongysq".equalsIgnoreCase(item.MENU_CODE)) {
                    if (null != CacheData.sealUser) {
                        SealApplyListActivity.start(FunctionItemAdapter.this.activity, CacheData.sealUser.ID);
                    } else {
                        FunctionItemAdapter.this.doQueryBindUserRequest("1", CHECK_REQUEST1);
                    }
                } else if ("yongxsq".equalsIgnoreCase(item.MENU_CODE)) {
                    // Same flow as the apply entry, but it leads to the approval list.
                    if (null != CacheData.sealUser) {
                        SealApproveListActivity.start(FunctionItemAdapter.this.activity, CacheData.sealUser.ID);
                    } else {
                        FunctionItemAdapter.this.doQueryBindUserRequest("1", CHECK_REQUEST2);
                    }
                } else if ("dbrw".equalsIgnoreCase(item.MENU_CODE)) {
                    CreditTaskSumListActivity.start(FunctionItemAdapter.this.activity);
                } else if ("SYBT".equalsIgnoreCase(item.MENU_CODE)) {
                    SYBTListActivity.start(FunctionItemAdapter.this.activity);
                } else if ("FKBX".equalsIgnoreCase(item.MENU_CODE)) {
                    CostListActivity.start(FunctionItemAdapter.this.activity);
                } else if ("SWGL".equalsIgnoreCase(item.MENU_CODE)) {
                    ReceiveProfileListActivity.start(FunctionItemAdapter.this.activity);
                } else if ("SWPB".equalsIgnoreCase(item.MENU_CODE)) {
                    ReceiveDocTaskListActivity.start(FunctionItemAdapter.this.activity);
                } else if ("CBGL".equalsIgnoreCase(item.MENU_CODE)) {
                    ReceiveAssignListActivity.start(FunctionItemAdapter.this.activity);
                } else if ("JYXC".equalsIgnoreCase(item.MENU_CODE)) {
                    AdviceListActivity.start(FunctionItemAdapter.this.activity);
                } else if ("HNXW".equalsIgnoreCase(item.MENU_CODE)) {
                    NewsListActivity.start(FunctionItemAdapter.this.activity);
                } else if ("dkcs".equalsIgnoreCase(item.MENU_CODE)) {
                    LoanMaturityListActivity.start(FunctionItemAdapter.this.activity);
                } else if ("app_lx_yqcs".equalsIgnoreCase(item.MENU_CODE)) {
                    OverdueRatesListActivity.start(FunctionItemAdapter.this.activity);
                } else if ("crm_khgl".equalsIgnoreCase(item.MENU_CODE)) {
                    // Opens customer search with false as its flag argument.
                    CustomerSearchActivity.start(FunctionItemAdapter.this.activity, false);
                } else if ("jjnj".equalsIgnoreCase(item.MENU_CODE)) {
                    InspectionListActivity.start(FunctionItemAdapter.this.activity);
                } else if ("sysq".equalsIgnoreCase(item.MENU_CODE)) {
                    // The "sysq" and "qyyx" codes open the same credit-apply list; they differ
                    // only in the integer passed, 0 here and 2 below.
                    MyCreditApplyListActivity.start(FunctionItemAdapter.this.activity, 0);
                } else if ("sxed".equalsIgnoreCase(item.MENU_CODE)) {
                    CreditAmountListActivity.start(FunctionItemAdapter.this.activity);
                } else if ("sxdc".equalsIgnoreCase(item.MENU_CODE)) {
                    CreditResearchListActivity.start(FunctionItemAdapter.this.activity);
                } else if ("XDZC".equalsIgnoreCase(item.MENU_CODE)) {
                    XdzcTaskListActivity.start(FunctionItemAdapter.this.activity);
                } else if ("WGYX".equalsIgnoreCase(item.MENU_CODE)) {
                    // "WGYX" and "crm_yyrw" both open this same list screen.
                    WGYXListActivity.start(FunctionItemAdapter.this.activity);
                } else if ("YXDJ".equalsIgnoreCase(item.MENU_CODE)) {
                    // Opens the task-add screen with a new, empty Customer.
                    WGYXTaskAddActivity.start(FunctionItemAdapter.this.activity, new Customer());
                } else if ("khrl".equalsIgnoreCase(item.MENU_CODE)) {
                    DepositCustomerListActivity.start(FunctionItemAdapter.this.activity);
                } else if ("qyyx".equalsIgnoreCase(item.MENU_CODE)) {
                    MyCreditApplyListActivity.start(FunctionItemAdapter.this.activity, 2);
                } else if ("crm_yyrw".equalsIgnoreCase(item.MENU_CODE)) {
                    WGYXListActivity.start(FunctionItemAdapter.this.activity);
                } else if ("jx_wd".equalsIgnoreCase(item.MENU_CODE)) {
                    MyPerformanceActivity.start(FunctionItemAdapter.this.activity);
                } else if ("jx_cdsj".equalsIgnoreCase(item.MENU_CODE)) {
                    MyPerformanceLoanActivity.start(FunctionItemAdapter.this.activity);
                } else if ("jx_dzcp".equalsIgnoreCase(item.MENU_CODE)) {
                    MyPerformanceProductActivity.start(FunctionItemAdapter.this.activity);
                } else if ("jx_kmh".equalsIgnoreCase(item.MENU_CODE)) {
                    Toast.makeText(FunctionItemAdapter.this.activity,"功能建设中，敬请期待~",Toast.LENGTH_SHORT).show();
                    JxWebViewActivity.start(FunctionItemAdapter.this.activity, item);
                } else if ("dklylx".equalsIgnoreCase(item.MENU_CODE)) {
                    RecordVideoListActivity.start(FunctionItemAdapter.this.activity);
                } else if ("lgyw".equalsIgnoreCase(item.MENU_CODE)) {
                    AipApplyListActivity.start(FunctionItemAdapter.this.activity);
                } else if ("llcs".equalsIgnoreCase(item.MENU_CODE)) {
                    RateCalPannelActivity.start(FunctionItemAdapter.this.activity);
                } else if ("wdkh".equalsIgnoreCase(item.MENU_CODE)) {
                    MyCustomerPannelActivity.start(FunctionItemAdapter.this.activity);
                    // Called right after the start so the zoom_in animation replaces the default
                    // transition; MYSCJ below does the same.
                    FunctionItemAdapter.this.activity.overridePendingTransition(R.anim.zoom_in, R.anim.nothing);
                } else if ("xxqy".equalsIgnoreCase(item.MENU_CODE)) {
                    V8PanelActivity.start(FunctionItemAdapter.this.activity);
                } else if ("xmxg".equalsIgnoreCase(item.MENU_CODE)) {
                    UserNameEditActivity.start(FunctionItemAdapter.this.activity);
                } else if ("zhzx".equalsIgnoreCase(item.MENU_CODE)) {
                    UserLogoffActivity.start(FunctionItemAdapter.this.activity);
                } else if ("sjxg".equalsIgnoreCase(item.MENU_CODE)) {
                    UserPhoneEditActivity.start(FunctionItemAdapter.this.activity);
                } else if ("MYSCJ".equalsIgnoreCase(item.MENU_CODE)) {
                    MyMenuListActivity.start(FunctionItemAdapter.this.activity);
                    FunctionItemAdapter.this.activity.overridePendingTransition(R.anim.zoom_in, R.anim.nothing);
                } else if ("KHQY".equalsIgnoreCase(item.MENU_CODE)) {
                    CreditRenewalApplyListActivity.start(FunctionItemAdapter.this.activity);
                } else if ("YYGJ".equalsIgnoreCase(item.MENU_CODE)) {
                    TookitPanelActivity.start(FunctionItemAdapter.this.activity);
                } else {
                    // Any code not matched above shows the under-construction toast while a user
                    // is logged in.
                    if (null != SharedData.get().getLoginUser()) {
                        FunctionItemAdapter.this.activity.showToast("功能建设中，敬请期待~");
                    } else {
                        FunctionItemAdapter.this.activity.showToast("登录账户已失效，请退出重新登录~");
                    }
                }
            }
        });
        return view;
    }

    /**
     * Shows the progress dialog, then queries the bound user for appId. A successful result with
     * data opens the list chosen by requestCode; any other requestCode opens nothing. A null
     * result, or a success without data, only shows an error toast. Code 20501 offers the binding
     * prompt. Any other failure goes to ApiSubcriber's own onFailed handling.
     */
    private void doQueryBindUserRequest(String appId, final int requestCode) {
        this.activity.showProgressDialog();
        ObservableDecorator.decorate(RequestClient.get().queryUser(new BindUserQueryBody(appId)))
                .subscribe(new ApiSubcriber<BindUserResult>() {
                    @Override
                    public void onNext(BindUserResult result) {
                        if (null != result) {
                            if (result.isSuccess()) {
                                BindUser user = result.getData();
                                if (null == user) {
                                    FunctionItemAdapter.this.activity.showToast("印章管理请求异常，请稍后重试");
                                } else {
                                    if (requestCode == CHECK_REQUEST1) {
                                        SealApplyListActivity.start(FunctionItemAdapter.this.activity, user.getUserId());
                                    } else if (requestCode == CHECK_REQUEST2) {
                                        SealApproveListActivity.start(FunctionItemAdapter.this.activity, user.getUserId());
                                    }
                                }
                            } else {
                                // 20501: no seal management account bound yet
                                if (20501 == result.getCode()) {
                                    // appId is passed through so the settings screen binds an
                                    // account for the same app that was queried.
                                    FunctionItemAdapter.this.toSealAcctSettingsActivity(appId);
                                } else {
                                    // Failure codes other than 20501 use the base subscriber's
                                    // standard failure handling.
                                    super.onFailed(result);
                                }
                            }
                        } else {
                            FunctionItemAdapter.this.activity.showToast("印章管理请求异常，请稍后重试");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The progress dialog is dismissed here as well, because the subscriber
                        // receives either onError or onCompleted, never both.
                        FunctionItemAdapter.this.activity.dismissProgressDialog();
                        FunctionItemAdapter.this.activity.showTipDialog("印章管理请求异常，请稍后重试");
                    }

                    @Override
                    public void onCompleted() {
                        // Runs after onNext on normal completion and closes the progress dialog
                        // opened before the request.
                        FunctionItemAdapter.this.activity.dismissProgressDialog();
                    }
                });
    }

    /**
     * Asks whether to bind a seal account now. The dialog closes on either button, and only a
     * confirm opens the account settings screen with appId.
     */
    private void toSealAcctSettingsActivity(final String appId) {
        new PromptDialog(this.activity, "印章管理账户未绑定，是否现在绑定？", new PromptDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm) {
                dialog.dismiss();
                if (confirm) {
                    SealAcctSettingsActivity.start(FunctionItemAdapter.this.activity, appId);
                }
            }
        }).setPositiveButton("绑定").setNegativeButton("不用").setTitle("提示").show();
    }

    /**
     * Holds a row's icon and title. ButterKnife.bind fills both fields through
     * FunctionItemAdapter$ViewHolder_ViewBinding when the holder is built.
     */
    static class ViewHolder {
        @BindView(R.id.icon)
        ImageView icon;
        @BindView(R.id.title)
        TextView title;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
