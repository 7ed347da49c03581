/*
 * Shows a customer's contracts and lets the user cancel one. When started with a non-empty "id"
 * extra, the list is loaded at once using that id as the certificate number. Otherwise the search
 * bar is shown: a certificate number is first resolved to a customer id, and then the list is
 * loaded by that certificate number. Tapping a row asks for confirmation, then sends a cancel
 * request with the login user's organisation, login id and stored password, and reloads the list
 * on success. The adapter shares the list field, so every refresh clears and refills that list in
 * place and then notifies the adapter.
 */
package com.caldelor.bank.app.credit;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caldelor.bank.R;
import com.caldelor.bank.app.credit.adapter.CreditContractListAdapter;
import com.caldelor.bank.app.credit.entity.ContractInfo;
import com.caldelor.bank.app.credit.entity.ContractInfoCancelBody;
import com.caldelor.bank.app.credit.entity.ContractInfoListBody;
import com.caldelor.bank.app.credit.entity.ContractInfoListData;
import com.caldelor.bank.app.credit.entity.ContractInfoListResult;
import com.caldelor.bank.app.login.entity.User;
import com.caldelor.bank.app.sx.entity.SxBooleanResult;
import com.caldelor.bank.v8.login.LoginV8Activity;
import com.caldelor.bank.v8.rate.entity.ContractCustomerId;
import com.caldelor.bank.v8.rate.entity.ContractCustomerIdBody;
import com.caldelor.bank.v8.rate.entity.ContractCustomerIdResult;
import com.caldelor.base.BankBaseActivity;
import com.caldelor.common.dialog.PromptDialog;
import com.caldelor.common.event.NotifyEvent;
import com.caldelor.data.SharedData;
import com.caldelor.net.ApiSubcriber;
import com.caldelor.net.ObservableDecorator;
import com.caldelor.net.RequestClient;
import com.caldelor.net.result.SxResponseData;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 合同列表.
 */
public class CreditContractListActivity extends BankBaseActivity {

    /**
     * View fields are filled by ButterKnife.bind in onCreate and stay null before that and after
     * unbind.
     */
    @BindView(R.id.searchLayout)
    View searchLayout;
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
     * The adapter holds the same list instance, so refreshes must change it in place; assigning a
     * new list would leave the adapter showing stale rows.
     */
    private CreditContractListAdapter adapter;
    private List<ContractInfo> list;

    /**
     * Certificate number taken from the "id" extra; when non-empty it drives every list load, and
     * the search bar stays hidden.
     */
    private String khId;
    /**
     * Customer id sent with cancel requests; it starts from the "contractCustomerId" extra and is
     * replaced by each successful search.
     */
    private String mContractCustomerId;
    /**
     * Certificate number of the last successful search, used to reload the list after a cancel
     * when khId is empty.
     */
    private String mSearchCertId;

    /**
     * Delivered on the main thread; only code 296 reloads, and only when khId is set, so a screen
     * in search mode is not refreshed by events.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNotifyEvent(NotifyEvent event) {
        int code = event.getCode();
        if (code == 296) {
            if (!TextUtils.isEmpty(khId)) {
                // 刷新合同列表
                doGetCreditRenewalContractListRequest(khId);
            }
        }
    }

    /**
     * Either extra may be null; an empty id opens the screen in search mode.
     */
    public static void start(Activity activity, String id, String contractCustomerId) {
        Intent i = new Intent(activity, CreditContractListActivity.class);
        i.putExtra("id", id);
        i.putExtra("contractCustomerId", contractCustomerId);
        activity.startActivity(i);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_credit_renewal_contract_list);
        // Binding must happen before initViews, which uses every bound view.
        ButterKnife.bind(this);
        initViews();
    }

    // 初始化.
    private void initViews() {
        initBackTitle("客户合同", true);
        list = new ArrayList<ContractInfo>();
        adapter = new CreditContractListAdapter(this, list);
        adapter.setOnItemClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 获取当前position
                int position = (Integer) v.getTag();
                // Takes the row position from the clicked view's tag as an Integer and uses it to
                // index the shared list, so the tag must be an Integer within the list's range.
                ContractInfo info = list.get(position);
                showCancelContractDialog(info.getBCSerialNo(), mContractCustomerId);
            }
        });
        listView.setAdapter(adapter);
        listView.setEmptyView(empty);

        // Keeps the clear icon visible only while the box holds text, e.g. typing "1" shows it and
        // deleting back to "" hides it.
        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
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

        // 设置搜索框中的搜索按钮
        searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The keyboard's search key reuses the search button's handler, so the empty-input
                // check runs on both paths.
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
                // Clearing the box also empties the shown rows, but mSearchCertId and
                // mContractCustomerId keep their last values.
                searchEdit.setText("");
                list.clear();
                adapter.notifyDataSetChanged();
            }
        });

        // 设置搜索点击事件
        searchText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Input is trimmed, so "   " counts as empty and only the toast is shown.
                String keyword = searchEdit.getText().toString().trim();
                if (TextUtils.isEmpty(keyword)) {
                    showToast("请输入客户证件号码查询");
                    return;
                }
                // 根据输入文本内容进行检索
                doGetContractCustomerIdRequest(keyword);
            }
        });

        // The extras are read after the listeners are attached; khId decides whether to show the
        // search bar or to load at once.
        mContractCustomerId = getIntent().getStringExtra("contractCustomerId");
        khId = getIntent().getStringExtra("id");
        if (TextUtils.isEmpty(khId)) {
            searchLayout.setVisibility(View.VISIBLE);
        } else {
            doGetCreditRenewalContractListRequest(khId);
        }
    }

    //根据证件号码查询用户在核心的customerID
    private void doGetContractCustomerIdRequest(final String xdxt_ZJHM) {
        // The dialog is dismissed in both onNext and onCompleted, so it closes whichever callback
        // runs.
        showProgressDialog();
        ContractCustomerIdBody body = new ContractCustomerIdBody();
        body.certid = xdxt_ZJHM;
        body.throwException = false;
        ObservableDecorator.decorate(RequestClient.get().queryContractCustomerId(body))
                .subscribe(new ApiSubcriber<ContractCustomerIdResult>() {
                    @Override
                    public void onNext(Object o) {
                        dismissProgressDialog();
                        ContractCustomerIdResult result = (ContractCustomerIdResult) o;
                        if (result != null) {
                            if (result.isSuccess()) {
                                ContractCustomerId data = result.getData();
                                if (data != null) {
                                    // The customer id and certificate number are stored before the
                                    // chained list request, so a later cancel or reload uses this
                                    // search's values.
                                    mContractCustomerId = data.customerid;
                                    mSearchCertId = xdxt_ZJHM;
                                    //根据证件号码查询相应的合同信息
                                    doGetCreditRenewalContractListRequest(xdxt_ZJHM);
                                } else {
                                    showToast(result.getDesc());
                                }
                            } else if (result.needLogin()) {
                                // A session that needs login opens the login screen and closes
                                // this one.
                                LoginV8Activity.start(activity);
                                finish();
                            } else {
                                showToast(result.getDesc());
                            }
                        } else {
                            showToast(MSG_ERROR);
                        }
                    }

                    @Override
                    public void onCompleted() {
                        dismissProgressDialog();
                    }
                });
    }

    // 根据证件号码查询该客户符合续贷要求的合同列表
    private void doGetCreditRenewalContractListRequest(String xdxt_ZJHM) {
        ContractInfoListBody body = new ContractInfoListBody();
        body.setCertId(xdxt_ZJHM);
        showProgressDialog();
        ObservableDecorator.decorate(RequestClient.get().getCreditRenewalContractList(body))
                .subscribe(new ApiSubcriber<ContractInfoListResult>() {
                    @Override
                    public void onResult(ContractInfoListResult result) {
                        dismissProgressDialog();
                        // The status is checked at two levels: a missing inner data shows the
                        // outer description, and an unsuccessful inner data shows its own
                        // description.
                        ContractInfoListData data = result.getData();
                        if (data != null) {
                            if (data.isSuccess()) {
                                setData(data.getData());
                            } else {
                                showToast(data.getDesc());
                            }
                        } else {
                            showToast(result.getDesc());
                        }
                    }

                    @Override
                    public void onCompleted() {
                        dismissProgressDialog();
                    }
                });
    }

    /**
     * Replaces the rows in place; null data leaves the list empty, so the empty view set in
     * initViews appears.
     */
    private void setData(List<ContractInfo> data) {
        list.clear();
        if (data != null) {
            list.addAll(data);
        }
        adapter.notifyDataSetChanged();
    }

    //撤销提示.
    private void showCancelContractDialog(String serialNo, String customId) {
        // The dialog closes before any request is made, and only a confirm leads to a cancel.
        PromptDialog promptDialog = new PromptDialog(activity, "是否撤销该合同？", (dlg, isSure) -> {
            dlg.dismiss();
            if (isSure) {
                // 撤销合同
                doCancelContractRequest(serialNo, customId);
            }
        });
        promptDialog.setTitle("提示");
        promptDialog.show();
    }

    //撤销选中的合同
    private void doCancelContractRequest(String serialNo, String customId) {
        ContractInfoCancelBody body = new ContractInfoCancelBody();
        body.setBcserialno(serialNo);
        body.setCustomId(customId);
        // The organisation and login id are set only when both the user and its user info exist;
        // otherwise the body goes out without them.
        User loginUser = SharedData.get().getLoginUser();
        if (loginUser != null && loginUser.getUserInfo() != null) {
            //机构码
            body.setXdxt_ORGID(loginUser.getUserInfo().JGM);
            //登录用户
            body.setXdxt_LOGINID(loginUser.getUserInfo().CMIS_LOGIN_USER);
        }
        // An empty stored password sends no request and opens the login screen; unlike the search
        // path, this activity stays open.
        String v8Password = SharedData.get().getV8Password();
        if (!TextUtils.isEmpty(v8Password)) {
            body.setXdxt_PASSWORD(v8Password);
            showProgressDialog();
            ObservableDecorator.decorate(RequestClient.get().cancelCreditRenewalContract(body)).subscribe(new ApiSubcriber<SxBooleanResult>() {
                @Override
                public void onNext(Object o) {
                    dismissProgressDialog();
                    SxBooleanResult result = (SxBooleanResult) o;
                    SxResponseData data = result.getData();
                    if (data != null) {
                        if (data.isSuccess()) {
                            //根据证件号码查询该客户符合续贷要求的合同列表
                            doGetCreditRenewalContractListRequest(TextUtils.isEmpty(khId) ? mSearchCertId : khId);
                        } else if (result.needLogin()) {
                            LoginV8Activity.start(activity);
                        } else {
                            showToast(data.getMsg());
                        }
                    } else {
                        showToast(result.getDesc());
                    }
                }

                @Override
                public void onCompleted() {
                    dismissProgressDialog();
                }
            });
        } else {
            LoginV8Activity.start(activity);
        }
    }
}
