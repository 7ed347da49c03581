/*
 * Shows a paged list of collection records for one account string received in the Intent, with
 * pull-to-refresh and load-more. initViews builds the adapter over loanMaturityRecordList, wires
 * the refresh and load-more listeners, and requests page 1. Every request goes through
 * doLoanMaturityListRequest, whose callback passes a successful body to setData. setData records
 * the page and the total page count, clears the list only for page 1, appends the items and
 * notifies the adapter. currentPage and totalPage are shared between setData and the load-more
 * listener, which uses them to decide whether another page exists.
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
import com.caldelor.bank.app.load.adapter.LoanMaturityRecordListAdapter;
import com.caldelor.bank.app.load.entity.LoanMaturityRecord;
import com.caldelor.bank.app.load.entity.LoanMaturityRecordListBody;
import com.caldelor.bank.app.load.entity.LoanMaturityRecordListData;
import com.caldelor.bank.app.load.entity.LoanMaturityRecordListResult;
import com.caldelor.base.BankBaseActivity;
import com.caldelor.common.view.SwipeRefreshView;
import com.caldelor.net.ApiSubcriber;
import com.caldelor.net.ObservableDecorator;
import com.caldelor.net.RequestClient;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class LoanMaturityRecordListActivity extends BankBaseActivity {

    @BindView(R.id.swipeRefreshView)
    SwipeRefreshView swipeRefreshView;
    @BindView(R.id.listView)
    ListView listView;
    @BindView(R.id.empty)
    View empty;

    private HashMap<String, LoanMaturityRecord> itemMap = new HashMap<>();
    /**
     * Owned by this activity and shared by reference with the adapter; it is changed in place and
     * never reassigned after initViews, since the adapter would otherwise keep showing the old
     * list.
     */
    private List<LoanMaturityRecord> loanMaturityRecordList;

    private LoanMaturityRecordListAdapter loanMaturityRecordListAdapter;
    /**
     * Page numbers start at 1; FIRST also serves as the step from one page to the next in
     * load-more.
     */
    private final int FIRST = 1;
    private int currentPage = 1;
    /**
     * Starts at 0 so that before any response currentPage (1) >= totalPage (0), and load-more
     * reports that there is nothing more.
     */
    private int totalPage = 0;

    /**
     * The account string is stored under "loanMaturity_zh" and read again for every request, not
     * cached.
     */
    public static void start(Activity activity, String loanMaturityZh) {
        Intent intent = new Intent(activity, LoanMaturityRecordListActivity.class);
        intent.putExtra("loanMaturity_zh", loanMaturityZh);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loan_maturity_record_list);
        ButterKnife.bind(this);
        initViews();
    }

    private void initViews() {
        initBackTitle("催收记录列表", true);
        loanMaturityRecordList = new ArrayList<>();
        loanMaturityRecordListAdapter = new LoanMaturityRecordListAdapter(this, loanMaturityRecordList);
        listView.setAdapter(loanMaturityRecordListAdapter);
        // The empty view shows whenever the adapter has no rows, including before the first
        // response and after a failed first request.
        listView.setEmptyView(empty);
        swipeRefreshView.setProgressBackgroundColorSchemeResource(android.R.color.white);
        swipeRefreshView.setColorSchemeResources(R.color.colorAccent, android.R.color.holo_blue_bright,
                R.color.colorPrimaryDark, android.R.color.holo_orange_dark, android.R.color.holo_red_dark, android.R.color.holo_purple);
        swipeRefreshView.setItemCount(15);

        swipeRefreshView.measure(0, 0);
        swipeRefreshView.setRefreshing(false);
        swipeRefreshView.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                doLoanMaturityListRequest(FIRST);
            }
        });
        swipeRefreshView.setOnLoadMoreListener(new SwipeRefreshView.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Example: with totalPage 3, currentPage 3 stops here with a toast, while
                // currentPage 2 requests page 3. Both indicators are cleared here because no
                // request will clear them.
                if (currentPage >= totalPage) {
                    showToast("没有更多啦~");
                    swipeRefreshView.setRefreshing(false);
                    swipeRefreshView.setLoading(false);
                } else {
                    doLoanMaturityListRequest(currentPage + FIRST);
                }
            }
        });

        doLoanMaturityListRequest(FIRST);
    }

    /**
     * 催收记录列表
     */
    public void doLoanMaturityListRequest(final int page) {
        // A missing extra yields null, which is put into the request body as is.
        String loanMaturityZh = getIntent().getStringExtra("loanMaturity_zh");
        LoanMaturityRecordListBody loanMaturityRecordListBody = new LoanMaturityRecordListBody(loanMaturityZh,page);
        ObservableDecorator.decorate(RequestClient.get().getLoanMaturityRecordList(loanMaturityRecordListBody)).subscribe(new ApiSubcriber<LoanMaturityRecordListResult>(){
            @Override
            public void onResult(LoanMaturityRecordListResult loanMaturityRecordListResult) {
                LoanMaturityRecordListData data = loanMaturityRecordListResult.getData();
                if (data != null) {
                    // Success requires the code string "0"; any other code shows the server's
                    // desc, and a null data object shows the shared MSG_ERROR.
                    if (String.valueOf(0).equals(data.getCode())) {
                        setData(page, loanMaturityRecordListResult.getData());
                    } else {
                        showToast("" + data.getDesc());
                    }
                } else {
                    showToast(MSG_ERROR);
                }
            }

            @Override
            public void onError(Throwable e) {
                // Both indicators are reset on error and on completion, so whichever gesture
                // started the request, its spinner stops.
                super.onError(e);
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

    /**
     * page is the page that was requested, not a value from the response. When items is null,
     * currentPage and totalPage still update but the list is left as it was.
     */
    private void setData(int page, LoanMaturityRecordListData resultBody) {
        if (resultBody == null) {
            return;
        }
        currentPage = page;
        totalPage = resultBody.getTotalPage();
        List<LoanMaturityRecord> items = resultBody.getData();

        if (items != null) {
            // Page 1 replaces the list and later pages append. Example: a refresh after pages 1
            // and 2 are loaded drops both pages' rows before adding the new page 1.
            if (currentPage == FIRST) {
                loanMaturityRecordList.clear();
            }
            loanMaturityRecordList.addAll(items);
            loanMaturityRecordListAdapter.notifyDataSetChanged();
        }
    }
}
