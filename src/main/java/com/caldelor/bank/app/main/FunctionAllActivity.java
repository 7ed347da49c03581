/*
 * Shows all function groups in a pull-to-refresh list. It reuses groups cached in FunctionManager
 * when there are any. Otherwise, or on a pull, it requests the menu list for the stored user,
 * stores the reply in FunctionManager, and reads the grouped list back for the adapter. Load-more
 * only shows a toast and resets the spinners.
 */
package com.caldelor.bank.app.main;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caldelor.bank.R;
import com.caldelor.bank.app.login.entity.User;
import com.caldelor.bank.app.main.adapter.FunctionGridAdapter;
import com.caldelor.bank.app.main.control.FunctionManager;
import com.caldelor.bank.app.main.entity.AppInfo;
import com.caldelor.bank.app.main.entity.AppInfoListBody;
import com.caldelor.base.BankBaseActivity;
import com.caldelor.common.view.SwipeRefreshView;
import com.caldelor.data.SharedData;
import com.caldelor.net.ApiSubcriber;
import com.caldelor.net.NewRequestClient;
import com.caldelor.net.ObservableDecorator;
import com.caldelor.net.result.NewBaseResponse;

import java.util.List;

public class FunctionAllActivity extends BankBaseActivity {

    @BindView(R.id.swipeRefreshView)
    SwipeRefreshView swipeRefreshView;
    @BindView(R.id.listView)
    ListView listView;
    @BindView(R.id.empty)
    View empty;

    /**
     * Created once in initViews and reused; each refresh sets a new list and sets it on the
     * ListView again.
     */
    private FunctionGridAdapter adapter;

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, FunctionAllActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_function_all);
        // Binding must come before initViews, which uses the bound views.
        ButterKnife.bind(this);

        initViews();
    }


    private void initViews(){
        initBackTitle("全部功能", true);
        swipeRefreshView.setProgressBackgroundColorSchemeResource(android.R.color.white);
        swipeRefreshView.setColorSchemeResources(R.color.colorAccent,
                android.R.color.holo_blue_bright, R.color.colorPrimaryDark,
                android.R.color.holo_orange_dark, android.R.color.holo_red_dark, android.R.color.holo_purple);
        swipeRefreshView.setItemCount(15);
        swipeRefreshView.measure(0, 0);
        swipeRefreshView.setRefreshing(false);
        swipeRefreshView.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                doGetAppInfoListRequest();
            }
        });
        // There is no paging here; both refreshing and loading are reset so no spinner stays
        // visible.
        swipeRefreshView.setOnLoadMoreListener(new SwipeRefreshView.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                showToast("没有更多啦~");
                swipeRefreshView.setRefreshing(false);
                swipeRefreshView.setLoading(false);
            }
        });

        adapter = new FunctionGridAdapter(this);
        // An empty list means nothing is cached yet, so the network is used.
        List<List<AppInfo>> groupList = FunctionManager.get().getFunctionGroupList();
        if(groupList.isEmpty()){
            // On this path the ListView gets no adapter and no empty view until a reply arrives
            // with a non-null result.
            doGetAppInfoListRequest();
        } else {
            adapter.setList(groupList);
            listView.setAdapter(adapter);
            listView.setEmptyView(empty);
        }
    }


    private void doGetAppInfoListRequest() {
        User user = SharedData.get().getLoginUser();
        // Without a stored login user, no request is made, and a pull-triggered spinner is never
        // reset here.
        if(user == null) return;
        AppInfoListBody body = new AppInfoListBody();
        body.XM = user.getName();
        body.YGH = user.getUserId();
        // The request carries the user's name as XM and user id as YGH.
        ObservableDecorator.decorate(NewRequestClient.get().getMenuList(body))
                .subscribe(new ApiSubcriber<NewBaseResponse<List<AppInfo>>>() {
                    // Spinners are reset in all three callbacks, so they stop whichever one runs.
                    @Override
                    public void onCompleted() {
                        swipeRefreshView.setRefreshing(false);
                        swipeRefreshView.setLoading(false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        swipeRefreshView.setRefreshing(false);
                        swipeRefreshView.setLoading(false);
                    }

                    @Override
                    public void onResult(NewBaseResponse<List<AppInfo>> result) {
                        swipeRefreshView.setRefreshing(false);
                        swipeRefreshView.setLoading(false);
                        // A null result leaves the cache and the list as they were; a non-null one
                        // replaces the FunctionManager list even when its data is null.
                        if(result != null){
                            FunctionManager.get().setList(result.getData());
                            // The groups are read back from FunctionManager and not from the raw
                            // reply, so the grouping done there applies.
                            adapter.setList(FunctionManager.get().getFunctionGroupList());
                            listView.setAdapter(adapter);
                        }
                    }
                });
    }
}
