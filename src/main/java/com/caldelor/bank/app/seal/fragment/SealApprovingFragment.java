/*
 * Shows the cached seal user's pending-approval items in a pull-to-refresh list. onCreateView
 * binds views, registers with EventBus and runs initViews, which attaches the adapter to
 * sealApprovingList and starts the first load. Pull-to-refresh and NotifyEvent codes 261 and 256
 * reload through loadData. Each successful response replaces the list contents, and the spinner
 * stops when the request completes.
 */
package com.caldelor.bank.app.seal.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caldelor.bank.R;
import com.caldelor.bank.app.seal.adapter.SealApprovingAdapter;
import com.caldelor.bank.app.seal.entity.SealApplyListBody;
import com.caldelor.bank.app.seal.entity.SealApprove;
import com.caldelor.bank.app.seal.entity.SealApproveListData;
import com.caldelor.bank.app.seal.entity.SealApproveListResult;
import com.caldelor.bank.app.seal.entity.SealUser;
import com.caldelor.base.BankBaseFragment;
import com.caldelor.common.event.NotifyEvent;
import com.caldelor.common.view.SwipeRefreshView;
import com.caldelor.data.CacheData;
import com.caldelor.net.ObservableDecorator;
import com.caldelor.net.SealApiSubcriber;
import com.caldelor.net.SealRequestClient;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 印章-待审批
 */
public class SealApprovingFragment extends BankBaseFragment {
    /**
     * Assigned by SealApprovingFragment_ViewBinding during ButterKnife.bind, so these fields are
     * package-private and not final.
     */
    @BindView(R.id.swipeRefreshView)
    SwipeRefreshView swipeRefreshView;
    @BindView(R.id.listView)
    ListView listView;
    @BindView(R.id.empty)
    View empty;
    private SealApprovingAdapter sealApprovingAdapter;
    /**
     * The adapter holds this same instance; setData edits it in place, so the adapter sees changes
     * without being rebuilt.
     */
    private List<SealApprove> sealApprovingList;
    /**
     * IDs already passed through duplicate; nothing clears it, so a seen ID stays filtered out for
     * as long as this fragment lives.
     */
    private HashMap<String, SealApprove> itemMap = new HashMap<>();

    public SealApprovingFragment() {
        setTitle("待审批");
    }

    /**
     * Delivered on the main thread, so loadData may touch views; codes 261 and 256 reload, and
     * every other code is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNotifyEvent(NotifyEvent e) {
        switch (e.getCode()) {
            case 261:
            case 256:
                loadData();
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_seal_approving, null);
        // Binding must come before initViews, which dereferences listView, empty and
        // swipeRefreshView.
        ButterKnife.bind(this, view);
        EventBus.getDefault().register(this);
        initViews();
        return view;
    }

    private void initViews() {
        sealApprovingList = new ArrayList<>();
        sealApprovingAdapter = new SealApprovingAdapter(activity, sealApprovingList);
        listView.setAdapter(sealApprovingAdapter);
        listView.setEmptyView(empty);
        swipeRefreshView.setProgressBackgroundColorSchemeResource(android.R.color.white);
        swipeRefreshView.setColorSchemeResources(R.color.colorAccent, android.R.color.holo_blue_bright, R.color.colorPrimaryDark, android.R.color.holo_orange_dark, android.R.color.holo_red_dark, android.R.color.holo_purple);
        swipeRefreshView.setItemCount(15);
        swipeRefreshView.measure(0, 0);
        // The spinner is turned on before the first request and is turned off in that request's
        // onCompleted.
        swipeRefreshView.setRefreshing(true);
        swipeRefreshView.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadData();
            }
        });
        // Nothing is paged here: load-more only shows the toast and resets both refreshing and
        // loading so the view is not left busy.
        swipeRefreshView.setOnLoadMoreListener(new SwipeRefreshView.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                activity.showToast("没有更多啦~");
                swipeRefreshView.setRefreshing(false);
                swipeRefreshView.setLoading(false);
            }
        });
        loadData();
    }

    private void loadData() {
        // The user is read from the cache on every load; with no cached user no request is sent,
        // so no onCompleted clears the spinner.
        SealUser sealUser = CacheData.sealUser;
        if (sealUser != null)
            getSealApprovingList(sealUser.ID, sealUser.NAME);
    }

    // 我的待审批信息
    public void getSealApprovingList(String userId, String userName) {
        SealApplyListBody body = new SealApplyListBody(userId, userName);
        // The request observable is wrapped by ObservableDecorator before subscribing; onResult
        // handles the parsed result and onCompleted ends the refresh.
        ObservableDecorator.decorate(SealRequestClient.get().getSealApprovingList(body))
                .subscribe(new SealApiSubcriber<SealApproveListResult>() {

                    @Override
                    public void onResult(SealApproveListResult response) {
                        SealApproveListData listData = response.getListData();
                        // A null or not-ok payload leaves the shown rows unchanged.
                        if (listData != null && listData.isOk()) {
                            setData(listData.getList());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onCompleted() {
                        swipeRefreshView.setRefreshing(false);
                    }
                });
    }

    /**
     * Replaces rather than appends: 3 shown rows and a 2-item response leave 2 rows, while a null
     * list keeps the old rows but still notifies the adapter.
     */
    private void setData(List<SealApprove> list) {
        if (list != null) {
            sealApprovingList.clear();
            sealApprovingList.addAll(list);
        }
        sealApprovingAdapter.notifyDataSetChanged();
    }

    /**
     * Keeps items whose ID is new to itemMap and records each of them, so [A, B, A] gives [A, B]
     * and a later [B, C] gives only [C]; null or empty input returns a fresh empty list.
     */
    private List<SealApprove> duplicate(List<SealApprove> list) {
        if (list == null || list.isEmpty())
            return new ArrayList<>();
        List<SealApprove> retList = new ArrayList<>();
        for (SealApprove item : list) {
            if (!itemMap.containsKey(item.ID)) {
                itemMap.put(item.ID, item);
                retList.add(item);
            }
        }
        return retList;
    }
}
