/*
 * Shows a paged, searchable list of AipApply records loaded from the server, with pull-to-refresh,
 * load-more on scroll, and a search box that filters by ID number or customer name. onCreate binds
 * the views and calls init, which wires the listeners and asks for page 1. Every refresh path goes
 * through doGetAipServiceListRequest, whose onNext hands the page to setData. setData updates the
 * paging counters that onLoadMore reads, and passes the items through duplicate, which shares
 * itemMap to skip serial numbers already in the list.
 */
package com.caldelor.bank.v8.aip;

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
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caldelor.bank.R;
import com.caldelor.bank.v8.aip.adapter.AipApplyListAdapter;
import com.caldelor.bank.v8.aip.entity.AipApply;
import com.caldelor.bank.v8.aip.entity.AipApplyListData;
import com.caldelor.bank.v8.aip.entity.AipApplyListResult;
import com.caldelor.bank.v8.login.LoginV8Activity;
import com.caldelor.base.BankBaseActivity;
import com.caldelor.common.event.NotifyEvent;
import com.caldelor.common.util.StringUtils;
import com.caldelor.common.view.SwipeRefreshView;
import com.caldelor.net.ApiSubcriber;
import com.caldelor.net.ObservableDecorator;
import com.caldelor.net.RequestClient;
import com.caldelor.net.body.FilterObject;
import com.caldelor.net.body.V8PageListBody;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AipApplyListActivity extends BankBaseActivity {

    @BindView(R.id.searchEdit)
    EditText searchEdit;
    @BindView(R.id.searchDelImage)
    ImageView searchDelImage;
    @BindView(R.id.searchText)
    TextView searchText;
    @BindView(R.id.swipeRefreshView)
    SwipeRefreshView swipeRefreshView;

    @BindView(R.id.listView)
    ListView listView;

    @BindView(R.id.empty)
    View empty;

    /**
     * Serial numbers of items already in aipApplyList; duplicate fills it, and setData clears it
     * together with the list whenever page 1 loads, so a reloaded first page is not dropped as
     * duplicates.
     */
    private HashMap<String, AipApply> itemMap = new HashMap<>();

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNotifyEvent(NotifyEvent event) {
        // Either of these two event codes reloads from page 1, which discards the loaded pages and
        // uses the current search text.
        if (event.getCode() == 353 || event.getCode() == 352) {
            doGetAipServiceListRequest(FIRST);
        }
    }

    /**
     * Passes no extras, so the screen always builds its list from a fresh request.
     */
    public static void start(Activity context) {
        context.startActivity(new Intent(context, AipApplyListActivity.class));
    }

    private List<AipApply> aipApplyList;
    private AipApplyListAdapter aipApplyListAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_v8_aip_apply_list);
        // Views must be bound before init, because init dereferences every bound field.
        ButterKnife.bind(AipApplyListActivity.this);
        init();
    }

    private void init() {
        initBackTitle("客户离柜业务", true).setRightText("添加").setRightOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AipApplyAddActivity.start(activity);
            }
        });
        // The adapter keeps this same list instance, so setData changes it in place and then calls
        // notifyDataSetChanged instead of replacing it.
        aipApplyList = new ArrayList<>();
        aipApplyListAdapter = new AipApplyListAdapter(AipApplyListActivity.this, aipApplyList);
        listView.setAdapter(aipApplyListAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                AipApplyInfoActivity.start(activity, aipApplyList.get(position));
            }
        });
        listView.setEmptyView(empty);
        swipeRefreshView.setProgressBackgroundColorSchemeResource(android.R.color.white);
        swipeRefreshView.setColorSchemeResources(R.color.colorAccent, android.R.color.holo_blue_bright,
                R.color.colorPrimaryDark, android.R.color.holo_orange_dark, android.R.color.holo_red_dark, android.R.color.holo_purple);
        // Gives the refresh view the same page size that each request sends as its limit.
        swipeRefreshView.setItemCount(PAGESIZE);
        swipeRefreshView.measure(0, 0);
        // Shows the spinner at once because init ends by requesting page 1; each request callback
        // turns it off again.
        swipeRefreshView.setRefreshing(true);
        swipeRefreshView.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                doGetAipServiceListRequest(FIRST);
            }
        });
        swipeRefreshView.setOnLoadMoreListener(new SwipeRefreshView.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // currentTotal counts the items up to the end of the last loaded page. For
                // example, start 15 plus 15 items gives 30: with total 40 the next page
                // (currentPage + 1) is requested, and with total 30 a toast appears and both
                // spinners stop.
                if (currentTotal < total) {
                    doGetAipServiceListRequest(currentPage + 1);
                } else {
                    showToast("没有更多啦~");
                    swipeRefreshView.setRefreshing(false);
                    swipeRefreshView.setLoading(false);
                }
            }
        });
        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear icon is visible only while the box holds text.
                if (s.length() > 0) {
                    searchDelImage.setVisibility(View.VISIBLE);
                } else {
                    searchDelImage.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The keyboard's search action reuses the search button's handler, so both paths
                // send the same page-1 request.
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
                // Clearing the text and then searching reloads the first page with no filter.
                searchEdit.setText("");
                searchText.callOnClick();
            }
        });
        searchText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A search always starts again at page 1, so its results replace the list instead
                // of being appended to it.
                doGetAipServiceListRequest(FIRST);
            }
        });

        doGetAipServiceListRequest(FIRST);
    }

    /**
     * Field initializers run before onCreate, so init can already read PAGESIZE and FIRST; the
     * three counters below are written only by setData, after a successful response.
     */
    private final int PAGESIZE = 15;
    private final int FIRST = 1;
    private int currentPage = FIRST;
    private int currentTotal = 0;
    private int total = 0;

    // ---start request---
    private void doGetAipServiceListRequest(final int page) {
        showProgressDialog();
        V8PageListBody pageListBody = new V8PageListBody();
        // The key is read each time a request is built, so every page request uses whatever text
        // the box holds at that moment.
        String searchKey = searchEdit.getText().toString().trim();
        List<FilterObject> filter = new ArrayList<>();
        if (!TextUtils.isEmpty(searchKey)) {
            // A leading digit means the search key is an ID number, otherwise a customer name
            if (StringUtils.isDigit(searchKey.substring(0, 1))) {
                // Only the first character is checked: "1234abc" becomes a CERTID filter and "Li"
                // a CUSTOMERNAME filter, while a blank key adds no filter at all.
                FilterObject filterObject = new FilterObject("CERTID", searchKey);
                filter.add(filterObject);
            } else {
                FilterObject filterObject = new FilterObject("CUSTOMERNAME", searchKey);
                filter.add(filterObject);
            }
        }
        // With a blank key the filter list is sent empty.
        pageListBody.setFilter(filter);
        pageListBody.setLimit(PAGESIZE);
        pageListBody.setParams("");
        pageListBody.setPage(page);
        // Each of the three callbacks dismisses the progress dialog and stops both the refresh and
        // load-more spinners, so the UI is released however the request ends.
        ObservableDecorator.decorate(RequestClient.get().getAipServiceGetAllList(pageListBody)).subscribe(new ApiSubcriber<AipApplyListResult>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                dismissProgressDialog();
                swipeRefreshView.setRefreshing(false);
                swipeRefreshView.setLoading(false);
            }

            @Override
            public void onCompleted() {
                dismissProgressDialog();
                swipeRefreshView.setRefreshing(false);
                swipeRefreshView.setLoading(false);
            }

            @Override
            public void onNext(AipApplyListResult aipApplyListResult) {
                dismissProgressDialog();
                swipeRefreshView.setRefreshing(false);
                swipeRefreshView.setLoading(false);

                if (aipApplyListResult != null) {
                    if (aipApplyListResult.isSuccess()) {
                        AipApplyListData data = aipApplyListResult.getData();
                        if (data != null) {
                            // page is the captured argument, which tells setData which page this
                            // response belongs to.
                            setData(page, data);
                        } else {
                            showToast(aipApplyListResult.getDesc());
                        }
                    } else {
                        // When an unsuccessful result requires login, the user is sent to the
                        // login screen and this screen is finished.
                        if (aipApplyListResult.needLogin()) {
                            LoginV8Activity.start(activity);
                            finish();
                        } else {
                            showToast(aipApplyListResult.getDesc());
                        }
                    }
                } else {
                    // A null result shows the generic error message.
                    showToast(MSG_ERROR);
                }
            }
        });
    }

    private void setData(final int page, AipApplyListData data) {
        List<AipApply> items = data.getData();
        // A null item list is treated as empty, so the paging counters still update.
        if (items == null) {
            items = new ArrayList<>();
        }
        currentPage = page;
        // Built from the server's start offset plus this page's size rather than from the list's
        // size, so items that duplicate drops do not change it.
        currentTotal = data.getStart() + items.size();
        total = data.getTotal();
        // On page 1, itemMap is cleared before duplicate runs, so a refresh lets every serial
        // number in again.
        if (currentPage == 1) {
            aipApplyList.clear();
            itemMap.clear();
            aipApplyList.addAll(duplicate(items));
        } else {
            aipApplyList.addAll(duplicate(items));
        }
        aipApplyListAdapter.notifyDataSetChanged();
    }

    // Drops items whose serial number has already been shown
    private List<AipApply> duplicate(List<AipApply> data) {
        // Null or empty input yields a new empty list.
        if (data == null || data.isEmpty()) {
            return new ArrayList<>();
        }
        List<AipApply> tmp = new ArrayList<>();
        for (AipApply item : data) {
            // The first item with a given SERIALNO is kept and later ones are skipped, both across
            // pages and within a single page.
            if (!itemMap.containsKey(item.SERIALNO)) {
                itemMap.put(item.SERIALNO, item);
                tmp.add(item);
            }
        }
        return tmp;
    }
    // ---end request---
}
