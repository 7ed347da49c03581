/*
 * Pages through the logged-in user's performance customers from the server, optionally filtered by
 * a search keyword. The list supports pull-to-refresh and load-more, and tapping a row opens the
 * customer's CRM screen. initViews wires all listeners and fires the first request.
 * doGetMyPerformanceCustomerListRequest builds the request from keyWord and the login user and
 * hands a successful page to setData. setData records the paging state and either replaces or
 * extends the list through duplicate, whose ID map persists across pages so a customer appears
 * only once.
 */
package com.caldelor.bank.app.wdkh;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.caldelor.bank.R;
import com.caldelor.bank.app.crm.CustomerCrmActivity;
import com.caldelor.bank.app.login.entity.User;
import com.caldelor.bank.app.perf.entity.PerformanceListData;
import com.caldelor.bank.app.perf.entity.PerformanceListResult;
import com.caldelor.bank.app.wdkh.adapter.PerformanceCustomerListAdapter;
import com.caldelor.bank.app.wdkh.entity.PerformanceCustomer;
import com.caldelor.bank.app.wdkh.entity.PerformanceCustomerListBody;
import com.caldelor.base.BankBaseActivity;
import com.caldelor.common.dialog.PromptDialog;
import com.caldelor.common.event.NotifyEvent;
import com.caldelor.common.util.StringUtils;
import com.caldelor.data.CacheData;
import com.caldelor.data.SharedData;
import com.caldelor.net.ApiSubcriber;
import com.caldelor.net.ObservableDecorator;
import com.caldelor.net.RequestClient;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @content 我的客户：绩效客户
 */
public class PerformanceCustomerListActivity extends BankBaseActivity {
    /**
     * Page number for fresh loads; the reply to it carries pageno 2, which setData treats as a
     * first page.
     */
    private static final int FIRST = 1;
    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    @BindView(R.id.listView)
    ListView listView;
    /**
     * Serves as the ListView's empty view, shown automatically while the list has no rows.
     */
    @BindView(R.id.empty)
    View emptyText;
    @BindView(R.id.searchEdit)
    EditText searchEdit;
    @BindView(R.id.searchDelImage)
    ImageView searchDelImage;
    @BindView(R.id.searchText)
    TextView searchText;
    @BindView(R.id.contentLayout)
    RelativeLayout contentLayout;

    private PerformanceCustomerListAdapter adapter;
    /**
     * Backing list shared with the adapter; it is changed in place and never reassigned, so
     * notifyDataSetChanged is enough to redraw.
     */
    private List<PerformanceCustomer> list;
    /**
     * Null until the first search; null or empty means the request carries no KHH or KHMC filter.
     */
    private String keyWord;
    /**
     * Set in setData as totalPage < currentPage; starts false, and until the first result arrives
     * currentPage and totalPage are 0.
     */
    private boolean isLast;
    private int currentPage, totalPage;

    /**
     * 按ID去重的客户
     */
    private HashMap<String, PerformanceCustomer> map = new HashMap<>();

    public static void start(Activity context) {
        Intent intent = new Intent(context, PerformanceCustomerListActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wdkh_performance_list);
        ButterKnife.bind(this);
        initViews();
    }

    private void initViews() {
        initBackTitle("我的客户", true);
        list = new ArrayList<>();
        adapter = new PerformanceCustomerListAdapter(this, list);

        ClassicsHeader header = new ClassicsHeader(activity);
        header.setAccentColor(getResources().getColor(R.color.color_abb1c2));//字体颜色
        header.setPrimaryColor(getResources().getColor(R.color.white));//背景颜色
        ClassicsFooter footer = new ClassicsFooter(activity);
        footer.setAccentColor(getResources().getColor(R.color.color_abb1c2));//字体颜色
        footer.setPrimaryColor(getResources().getColor(R.color.white));//背景颜色

        refreshLayout.setRefreshHeader(header);
        refreshLayout.setRefreshFooter(footer);
        // Pull-down always restarts at FIRST but keeps the current keyWord, so an active search
        // stays applied.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                doGetMyPerformanceCustomerListRequest(FIRST);
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Requests currentPage, which holds the pageno the server returned: the next page
                // to fetch.
                if (!isLast) {
                    doGetMyPerformanceCustomerListRequest(currentPage);
                } else {
                    // No request is made, so finishLoadMore must be called here to stop the footer
                    // spinner.
                    Toast.makeText(activity, "没有更多啦~", Toast.LENGTH_LONG).show();
                    refreshLayout.finishLoadMore();
                }
            }
        });

        listView.setAdapter(adapter);
        listView.setEmptyView(emptyText);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Positions map straight into list because it is the adapter's backing list.
                PerformanceCustomer data = list.get(position);
                // Passes the customer number KHH to the CRM screen.
                CustomerCrmActivity.start(activity, data.KHH);
            }
        });

        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear icon is visible only while the box has text.
                if (s.length() > 0) {
                    searchDelImage.setVisibility(View.VISIBLE);
                } else {
                    searchDelImage.setVisibility(View.GONE);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The keyboard search key reuses the search button's handler, so both paths share
                // the same empty-input check; returning true consumes the action, while other
                // actions return false and keep default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    searchText.callOnClick();
                    return true;
                }
                return false;
            }
        });

        searchDelImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the text also resets keyWord, so this reload requests all customers.
                searchEdit.setText("");
                keyWord = "";
                doGetMyPerformanceCustomerListRequest(FIRST);
            }
        });

        searchText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // keyWord is overwritten before validation, so an input of "  " trims to "" and
                // shows the toast, and later refreshes then load unfiltered.
                keyWord = searchEdit.getText().toString().trim();
                if (TextUtils.isEmpty(keyWord)) {
                    showToast("请输入搜索内容");
                } else {
                    // Page 1 is the same as FIRST; the reply, with pageno 2, makes setData replace
                    // the old results.
                    doGetMyPerformanceCustomerListRequest(1);
                }
            }
        });

        doGetMyPerformanceCustomerListRequest(FIRST);
    }

    /**
     * 按关键字（数字开头为客户号，否则为客户名称）分页查询
     *
     * @param page 页码
     */
    private void doGetMyPerformanceCustomerListRequest(int page) {
        PerformanceCustomerListBody body = new PerformanceCustomerListBody();
        // The filter field follows the keyword's first character: when StringUtils.isDigit accepts
        // it, as with "123abc", the whole keyword goes to KHH; otherwise, as with "Li", it goes to
        // KHMC.
        if (!TextUtils.isEmpty(keyWord)) {
            if (StringUtils.isDigit(keyWord.substring(0, 1))) {
                body.KHH = keyWord;
            } else {
                body.KHMC = keyWord;
            }
        }

        //查询登录用户
        User user = SharedData.get().getLoginUser();
        // Staff number and branch code are sent only when a login user with user info exists;
        // otherwise they stay unset.
        if (user != null && user.getUserInfo() != null) {
            body.YGH = user.getUserInfo().YGH;
            body.JGM = user.getUserInfo().JGM;
        }
        body.PAGE = page;

        // Both onResult and onCompleted dismiss the dialog and stop the refresh and load-more
        // spinners, so whichever of them runs clears the UI.
        showProgressDialog();
        ObservableDecorator.decorate(RequestClient.get().getMyPerformanceCustomerList(body)).subscribe(new ApiSubcriber<PerformanceListResult<PerformanceCustomer>>() {
            @Override
            public void onResult(PerformanceListResult<PerformanceCustomer> data) {
                dismissProgressDialog();
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();

                // Only code 0 with an inner success reaches setData; the none case, other failures
                // and null replies only toast, using the server's desc when present, and leave the
                // list untouched.
                if (data != null) {
                    if (data.getCode() == 0) {
                        PerformanceListData<PerformanceCustomer> data1 = data.getData();
                        if (data1 != null) {
                            if (data1.isSuccess()) {
                                setData(data1);
                            } else if (data1.isNone()) {
                                showToast(StringUtils.getString(data1.getDesc(), "无查询结果~"));
                            } else {
                                showToast(StringUtils.getString(data1.getDesc(), MSG_ERROR));
                            }
                        } else {
                            showToast(MSG_ERROR);
                        }
                    } else {
                        showToast(StringUtils.getString(data.getDesc(), MSG_ERROR));
                    }
                } else {
                    showToast(MSG_ERROR);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onCompleted() {
                dismissProgressDialog();
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }
        });
    }

    @SuppressWarnings("unchecked")
    private void setData(PerformanceListData data) {
        // Example: with totalPage 2, the reply to page 1 has pageno 2 and 2 < 2 is false, so
        // load-more is allowed; the reply to page 2 has pageno 3 and 2 < 3 makes isLast true.
        currentPage = data.getPageno();
        totalPage = data.getTotalPage();
        isLast = (totalPage < currentPage);
        List<PerformanceCustomer> dataList = data.getData();
        // A null data list leaves the rows as they were, although the paging fields above are
        // already updated.
        if (dataList != null) {
            // A returned page number of 2 (the answer to the first page) replaces the list and the
            // ID map; every other page is appended after filtering through duplicate.
            if (currentPage == 2) {
                // The map must be cleared together with the list; otherwise customers from an
                // earlier search would be dropped as duplicates from the new results.
                list.clear();
                map.clear();
                list.addAll(duplicate(dataList));
            } else {
                list.addAll(duplicate(data.getData()));
            }
            // Needed because the adapter's list was changed in place.
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * 去重
     */
    private List<PerformanceCustomer> duplicate(List<PerformanceCustomer> list) {
        // Keeps only customers whose ID is not yet in the shared map and records them there, so
        // the first occurrence wins even within one page. Example: with A already in the map, the
        // page [A, B, B] returns [B] and the map becomes {A, B}. Null or empty input returns an
        // empty list.
        List<PerformanceCustomer> list1 = new ArrayList<>();
        if (list != null && !list.isEmpty()) {
            for (PerformanceCustomer data : list) {
                if (!map.containsKey(data.ID)) {
                    map.put(data.ID, data);
                    list1.add(data);
                }
            }
        }
        return list1;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNotifyEvent(NotifyEvent event) {
    }

    private void showResultDialog(final boolean finish, String message) {
        new PromptDialog(activity, StringUtils.getString(message), (dialog, confirmed) -> {
            dialog.dismiss();
            finish();
        }).setSingleButton("确定").setTitle("提示").show();
    }

    private void setWaterMark(String wateMark) {
        if (list.isEmpty()) {
            emptyText.setVisibility(View.VISIBLE);
            ((TextView) emptyText).setText(wateMark);
            contentLayout.setBackgroundDrawable(null);
        } else {
            emptyText.setVisibility(View.GONE);
            contentLayout.setBackgroundDrawable(CacheData.getWaterMark());
        }
    }

}
