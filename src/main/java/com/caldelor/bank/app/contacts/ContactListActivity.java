/*
 * Shows the contact items of one Organization handed in by start(), loading them through
 * getContactEmpList with that organization's JGM and an empty name filter. start() stores the
 * Organization in the intent under "organization", and initViews() reads it back under the same
 * key before anything else uses it, so the activity needs that extra to open. The first load and
 * every pull-to-refresh both go through doContactDepListRequest. Its result replaces the adapter's
 * backing list in setData, and load-more never fetches anything, it only resets the indicators.
 */
package com.caldelor.bank.app.contacts;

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
import com.caldelor.bank.app.contacts.entity.ContactItemListResult;
import com.caldelor.bank.app.contacts.entity.Organization;
import com.caldelor.base.BankBaseActivity;
import com.caldelor.common.view.SwipeRefreshView;
import com.caldelor.net.ApiSubcriber;
import com.caldelor.net.ObservableDecorator;
import com.caldelor.net.RequestClient;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ContactListActivity extends BankBaseActivity {

    @BindView(R.id.swipeRefreshView)
    SwipeRefreshView swipeRefreshView;
    @BindView(R.id.listView)
    ListView listView;
    @BindView(R.id.empty)
    View empty;


    private ContactItemAdapter organizationAdapter;
    /**
     * This is the list the adapter was built with; setData changes it in place so the adapter sees
     * the new rows, and assigning a new list to the field would leave the adapter showing the old
     * one.
     */
    private List<ContactItem> contactItemList;
    private Organization organization;
    /**
     * Remembers every JGMC that duplicate() has kept, across all its calls, so a name kept once is
     * dropped from every later list as well.
     */
    private HashMap<String, ContactItem> itemMap = new HashMap<>();

    public static void start(Activity activity, Organization organization){
        Intent intent = new Intent(activity, ContactListActivity.class);
        intent.putExtra("organization", organization);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact_list);
        ButterKnife.bind(this);
        initViews();
    }

    private void initViews() {
    // The cast matches start(), which stores the Organization under the same "organization" key;
    // without that extra, organization is null and the getJGMC call on the next line throws.
    organization = (Organization)getIntent().getSerializableExtra("organization");
        initBackTitle(organization.getJGMC(), true);
        contactItemList = new ArrayList<>();
        organizationAdapter = new ContactItemAdapter(this, contactItemList);
        listView.setAdapter(organizationAdapter);
        listView.setEmptyView(empty);
        swipeRefreshView.setProgressBackgroundColorSchemeResource(android.R.color.white);
        // 设置下拉进度的主题颜色
        swipeRefreshView.setColorSchemeResources(R.color.colorAccent, android.R.color.holo_blue_bright, R.color.colorPrimaryDark, android.R.color.holo_orange_dark, android.R.color.holo_red_dark, android.R.color.holo_purple);
        swipeRefreshView.setItemCount(15);
        swipeRefreshView.measure(0, 0);
        // The initial request below runs without the refresh spinner being shown; it only appears
        // when the user pulls.
        swipeRefreshView.setRefreshing(false);
        swipeRefreshView.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                doContactDepListRequest(organization.getJGM(), "");
            }
        });
        swipeRefreshView.setOnLoadMoreListener(new SwipeRefreshView.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {

                // There is no paging here: a load-more gesture only shows a toast and resets both
                // the refresh and the loading indicators.
                activity.showToast("没有更多啦~");
                swipeRefreshView.setRefreshing(false);
                swipeRefreshView.setLoading(false);
            }
        });

        doContactDepListRequest(organization.getJGM(), "");
    }


    public void doContactDepListRequest(String jgm, String xm){
        ContactBody body = new ContactBody();
        body.setJgm(jgm);
        body.setXm(xm);
        // Only onCompleted clears the refresh spinner; the onError override just hands the error
        // to ApiSubcriber.
        ObservableDecorator.decorate(RequestClient.get().getContactEmpList(body))
                .subscribe(new ApiSubcriber<ContactItemListResult>() {
                    @Override
                    public void onResult(ContactItemListResult result) {
                        setData(result.getData());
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
     * A null list keeps the previous rows but still notifies the adapter; any non-null list, even
     * an empty one, replaces all rows.
     */
    private void setData(List<ContactItem> resultList){
        if (resultList != null){
            contactItemList.clear();
            contactItemList.addAll(resultList);
        }
        organizationAdapter.notifyDataSetChanged();
    }

    /**
     * Keeps the first item for each JGMC and skips later ones, checking against itemMap, which
     * persists between calls: for [A(x), B(x), C(y)] it returns [A, C], and a later call with
     * [D(y)] returns an empty list. Null or empty input returns a new empty list without touching
     * itemMap.
     */
    private List<ContactItem> duplicate(List<ContactItem> dataList){
        if (dataList == null || dataList.isEmpty()) { return new ArrayList<>();};
        List<ContactItem> noDulicateList = new ArrayList<>();
        for(ContactItem item : dataList) {
            if(!itemMap.containsKey(item.getJGMC())) {
                itemMap.put(item.getJGMC(), item);
                noDulicateList.add(item);
            }
        }
        return noDulicateList;
    }
}
