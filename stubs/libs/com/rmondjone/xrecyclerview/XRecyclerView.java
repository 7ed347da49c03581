// Stand-in for com.rmondjone.xrecyclerview.XRecyclerView (LockTableView's list, not served): a RecyclerView
// that asks its LoadingListener to refresh on a downward drag at the top and to load more when the end
// is reached, until loadMoreComplete / refreshComplete / setNoMore.
package com.rmondjone.xrecyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

public class XRecyclerView extends RecyclerView {
    public interface LoadingListener {
        void onRefresh();

        void onLoadMore();
    }

    private LoadingListener listener;
    private boolean pullRefreshEnabled = true;
    private boolean loadingMoreEnabled = true;
    private boolean refreshing;
    private boolean loading;
    private boolean noMore;
    private int refreshProgressStyle;
    private float downY;
    private boolean atTop;

    public XRecyclerView(Context context) {
        super(context);
    }

    public XRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLoadingListener(LoadingListener listener) {
        this.listener = listener;
    }

    public void setPullRefreshEnabled(boolean enabled) {
        pullRefreshEnabled = enabled;
    }

    public void setLoadingMoreEnabled(boolean enabled) {
        loadingMoreEnabled = enabled;
    }

    /** No progress indicator is drawn here; the style is only kept. */
    public void setRefreshProgressStyle(int style) {
        refreshProgressStyle = style;
    }

    public void refreshComplete() {
        refreshing = false;
    }

    public void loadMoreComplete() {
        loading = false;
    }

    public void setNoMore(boolean noMore) {
        this.noMore = noMore;
        loading = false;
    }

    private void loadMore() {
        if (loadingMoreEnabled && listener != null && !loading && !refreshing && !noMore && !canScrollVertically(1)) {
            loading = true;
            listener.onLoadMore();
        }
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state == SCROLL_STATE_IDLE) loadMore();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
            atTop = !canScrollVertically(-1);
        } else if (ev.getActionMasked() == MotionEvent.ACTION_UP) {
            float dy = ev.getY() - downY, trigger = 40 * getResources().getDisplayMetrics().density;
            if (dy > trigger && atTop && pullRefreshEnabled && listener != null && !refreshing && !loading) {
                refreshing = true;
                listener.onRefresh();
            } else if (-dy > trigger) {
                loadMore();
            }
        }
        return super.dispatchTouchEvent(ev);
    }
}
