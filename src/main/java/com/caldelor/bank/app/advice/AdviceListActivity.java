package com.caldelor.bank.app.advice;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.caldelor.bank.R;
import com.caldelor.bank.app.advice.entity.AdviceFilterInfo;
import com.caldelor.bank.app.advice.entity.AdviceFilterInfoBody;
import com.caldelor.bank.app.advice.entity.AdviceInfo;
import com.caldelor.bank.app.advice.entity.AdviceListBody;
import com.caldelor.bank.app.advice.view.AdviceFilterPopWindow;
import com.caldelor.bank.app.base.BaseNewResponseData;
import com.caldelor.base.BankBaseActivity;
import com.caldelor.common.event.NotifyEvent;
import com.caldelor.net.NewRequestClient;
import com.caldelor.net.ObservableDecorator;
import com.caldelor.net.ResponseResult;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

/**
 * 建言献策: the advice items, paged, filtered by title, type and status (AdviceFilterPopWindow).
 * "新增" opens the web form, whose event 624 reloads the list; an item opens its detail.
 */
public class AdviceListActivity extends BankBaseActivity {
    private static final int PAGE_SIZE = 20;

    private RefreshLayout refreshLayout;
    private List<AdviceInfo> list = new ArrayList<>();
    private List<AdviceFilterInfo> typeList = new ArrayList<>();
    private List<AdviceFilterInfo> statusList = new ArrayList<>();
    private AdviceFilterPopWindow filterPopWindow;
    private ListAdapter adapter;
    private String title = "", type = "", status = "";
    private int pageNo = 1;
    private boolean isLast;

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, AdviceListActivity.class));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNotifyEvent(NotifyEvent event) {
        if (event.getCode() == 624 || event.getCode() == 625) {
            doQueryAdviceListRequest(1);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_advice_list);
        initBackTitle("建言献策", true)
                .setRightText("新增").setRightOnClickListener(v -> AdviceWebViewActivity.start(activity))
                .setMenuText("筛选", v -> showFilter());
        ListView listView = findViewById(R.id.listView);
        adapter = new ListAdapter();
        listView.setAdapter(adapter);
        listView.setEmptyView(findViewById(R.id.emptyText));
        listView.setOnItemClickListener((parent, view, position, id) -> AdviceInfoActivity.start(activity, list.get(position).id));
        refreshLayout = findViewById(R.id.refreshLayout);
        refreshLayout.setOnRefreshListener(layout -> doQueryAdviceListRequest(1));
        refreshLayout.setOnLoadMoreListener(layout -> {
            if (isLast) {
                refreshLayout.finishLoadMore();
                showToast("没有更多数据了");
            } else {
                doQueryAdviceListRequest(pageNo + 1);
            }
        });
        getComParamListByLx("ADVISE_TYPE", typeList);
        getComParamListByLx("ADVISE_STATUS", statusList);
        doQueryAdviceListRequest(1);
    }

    private void showFilter() {
        filterPopWindow = new AdviceFilterPopWindow(activity, title, typeList, statusList, (searchTitle, selectedType, selectedStatus) -> {
            title = searchTitle;
            type = selectedType;
            status = selectedStatus;
            doQueryAdviceListRequest(1);
        });
        filterPopWindow.showAtLocation(getWindow().getDecorView(), Gravity.END, 0, 0);
    }

    private void getComParamListByLx(String code, final List<AdviceFilterInfo> target) {
        AdviceFilterInfoBody body = new AdviceFilterInfoBody();
        body.LX_CODE = code;
        ObservableDecorator.decorate(NewRequestClient.get().getComParamListByLx(body))
                .subscribe(new Subscriber<ResponseResult<List<AdviceFilterInfo>>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(ResponseResult<List<AdviceFilterInfo>> result) {
                        if (result.isSuccess() && result.getData() != null) {
                            target.clear();
                            target.addAll(result.getData());
                        }
                    }
                });
    }

    private void doQueryAdviceListRequest(final int page) {
        showProgressDialog();
        AdviceListBody body = new AdviceListBody();
        body.title = title;
        body.advise_type = type;
        body.status = status;
        body.pageNo = String.valueOf(page);
        body.pageSize = String.valueOf(PAGE_SIZE);
        ObservableDecorator.decorate(NewRequestClient.get().doQueryAdviseInfoList(body))
                .subscribe(new Subscriber<ResponseResult<BaseNewResponseData<List<AdviceInfo>>>>() {
                    @Override
                    public void onCompleted() {
                        dismissProgressDialog();
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                    }

                    @Override
                    public void onError(Throwable e) {
                        onCompleted();
                        showToast(MSG_ERROR);
                    }

                    @Override
                    public void onNext(ResponseResult<BaseNewResponseData<List<AdviceInfo>>> result) {
                        if (!result.isSuccess()) {
                            showToast(result.getDesc());
                            return;
                        }
                        List<AdviceInfo> rows = result.getData() == null ? null : result.getData().getData();
                        if (page == 1) list.clear();
                        if (rows != null) list.addAll(rows);
                        pageNo = page;
                        isLast = rows == null || rows.size() < PAGE_SIZE;
                        adapter.notifyDataSetChanged();
                    }
                });
    }

    private class ListAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public AdviceInfo getItem(int position) {
            return list.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = getLayoutInflater().inflate(R.layout.layout_advice_list_item, parent, false);
            }
            AdviceInfo info = getItem(position);
            ((TextView) convertView.findViewById(R.id.tvTitle)).setText(info.title);
            ((TextView) convertView.findViewById(R.id.tvType)).setText(info.advise_type_name);
            ((TextView) convertView.findViewById(R.id.tvStatus)).setText(info.status_name);
            ((TextView) convertView.findViewById(R.id.tvDate)).setText(info.advise_date);
            return convertView;
        }
    }
}
