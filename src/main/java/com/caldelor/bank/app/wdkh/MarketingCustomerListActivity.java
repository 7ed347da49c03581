/*
 * Shows the logged-in staff member's marketing customers page by page, filtered by a marketing
 * status chosen from a wheel. initViews builds the adapter, the refresh and load-more handlers and
 * the status list, then makes the first request. Every load goes through
 * doGetMarketingCustomerListRequest, which passes a successful page to
 * setData(PerformanceListData); that method updates the shared list, the paging fields and the
 * adapter. mConfig holds the chosen status and every request reads it, so it must be set before
 * the first load. Event 327, posted after a successful claim on the add screen, reloads the first
 * page.
 */
package com.caldelor.bank.app.wdkh;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.caldelor.bank.R;
import com.caldelor.bank.app.crm.CustomerCrmActivity;
import com.caldelor.bank.app.crm.entity.CrmConfig;
import com.caldelor.bank.app.crm.entity.CrmConfigBody;
import com.caldelor.bank.app.crm.entity.CrmConfigListData;
import com.caldelor.bank.app.crm.entity.CrmConfigListResult;
import com.caldelor.bank.app.login.entity.User;
import com.caldelor.bank.app.perf.entity.PerformanceListData;
import com.caldelor.bank.app.perf.entity.PerformanceListResult;
import com.caldelor.bank.app.wdkh.adapter.MarketingCustomerListAdapter;
import com.caldelor.bank.app.wdkh.entity.MarketingCustomer;
import com.caldelor.bank.app.wdkh.entity.MarketingCustomerListBody;
import com.caldelor.base.BankBaseActivity;
import com.caldelor.common.dialog.PromptDialog;
import com.caldelor.common.event.NotifyEvent;
import com.caldelor.common.util.StringUtils;
import com.caldelor.data.SharedData;
import com.caldelor.net.ApiSubcriber;
import com.caldelor.net.ObservableDecorator;
import com.caldelor.net.RequestClient;
import com.caldelor.view.wheel.WheelView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @描述: 营销客户列表
 * @包名: com.caldelor.bank.app.wdkh
 */

public class MarketingCustomerListActivity extends BankBaseActivity {
    @BindView(R.id.refreshLayout)RefreshLayout refreshLayout;
    @BindView(R.id.listView)
    ListView listView;
    @BindView(R.id.empty)
    View emptyText;
    @BindView(R.id.filterText)
    TextView filterText;

    /**
     * First page number, used for refresh, filter change and the initial load.
     */
    private static final int FIRST = 1;
    private int totalPage;
    /**
     * Holds the pageno the server returned with the last page, which load-more sends as the next
     * page to request.
     */
    private int currentPage;
    /**
     * Becomes true once the returned page number exceeds the total page count. Load-more then
     * shows a toast and makes no request.
     */
    private boolean isLast;
    private MarketingCustomerListAdapter adapter;
    /**
     * Backing list shared with the adapter. It is changed in place and followed by
     * notifyDataSetChanged, and never replaced.
     */
    private List<MarketingCustomer> list;

    private HashMap<String, MarketingCustomer> map = new HashMap<>();

    private List<CrmConfig> configList = new ArrayList<CrmConfig>();
    /**
     * Wheel labels. The array stays empty until setData(List<CrmConfig>) fills it, and the filter
     * click will not open the wheel while it is empty.
     */
    private String[] configFilters = {};
    /**
     * The chosen status. Its ID is sent as STATUS on every list request.
     */
    private CrmConfig mConfig;

    /**
     * 接收消息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNotifyEvent(NotifyEvent event) {
        // Reloads from page 1 with the current status filter.
        if (event.getCode() == 327) {//添加成功
            doGetMarketingCustomerListRequest(1);
        }
    }


    /**
     * @param act
     */
    public static void start(Activity act) {
        Intent intent = new Intent(act, MarketingCustomerListActivity.class);
        act.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wdkh_marketing_list);
        ButterKnife.bind(this);

        initViews();
    }


    private void initViews() {
        // The title-bar "添加" opens the add screen. A successful claim there comes back through
        // onNotifyEvent, not through an activity result.
        initBackTitle("营销客户", true)
                .setRightText("添加")
                .setRightOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //添加营销客户
                        MarketingCustomerAddActivity.start(activity);
                    }
                });

        list = new ArrayList<MarketingCustomer>();
        adapter = new MarketingCustomerListAdapter(this, list);

        ClassicsHeader header = new ClassicsHeader(activity);
        header.setAccentColor(getResources().getColor(R.color.color_abb1c2));
        header.setPrimaryColor(getResources().getColor(R.color.white));

        ClassicsFooter footer = new ClassicsFooter(activity);
        footer.setAccentColor(getResources().getColor(R.color.color_abb1c2));
        footer.setPrimaryColor(getResources().getColor(R.color.white));

        refreshLayout.setRefreshHeader(header);
        refreshLayout.setRefreshFooter(footer);

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A pull-down refresh always restarts from the first page. setData clears the old
                // rows when that page arrives.
                doGetMarketingCustomerListRequest(FIRST);
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Next page is currentPage, where currentPage holds the pageno the server
                // returned, which is already the next page to fetch.
                if (!isLast) {
                    doGetMarketingCustomerListRequest(currentPage);
                } else {
                    Toast.makeText(activity, "没有更多啦~", Toast.LENGTH_LONG).show();

                    // With no more pages, the footer animation is stopped here because no request
                    // will stop it.
                    refreshLayout.finishLoadMore();
                }
            }
        });

        listView.setAdapter(adapter);
        listView.setEmptyView(emptyText);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                //客户详情
                CustomerCrmActivity.start(activity, list.get(i).ZJH);
            }
        });

        filterText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (configFilters == null || configFilters.length == 0) {
                    showToast("营销状态加载中");
                    return;
                }
                selectWheel(configFilters, new WheelView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(int index, String item) {
                        filterText.setText(item);

                        // The wheel index maps straight into configList because configFilters was
                        // built from configList in the same order. The rows are cleared at once so
                        // that rows of the old status do not show while the first page of the new
                        // status loads.
                        mConfig = configList.get(index);
                        list.clear();
                        adapter.notifyDataSetChanged();
                        doGetMarketingCustomerListRequest(FIRST);
                    }
                });
            }
        });


        //营销状态
        CrmConfig c1 = new CrmConfig("1", "营销中");
        CrmConfig c2 = new CrmConfig("2", "成功");
        CrmConfig c3 = new CrmConfig("3", "失效");

        configList.add(c1);
        configList.add(c2);
        configList.add(c3);

        setData(configList);

        // mConfig is set before the first request because the request reads mConfig.ID.
        mConfig = c1;//默认选中营销中
        filterText.setText(c1.TEXT);
        doGetMarketingCustomerListRequest(FIRST);
    }


    /**
     * 获取我的营销客户列表
     *
     * @param page
     */
    private void doGetMarketingCustomerListRequest(final int page) {
        MarketingCustomerListBody body = new MarketingCustomerListBody();
        User user = SharedData.get().getLoginUser();
        if (user != null) {
            if (user.getUserInfo() != null) {
                // YGH is set only when a logged-in user with user info is stored.
                body.YGH = user.getUserInfo().YGH;
            }
        }

        body.STATUS = mConfig.ID;
        body.PAGE = page;
        ObservableDecorator
                .decorate(RequestClient.get().getMyMarketingCustomerList(body))
                .subscribe(new ApiSubcriber<PerformanceListResult<MarketingCustomer>>() {

                    @Override
                    public void onResult(PerformanceListResult<MarketingCustomer> result) {
                        dismissProgressDialog();
                        // Both the refresh and load-more animations are stopped on every result,
                        // whichever one started the request.
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();

                        if (result != null) {
                            if (result.getCode() == 0) {
                                PerformanceListData<MarketingCustomer> data = result.getData();
                                if (data != null) {
                                    // A successful page is shown. A "none" result only toasts the
                                    // server text or "无查询结果~" and keeps the current rows.
                                    if (data.isSuccess()) {
                                        setData(data);
                                    } else if (data.isNone()) {
                                        showToast(StringUtils.getString(data.getDesc(), "无查询结果~"));
                                    } else {
                                        showToast(StringUtils.getString(data.getDesc(), MSG_ERROR));
                                    }

                                } else {
                                    showToast(MSG_ERROR);
                                }

                            } else {
                                showToast(StringUtils.getString(result.getDesc(), MSG_ERROR));
                            }

                        } else {
                            showToast(MSG_ERROR);
                        }
                    }


                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // The animations are stopped on error too, so the header and footer do not
                        // keep spinning.
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                    }


                    @Override
                    public void onCompleted() {
                        dismissProgressDialog();
                    }
                });
    }

    private void setData(PerformanceListData<MarketingCustomer> data) {
        // Paging trace with totalPage 3: loading page 1 returns pageno 2, so currentPage is 2 and
        // isLast is false. Load-more then asks for page 2 and gets pageno 3. Asking for page 3
        // returns pageno 4, and since 4 > 3, isLast becomes true.
        currentPage = data.getPageno();
        totalPage = data.getTotalPage();
        isLast = currentPage > totalPage;

        List<MarketingCustomer> datas = data.getData();
        if (datas != null) {
            // The first page comes back as pageno 2, so this clear replaces the old rows on
            // refresh or filter change, while later pages are appended. A null row list clears the
            // whole list.
            if (currentPage == 2) {//第二页清空第一页数据
                list.clear();
            }

            for (MarketingCustomer item : datas) {
                list.add(item);
            }

        } else {
            list.clear();
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * 获取CRM参数列表
     */
    private void getCrmConfigRequest() {
        // Asks the server for the status options of type "YX_STATUS". A successful reply replaces
        // the wheel labels through setData(List). A failed reply opens showResultDialog, which
        // closes the screen.
        ObservableDecorator
                .decorate(RequestClient.get().getCrmConfigList(new CrmConfigBody("YX_STATUS")))
                .subscribe(new ApiSubcriber<CrmConfigListResult>() {
                    @Override
                    public void onResult(CrmConfigListResult data) {

                        CrmConfigListData result = data.getData();

                        if (result != null) {
                            if (result.isSuccess()) {
                                List<CrmConfig> list = result.getData();

                                setData(list);
                            } else {
                                showResultDialog(false, result.getDesc());
                            }
                        } else {
                            showToast(data.getDesc());
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }
                });

    }

    private void setData(List<CrmConfig> list) {
        if (list != null) {
            // A null list keeps the previous labels. Otherwise the labels are rebuilt with one
            // entry per config, in list order, so wheel indexes line up with the list passed in.
            configFilters = new String[list.size()];
            for (int i = 0; i < list.size(); i++) {
                configFilters[i] = list.get(i).TEXT;
            }
        }
    }


    private void showResultDialog(boolean success, String message) {
        // Either button dismisses the dialog and finishes the activity.
        PromptDialog mPromptDialog = new PromptDialog(activity,
                StringUtils.getString(message),
                new PromptDialog.OnDialogClickListener() {
                    @Override
                    public void onDialog(Dialog dialog, boolean isLeft) {
                        dialog.dismiss();
                        finish();
                    }
                });
        mPromptDialog
                .setSingleButton("确定")
                .setTitle("提示")
                .show();
    }
}
