package com.caldelor.bank.app.load;

import android.widget.BaseAdapter;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.caldelor.bank.R;
import com.caldelor.base.BankBaseActivity;
import com.caldelor.common.view.SwipeRefreshView;

import java.util.List;

/**
 * A list screen the back-end pages: pull to reload the first page, scroll to the end for the next
 * one until the last.
 */
public abstract class PagedListActivity extends BankBaseActivity {

    protected static final int FIRST = 1;
    protected SwipeRefreshView swipeRefreshView;
    protected int currentPage = FIRST, totalPage = 0;

    /** Asks the back-end for the page. */
    protected abstract void doListRequest(int page);

    /** Binds the swipeRefreshView's pull and load-more, then asks for the first page. */
    protected void initPaging() {
        swipeRefreshView = findViewById(R.id.swipeRefreshView);
        swipeRefreshView.setItemCount(15);
        swipeRefreshView.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                doListRequest(FIRST);
            }
        });
        swipeRefreshView.setOnLoadMoreListener(new SwipeRefreshView.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                if (currentPage >= totalPage) {
                    showToast("没有更多啦~");
                    swipeRefreshView.setLoading(false);
                } else {
                    doListRequest(currentPage + 1);
                }
            }
        });
        doListRequest(FIRST);
    }

    /** Shows an answered page: the first one replaces the rows, a later one adds to them. */
    protected <T> void showPage(int page, int pages, List<T> list, List<T> rows, BaseAdapter adapter) {
        currentPage = page;
        totalPage = pages;
        if (page == FIRST) {
            list.clear();
        }
        if (rows != null) {
            list.addAll(rows);
        }
        adapter.notifyDataSetChanged();
    }

    /** Ends the pull or load-more spinner once a page request is done. */
    protected void pageDone() {
        swipeRefreshView.setRefreshing(false);
        swipeRefreshView.setLoading(false);
    }
}
