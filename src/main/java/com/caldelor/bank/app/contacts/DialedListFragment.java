/*
 * Lists the numbers already dialed, read from ContactDbManager, and dials an entry when it is
 * tapped. A tap stores the item in dialedItem, then either places the call at once or first asks
 * for CALL_PHONE and places it from onRequestPermissionsResult. Before each call, addDialedItem
 * time-stamps and saves the item and posts NotifyEvent 263, which onNotifyEvent receives to run
 * loadData again, so the list refreshes itself after every call. loadData waits 500 ms on a
 * Handler before reading the database and replacing the list.
 */
package com.caldelor.bank.app.contacts;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caldelor.bank.R;
import com.caldelor.bank.app.contacts.adapter.DialedItemAdapter;
import com.caldelor.bank.app.contacts.db.ContactDbManager;
import com.caldelor.bank.app.contacts.entity.DialedItem;
import com.caldelor.base.BankBaseFragment;
import com.caldelor.common.event.NotifyEvent;
import com.caldelor.common.view.SwipeRefreshView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DialedListFragment extends BankBaseFragment {
    private static final int PERMISSIONS_REQUEST_CALL_PHONE = 1;
    /**
     * Only passed to setItemCount; the database is read whole, never in pages, and load-more never
     * fetches.
     */
    private final int PAGESIZE = 15;

    @BindView(R.id.swipeRefreshView)
    SwipeRefreshView swipeRefreshView;
    @BindView(R.id.listView)
    ListView listView;
    @BindView(R.id.empty)
    View empty;

    private DialedItemAdapter dialedItemAdapter;
    private List<DialedItem> dialedItemList;

    /**
     * The last tapped entry, kept in a field so the permission callback, which receives no list
     * position, knows which number to call.
     */
    private DialedItem dialedItem;

    private Handler handler = new Handler();

    public DialedListFragment() {
        setTitle("已拨");
    }

    /**
     * Runs on the main thread, so loadData may touch the views; codes other than 263 are ignored.
     */
    @Subscribe(threadMode = ThreadMode .MAIN)
    public void onNotifyEvent(NotifyEvent event){
        if (event.getCode() == 263){
            loadData();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with a null parent, so the root's XML layout params are not resolved against
        // the container.
        View fragment = inflater.inflate(R.layout.fragment_dialed,null);
        ButterKnife.bind(this, fragment);
        // Registering here runs on every view creation; the EventBus subscription is tied to the
        // fragment view and released in onDestroyView.
        EventBus.getDefault().register(this);
        initViews();
        return fragment;
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    private void initViews() {
        dialedItemList = new ArrayList<>();
        dialedItemAdapter = new DialedItemAdapter(activity, dialedItemList);
        listView.setAdapter(dialedItemAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                dialedItem = dialedItemList.get(i);
                if (ContextCompat.checkSelfPermission(activity,
                        Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                    // The call is placed only from the permission callback.
                    requestPermissions(new String[]{Manifest.permission.CALL_PHONE}, PERMISSIONS_REQUEST_CALL_PHONE);
                } else {
                    // The record is saved and the reload event posted before the call intent
                    // starts.
                    addDialedItem();
                    callPhone(dialedItem.getPhone());
                }
            }
        });
        listView.setEmptyView(empty);
        swipeRefreshView.setProgressBackgroundColorSchemeResource(android.R.color.white);
        // 设置下拉进度的主题颜色
        swipeRefreshView.setColorSchemeResources(R.color.colorAccent, android.R.color.holo_blue_bright, R.color.colorPrimaryDark, android.R.color.holo_orange_dark, android.R.color.holo_red_dark, android.R.color.holo_purple);
        swipeRefreshView.setItemCount(PAGESIZE);
        swipeRefreshView.measure(0, 0);
        // Shows the spinner for the first load; loadData sets it again and clears it once the
        // delay has passed.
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
                activity.showToast("没有更多啦~");
                swipeRefreshView.setRefreshing(false);
                swipeRefreshView.setLoading(false);
            }
        });
        loadData();
    }

    private void loadData() {
        swipeRefreshView.setRefreshing(true);
        // Both the database read and setData happen inside this Runnable, after a 500 ms delay
        // during which the spinner stays visible.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                swipeRefreshView.setRefreshing(false);
                setData(ContactDbManager.get().getList());
            }
        }, 500);
    }

    /**
     * A null list leaves the rows as they are and skips the notify; any non-null list, even an
     * empty one, replaces them.
     */
    private void setData(List<DialedItem> resultList){
        if (resultList != null){
            dialedItemList.clear();
            dialedItemList.addAll(resultList);
            dialedItemAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {
        if (requestCode == PERMISSIONS_REQUEST_CALL_PHONE) {
            // An empty grantResults array counts as a denial; only CALL_PHONE was requested, so
            // index 0 holds its result.
            if (grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                addDialedItem();
                callPhone(dialedItem.getPhone());
            } else {
                Toast.makeText(activity, "授权失败！", Toast.LENGTH_LONG).show();
            }
        }
    }

    private void callPhone(String phone){
        Intent intent = new Intent(Intent.ACTION_CALL);
        // The number is appended to a tel: URI as is, and ACTION_CALL dials it directly rather
        // than opening the dialer.
        intent.setData(Uri.parse("tel:" + phone));
        startActivity(intent);
    }

    private void addDialedItem(){
        // Stamps the current time in milliseconds before saving, so each entry records when its
        // call was placed.
        dialedItem.setTime(System.currentTimeMillis());
        ContactDbManager.get().add(dialedItem);
        EventBus.getDefault().post(new NotifyEvent(263));
    }
}
