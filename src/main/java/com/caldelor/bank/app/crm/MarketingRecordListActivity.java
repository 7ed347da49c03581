/*
 * Lists the marketing records of one task page by page, with pull-to-refresh and load-more. The
 * task from the launching intent supplies the customer number and type for every request.
 * doGetRecordListRequest asks for a page and passes a result that has data to setData. setData
 * replaces the list on page 1 or appends to it on later pages, after filtering out IDs already
 * shown. A NotifyEvent with code 326 also reloads page 1, and tapping a row opens that record's
 * detail screen.
 */
package com.caldelor.bank.app.crm;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.caldelor.bank.R;
import com.caldelor.bank.app.crm.adapter.MarketingRecordListAdapter;
import com.caldelor.bank.app.crm.entity.MarketingRecord;
import com.caldelor.bank.app.crm.entity.MarketingRecordListBody;
import com.caldelor.bank.app.crm.entity.MarketingRecordListData;
import com.caldelor.bank.app.crm.entity.MarketingRecordListResult;
import com.caldelor.bank.app.crm.entity.MarketingTask;
import com.caldelor.base.BankBaseActivity;
import com.caldelor.common.event.NotifyEvent;
import com.caldelor.net.ApiSubcriber;
import com.caldelor.net.ObservableDecorator;
import com.caldelor.net.RequestClient;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 营销记录列表页
 */
public class MarketingRecordListActivity extends BankBaseActivity {

    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    @BindView(R.id.listView)
    ListView listView;
    @BindView(R.id.empty)
    View empty;

    /**
     * Page numbers start at 1; currentPage holds the page number last reported by the server, not
     * the one requested.
     */
    private final int FIRST = 1;
    private int currentPage = FIRST;
    /**
     * Set from the last successful response; while true, load-more shows a toast instead of
     * sending a request.
     */
    private boolean isLast;

    /**
     * Backing list shared with the adapter; it is changed in place and the adapter is notified, so
     * it must not be replaced by a new list.
     */
    private List<MarketingRecord> list;
    private MarketingRecordListAdapter adapter;
    /**
     * Records already in list, keyed by ID, which duplicate uses to skip repeats across pages; it
     * is cleared whenever page 1 arrives.
     */
    private HashMap<String, MarketingRecord> map = new HashMap<>();

    private MarketingTask mMarketingTask;

    /**
     * An event with code 326 reloads from page 1, which also resets the seen-ID map in setData.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNotifyEvent(NotifyEvent event) {
        if (event.getCode() == 326) {
            doGetRecordListRequest(FIRST);
        }
    }

    public static void start(Activity activity, MarketingTask item) {
        Intent intent = new Intent(activity, MarketingRecordListActivity.class);
        intent.putExtra("item", item);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_crm_marketing_record_list);
        ButterKnife.bind(this);

        initViews();
    }

    private void initViews() {
        initBackTitle("营销记录列表", true);
        // Every request reads KHH and LX from this task, so the screen needs the "item" extra to
        // load anything.
        mMarketingTask = (MarketingTask) getIntent().getSerializableExtra("item");
        list = new ArrayList<>();
        adapter = new MarketingRecordListAdapter(this, list);

        final ClassicsHeader classicsHeader = new ClassicsHeader(activity);
        classicsHeader.setAccentColor(getResources().getColor(R.color.color_abb1c2));
        classicsHeader.setPrimaryColor(getResources().getColor(R.color.white));
        ClassicsFooter classicsFooter = new ClassicsFooter(activity);
        classicsFooter.setAccentColor(getResources().getColor(R.color.color_abb1c2));
        classicsFooter.setPrimaryColor(getResources().getColor(R.color.white));
        refreshLayout.setRefreshHeader(classicsHeader);
        refreshLayout.setRefreshFooter(classicsFooter);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                doGetRecordListRequest(FIRST);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // For example, after page 3 of 3, isLast is true and no request is sent, but
                // finishLoadMore is still called so the footer stops its loading state.
                if (!isLast) {
                    //加载下一页
                    doGetRecordListRequest(currentPage + 1);
                } else {
                    Toast.makeText(activity, "没有更多啦~", Toast.LENGTH_LONG).show();
                    refreshLayout.finishLoadMore();
                }
            }
        });
        listView.setAdapter(adapter);
        listView.setEmptyView(empty);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes list directly, which matches the rows because the adapter shows
                // exactly this list.
                MarketingRecordInfoActivity.start(activity, list.get(position));
            }
        });

        //初始化数据
        doGetRecordListRequest(FIRST);
    }

    /**
     * 请求营销记录列表
     *
     * @param page 页码
     */
    private void doGetRecordListRequest(int page) {
        MarketingRecordListBody body = new MarketingRecordListBody();
        body.KHH = mMarketingTask.KHH;
        body.YX_LX = mMarketingTask.LX;
        body.PAGE = page;
        // Each callback ends both refresh and load-more, because the request may have come from
        // either gesture, from the initial load or from an event.
        ObservableDecorator.decorate(RequestClient.get().getMarketingRecordList(body)).subscribe(new ApiSubcriber<MarketingRecordListResult>() {
            @Override
            public void onResult(MarketingRecordListResult result) {
                dismissProgressDialog();
                // A result without data shows its description and leaves the list unchanged.
                MarketingRecordListData data = result.getData();
                if (data != null) {
                    setData(data);
                } else {
                    showToast(result.getDesc());
                }
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onCompleted() {
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }
        });
    }

    /**
     * 处理数据
     *
     * @param data
     */
    private void setData(MarketingRecordListData data) {
        if (data.isSuccess()) {
            // For example, totalPage 3 with pageno 3 gives isLast true, while pageno 2 gives
            // false, so the next load-more asks for page 3.
            isLast = data.getTotalPage() <= data.getPageno();
            currentPage = data.getPageno();
            List<MarketingRecord> listNew = data.getData();
            // Page 1 replaces both the list and the seen-ID map; later pages only append.
            if (currentPage == FIRST) {
                list.clear();
                // 首页重新开始去重记录
                map.clear();
                list.addAll(duplicate(listNew));
            } else {
                list.addAll(duplicate(listNew));
            }
            adapter.notifyDataSetChanged();
        } else {
            showToast(data.getDesc());
        }
    }

    /**
     * Returns the records whose ID is not yet in map, in their original order, and adds those IDs
     * to map; a null or empty input gives an empty list. Within one page, only the first of two
     * records with the same ID is kept. HashMap accepts a null key, so at most one record with a
     * null ID is kept.
     */
    private List<MarketingRecord> duplicate(List<MarketingRecord> list) {
        if (list != null && !list.isEmpty()) {
            List<MarketingRecord> newList = new ArrayList<>();
            for (MarketingRecord task : list) {
                if (!map.containsKey(task.ID)) {
                    map.put(task.ID, task);
                    newList.add(task);
                }
            }
            return newList;
        } else {
            return new ArrayList<>();
        }
    }
}
