/*
 * Shows the current user's seal applications in a pull-to-refresh list and reloads them on certain
 * bus events. onCreate binds the views and calls init, which wires up the adapter, the empty view
 * and the refresh callbacks before the first loadData. loadData queries the list directly when
 * CacheData holds a seal user. Otherwise it hands the userId passed to start to a SealRequest.
 * Results replace the contents of sealApplyList, the list the adapter was built on, and the
 * adapter is then notified.
 */
package com.caldelor.bank.app.seal;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caldelor.bank.R;
import com.caldelor.bank.app.seal.adapter.SealApplyListAdapter;
import com.caldelor.bank.app.seal.entity.Seal;
import com.caldelor.bank.app.seal.entity.SealApply;
import com.caldelor.bank.app.seal.entity.SealApplyListBody;
import com.caldelor.bank.app.seal.entity.SealApplyListData;
import com.caldelor.bank.app.seal.entity.SealApplyListResult;
import com.caldelor.bank.app.seal.entity.SealUser;
import com.caldelor.base.BankBaseActivity;
import com.caldelor.common.event.NotifyEvent;
import com.caldelor.common.view.SwipeRefreshView;
import com.caldelor.data.CacheData;
import com.caldelor.net.ObservableDecorator;
import com.caldelor.net.SealApiSubcriber;
import com.caldelor.net.SealRequestClient;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SealApplyListActivity extends BankBaseActivity {

    @BindView(R.id.swipeRefreshView)
    SwipeRefreshView swipeRefreshView;
    @BindView(R.id.listView)
    ListView listView;
    @BindView(R.id.empty)
    View empty;
    private SealApplyListAdapter sealListAdapter;
    private List<SealApply> sealApplyList;

    /**
     * Runs on the main thread because loadData touches views; codes 256, 257 and 258 trigger a
     * reload, and any other code is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNotifyEvent(NotifyEvent event) {
        // 刷新用印申请列表
        if (event.getCode() == 257 ||
                event.getCode() == 258 ||
                event.getCode() == 256) {
            loadData();
        }
    }

    /**
     * The userId extra is read by loadData only when no seal user is cached.
     */
    public static void start(Activity act, String userId) {
        Intent it = new Intent(act, SealApplyListActivity.class);
        it.putExtra("userId", userId);
        act.startActivity(it);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_seal_apply_list);
        ButterKnife.bind(this);

        init();
    }

    /**
     * 初始化信息
     */
    private void init() {
        // 设置标题栏
        initBackTitle("用印申请", true)
                .setRightText("申请")
                .setRightOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opens the application form with a null second argument.
                        SealApplyActivity.start(activity, null);
                    }
                });

        // 申请列表
        sealApplyList = new ArrayList<>();
        // The adapter keeps this same list instance, so setData must change it in place rather
        // than assign a new list.
        sealListAdapter = new SealApplyListAdapter(this, sealApplyList);
        listView.setAdapter(sealListAdapter);

        // 关联空布局
        listView.setEmptyView(empty);

        // 初始化刷新
        swipeRefreshView.setProgressBackgroundColorSchemeResource(android.R.color.white);
        swipeRefreshView.setColorSchemeResources(R.color.colorAccent, android.R.color.holo_blue_bright,
                R.color.colorPrimaryDark, android.R.color.holo_orange_dark, android.R.color.holo_red_dark,
                android.R.color.holo_purple);
        swipeRefreshView.setItemCount(15);
        swipeRefreshView.measure(0, 0);
        // Shows the refresh spinner at once; the request's onCompleted turns it off.
        swipeRefreshView.setRefreshing(true);
        swipeRefreshView.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadData();
            }
        });
        swipeRefreshView.setOnLoadMoreListener(new SwipeRefreshView.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // 提示无更多数据并关闭进度条
                showToast("没有更多啦~");
                swipeRefreshView.setRefreshing(false);
                swipeRefreshView.setLoading(false);
            }
        });
        // 刷新数据
        loadData();
    }

    private void loadData() {
        SealUser sealUser = CacheData.sealUser;
        // With a cached user, the request goes out at once with that user's ID and NAME.
        if (sealUser != null) {
            getSealApplyList(sealUser.ID, sealUser.NAME);
        } else {
            // Without a cached user, the lookup is handed to SealRequest, built with the extra
            // given to start.
            new SealRequest(getIntent().getStringExtra("userId")).getSealUser();
        }
    }

    /**
     * 获取我的用印申请列表
     *
     * @param createrId   创建人ID
     * @param createrName 创建人名称
     */
    public void getSealApplyList(String createrId, String createrName) {
        showProgressDialog();
        SealApplyListBody sealApplyListBody = new SealApplyListBody(createrId, createrName);
        // Only a non-null payload whose isOk is true updates the screen, so a failed payload
        // leaves the previous items shown.
        ObservableDecorator.decorate(SealRequestClient.get().getMySealApplyList(sealApplyListBody))
                .subscribe(new SealApiSubcriber<SealApplyListResult>() {
                    @Override
                    public void onResult(SealApplyListResult sealApplyListResult) {
                        SealApplyListData sealApplyListData = sealApplyListResult.getListData();
                        if (sealApplyListData != null && sealApplyListData.isOk()) {
                            setData(sealApplyListData.getList());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onCompleted() {
                        // Completion closes both the progress dialog and the swipe spinner.
                        dismissProgressDialog();
                        swipeRefreshView.setRefreshing(false);
                    }
                });
    }

    /**
     * 刷新申请列表数据
     *
     * @param sealApplyList
     */
    private void setData(List<SealApply> sealApplyList) {
        // A null list leaves the old items in place, yet the adapter is still notified.
        if (sealApplyList != null) {
            this.sealApplyList.clear();
            this.sealApplyList.addAll(sealApplyList);
        }
        sealListAdapter.notifyDataSetChanged();
    }

    /**
     * Seals already seen, keyed by ID; the map lives as long as the activity, so duplicate also
     * filters against every earlier call.
     */
    private HashMap<String, Seal> itemMap = new HashMap<>();

    /**
     * Returns, in input order, the seals whose ID is not yet in itemMap, and records them in the
     * map. For [A, B, A] on an empty map it returns [A, B]; a later call with [B, C] returns [C].
     * Null or empty input yields a new empty list.
     */
    private List<Seal> duplicate(List<Seal> sealList) {
        if (sealList == null || sealList.isEmpty()) {
            return new ArrayList<>();
        }

        List<Seal> dedupList = new ArrayList<>();
        for (Seal seal : sealList) {
            if (!itemMap.containsKey(seal.ID)) {
                itemMap.put(seal.ID, seal);
                dedupList.add(seal);
            }
        }
        return dedupList;
    }


}
