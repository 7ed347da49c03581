/*
 * Paged list of collection records for one account: start() passes the account in the Intent, and
 * each request reads it back and asks the server for a page number. A pull-down refresh fetches
 * page 1 and replaces the list, while load-more fetches currentPage + 1 and appends; setData
 * records which page arrived and the server's total page count, which drives the next load-more
 * decision. onError and onCompleted reset both spinners. The adapter wraps the same list instance
 * that setData mutates, so notifyDataSetChanged is enough to redraw.
 */
package com.caldelor.bank.app.load;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caldelor.bank.R;
import com.caldelor.bank.app.load.adapter.OverdueRatesRecordListAdapter;
import com.caldelor.bank.app.load.entity.OverdueRatesRecord;
import com.caldelor.bank.app.load.entity.OverdueRatesRecordListBody;
import com.caldelor.bank.app.load.entity.OverdueRatesRecordListData;
import com.caldelor.bank.app.load.entity.OverdueRatesRecordListResult;
import com.caldelor.base.BankBaseActivity;
import com.caldelor.common.view.SwipeRefreshView;
import com.caldelor.net.ApiSubcriber;
import com.caldelor.net.ObservableDecorator;
import com.caldelor.net.RequestClient;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class OverdueRatesRecordListActivity extends BankBaseActivity {

    @BindView(R.id.swipeRefreshView)
    SwipeRefreshView swipeRefreshView;
    @BindView(R.id.listView)
    ListView listView;
    @BindView(R.id.empty)
    View empty;

    private OverdueRatesRecordListAdapter overdueRatesRecordListAdapter;
    /**
     * Owned by this activity and shared with the adapter; it is cleared and refilled in place,
     * never replaced.
     */
    private List<OverdueRatesRecord> overdueRatesRecordList;
    private HashMap<String, OverdueRatesRecord> itemMap = new HashMap<>();
    /**
     * Pages are numbered from 1; a response for this page replaces the list instead of appending.
     */
    private final int FIRST = 1;// 第一页
    /**
     * Updated only when a response's data arrives, so a failed request leaves the last loaded page
     * in place.
     */
    private int currentPage = FIRST;
    /**
     * Starts at 0, so load-more before the first response shows the "no more" toast.
     */
    private int totalPage = 0;// 总页数

    public static void start(Activity activity, String overdueRates_zh) {
        Intent intent = new Intent(activity, OverdueRatesRecordListActivity.class);
        intent.putExtra("overdueRates_zh", overdueRates_zh);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_overdue_rates_record_list);
        ButterKnife.bind(this);

        initViews();
    }

    private void initViews() {
        initBackTitle("催收记录列表", true);

        overdueRatesRecordList = new ArrayList<>();
        overdueRatesRecordListAdapter = new OverdueRatesRecordListAdapter(this, overdueRatesRecordList);
        listView.setAdapter(overdueRatesRecordListAdapter);
        // The empty view shows whenever the adapter has no rows, including before the first page
        // arrives.
        listView.setEmptyView(empty);

        // 下拉刷新
        swipeRefreshView.setProgressBackgroundColorSchemeResource(android.R.color.white);
        swipeRefreshView.setColorSchemeResources(R.color.colorAccent, android.R.color.holo_blue_bright,
                R.color.colorPrimaryDark, android.R.color.holo_orange_dark, android.R.color.holo_red_dark,
                android.R.color.holo_purple);
        swipeRefreshView.setItemCount(15);
        swipeRefreshView.measure(0, 0);
        swipeRefreshView.setRefreshing(false);
        swipeRefreshView.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

            @Override
            public void onRefresh() {
                // Refresh always restarts at page 1, which setData treats as replacing the whole
                // list.
                doOverdueRatesRecordListRequest(FIRST);
            }
        });
        swipeRefreshView.setOnLoadMoreListener(new SwipeRefreshView.OnLoadMoreListener() {

            @Override
            public void onLoadMore() {
                // Example: with currentPage 2 and totalPage 3, page 3 is requested; once it
                // arrives, currentPage is 3 and the next load-more only shows the toast.
                if (currentPage >= totalPage) {
                    showToast("没有更多啦~");
                    swipeRefreshView.setRefreshing(false);
                    swipeRefreshView.setLoading(false);
                } else {
                    doOverdueRatesRecordListRequest(currentPage + 1);
                }
            }
        });

        doOverdueRatesRecordListRequest(FIRST);
    }

    /**
     * 催收记录列表
     *
     * @param page 页码
     */
    public void doOverdueRatesRecordListRequest(final int page) {
        // The account is read from the Intent on every request, so refresh and paging always query
        // the account the screen was opened with.
        OverdueRatesRecordListBody body = new OverdueRatesRecordListBody(getIntent().getStringExtra("overdueRates_zh"), page);

        ObservableDecorator.decorate(RequestClient.get().getOverdueRatesRecordList(body))
                .subscribe(new ApiSubcriber<OverdueRatesRecordListResult>() {
                    @Override
                    public void onResult(OverdueRatesRecordListResult result) {
                        OverdueRatesRecordListData overdueRatesRecordListData = result.getData();
                        if (overdueRatesRecordListData != null) {
                            // Success is the string code "0"; any other code shows the server's
                            // description, and the list is left unchanged.
                            if (String.valueOf(0).equals(overdueRatesRecordListData.getCode())) {
                                setData(page, result.getData());
                            } else {
                                showToast("" + overdueRatesRecordListData.getDesc());
                            }
                        } else {
                            showToast(MSG_ERROR);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Both spinners are reset here too, because a failed request still leaves
                        // the refresh or load-more indicator running.
                        super.onError(e);

                        swipeRefreshView.setRefreshing(false);
                        swipeRefreshView.setLoading(false);
                    }

                    @Override
                    public void onCompleted() {
                        // onResult does not stop the spinners; they are reset here once the
                        // request finishes.
                        swipeRefreshView.setRefreshing(false);
                        swipeRefreshView.setLoading(false);
                    }
                });
    }

    /**
     * Applies one server page: records which page arrived and the total page count, then replaces
     * the list for page 1 or appends for later pages.
     */
    private void setData(int page, OverdueRatesRecordListData overdueRatesRecordListData) {
        if (overdueRatesRecordListData == null) {
            return;
        }
        // Page numbers are updated even when the record list is null, so the next load-more still
        // moves past this page.
        currentPage = page;
        totalPage = overdueRatesRecordListData.getTotalPage();

        List<OverdueRatesRecord> overdueRatesRecords = overdueRatesRecordListData.getData();
        if (overdueRatesRecords != null) {
            // Clearing only for the first page makes a refresh drop stale rows, while later pages
            // add to what is already shown.
            if (currentPage == FIRST) {
                overdueRatesRecordList.clear();
            }
            overdueRatesRecordList.addAll(overdueRatesRecords);
            overdueRatesRecordListAdapter.notifyDataSetChanged();
        }
    }
}
