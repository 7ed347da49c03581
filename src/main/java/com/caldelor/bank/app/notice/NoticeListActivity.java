package com.caldelor.bank.app.notice;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.caldelor.bank.R;
import com.caldelor.bank.app.login.entity.User;
import com.caldelor.bank.app.notice.entity.Notice;
import com.caldelor.bank.app.notice.entity.NoticeListBody;
import com.caldelor.bank.app.notice.entity.NoticeListResult;
import com.caldelor.base.BankBaseActivity;
import com.caldelor.common.event.NotifyEvent;
import com.caldelor.common.util.StringUtils;
import com.caldelor.common.view.SwipeRefreshView;
import com.caldelor.data.SharedData;
import com.caldelor.net.ApiSubcriber;
import com.caldelor.net.NewRequestClient;
import com.caldelor.net.ObservableDecorator;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息列表：lx "10" 系统消息，"20" 通知公告；下拉刷新、上拉加载，点击打开详情
 */
public class NoticeListActivity extends BankBaseActivity {

    private static final int PAGE_SIZE = 15;

    private SwipeRefreshView swipeRefreshView;
    private ListView listView;
    private final List<Notice> noticeList = new ArrayList<>();
    private NoticeAdapter adapter;
    private String lx;
    private int currentPage = 1;
    private boolean hasMore = true;

    public static void start(Activity activity, String lx) {
        Intent intent = new Intent(activity, NoticeListActivity.class);
        intent.putExtra("lx", lx);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notice_list);
        lx = getIntent().getStringExtra("lx");
        initBackTitle("20".equals(lx) ? "通知公告" : "系统消息", true);
        swipeRefreshView = findViewById(R.id.swipeRefreshView);
        listView = findViewById(R.id.listView);
        adapter = new NoticeAdapter();
        listView.setAdapter(adapter);
        listView.setEmptyView(findViewById(R.id.empty));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                NoticeDetailActivity.start(activity, noticeList.get(position));
            }
        });
        swipeRefreshView.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                doGetNoticeListRequest(1);
            }
        });
        swipeRefreshView.setOnLoadMoreListener(new SwipeRefreshView.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                if (!hasMore) {
                    showToast("没有更多啦~");
                    swipeRefreshView.setLoading(false);
                    return;
                }
                doGetNoticeListRequest(currentPage + 1);
            }
        });
        doGetNoticeListRequest(1);
    }

    private void doGetNoticeListRequest(final int page) {
        NoticeListBody body = new NoticeListBody();
        User user = SharedData.get().getLoginUser();
        if (user != null) {
            body.YGH = user.getUserId();
        }
        body.pageNo = page;
        body.pageSize = PAGE_SIZE;
        body.lx = lx;
        ObservableDecorator.decorate(NewRequestClient.get().getNoticeList(body))
                .subscribe(new ApiSubcriber<NoticeListResult>() {
                    @Override
                    public void onResult(NoticeListResult result) {
                        List<Notice> list = result.getData();
                        if (page == 1) {
                            noticeList.clear();
                        }
                        if (list != null) {
                            noticeList.addAll(list);
                        }
                        currentPage = page;
                        hasMore = list != null && list.size() >= PAGE_SIZE;
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onCompleted() {
                        swipeRefreshView.setRefreshing(false);
                        swipeRefreshView.setLoading(false);
                    }
                });
    }

    /**
     * 详情页标记已读后（609）更新列表中的已读状态
     */
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNotifyEvent(NotifyEvent event) {
        if (event.getCode() == 609 && event.getData() != null) {
            String noticeId = event.getData().getString("noticeId");
            for (Notice notice : noticeList) {
                if (notice.ID != null && notice.ID.equals(noticeId)) {
                    notice.IS_READ = 1;
                }
            }
            adapter.notifyDataSetChanged();
        }
    }

    private class NoticeAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return noticeList.size();
        }

        @Override
        public Notice getItem(int position) {
            return noticeList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = getLayoutInflater().inflate(R.layout.item_notice_list, parent, false);
            }
            Notice notice = getItem(position);
            TextView titleText = convertView.findViewById(R.id.titleText);
            titleText.setText((notice.IS_READ == 0 ? "[未读] " : "") + StringUtils.getString(notice.TITLE));
            ((TextView) convertView.findViewById(R.id.timeText)).setText(StringUtils.getString(notice.INPUT_DATE));
            return convertView;
        }
    }
}
