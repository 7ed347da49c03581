/*
 * Shows a paged, pull-to-refresh list of news items fetched from the server, with videos playing
 * inside the rows. initViews wires up the list, the empty view and the swipe view, then requests
 * page 1. doGetNewsListRequest sends a page request and, on a success code, passes the payload to
 * setData, which replaces or appends to newsList through duplicate(). currentPage and totalPage
 * change only on a successful response, and they decide whether load-more asks for another page.
 * Videos are released when their rows scroll away and when the screen pauses, and the player gets
 * the first chance to handle back.
 */
package com.caldelor.bank.app.news;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.jzvd.Jzvd;

import com.caldelor.bank.R;
import com.caldelor.bank.app.news.adapter.NewsListAdapter;
import com.caldelor.bank.app.news.entity.News;
import com.caldelor.bank.app.news.entity.NewsListBody;
import com.caldelor.bank.app.news.entity.NewsListData;
import com.caldelor.bank.app.news.entity.NewsListResult;
import com.caldelor.base.BankBaseActivity;
import com.caldelor.common.view.SwipeRefreshView;
import com.caldelor.core.jzvd.JZVideoPlayer;
import com.caldelor.net.ApiSubcriber;
import com.caldelor.net.ObservableDecorator;
import com.caldelor.net.RequestClient;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class NewsListActivity extends BankBaseActivity {

    @BindView(R.id.swipeRefreshView)
    SwipeRefreshView swipeRefreshView;
    @BindView(R.id.listView)
    ListView listView;
    @BindView(R.id.empty)
    View empty;

    private NewsListAdapter newsListAdapter;

    /**
     * Rows shown by the list; setData changes this list in place and then calls
     * notifyDataSetChanged on the adapter.
     */
    private List<News> newsList = new ArrayList<>();

    /**
     * Ids of items shown in the list, used to drop repeats across pages; cleared when page 1 is
     * reloaded.
     */
    private HashMap<String, News> newsMap = new HashMap<>();

    /**
     * Page numbers start at 1; a request for FIRST is treated as a reload that drops all earlier
     * pages.
     */
    private final int FIRST = 1;

    private int currentPage = FIRST;//当前页

    /**
     * Stays 0 until a response arrives, so load-more before then sees currentPage (1) >= 0 and
     * shows the no-more toast instead of requesting.
     */
    private int totalPage = 0;//总页数

    /**
     * Starts the screen with no extras; everything is loaded from the server.
     */
    public static void start(Activity activity) {
        Intent intent = new Intent(activity, NewsListActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news_list);
        ButterKnife.bind(this);
        initViews();
    }

    private void initViews() {
        initBackTitle("行内新闻", true);
        newsListAdapter = new NewsListAdapter(this, newsList);
        listView.setAdapter(newsListAdapter);
        listView.setEmptyView(empty);
        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem,
                                 int visibleItemCount, int totalItemCount) {
                // Lets the video library stop a playing video whose row has left the visible
                // range.
                Jzvd.onScrollReleaseAllVideos(view, firstVisibleItem, visibleItemCount, totalItemCount);
            }
        });

        swipeRefreshView.setProgressBackgroundColorSchemeResource(android.R.color.white);
        swipeRefreshView.setColorSchemeResources(R.color.colorAccent,
                android.R.color.holo_blue_bright,
                R.color.colorPrimaryDark,
                android.R.color.holo_orange_dark,
                android.R.color.holo_red_dark,
                android.R.color.holo_purple);
        swipeRefreshView.setItemCount(15);
        swipeRefreshView.measure(0, 0);
        swipeRefreshView.setRefreshing(false);
        swipeRefreshView.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh always reloads from page 1, which clears the list and the repeat
                // map in setData.
                doGetNewsListRequest(FIRST);
            }
        });
        swipeRefreshView.setOnLoadMoreListener(new SwipeRefreshView.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Example: after page 3 of 3, currentPage=3 >= totalPage=3, so no request is sent
                // and both indicators are cleared here, because no callback will clear them.
                if (currentPage >= totalPage) {
                    showToast("没有更多啦~");
                    swipeRefreshView.setRefreshing(false);
                    swipeRefreshView.setLoading(false);
                    return;
                }
                // currentPage only advances in setData, so a failed request leaves it unchanged
                // and the next load-more retries the same page.
                doGetNewsListRequest(currentPage + 1);
            }
        });

        doGetNewsListRequest(FIRST);

    }

    /**
     * onError and onCompleted stop both the refresh and loading indicators; onResult does not
     * touch them.
     */
    private void doGetNewsListRequest(final int page) {
        NewsListBody body = new NewsListBody(page);
        ObservableDecorator.decorate(RequestClient.get().getNewsList(body))
                .subscribe(new ApiSubcriber<NewsListResult>(){
                    @Override
                    public void onResult(NewsListResult result) {
                        NewsListData data = result.getData();
                        if (data!=null){
                            // Success is the string "0" in the code field; calling equals on the
                            // constant means a null code counts as failure instead of throwing.
                            if (String.valueOf(0).equals(data.getCode())){
                                setData(page, data);
                            }else {
                                showToast(""+data.getDesc());
                            }
                        }else {
                            showToast(MSG_ERROR);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        swipeRefreshView.setRefreshing(false);
                        swipeRefreshView.setLoading(false);
                    }

                    @Override
                    public void onCompleted() {
                        swipeRefreshView.setRefreshing(false);
                        swipeRefreshView.setLoading(false);
                    }
                });


    }

    /**
     * currentPage and totalPage are updated even when the item list is null, so paging follows the
     * last successful response.
     */
    private void setData(int page, NewsListData data) {
        if (data==null)
            return;
        currentPage = page;
        totalPage = data.getTotalPage();

        List<News> list = data.getData();
        if (list!=null){
            // Page 1 replaces the contents and resets newsMap; every page passes through
            // duplicate().
            if (currentPage==FIRST){
                newsList.clear();
                newsMap.clear();
                newsList.addAll(duplicate(list));
            }else {
                newsList.addAll(duplicate(list));
            }
            newsListAdapter.notifyDataSetChanged();
        }

    }

    /**
     * Returns the items whose ID is not yet in newsMap and records each one there, so an item
     * repeated across pages or within one page appears once. Example: page 1 has IDs a,b and page
     * 2 has b,c, so only c is appended. Null or empty input gives a new empty list. HashMap
     * accepts a null key, so only the first item with a null ID is kept.
     */
    private List<News> duplicate(List<News> list) {
        if (list == null || list.isEmpty()) {
            return new ArrayList<>();
        }
        List<News> itemList = new ArrayList<>();
        for (News item : list) {
            if (!newsMap.containsKey(item.ID)) {
                newsMap.put(item.ID, item);
                itemList.add(item);
            }
        }
        return itemList;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops any playing video when the screen leaves the foreground.
        JZVideoPlayer.releaseAllVideos();
    }

    @Override
    public void onBackPressed() {
        // When the video player handles the back press, the activity stays open.
        if (JZVideoPlayer.backPress()) {
            return;
        }
        super.onBackPressed();
    }
}
