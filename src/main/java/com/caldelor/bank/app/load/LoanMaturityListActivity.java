package com.caldelor.bank.app.load;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.caldelor.bank.R;
import com.caldelor.bank.app.load.adapter.LoanMaturityListAdapter;
import com.caldelor.bank.app.load.entity.LoanMaturity;
import com.caldelor.bank.app.load.entity.LoanMaturityListBody;
import com.caldelor.bank.app.load.entity.LoanMaturityListData;
import com.caldelor.bank.app.load.entity.LoanMaturityListResult;
import com.caldelor.bank.app.login.entity.User;
import com.caldelor.base.BankBaseActivity;
import com.caldelor.common.view.SwipeRefreshView;
import com.caldelor.data.SharedData;
import com.caldelor.net.ApiSubcriber;
import com.caldelor.net.ObservableDecorator;
import com.caldelor.net.RequestClient;

import java.util.ArrayList;
import java.util.List;

/**
 * 贷款到期催收列表: loans of the logged-in staff falling due (IS_OVERDUE "0") or overdue ("1"),
 * switched with the title's right text; paged like the overdue-interest list.
 */
public class LoanMaturityListActivity extends BankBaseActivity {

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, LoanMaturityListActivity.class);
        activity.startActivity(intent);
    }

    private SwipeRefreshView swipeRefreshView;
    private List<LoanMaturity> loanMaturityList = new ArrayList<>();
    private LoanMaturityListAdapter adapter;
    private final int FIRST = 1;
    private int currentPage = FIRST, totalPage = 0;
    private String isOverdue = "0";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_overdue_rates_list);
        initViews();
    }

    private void initViews() {
        initBackTitle("贷款到期催收", true).setRightText("逾期").setRightOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean overdue = "0".equals(isOverdue);
                isOverdue = overdue ? "1" : "0";
                titleBuilder.setMiddleText(overdue ? "贷款逾期催收" : "贷款到期催收");
                titleBuilder.setRightText(overdue ? "到期" : "逾期");
                doLoanMaturityListRequest(FIRST);
            }
        });
        swipeRefreshView = findViewById(R.id.swipeRefreshView);
        ListView listView = findViewById(R.id.listView);
        adapter = new LoanMaturityListAdapter(this, loanMaturityList);
        listView.setAdapter(adapter);
        listView.setEmptyView(findViewById(R.id.empty));
        swipeRefreshView.setItemCount(15);
        swipeRefreshView.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                doLoanMaturityListRequest(FIRST);
            }
        });
        swipeRefreshView.setOnLoadMoreListener(new SwipeRefreshView.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                if (currentPage >= totalPage) {
                    showToast("没有更多啦~");
                    swipeRefreshView.setLoading(false);
                } else {
                    doLoanMaturityListRequest(currentPage + 1);
                }
            }
        });
        doLoanMaturityListRequest(FIRST);
    }

    private void doLoanMaturityListRequest(final int page) {
        User user = SharedData.get().getLoginUser();
        LoanMaturityListBody body = new LoanMaturityListBody(user == null ? null : user.getUserId(), isOverdue, page);
        ObservableDecorator.decorate(RequestClient.get().getLoanMaturityList(body)).subscribe(new ApiSubcriber<LoanMaturityListResult>() {
            @Override
            public void onResult(LoanMaturityListResult result) {
                LoanMaturityListData data = result.getData();
                if (data == null) {
                    showToast(MSG_ERROR);
                } else if (!"0".equals(data.getCode())) {
                    showToast("" + data.getDesc());
                } else {
                    currentPage = page;
                    totalPage = data.getTotalPage();
                    if (page == FIRST) {
                        loanMaturityList.clear();
                    }
                    if (data.getData() != null) {
                        loanMaturityList.addAll(data.getData());
                    }
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onCompleted() {
                swipeRefreshView.setRefreshing(false);
                swipeRefreshView.setLoading(false);
            }
        });
    }
}
