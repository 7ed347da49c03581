package com.caldelor.bank.app.receive;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.caldelor.bank.R;
import com.caldelor.bank.app.receive.adapter.ReceiveAssignListAdapter;
import com.caldelor.bank.app.receive.entity.ReceiveAssignListBody;
import com.caldelor.bank.app.receive.entity.ReceiveAssignTask;
import com.caldelor.bank.app.receive.entity.base.ReceiveBaseResponse;
import com.caldelor.bank.app.receive.entity.base.ReceiveBaseResponseData;
import com.caldelor.bank.app.sx.common.DictConstant;
import com.caldelor.base.BankBaseActivity;
import com.caldelor.common.event.NotifyEvent;
import com.caldelor.net.ApiSubcriber;
import com.caldelor.net.ObservableDecorator;
import com.caldelor.net.RequestClient;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 承办管理: the assignments the user undertakes, paged, searchable by title. An assignment opens the
 * document detail with its status and handler, so the detail offers sign for, handle or forward.
 */
public class ReceiveAssignListActivity extends BankBaseActivity {
    private static final int rows = 15;

    private List<ReceiveAssignTask> list = new ArrayList<>();
    private ReceiveAssignListAdapter adapter;
    private RefreshLayout refreshLayout;
    private EditText searchEdit;
    private int currentPage = 1;
    private boolean isLast;

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, ReceiveAssignListActivity.class));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNotifyEvent(NotifyEvent event) {
        if (event.getCode() >= 576 && event.getCode() <= 581) {
            getAssignPage(1);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_receive_assign_list);
        initBackTitle("承办管理", true);
        searchEdit = findViewById(R.id.searchEdit);
        findViewById(R.id.searchText).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getAssignPage(1);
            }
        });
        refreshLayout = findViewById(R.id.refreshLayout);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getAssignPage(1);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                if (isLast) {
                    showToast("没有更多啦~");
                    refreshLayout.finishLoadMore();
                } else {
                    getAssignPage(currentPage + 1);
                }
            }
        });
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ReceiveAssignListAdapter(this, list);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new ReceiveAssignListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                ReceiveAssignTask task = list.get(position);
                boolean finished = !DictConstant.JBZT_VALUES[0].equals(task.STATUS)
                        && !DictConstant.JBZT_VALUES[1].equals(task.STATUS);
                ReceiveProfileManageActivity.start(activity, task.ZB_ID, task.ID, "", task.STATUS,
                        task.UNDERTAKE_YGH, finished);
            }
        });
        getAssignPage(1);
    }

    private void getAssignPage(final int page) {
        ReceiveAssignListBody body = new ReceiveAssignListBody();
        body.IS_FLAG = "1";
        body.TITLE = searchEdit.getText().toString().trim();
        body.page = page;
        body.rows = rows;
        showProgressDialog(true);
        ObservableDecorator.decorate(RequestClient.get().getProfileCollectAssignPage(body))
                .subscribe(new ApiSubcriber<ReceiveBaseResponse<ReceiveAssignTask>>() {
                    @Override
                    public void onResult(ReceiveBaseResponse<ReceiveAssignTask> response) {
                        dismissProgressDialog();
                        ReceiveBaseResponseData<ReceiveAssignTask> data = response.getData();
                        if (data == null) {
                            showToast(response.getDesc());
                        } else if (!data.isSuccess()) {
                            showToast(data.getMsg());
                        } else {
                            if (page == 1) {
                                list.clear();
                            }
                            List<ReceiveAssignTask> rowList = data.getRows();
                            isLast = rowList == null || rowList.isEmpty();
                            if (!isLast) {
                                currentPage = page;
                                list.addAll(rowList);
                            }
                            adapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onCompleted() {
                        dismissProgressDialog();
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                    }
                });
    }
}
