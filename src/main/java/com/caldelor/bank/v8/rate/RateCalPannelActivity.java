/*
 * Lets the user pick a customer, looks up that customer's contract record on the server, and then
 * opens one of two rate calculation screens with both. A result under request code 4210 carrying a
 * Customer in the "item" extra fills the name and id labels and starts the lookup. The lookup
 * callback stores the contract record, and the click handler reads both fields. mCustomer and
 * mContractCustomerId are the state these steps share, and a calculation screen opens only when
 * both are set.
 */
package com.caldelor.bank.v8.rate;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.caldelor.bank.R;
import com.caldelor.bank.app.cust.CustomerSearchActivity;
import com.caldelor.bank.app.cust.entity.Customer;
import com.caldelor.bank.v8.login.LoginV8Activity;
import com.caldelor.bank.v8.rate.entity.ContractCustomerId;
import com.caldelor.bank.v8.rate.entity.ContractCustomerIdBody;
import com.caldelor.bank.v8.rate.entity.ContractCustomerIdResult;
import com.caldelor.bank.v8.rate.entity.LoanRateCalBody;
import com.caldelor.base.BankBaseActivity;
import com.caldelor.net.ApiSubcriber;
import com.caldelor.net.ObservableDecorator;
import com.caldelor.net.RequestClient;

/**
 * Description:利率测算
 */
public class RateCalPannelActivity extends BankBaseActivity {

    /**
     * Null until the lookup for the current customer succeeds with data. It is cleared on every
     * new pick, so a previous customer's record is never paired with the new one.
     */
    private ContractCustomerId mContractCustomerId;
    private Customer mCustomer;

    @BindView(R.id.nameText)
    TextView nameText;
    @BindView(R.id.zjhText)
    TextView zjhText;

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, RateCalPannelActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_v8_rate_cal_pannel);
        // Binding must follow setContentView, because the binder looks up nameText, zjhText,
        // calText and calText2 in the window's view tree and fails when one is missing.
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        initBackTitle("利率测算", true);
        LoanRateCalBody loanRateCalBody=new LoanRateCalBody();
    }

    @OnClick({R.id.nameText, R.id.calText, R.id.calText2})
    public void onViewClick(View view) {
        // Both calculation buttons apply the same guard. With no customer the user is asked to
        // choose one. With a customer whose lookup has not succeeded, the customer is reported as
        // not found. Only when both fields are set is the screen started.
        switch (view.getId()) {
            case R.id.nameText:
                CustomerSearchActivity.start(activity, true);
                break;
            case R.id.calText:
                if (mCustomer != null) {
                    if (mContractCustomerId != null) {
                        RateCalActivity1.start(activity, mCustomer, mContractCustomerId);
                    } else {
                        showToast("选择测算客户不存在");
                    }
                } else {
                    showToast("请选择测算客户");
                }
                break;
            case R.id.calText2:
                if (mCustomer != null) {
                    if (mContractCustomerId != null) {
                        RateCalActivity2.start(activity, mCustomer, mContractCustomerId);
                    } else {
                        showToast("选择测算客户不存在");
                    }
                } else {
                    showToast("请选择测算客户");
                }
                break;

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 4210:
                if (resultCode == RESULT_OK) {
                    if (data != null) {
                        Customer customer = (Customer) data.getSerializableExtra("item");
                        mCustomer = customer;
                        if (mCustomer != null) {
                            // Cleared before the request, so taps during the lookup, or after a
                            // failed one, report the customer as not found instead of reusing the
                            // old record.
                            mContractCustomerId = null;
                            nameText.setText(mCustomer.KHMC);
                            zjhText.setText(mCustomer.KHH);
                            // The customer's KHH value, not KHMC, is sent as the certid.
                            doGetContractCustomerIdRequest(mCustomer.KHH);
                        }

                    }
                }
                break;
        }
    }

    /**
     * 按证件号查询合同客户号
     */
    private void doGetContractCustomerIdRequest(String zjh) {
        showProgressDialog();
        ContractCustomerIdBody body = new ContractCustomerIdBody();
        body.certid = zjh;
        body.throwException = false;
        ApiSubcriber<ContractCustomerIdResult> apiSubcriber = new ApiSubcriber<ContractCustomerIdResult>() {
            @Override
            public void onNext(ContractCustomerIdResult result) {
                dismissProgressDialog();
                if (result != null) {
                    if (result.isSuccess()) {
                        ContractCustomerId data = result.getData();
                        if (data != null) {
                            // mContractCustomerId is only set on success with data; any other
                            // outcome leaves it null for the current pick.
                            mContractCustomerId = data;
                        } else {
                            showToast(result.getDesc());
                        }
                    } else {
                        // When the server asks for login, the login screen opens and this screen
                        // finishes, which discards the current selection.
                        if (result.needLogin()) {
                            LoginV8Activity.start(activity);
                            finish();
                        } else {
                            showToast(result.getDesc());
                        }
                    }
                } else {
                    // A null reply shows the generic error message.
                    showToast(ApiSubcriber.MSG_ERROR);
                }
            }

            @Override
            public void onCompleted() {
                // Dismissed here as well, so the dialog closes even if completion arrives without
                // onNext.
                dismissProgressDialog();
            }
        };
        ObservableDecorator.decorate(RequestClient.get().queryContractCustomerId(body)).subscribe(apiSubcriber);
    }

}
