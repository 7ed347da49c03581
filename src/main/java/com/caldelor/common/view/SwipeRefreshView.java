package com.caldelor.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Pull-down refresh (SwipeRefreshLayout) over a ListView, plus load-more: a drag upward that ends
 * with the list's last item in view asks the OnLoadMoreListener for the next page, as long as the
 * list holds at least setItemCount items (a full page) and nothing is loading already.
 */
public class SwipeRefreshView extends SwipeRefreshLayout {

    public interface OnLoadMoreListener {
        void onLoadMore();
    }

    private final int touchSlop;
    private final TextView footerView;
    private ListView listView;
    private OnLoadMoreListener loadMoreListener;
    private boolean loading;
    private int itemCount;
    private float downY;

    public SwipeRefreshView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        footerView = new TextView(context);
        footerView.setText("正在加载...");
        footerView.setGravity(Gravity.CENTER);
        footerView.setPadding(0, 30, 0, 30);
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        this.loadMoreListener = listener;
    }

    public void setItemCount(int itemCount) {
        this.itemCount = itemCount;
    }

    /** Shows or removes the "loading" footer under the list. */
    public void setLoading(boolean loading) {
        this.loading = loading;
        ListView list = getListView();
        if (list == null) {
            return;
        }
        if (loading) {
            if (list.getFooterViewsCount() == 0) {
                list.addFooterView(footerView);
            }
        } else {
            list.removeFooterView(footerView);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                break;
            case MotionEvent.ACTION_UP:
                if (downY - ev.getY() >= touchSlop && canLoadMore()) {
                    setLoading(true);
                    loadMoreListener.onLoadMore();
                }
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    private boolean canLoadMore() {
        ListView list = getListView();
        if (loadMoreListener == null || loading || isRefreshing() || list == null) {
            return false;
        }
        ListAdapter adapter = list.getAdapter();
        return adapter != null && adapter.getCount() >= itemCount
                && list.getLastVisiblePosition() == adapter.getCount() - 1;
    }

    private ListView getListView() {
        if (listView == null) {
            listView = findListView(this);
        }
        return listView;
    }

    private static ListView findListView(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof ListView) {
                return (ListView) child;
            }
            if (child instanceof ViewGroup) {
                ListView found = findListView((ViewGroup) child);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
