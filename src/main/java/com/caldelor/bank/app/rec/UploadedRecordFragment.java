/*
 * Pages through the server's records flagged as uploaded for the logged-in user, showing them in a
 * list with pull-to-refresh and load-more. Every load goes through
 * doGetRecordDataListRequest(page). On success, setData replaces the list for page 1 or appends
 * for later pages, after duplicate has dropped IDs already shown. currentPage and totalPage change
 * only on a successful response, and they gate load-more. A NotifyEvent with code 277 reloads page
 * 1; it is received only while the view exists. Tapping a row opens RecordVideoInfoActivity for
 * that record.
 */
package com.caldelor.bank.app.rec;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caldelor.bank.R;
import com.caldelor.bank.app.rec.adapter.RecordUploadedListAdapter;
import com.caldelor.bank.app.rec.entity.RecordData;
import com.caldelor.bank.app.rec.entity.RecordDataListBody;
import com.caldelor.bank.app.rec.entity.RecordDataListResult;
import com.caldelor.base.BankBaseActivity;
import com.caldelor.base.BankBaseFragment;
import com.caldelor.common.event.NotifyEvent;
import com.caldelor.common.view.SwipeRefreshView;
import com.caldelor.data.SharedData;
import com.caldelor.net.ApiSubcriber;
import com.caldelor.net.ObservableDecorator;
import com.caldelor.net.RequestClient;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UploadedRecordFragment extends BankBaseFragment {

    @BindView(R.id.swipeRefreshView)
    SwipeRefreshView swipeRefreshView;

    @BindView(R.id.listView)
    ListView listView;

    @BindView(R.id.empty)
    View empty;

    /**
     * Built over recordDataList itself, so updates mutate that list in place and then call
     * notifyDataSetChanged.
     */
    private RecordUploadedListAdapter recordVideoListAdapter;
    /**
     * Shared with the adapter, so it is cleared and appended to but never reassigned.
     */
    private List<RecordData> recordDataList = new ArrayList<>();
    /**
     * Records already in the list, keyed by ID; duplicate consults and fills it, and page 1 clears
     * it.
     */
    private HashMap<String, RecordData> recordDataMap = new HashMap<>();
    private final int FIRST = 1;
    /**
     * Last page loaded successfully; it starts at 1 before any response.
     */
    private int currentPage = FIRST;
    /**
     * Stays 0 until the first successful response, so a load-more before then sees 1 >= 0 and
     * reports no more pages.
     */
    private int totalPage = 0;

    public UploadedRecordFragment() {
        setTitle("已上传");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNotifyEvent(NotifyEvent event) {
        switch (event.getCode()) {
            // Event code 277 restarts the list from the first page.
            case 277:
                doGetRecordDataListRequest(FIRST);
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with a null parent, so layout params on the layout's root are not applied.
        View view = inflater.inflate(R.layout.fragment_record_uploaded,null);
        ButterKnife.bind(this,view);
        // Registered here on every view creation and unregistered in onDestroyView.
        EventBus.getDefault().register(this);
        initViews();
        return view;
    }

    @Override
    public void onDestroyView() {
        // Pairs with the register in onCreateView, so each recreated view registers exactly once.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    private void initViews(){
        recordVideoListAdapter = new RecordUploadedListAdapter(activity,recordDataList);
        listView.setAdapter(recordVideoListAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes recordDataList directly; this holds because no header views are
                // added to the ListView here.
                RecordVideoInfoActivity.start(activity,recordDataList.get(position));
            }
        });
        // The empty view is shown whenever the adapter reports no rows.
        listView.setEmptyView(empty);

        swipeRefreshView.setProgressBackgroundColorSchemeResource(android.R.color.white);
        // 设置下拉进度的主题颜色
        swipeRefreshView.setColorSchemeResources(R.color.colorAccent,android.R.color.holo_blue_bright,R.color.colorPrimaryDark,
                android.R.color.holo_orange_dark,android.R.color.holo_red_dark,android.R.color.holo_purple);
        swipeRefreshView.setItemCount(15);
        swipeRefreshView.measure(0,0);
        swipeRefreshView.setRefreshing(false);
        swipeRefreshView.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                doGetRecordDataListRequest(FIRST);
            }
        });
        swipeRefreshView.setOnLoadMoreListener(new SwipeRefreshView.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // For example, with totalPage 3 and currentPage 3, the user gets a toast and both
                // indicators stop without a request.
                if(currentPage >= totalPage){
                    ((BankBaseActivity) getActivity()).showToast("没有更多啦~");
                    swipeRefreshView.setRefreshing(false);
                    swipeRefreshView.setLoading(false);
                    return;
                }
                // currentPage advances only in setData, so a failed request leaves it unchanged
                // and the next load-more retries the same page.
                doGetRecordDataListRequest(currentPage + 1);
            }
        });

        doGetRecordDataListRequest(FIRST);
    }

    private void doGetRecordDataListRequest(final int page) {
        RecordDataListBody requestBody = new RecordDataListBody();
        String userId = SharedData.get().getUserId();
        // With no user id, no request is sent; the code shows a toast and posts event 152, and the
        // refresh indicators are not reset here.
        if (TextUtils.isEmpty(userId)){
            ((BankBaseActivity)getActivity()).showToast("登录失效，请重新登录");
            EventBus.getDefault().post(new NotifyEvent(152));
            return;
        }
        // Identifies the user and the page to fetch; CHANNEL is sent as "1".
        requestBody.YGH = userId;
        requestBody.PAGE = page;
        requestBody.CHANNEL = "1";
        requestBody.IS_UPLOAD = "1"; //查询上传状态 1- 已上传

        ObservableDecorator.decorate(RequestClient.get().getRecordDataList(requestBody))
                .subscribe(new ApiSubcriber<RecordDataListResult>() {
            @Override
            public void onResult(RecordDataListResult response) {
                // Success is checked at two levels: response.getCode() here, then the data's
                // getCodeX() in setData.
                if (response != null) {
                    if (response.getCode() == 0){
                        setData(page,response);
                    }else {
                        ((BankBaseActivity) getActivity()).showToast("" + response.getDesc());
                    }
                }else{
                    ((BankBaseActivity) getActivity()).showToast(MSG_ERROR);
                }
            }

            @Override
            public void onCompleted() {
                swipeRefreshView.setRefreshing(false);
                swipeRefreshView.setLoading(false);
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                swipeRefreshView.setRefreshing(false);
                swipeRefreshView.setLoading(false);
            }
        });
    }

    private void setData(int page, RecordDataListResult response) {
        if (response == null){
            return;
        }
        final RecordDataListResult.DataBean dataBean = response.getData();
        if (dataBean == null){
            return;
        }
        // The inner status must also be 0; otherwise its description is shown and the paging state
        // stays untouched.
        if (dataBean.getCodeX() == 0) {
            currentPage = page;
            totalPage = dataBean.getTotalPage();
            List<RecordData> recordDataList = dataBean.getData();
            // A null page list leaves the rows as they are, although currentPage and totalPage
            // have already been updated.
            if (recordDataList != null) {
                // Example: page 1 returns IDs a,b and page 2 returns b,c; only c is appended,
                // giving a,b,c.
                if (currentPage == FIRST) {
                    this.recordDataList.clear();
                    // reset the seen IDs so later pages are deduplicated against the fresh list
                    recordDataMap.clear();
                    this.recordDataList.addAll(duplicate(recordDataList));
                } else {
                    this.recordDataList.addAll(duplicate(recordDataList));
                }
                recordVideoListAdapter.notifyDataSetChanged();
            }
        } else {
            ((BankBaseActivity) getActivity()).showToast("" + dataBean.getDescX());
        }
    }

    /**
     * Keeps each record whose ID is not yet in recordDataMap and records it there, so repeats
     * within one batch are dropped too and the first one wins. Null or empty input yields a new
     * empty list. HashMap accepts a null key, so at most one null-ID record survives.
     */
    private List<RecordData> duplicate(List<RecordData> recordDataList){
        if (recordDataList != null && !recordDataList.isEmpty()){
            List<RecordData> duplicate = new ArrayList<>();
            for (RecordData recordData : recordDataList){
                if (!recordDataMap.containsKey(recordData.ID)){
                    recordDataMap.put(recordData.ID, recordData);
                    duplicate.add(recordData);
                }
            }
            return duplicate;
        }
        return new ArrayList<>();
    }
}
