/*
 * Shows the list of bound users in a pull-to-refresh list. On creation and on each pull, a request
 * fetches a JSON string. The string is parsed into ContactItem objects and the shared list behind
 * the adapter is replaced. Load-more only shows a toast and resets both spinners, because this
 * list has no further pages.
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
import com.caldelor.bank.app.contacts.adapter.ContactItemAdapter;
import com.caldelor.bank.app.contacts.entity.ContactBody;
import com.caldelor.bank.app.contacts.entity.ContactItem;
import com.caldelor.base.BankBaseActivity;
import com.caldelor.common.util.GsonUtils;
import com.caldelor.common.view.SwipeRefreshView;
import com.caldelor.net.ApiSubcriber;
import com.caldelor.net.ObservableDecorator;
import com.caldelor.net.RequestClient;
import com.caldelor.net.result.StringResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The ButterKnife fields are filled by BindAcctListActivity_ViewBinding and must not be private.
 */
public class BindAcctListActivity extends BankBaseActivity {

    @BindView(R.id.swipeRefreshView)
    SwipeRefreshView swipeRefreshView;
    @BindView(R.id.listView)
    ListView listView;
    @BindView(R.id.empty)
    View empty;

    /**
     * The adapter and contactItemList share one list instance, so setData changes that list in
     * place and does not swap it.
     */
    private ContactItemAdapter organizationAdapter;
    private List<ContactItem> contactItemList;
    /**
     * Persists across calls to duplicate and is never cleared here, so a name seen once is
     * filtered out from then on.
     */
    private  HashMap<String, ContactItem> itemMap = new HashMap<>();

    /**
     * Starts the screen with no extras; the list comes only from the network.
     */
    public static void start(Activity activity) {
        Intent intent = new Intent(activity, BindAcctListActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bind_acct_list);
        // Binding must happen before initViews, which uses the bound views at once.
        ButterKnife.bind(this);

        initViews();
    }

    private void initViews(){
        initBackTitle("绑定账号", true);

        contactItemList = new ArrayList<>();
        organizationAdapter = new ContactItemAdapter(this,contactItemList);
        listView.setAdapter(organizationAdapter);
        // The empty view shows whenever the adapter reports no items, including before the first
        // response.
        listView.setEmptyView(empty);

        swipeRefreshView.setProgressBackgroundColorSchemeResource(android.R.color.white);
        swipeRefreshView.setColorSchemeResources(R.color.colorAccent,
                android.R.color.holo_blue_bright, R.color.colorPrimaryDark,
                android.R.color.holo_orange_dark, android.R.color.holo_red_dark, android.R.color.holo_purple);
        swipeRefreshView.setItemCount(15);
        // Measures once with unspecified size (0, 0), so the view has dimensions before the
        // refresh state is set.
        swipeRefreshView.measure(0, 0);
        swipeRefreshView.setRefreshing(false);
        swipeRefreshView.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                doBindUsersRequest();
            }
        });
        // Any load-more gesture is answered with a toast, and both spinners are cleared so the
        // view does not stay busy.
        swipeRefreshView.setOnLoadMoreListener(new SwipeRefreshView.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                activity.showToast("没有更多啦~");
                swipeRefreshView.setRefreshing(false);
                swipeRefreshView.setLoading(false);
            }
        });

        // The first load runs here at once, without waiting for a pull.
        doBindUsersRequest();
    }

    public void doBindUsersRequest() {

        ContactBody body = new ContactBody();

        ObservableDecorator.decorate(RequestClient.get().getBindUsers(body))
                .subscribe(new ApiSubcriber<StringResult>() {
                    @Override
                    public void onResult(StringResult response) {
                        // The JSON in the data field is parsed into ContactItem objects; a null
                        // parse leaves the old rows in place.
                        setData(GsonUtils.jsonToArrayList(response.getData(), ContactItem.class));
                    }
                    @Override
                    public void onError(Throwable e) {
                        // Only the superclass handles errors; the refresh spinner is stopped in
                        // onCompleted.
                        super.onError(e);

                    }

                    @Override
                    public void onCompleted() {
                        swipeRefreshView.setRefreshing(false);
                    }
                });
    }


    /**
     * A null list keeps the current rows, but the adapter is still notified.
     */
    private void setData(List<ContactItem> list) {
        if(list != null) {
            contactItemList.clear();
            contactItemList.addAll(list);
        }
        organizationAdapter.notifyDataSetChanged();
    }

    /**
     * Keeps the first item for each JGMC and drops later ones, checking against earlier calls too.
     * Example: inputs [A, B, A2] where A2 has A's JGMC give [A, B]; a later call with [B] returns
     * [].
     */
    private List<ContactItem> duplicate(List<ContactItem> list) {
        if(list == null || list.isEmpty()) return new ArrayList<>();
        List<ContactItem> duplicateList = new ArrayList<>();
        for (ContactItem item : list) {
            // HashMap accepts a null key, so at most one item with a null JGMC passes.
            if(!itemMap.containsKey(item.getJGMC())) {
                itemMap.put(item.getJGMC(), item);
                duplicateList.add(item);
            }
        }
        return duplicateList;
    }
}
