/*
 * Shows a paged list of overdue interest collection records loaded from the server, with
 * pull-to-refresh and load-more. The first screen and both gestures go through
 * doOverdueRatesListRequest, which sends the page number together with the logged-in user id. A
 * successful reply reaches setData, which records the page and the page count and either replaces
 * or extends the list that the adapter shares. The page and page count held on the activity decide
 * whether load-more asks the server again.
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
import com.caldelor.bank.app.load.adapter.OverdueRatesListAdapter;
import com.caldelor.bank.app.load.entity.OverdueRates;
import com.caldelor.bank.app.load.entity.OverdueRatesListBody;
import com.caldelor.bank.app.load.entity.OverdueRatesListData;
import com.caldelor.bank.app.load.entity.OverdueRatesListResult;
import com.caldelor.bank.app.login.entity.User;
import com.caldelor.base.BankBaseActivity;
import com.caldelor.common.view.SwipeRefreshView;
import com.caldelor.data.SharedData;
import com.caldelor.net.ApiSubcriber;
import com.caldelor.net.ObservableDecorator;
import com.caldelor.net.RequestClient;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 利息逾期催收列表
 */
public class OverdueRatesListActivity extends BankBaseActivity {

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, OverdueRatesListActivity.class);
        activity.startActivity(intent);
    }

    private HashMap<String, OverdueRates> itemMap = new HashMap<>();
    @BindView(R.id.swipeRefreshView)
    SwipeRefreshView swipeRefreshView;
    @BindView(R.id.listView)
    ListView listView;
    @BindView(R.id.empty)
    View empty;
    /**
     * This is the same instance the adapter was built with; setData changes its contents in place
     * so the adapter sees them, and replacing the reference would leave the adapter on the old
     * list.
     */
    private List<OverdueRates> overdueRatesList;
    private OverdueRatesListAdapter overdueRatesListAdapter;

    /**
     * Pages count from 1. totalPage starts at 0, so a load-more before any reply finds 1 >= 0 and
     * requests nothing.
     */
    private final int FIRST = 1;
    private int currentPage = FIRST, totalPage = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_overdue_rates_list);
        ButterKnife.bind(this);
        initViews();
    }

    private void initViews() {
        initBackTitle("利息逾期催收列表", true);

        overdueRatesList = new ArrayList<>();
        overdueRatesListAdapter = new OverdueRatesListAdapter(this, overdueRatesList);
        listView.setAdapter(overdueRatesListAdapter);

        listView.setEmptyView(empty);

        swipeRefreshView.setProgressBackgroundColorSchemeResource(android.R.color.white);
        swipeRefreshView.setColorSchemeResources(R.color.colorAccent,
                android.R.color.holo_blue_bright, R.color.colorPrimaryDark,
                android.R.color.holo_orange_dark, android.R.color.holo_red_dark,
                android.R.color.holo_purple);
        swipeRefreshView.setItemCount(15);
        swipeRefreshView.measure(0, 0);
        swipeRefreshView.setRefreshing(false);

        swipeRefreshView.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                doOverdueRatesListRequest(FIRST);
            }
        });

        swipeRefreshView.setOnLoadMoreListener(new SwipeRefreshView.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Example: with 3 pages and page 2 shown, page 3 is requested; once page 3 is
                // shown, 3 >= 3 and only the toast appears. Both indicators are stopped here
                // because no request will end them.
                if (currentPage >= totalPage) {
                    showToast("没有更多啦~");
                    swipeRefreshView.setRefreshing(false);
                    swipeRefreshView.setLoading(false);
                } else {
                    doOverdueRatesListRequest(currentPage + 1);
                }
            }
        });

        doOverdueRatesListRequest(FIRST);
    }

    public void doOverdueRatesListRequest(final int page) {
        OverdueRatesListBody body = new OverdueRatesListBody();
        User user = SharedData.get().getLoginUser();
        if (user != null) {
            body.YGH = user.getUserId();
        }
        body.PAGE = page;
        ObservableDecorator.decorate(RequestClient.get().getOverdueRatesList(body)).subscribe(new ApiSubcriber<OverdueRatesListResult>() {
            @Override
            public void onResult(OverdueRatesListResult result) {
                OverdueRatesListData data = result.getData();
                if (data != null) {
                    // Only a code of "0" counts as success; any other code shows the server's
                    // description and leaves the rows and page counters unchanged.
                    if (String.valueOf(0).equals(data.getCode())) {
                        setData(page, result.getData());
                    } else {
                        showToast("" + data.getDesc());
                    }
                } else {
                    showToast(MSG_ERROR);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Both terminal callbacks stop the refresh and load-more indicators, so neither
                // gesture's spinner is left running.
                swipeRefreshView.setRefreshing(false);
                swipeRefreshView.setLoading(false);
            }

            @Override
            public void onCompleted() {
                swipeRefreshView.setRefreshing(false);
                swipeRefreshView.setLoading(false);
            }
        });
    }

    private void setData(int page, OverdueRatesListData data) {
        if (data == null) {
            return;
        }
        // currentPage moves only when a page arrives, so a failed load-more asks for the same page
        // number next time.
        this.currentPage = page;
        this.totalPage = data.getTotalPage();
        List<OverdueRates> list = data.getData();
        if (null != list) {
            // A page-1 reply, from refresh or the first load, replaces the rows, while later pages
            // are appended. If the reply holds no list, the counters still update but the rows
            // stay as they were.
            if (currentPage == FIRST) {
                overdueRatesList.clear();
            }
            overdueRatesList.addAll(list);
            overdueRatesListAdapter.notifyDataSetChanged();
        }
    }
}
