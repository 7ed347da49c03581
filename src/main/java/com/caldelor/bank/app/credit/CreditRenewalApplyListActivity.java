/*
 * Shows the logged-in employee's customer renewal applications as a paged, pull-to-refresh list,
 * filtered by a renewal-status dropdown. Startup first fetches the status options (config type
 * "XQ_STATUS"). When they arrive, the first option becomes the filter and page 1 is requested.
 * Each list response either replaces the rows (page 1) or appends to them, after dropping any row
 * whose ID is already in itemMap. Choosing another status, pulling to refresh or receiving event
 * 311 or 312 restarts from page 1, and scrolling to the bottom asks for the next page until
 * totalPage is reached.
 */
package com.caldelor.bank.app.credit;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caldelor.bank.R;
import com.caldelor.bank.app.credit.adapter.CreditRenewalApplyListAdapter;
import com.caldelor.bank.app.credit.adapter.ListDropDownAdapter;
import com.caldelor.bank.app.credit.entity.CreditRenewalApply;
import com.caldelor.bank.app.credit.entity.CreditRenewalApplyListBody;
import com.caldelor.bank.app.credit.entity.CreditRenewalApplyListData;
import com.caldelor.bank.app.credit.entity.CreditRenewalApplyListResult;
import com.caldelor.bank.app.crm.entity.CrmConfig;
import com.caldelor.bank.app.crm.entity.CrmConfigBody;
import com.caldelor.bank.app.crm.entity.CrmConfigListData;
import com.caldelor.bank.app.crm.entity.CrmConfigListResult;
import com.caldelor.bank.app.login.entity.User;
import com.caldelor.base.BankBaseActivity;
import com.caldelor.common.dialog.PromptDialog;
import com.caldelor.common.event.NotifyEvent;
import com.caldelor.common.util.StringUtils;
import com.caldelor.common.view.SwipeRefreshView;
import com.caldelor.data.SharedData;
import com.caldelor.net.ApiSubcriber;
import com.caldelor.net.ObservableDecorator;
import com.caldelor.net.RequestClient;
import com.yyydjk.library.DropDownMenu;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 客户续签申请
 */
public class CreditRenewalApplyListActivity extends BankBaseActivity {
    @BindView(R.id.swipeRefreshView)
    SwipeRefreshView swipeRefreshView;
    @BindView(R.id.listView)
    ListView listView;
    @BindView(R.id.empty)
    View empty;
    @BindView(R.id.dropDownMenu)
    DropDownMenu dropDownMenu;
    //下拉菜单标题
    private String[] filterTitles = {"选择续签状态类型"};
    private ListView filterListView; //筛选列表
    private List<View> filterViews = new ArrayList<>(); //筛选界面集合
    private ListDropDownAdapter filterAdapter;
    /**
     * Holds the status options from the config request in the same order as filterAdapter's rows,
     * so a click position indexes the chosen option directly.
     */
    private List<CrmConfig> filterList = new ArrayList<>();
    private List<CreditRenewalApply> applyList;
    /**
     * Keys every row currently in applyList by its ID so duplicate() can reject a row already
     * shown; it is cleared whenever applyList is cleared.
     */
    private HashMap<String, CreditRenewalApply> itemMap = new HashMap<>();
    private CreditRenewalApplyListAdapter listAdapter;
    /**
     * The last page actually loaded, set only when a response succeeds; totalPage comes from that
     * same response and stays 0 until then.
     */
    private int currentPage = 1;
    private int totalPage;
    /**
     * Sent as the filter in every list request; it stays null until the config options arrive or a
     * filter is clicked.
     */
    private String status;
    private final int FIRST = 1;

    /**
     * Delivered on the main thread, so the reload can show its dialog and touch views directly;
     * only codes 311 and 312 trigger it, and other codes are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNotifyEvent(NotifyEvent notifyEvent) {
        switch (notifyEvent.getCode()) {
            case 311:
            case 312:
                doGetCreditRenewalApplyList(FIRST);
                break;
        }
    }

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, CreditRenewalApplyListActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_credit_renewal_apply_list);

        ButterKnife.bind(this);
        init();
    }

    /**
     * 初始化界面
     */
    private void init() {
        initBackTitle("客户签约列表", true);

        // The dropdown gets one ListView built in code as its only panel, matching the single
        // title in filterTitles; a new blank TextView is passed as the menu's content view.
        filterListView = new ListView(this);
        filterListView.setDividerHeight(0);
        filterAdapter = new ListDropDownAdapter(this, filterList);
        filterListView.setAdapter(filterAdapter);
        filterViews.add(filterListView);

        dropDownMenu.setDropDownMenu(Arrays.asList(filterTitles), filterViews, new TextView(this));
        filterListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                filterAdapter.setCheckItem(position);
                dropDownMenu.setTabText(filterList.get(position).TEXT);
                dropDownMenu.closeMenu();

                // Switching status drops every row and its ID from itemMap before the request, so
                // the old status's rows disappear at once and cannot block new rows with the same
                // ID in duplicate().
                status = filterList.get(position).ID;
                itemMap.clear();
                applyList.clear();
                listAdapter.notifyDataSetChanged();
                doGetCreditRenewalApplyList(FIRST);
            }
        });

        applyList = new ArrayList<>();
        listAdapter = new CreditRenewalApplyListAdapter(this, applyList);
        listView.setAdapter(listAdapter);
        listView.setEmptyView(empty);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                CreditRenewalApply item = applyList.get(position);
                // A row still at status 0 (申请续签) goes on to confirm the customer's info and
                // submit the renewal, which reads the row's SERIALNO_OLD and posts 311/312; other
                // rows open the customer's contracts.
                if (item.STATUS == 0) {
                    CreditCustomerConfirmActivity.start(activity, item);
                } else {
                    CreditContractListActivity.start(activity, item.KHH, item.CUSTOMERID);
                }
            }
        });

        swipeRefreshView.setProgressBackgroundColorSchemeResource(android.R.color.white);
        swipeRefreshView.setColorSchemeResources(R.color.colorAccent, android.R.color.holo_blue_bright,
                R.color.colorPrimaryDark, android.R.color.holo_orange_dark,
                android.R.color.holo_red_dark, android.R.color.holo_purple);
        swipeRefreshView.setItemCount(15);
        swipeRefreshView.measure(0, 0);
        // The spinner is shown before any request; it is turned off in the list request's
        // onCompleted or in the no-more-pages branch below.
        swipeRefreshView.setRefreshing(true);
        swipeRefreshView.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                doGetCreditRenewalApplyList(FIRST);
            }
        });
        swipeRefreshView.setOnLoadMoreListener(new SwipeRefreshView.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Example: with totalPage 3 and pages 1 to 3 loaded, currentPage is 3, so a
                // further load-more only shows the toast and stops the indicators without a
                // request; with currentPage 1 it asks for page 2.
                if (currentPage >= totalPage) {
                    showToast("没有更多啦~");
                    swipeRefreshView.setRefreshing(false);
                    swipeRefreshView.setLoading(false);
                } else {
                    doGetCreditRenewalApplyList(currentPage + 1);
                }
            }
        });

        getRenewalConfigRequest();
    }

    /**
     * 获取下拉数据
     */
    private void getRenewalConfigRequest() {
        // A successful response fills the filter and starts the list. A response whose data
        // reports failure opens a dialog that closes the activity. A response without data only
        // shows a toast.
        ObservableDecorator.decorate(RequestClient.get().getCrmConfigList(new CrmConfigBody("XQ_STATUS"))).subscribe(new ApiSubcriber<CrmConfigListResult>() {
            @Override
            public void onResult(CrmConfigListResult result) {
                CrmConfigListData data = result.getData();
                if (data != null) {
                    if (data.isSuccess()) {
                        setData(data.getData());
                    } else {
                        showResultDialog(false, data.getDesc());
                    }
                } else {
                    showToast(result.getDesc());
                }
            }

            @Override
            public void onCompleted() {

            }
        });
    }

    /**
     * Replaces the options and auto-selects the first; with a null or empty list nothing is
     * selected and no list request is made here.
     */
    private void setData(List<CrmConfig> configList) {
        filterList.clear();
        if (configList != null) {
            filterList.addAll(configList);
        }
        filterAdapter.notifyDataSetChanged();
        if (filterList.size() > 0) {
            filterAdapter.setCheckItem(0);
            // Only the tab label is deferred through the handler; status and the page-1 request
            // are set right away, so the request does not wait for the label.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    dropDownMenu.setTabText(filterList.get(0).TEXT);
                }
            });
            status = filterList.get(0).ID;
            doGetCreditRenewalApplyList(FIRST);
        }
    }

    /**
     * Builds the request from the stored login user's ID (left unset if no user is stored), the
     * current status and the given page. The progress dialog shown here and both refresh
     * indicators are cleared in onCompleted.
     */
    public void doGetCreditRenewalApplyList(final int page) {
        showProgressDialog();

        CreditRenewalApplyListBody requestBody = new CreditRenewalApplyListBody();
        User user = SharedData.get().getLoginUser();
        if (user != null) {
            requestBody.setYgh(user.getUserId());
        }
        requestBody.setStatus(status);
        requestBody.setPage(page);

        ObservableDecorator.decorate(RequestClient.get().getCreditRenewalApplyList(requestBody)).subscribe(
                new ApiSubcriber<CreditRenewalApplyListResult>() {
                    @Override
                    public void onResult(CreditRenewalApplyListResult result) {
                        if (result != null) {
                            CreditRenewalApplyListData data = result.getData();
                            if (data != null) {
                                if (data.isSuccess()) {
                                    // Only a successful response changes currentPage and
                                    // totalPage; after a failure the page number stays put, so a
                                    // later load-more asks for the same next page again.
                                    setData(page, data);
                                } else {
                                    showToast(StringUtils.getString(data.getDesc(), MSG_ERROR));
                                }
                            } else {
                                showToast(MSG_ERROR);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onCompleted() {
                        dismissProgressDialog();
                        swipeRefreshView.setRefreshing(false);
                        swipeRefreshView.setLoading(false);
                    }
                });
    }

    /**
     * For page 1 the rows and itemMap are reset first, so a refresh shows only fresh rows; later
     * pages append. Example: page 1 holds IDs A and B, and page 2 returns B and C, so only C is
     * appended.
     */
    private void setData(int page, CreditRenewalApplyListData data) {
        this.currentPage = page;
        totalPage = data.getTotalPage();
        if (currentPage == FIRST) {
            itemMap.clear();
            applyList.clear();
        }
        List<CreditRenewalApply> list = data.getData();
        if (list != null) {
            applyList.addAll(duplicate(list));
        }
        listAdapter.notifyDataSetChanged();
    }

    /**
     * 去重
     */
    private List<CreditRenewalApply> duplicate(List<CreditRenewalApply> list) {
        // Keeps the incoming order and also drops an ID repeated within the same page, since each
        // new ID enters itemMap before the next element is checked.
        if (list == null || list.isEmpty())
            return new ArrayList<>();
        List<CreditRenewalApply> retList = new ArrayList<CreditRenewalApply>();
        for (CreditRenewalApply single : list) {
            if (!itemMap.containsKey(single.ID)) {
                itemMap.put(single.ID, single);
                retList.add(single);
            }
        }
        return retList;
    }

    /**
     * The single button dismisses the dialog and finishes the activity, so this leaves the screen
     * rather than letting the user retry.
     */
    private void showResultDialog(boolean success, String desc) {
        new PromptDialog(activity, StringUtils.getString(desc),
                (dialog, positive) -> {
                    dialog.dismiss();
                    finish();
                }).setSingleButton("确定").setTitle("提示").show();
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open dropdown and leaves the activity only when the menu is already
        // closed.
        if (dropDownMenu.isShowing()) {
            dropDownMenu.closeMenu();
        } else {
            super.onBackPressed();
        }
    }

}
