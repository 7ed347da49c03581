/*
 * Searches online-loan contracts by a customer's ID card number and lists them. Tapping a row
 * opens WdContractInfoActivity, and the title's right button opens WdContractAddActivity. The
 * search button checks the input with IdCardUtils, then doGetCreditAmountListRequest fetches up to
 * 30 records filtered on CERTID and passes them to setData. contractList is shared with the
 * adapter, so it is cleared and refilled in place before the adapter is notified. setWaterMark
 * then switches between the empty message and the watermark background. EventBus events with codes
 * 516 and 515 also trigger a search.
 */
package com.caldelor.bank.v8.contract;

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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caldelor.bank.R;
import com.caldelor.bank.v8.contract.adapter.WdContractListAdapter;
import com.caldelor.bank.v8.contract.entity.WdContract;
import com.caldelor.bank.v8.contract.entity.WdContractListData;
import com.caldelor.bank.v8.contract.entity.WdContractListResult;
import com.caldelor.bank.v8.login.LoginV8Activity;
import com.caldelor.base.BankBaseActivity;
import com.caldelor.common.event.NotifyEvent;
import com.caldelor.common.util.IdCardUtils;
import com.caldelor.data.CacheData;
import com.caldelor.net.ApiSubcriber;
import com.caldelor.net.ObservableDecorator;
import com.caldelor.net.RequestClient;
import com.caldelor.net.body.FilterObject;
import com.caldelor.net.body.V8PageListBody;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 网贷合同登记查询
 */

public class WdContractListActivity extends BankBaseActivity {
    @BindView(R.id.searchEdit)
    EditText searchEdit;
    @BindView(R.id.searchDelImage)
    ImageView searchDelImage;
    @BindView(R.id.searchText)
    TextView searchText;
    @BindView(R.id.contentLayout)
    RelativeLayout contentLayout;
    @BindView(R.id.listView)
    ListView listView;
    @BindView(R.id.emptyText)
    TextView emptyText;

    /**
     * The adapter holds this same list instance. Assigning a new list here instead of changing it
     * in place would leave the adapter showing the old rows.
     */
    private List<WdContract> contractList = new ArrayList<>();
    private WdContractListAdapter adapter;

    /**
     * Code 516 repeats the search with the box's current text and checks only that it is
     * non-empty, not IdCardUtils. Code 515 first writes the event's certID into the box and then
     * searches with it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN) //该方法被指定在主线程中使用，所有UI操作都应该在主线程中使用
    public void onNotifyEvent(NotifyEvent event) {
        if (event.getCode() == 516) {
            String certId = searchEdit.getText().toString().trim();
            if (TextUtils.isEmpty(certId)) {
                showToast("请输入客户身份证号码");
            } else {
                doGetCreditAmountListRequest(certId);
            }

        }else if(event.getCode() == 515){
            String certId = event.getData().getString("certID");
            searchEdit.setText(certId);
            if (TextUtils.isEmpty(certId)) {
                showToast("请输入客户身份证号码");
            }else{
                doGetCreditAmountListRequest(certId);
            }
        }
    }

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, WdContractListActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_v8_wd_contract_list);
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        initBackTitle("网贷合同登记查询", true)
                .setRightText("新建")
                .setRightOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        WdContractAddActivity.start(activity);
                    }
                });
        adapter = new WdContractListAdapter(this, contractList);
        listView.setAdapter(adapter);
        // The ListView shows emptyText by itself while the adapter is empty. setWaterMark also
        // sets its text and visibility directly.
        listView.setEmptyView(emptyText);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The certificate id is read from the box at tap time, not saved from the last
                // search, and is passed on for the customer-number lookup.
                String certId = searchEdit.getText().toString().trim();
                WdContractInfoActivity.start(activity, contractList.get(i),certId);
            }
        });
        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The clear icon is visible only while the box holds at least one character.
                if (charSequence.length() > 0) {
                    searchDelImage.setVisibility(View.VISIBLE);
                } else {
                    searchDelImage.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // The keyboard's search action reuses the search button's handler, so the same
                    // ID card check applies. Returning true consumes the action.
                    searchText.callOnClick();
                    return true;
                } else {
                    return false;
                }
            }
        });
        searchDelImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Setting empty text also fires onTextChanged, which hides the clear icon. The
                // list is then emptied and the empty text shows the input prompt.
                searchEdit.setText("");
                contractList.clear();
                adapter.notifyDataSetChanged();
                setWaterMark("请输入客户身份证号码");
            }
        });
        searchText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String certId = searchEdit.getText().toString().trim();
                // An empty box or a value that fails IdCardUtils.isIDCard produces a toast and no
                // request.
                if (TextUtils.isEmpty(certId) || !IdCardUtils.isIDCard(certId)) {
                    showToast("请输入正确的身份证号码");
                } else {
                    doGetCreditAmountListRequest(certId);
                }
            }
        });
    }

    /**
     * 查询
     *
     */
    private void doGetCreditAmountListRequest(String certId) {
        showProgressDialog();
        V8PageListBody body = new V8PageListBody();
        List<FilterObject> filterObjects = new ArrayList<>();
        // Only the CERTID filter is sent. The page is fixed at 1 and the limit at 30, so at most
        // the first 30 contracts are shown and no further pages are requested.
        filterObjects.add(new FilterObject("CERTID", certId));
        body.setFilter(filterObjects);
        body.setLimit(30);
        body.setParams("");
        body.setPage(1);

        ObservableDecorator.decorate(RequestClient.get().queryWdContractList(body))
                .subscribe(new ApiSubcriber<WdContractListResult>() {
                    @Override
                    public void onNext(WdContractListResult result) {
                        // The branches mirror the detail screen's lookup. A null result shows the
                        // generic error. A failure opens login or toasts its desc. A success
                        // without data toasts desc and leaves the current list unchanged.
                        dismissProgressDialog();
                        if (result != null) {
                            if (result.isSuccess()) {
                                WdContractListData data = result.getData();
                                if (data != null) {
                                    setData(data.getData());
                                } else {
                                    showToast(result.getDesc());
                                }
                            } else {
                                if (result.needLogin()) {
                                    LoginV8Activity.start(activity);
                                } else {
                                    showToast(result.getDesc());
                                }
                            }
                        } else {
                            showToast(ApiSubcriber.MSG_ERROR);
                        }
                    }

                    @Override
                    public void onCompleted() {
                        dismissProgressDialog();
                    }
                });
    }

    private void setData(List<WdContract> data) {
        contractList.clear();
        // A null list from the server leaves contractList empty, so setWaterMark shows the
        // no-results message.
        if (data != null) {
            contractList.addAll(data);
        }
        adapter.notifyDataSetChanged();
        setWaterMark("暂无查询结果");
    }

    private void setWaterMark(String msg) {
        // The watermark from CacheData appears only behind a non-empty list. With no rows the
        // background is removed and emptyText shows msg.
        if (contractList.isEmpty()) {
            emptyText.setVisibility(View.VISIBLE);
            emptyText.setText(msg);
            contentLayout.setBackgroundDrawable(null);
        } else {
            emptyText.setVisibility(View.GONE);
            contentLayout.setBackgroundDrawable(CacheData.getWaterMark());
        }
    }
}
