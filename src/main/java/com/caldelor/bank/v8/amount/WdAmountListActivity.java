/*
 * Shows a searchable, paged list of WdAmount records fetched with
 * RequestClient.getInternetAmountList and rendered by WdAmountListAdapter. A tap on the search
 * text, the keyboard search action, the clear icon and a NotifyEvent each lead to
 * doGetInternetAmountListRequest for page one. That method builds a filter from the search box: a
 * customer name, or an ID number if the text starts with a digit. Successful responses go to
 * setData, which rebuilds or extends the list the adapter shares. Rows are deduplicated through
 * itemMap by BCSERIALNO.
 */
package com.caldelor.bank.v8.amount;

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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caldelor.bank.R;
import com.caldelor.bank.v8.amount.adapter.WdAmountListAdapter;
import com.caldelor.bank.v8.amount.entity.WdAmount;
import com.caldelor.bank.v8.amount.entity.WdAmountListData;
import com.caldelor.bank.v8.amount.entity.WdAmountListResult;
import com.caldelor.bank.v8.login.LoginV8Activity;
import com.caldelor.base.BankBaseActivity;
import com.caldelor.common.event.NotifyEvent;
import com.caldelor.common.util.IdCardUtils;
import com.caldelor.common.util.StringUtils;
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

/**
 * @description  网贷额度列表
 */
public class WdAmountListActivity extends BankBaseActivity {
    /**
     * Filled by ButterKnife.bind in onCreate, so none of these views may be touched before that
     * call.
     */
    @BindView(R.id.searchEdit)
    EditText searchEdit;
    @BindView(R.id.searchDelImage)
    ImageView searchDelImage;
    @BindView(R.id.searchText)
    TextView searchText;
    @BindView(R.id.listView)
    ListView listView;
    @BindView(R.id.empty)
    View empty;
    /**
     * The adapter holds this same list instance, so setData changes it in place and then only
     * needs notifyDataSetChanged.
     */
    private List<WdAmount> list;
    private WdAmountListAdapter listAdapter;
    /**
     * Keyed by BCSERIALNO; holds every item added since the last page-one load, so repeats across
     * pages are dropped.
     */
    private HashMap<String, WdAmount> itemMap=new HashMap<>();
    /**
     * PAGESIZE is sent as the request limit; FIRST is the page number that makes setData replace
     * rather than append.
     */
    private final int PAGESIZE = 15;
    private final int FIRST = 1;
    /**
     * Set by setData to the page of the last successful response.
     */
    private int currentPage = 1;

    /**
     * Runs on the main thread because it writes to searchEdit and starts a request with a progress
     * dialog. Code 513 reloads page one with whatever is in the search box. Code 512 first puts
     * the event's "certID" string into the box, so the reload filters by that ID if it passes the
     * ID-number check.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNotifyEvent(NotifyEvent event) {
        if (event.getCode() == 513) {
            doGetInternetAmountListRequest( FIRST);
        } else if (event.getCode() == 512) {
            String certId = event.getData().getString("certID");
            searchEdit.setText(certId);
            doGetInternetAmountListRequest( FIRST);
        }
    }

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, WdAmountListActivity.class));
    }

    /**
     * bind must come before init, which sets listeners on the bound views.
     */
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_v8_wd_amount_list);
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        // The right-hand title action opens the add screen; the list is not refreshed here.
        initBackTitle("网贷额度查询", true).setRightText("添加").setRightOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                WdAmountApplyAddActivity.start(activity);
            }
        });
        list = new ArrayList<>();
        listAdapter = new WdAmountListAdapter(this, list);
        listView.setAdapter(listAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes the shared list directly, which is the same list the adapter
                // draws.
                WdAmountInfoActivity.start(activity, list.get(position));
            }
        });
        // ListView shows this view in place of rows whenever the adapter count is zero.
        listView.setEmptyView( empty );
        searchEdit.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            // Shows the clear icon only while the box holds text.
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0) {
                    searchDelImage.setVisibility(View.VISIBLE);
                } else {
                    searchDelImage.setVisibility(View.GONE);
                }
            }

            public void afterTextChanged(Editable s) {
            }
        });
        searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Sends the keyboard search through searchText's click listener so both paths
                    // run the same request.
                    searchText.callOnClick();
                    return true;
                }
                return false;
            }
        });
        searchDelImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Emptying the box and searching reloads page one without a filter.
                searchEdit.setText("");
                searchText.callOnClick();
            }
        });
        searchText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doGetInternetAmountListRequest( FIRST);
            }
        });
    }

    /**
     * Example: "Zhang" gives a CUSTOMERNAME filter. Text starting with a digit must pass
     * IdCardUtils.isIDCard, or a toast is shown and no request is sent. Empty text adds no filter
     * and shows a prompt, yet the request for the given page is still sent.
     */
    private void doGetInternetAmountListRequest(final int page) {
        final V8PageListBody body = new V8PageListBody();
        String edit = searchEdit.getText().toString().trim();
        List<FilterObject> filter = new ArrayList<>();
        if (!TextUtils.isEmpty(edit)) {
            // Only the first character decides the filter type: "a123" is a name search, while
            // "1abc" goes to the ID check.
            if( StringUtils.isDigit( edit.substring(0,1) ) ){
                if( !IdCardUtils.isIDCard(edit) ){
                    showToast("请输入正确的身份证号码");
                    return;
                }
                filter.add( new FilterObject("CERTID", edit) );
            }
            else {
                filter.add(new FilterObject("CUSTOMERNAME", edit));
            }
        }
        else{
            // still queries without a filter
            showToast("请输入客户名称或者身份证号");
        }
        body.setFilter(filter);
        body.setLimit( PAGESIZE );
        body.setParams("");
        body.setPage( page );
        // onNext, onError and onCompleted each dismiss the dialog, so it is closed whichever way
        // the request ends.
        showProgressDialog();
        ObservableDecorator.decorate(RequestClient.get().getInternetAmountList(body)).subscribe(new ApiSubcriber<WdAmountListResult>() {
            @Override
            public void onNext(WdAmountListResult result) {
                dismissProgressDialog();
                // Null result shows MSG_ERROR. Success with data goes to setData, and success
                // without data shows the description. A login-required result opens the login
                // screen. Any other failure shows the description.
                if (result != null) {
                    if (result.isSuccess()) {
                        WdAmountListData data = result.getData();
                        if (data != null) {
                            setData(page, data);
                        } else {
                            showToast(result.getDesc());
                        }
                    } else if (result.needLogin()) {
                        LoginV8Activity.start(activity);
                    } else {
                        showToast(result.getDesc());
                    }
                } else {
                    showToast(MSG_ERROR);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                dismissProgressDialog();
            }

            @Override
            public void onCompleted() {
                dismissProgressDialog();
            }
        });
    }


    /**
     * A null page of items is treated as empty, so a page-one response with no items still clears
     * the list.
     */
    private void setData(int page, WdAmountListData data) {
        List<WdAmount> newItems = data.getData();
        if (newItems == null)
            newItems = new ArrayList<>();
        currentPage = page;
        // Page one replaces the list and resets itemMap. Every page appends only items whose
        // BCSERIALNO was not seen before.
        if (page == FIRST) {
            list.clear();
            itemMap.clear();
            list.addAll( duplicate(newItems) );
        } else {
            list.addAll( duplicate(newItems) );
        }
        // Needed because the list was changed in place; without it the ListView keeps drawing
        // stale rows.
        listAdapter.notifyDataSetChanged();
    }

    /**
     * Removes repeats by BCSERIALNO using itemMap, which is cleared when page one is reloaded.
     * Null or empty input gives an empty list.
     */
    private List<WdAmount> duplicate(List<WdAmount> newItems) {
        // Example: itemMap already holds A; input [A, B, B] returns [B] and adds B to itemMap.
        // Repeats inside one page are dropped as well. HashMap accepts a null key, so only the
        // first item with a null BCSERIALNO is kept.
        if( newItems!=null && !newItems.isEmpty() ){
            List<WdAmount> items=new ArrayList<>();
            for( WdAmount item : newItems ){
                if( !itemMap.containsKey( item.getBCSERIALNO() ) ) {
                    itemMap.put( item.getBCSERIALNO(), item );
                    items.add(item);
                }
            }
            return items;
        }
        return new ArrayList<>();
    }
}
