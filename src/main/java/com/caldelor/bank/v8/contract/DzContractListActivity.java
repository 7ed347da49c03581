/*
 * A search screen for electronic contracts. The user enters a customer name or ID number. A tap on
 * the search text, or the keyboard's search action, calls doGetContractListRequest. That method
 * picks a filter field, fetches the first page from the server, and replaces contractList, which
 * the adapter displays. setWaterMark then shows either an empty-state tip or a watermark
 * background. "新建" opens a customer check for a result, and on RESULT_OK the edit screen opens
 * with the returned customer. A NotifyEvent with code 401 reruns the search for the ID it carries.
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
import com.caldelor.bank.v8.V8CustomerCheckActivity;
import com.caldelor.bank.v8.contract.adapter.ContractListAdapter;
import com.caldelor.bank.v8.login.LoginV8Activity;
import com.caldelor.bank.v8.rate.entity.Contract;
import com.caldelor.bank.v8.rate.entity.ContractListData;
import com.caldelor.bank.v8.rate.entity.ContractListResult;
import com.caldelor.base.BankBaseActivity;
import com.caldelor.common.event.NotifyEvent;
import com.caldelor.common.util.StringUtils;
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

public class DzContractListActivity extends BankBaseActivity {
    /**
     * The request code that onActivityResult checks before it reads the customer extras.
     */
    private static final int REQUEST_CUSTOMER_CHECK = 1030;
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
     * The adapter is built over this same list, so the list is cleared and refilled in place,
     * followed by notifyDataSetChanged, and never replaced.
     */
    private List<Contract> contractList = new ArrayList<>();
    private ContractListAdapter adapter;


    /**
     * Runs on the main thread because it touches views. Code 401 is posted by
     * DzContractRateCalActivity after a successful submit, with the CertID under "id", so the list
     * refreshes to show that customer's contracts.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNotifyEvent(NotifyEvent event) {
        if (event.getCode() == 401) {
            // getData() must be non-null for code 401, because getString is called on it without a
            // check.
            String certNo = event.getData().getString("id");
            if (!TextUtils.isEmpty(certNo)) {
                searchEdit.setText(certNo);
                doGetContractListRequest(certNo);
            }
        }
    }


    public static void start(Activity activity) {
        Intent it = new Intent(activity, DzContractListActivity.class);
        activity.startActivity(it);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_v8_dz_contract_list);
        ButterKnife.bind(this);

        init();
    }

    private void init() {
        initBackTitle("电子合同签订", true)
                .setRightText("新建")
                .setRightOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        V8CustomerCheckActivity.start(activity, "新建电子合同申请", REQUEST_CUSTOMER_CHECK);
                    }
                });

        adapter = new ContractListAdapter(this, contractList);
        listView.setAdapter(adapter);
        // The empty view makes the list show emptyText whenever the adapter has no rows.
        listView.setEmptyView(emptyText);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes contractList directly. This holds because the adapter shows
                // that same list with no header rows.
                DzContractInfoActivity.start(activity, contractList.get(position));
            }
        });

        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear icon is visible only while the box holds text. This also runs when the
                // clear icon or the 401 event calls setText.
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
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Routes the keyboard's search key through the search text's click, so both
                    // paths share its empty-input check.
                    searchText.callOnClick();
                    return true;
                }
                return false;
            }
        });
        searchDelImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the text hides the clear icon through onTextChanged. The list is then
                // emptied, so setWaterMark shows the input prompt instead of a result message.
                searchEdit.setText("");
                contractList.clear();
                adapter.notifyDataSetChanged();

                setWaterMark("请输入客户名称或者客户身份证号码");
            }
        });
        searchText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Input is trimmed first, so a query of only spaces counts as empty and sends no
                // request.
                String sVal = searchEdit.getText().toString().trim();
                if (TextUtils.isEmpty(sVal)) {
                    showToast("请输入客户名称或者客户身份证号码");
                    return;
                }
                doGetContractListRequest(sVal);
            }
        });

    }

    /**
     * 获取电子合同记录请求
     */
    private void doGetContractListRequest(String sVal) {
        showProgressDialog();

        V8PageListBody body = new V8PageListBody();
        List<FilterObject> filters = new ArrayList<>();
        // The first character chooses the filter: for example, "320102..." starts with a digit and
        // searches CERTID, while "张三" searches CUSTOMERNAME. sVal must be non-empty, or
        // substring(0, 1) throws, and both callers check this first.
        if (StringUtils.isDigit(sVal.substring(0, 1))) {
            filters.add(new FilterObject("CERTID", sVal));
        } else {
            filters.add(new FilterObject("CUSTOMERNAME", sVal));
        }
        body.setFilter(filters);
        // Only page 1, of at most 30 rows, is ever requested. No further pages are fetched.
        body.setLimit(30);
        body.setParams("");
        body.setPage(1);

        ObservableDecorator.decorate(RequestClient.get().queryRateContractList(body)).subscribe(new ApiSubcriber<ContractListResult>() {
            @Override
            public void onCompleted() {
                dismissProgressDialog();
            }

            @Override
            public void onNext(Object o) {
                // The dialog is dismissed here as well as in onCompleted, so it closes as soon as
                // a reply is handled.
                dismissProgressDialog();

                final ContractListResult result = (ContractListResult) o;
                if (result != null) {
                    if (result.isSuccess()) {
                        ContractListData data = result.getData();
                        // A success reply with no data object leaves the list as it was and shows
                        // the server's desc.
                        if (data != null) {
                            setData(data.getData());
                        } else {
                            showToast(result.getDesc());
                        }
                    } else {
                        // An expired session opens the login screen and closes this one instead of
                        // showing an error.
                        if (result.needLogin()) {
                            LoginV8Activity.start(activity);
                            finish();
                        } else {
                            showToast(result.getDesc());
                        }
                    }
                } else {
                    showToast(ApiSubcriber.MSG_ERROR);
                }
            }
        });
    }


    /**
     * Replaces the whole result set. A null list from the server becomes an empty list rather than
     * keeping the old rows.
     */
    private void setData(List<Contract> data) {
        contractList.clear();
        if (data != null) {
            contractList.addAll(data);
        }
        adapter.notifyDataSetChanged();

        // After a search, an empty list shows "暂无查询结果". A non-empty list hides the tip.
        setWaterMark("暂无查询结果");
    }

    private void setWaterMark(String emptyTip) {
        if (contractList.isEmpty()) {
            emptyText.setVisibility(View.VISIBLE);
            emptyText.setText(emptyTip);

            // The watermark is drawn only behind a non-empty list, and is removed when the tip is
            // shown.
            contentLayout.setBackgroundDrawable(null);
        } else {
            emptyText.setVisibility(View.GONE);
            contentLayout.setBackgroundDrawable(CacheData.getWaterMark());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // data is read only on RESULT_OK for this request code. The check screen is expected to
        // return userName, certID and contractCustomerId, and they are passed on unchecked.
        if (resultCode == RESULT_OK && requestCode == REQUEST_CUSTOMER_CHECK) {
            String userName = data.getStringExtra("userName");
            String certId = data.getStringExtra("certID");
            String customerId = data.getStringExtra("contractCustomerId");

            DzContractEditActivity.start(activity, userName, certId, customerId);
        }
    }
}
