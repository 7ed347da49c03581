package com.caldelor.bank.app.load;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.caldelor.bank.R;
import com.caldelor.bank.app.load.adapter.LoanMaturityListAdapter;
import com.caldelor.bank.app.load.entity.LoanMaturity;
import com.caldelor.bank.app.load.entity.LoanMaturityListBody;
import com.caldelor.bank.app.load.entity.LoanMaturityListData;
import com.caldelor.bank.app.load.entity.LoanMaturityListResult;
import com.caldelor.bank.app.login.entity.User;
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
public class LoanMaturityListActivity extends PagedListActivity {

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, LoanMaturityListActivity.class);
        activity.startActivity(intent);
    }

    private List<LoanMaturity> loanMaturityList = new ArrayList<>();
    private LoanMaturityListAdapter adapter;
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
                doListRequest(FIRST);
            }
        });
        ListView listView = findViewById(R.id.listView);
        adapter = new LoanMaturityListAdapter(this, loanMaturityList);
        listView.setAdapter(adapter);
        listView.setEmptyView(findViewById(R.id.empty));
        initPaging();
    }

    @Override
    protected void doListRequest(final int page) {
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
                    showPage(page, data.getTotalPage(), loanMaturityList, data.getData(), adapter);
                }
            }

            @Override
            public void onCompleted() {
                pageDone();
            }
        });
    }
}
