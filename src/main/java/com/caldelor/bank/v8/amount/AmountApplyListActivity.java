/*
 * Searches credit-line records by a resident ID number and lists them, with each row opening a
 * detail screen. The search button, the keyboard search key, the clear icon and a bus event all
 * lead to one request method. That method checks the ID, sends a CERTID filter with a page number,
 * and passes a successful page to setData. setData and duplicate share the list, its adapter and
 * itemMap: page one resets them, and every page is filtered against serials already shown.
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
import com.caldelor.bank.v8.amount.adapter.AmountListAdapter;
import com.caldelor.bank.v8.amount.entity.Amount;
import com.caldelor.bank.v8.amount.entity.AmountListData;
import com.caldelor.bank.v8.amount.entity.AmountListResult;
import com.caldelor.bank.v8.login.LoginV8Activity;
import com.caldelor.base.BankBaseActivity;
import com.caldelor.common.event.NotifyEvent;
import com.caldelor.common.util.IdCardUtils;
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
 * 授信信息查询
 */

public class AmountApplyListActivity extends BankBaseActivity {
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

    private List<Amount> list;
    private AmountListAdapter listAdapter;
    /**
     * Keys are BCSERIALNO values of the items shown; cleared when page one is reloaded.
     */
    private HashMap<String, Amount> itemMap = new HashMap<>();
    /**
     * Rows asked for per request, sent as the body's limit.
     */
    private final int PAGESIZE = 15;
    /**
     * Page number that means a fresh search: requests with it replace the list instead of
     * appending to it.
     */
    private final int FIRST = 1;

    private int currentPage = 1;


    /**
     * Runs on the main thread because the reload touches views. Only code 514 reloads page one,
     * using whatever is in the search box at that moment; any other code is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNotifyEvent(NotifyEvent event) {
        if (event.getCode() == 514) {
            doGetOfflineAmountListRequest(FIRST);
        }
    }

    /**
     * 起始方法
     */
    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, AmountApplyListActivity.class));
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_v8_amount_apply_list);
        ButterKnife.bind(this);
        initViews();
    }

    private void initViews() {
        initBackTitle("客户额度查询", true);
        list = new ArrayList<>();
        listAdapter = new AmountListAdapter(this, list);
        listView.setAdapter(listAdapter);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes list directly because the adapter is backed by that same list
                // object, so the row clicked and the record passed always match.
                AmountApplyInfoActivity.start(activity, list.get(position));
            }
        });

        // The ListView shows this whenever the adapter has no rows, e.g. before the first search
        // or after a search that returns nothing.
        listView.setEmptyView(empty);

        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0)
                    searchDelImage.setVisibility(View.VISIBLE);
                else
                    searchDelImage.setVisibility(View.GONE);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The keyboard's search key reuses the search button's listener, so both paths
                // validate and request the same way; returning true consumes the action.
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
                // Searching with an empty box stops at the ID check with a toast, so rows from the
                // previous search stay on screen.
                searchEdit.setText("");
                searchText.callOnClick();
            }
        });

        searchText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doGetOfflineAmountListRequest(FIRST);

            }
        });
    }


    private void doGetOfflineAmountListRequest(final int page) {
        V8PageListBody body = new V8PageListBody();

        final String idCard = searchEdit.getText().toString().trim();
        List<FilterObject> filers = new ArrayList<FilterObject>();
        // Both checks must pass before any request goes out; otherwise only a toast appears and no
        // progress dialog is opened.
        if (!TextUtils.isEmpty(idCard) && IdCardUtils.isIDCard(idCard)) {
            filers.add(new FilterObject("CERTID", idCard));
            body.setFilter(filers);

        } else {
            showToast("请输入正确的身份证号码");
            return;

        }

        body.setLimit(PAGESIZE);
        // 模糊搜索参数
        body.setParams("");
        // 当前分页
        body.setPage(page);
        // Every outcome closes this dialog: onNext closes it first, and onError and onCompleted
        // close it again.
        showProgressDialog();
        ObservableDecorator.decorate(RequestClient.get().getOfflineAmountList(body))
                .subscribe(new ApiSubcriber<AmountListResult>() {
                    @Override
                    public void onNext(Object o) {
                        dismissProgressDialog();
                        AmountListResult listResult = (AmountListResult) o;
                        // Branch order: a null result shows the generic error and success with
                        // data fills the list. Success without data shows the server's message.
                        // Failure opens the login screen when the server asks for it, and
                        // otherwise shows its message.
                        if (listResult != null) {
                            if (listResult.isSuccess()) {
                                AmountListData listData = listResult.getData();
                                if (listData != null) {
                                    setData(page, listData);
                                } else {
                                    showToast(listResult.getDesc());
                                }
                            } else {
                                if (listResult.needLogin()) {
                                    LoginV8Activity.start(activity);
                                } else {
                                    showToast(listResult.getDesc());
                                }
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

    private void setData(int page, AmountListData listData) {
        List<Amount> list1 = listData.getData();
        // A null page is treated as empty, so page one with no data still clears the previous
        // rows.
        if (list1 == null) {
            list1 = new ArrayList<>();
        }
        currentPage = page;
        // Page one replaces the list and resets the dedupe map; every page passes through it.
        if (page == FIRST) {
            list.clear();
            itemMap.clear();
            list.addAll(duplicate(list1));
        } else {//剔除重复记录
            // Later pages append only items whose serial has not been seen on an earlier page.
            list.addAll(duplicate(list1));
        }
        listAdapter.notifyDataSetChanged();
    }

    /**
     * Keeps the first occurrence of each BCSERIALNO, checking against itemMap both across pages
     * and within this page. For example, page one with serials A, B, A yields A, B, and a later
     * page with B, C then adds only C. Because HashMap accepts a null key, at most one item with a
     * null serial is ever kept. A null or empty input returns a new empty list and leaves itemMap
     * untouched.
     */
    private List<Amount> duplicate(List<Amount> list1) {
        if (list1 != null && !list1.isEmpty()) {
            List<Amount> list2 = new ArrayList<>();
            for (Amount item : list1) {
                if (!itemMap.containsKey(item.getBCSERIALNO())) {
                    itemMap.put(item.getBCSERIALNO(), item);
                    list2.add(item);
                }
            }
            return list2;
        }
        return new ArrayList<>();
    }
}
