/*
 * Runs a rate-estimate screen for one customer. It reads a Customer and a ContractCustomerId from
 * the launching Intent, shows the customer's name and id number, then loads reference data in a
 * fixed chain: loan modes, then loan types, then the related customer for the contract id. Each
 * request starts the next one only on success. The loaded lists are copied into String arrays that
 * feed wheel pickers, and a picked index maps back to the list item kept in mLoanMode or
 * mLoanType. The calculate button checks the form, posts it with those selections and writes the
 * returned rates into the result views; any response that needs login opens the login screen and
 * closes this one.
 */
package com.caldelor.bank.v8.rate;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.caldelor.bank.R;
import com.caldelor.bank.app.cust.CustomerSearchActivity;
import com.caldelor.bank.app.cust.entity.Customer;
import com.caldelor.bank.v8.login.LoginV8Activity;
import com.caldelor.bank.v8.rate.entity.ContractCustomerId;
import com.caldelor.bank.v8.rate.entity.CustomerMate;
import com.caldelor.bank.v8.rate.entity.CustomerMateBody;
import com.caldelor.bank.v8.rate.entity.CustomerMateResult;
import com.caldelor.bank.v8.rate.entity.LoanMode;
import com.caldelor.bank.v8.rate.entity.LoanModeBody;
import com.caldelor.bank.v8.rate.entity.LoanModeListResult;
import com.caldelor.bank.v8.rate.entity.LoanRate;
import com.caldelor.bank.v8.rate.entity.LoanRateCalBody;
import com.caldelor.bank.v8.rate.entity.LoanRateCalResult;
import com.caldelor.bank.v8.rate.entity.LoanType;
import com.caldelor.bank.v8.rate.entity.LoanTypeListResult;
import com.caldelor.base.BankBaseActivity;
import com.caldelor.common.util.DateUtils;
import com.caldelor.common.util.StringUtils;
import com.caldelor.net.ApiSubcriber;
import com.caldelor.net.ObservableDecorator;
import com.caldelor.net.RequestClient;
import com.caldelor.net.body.NoneBody;
import com.caldelor.view.wheel.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

/**
 * 利率测算
 */

public class RateCalActivity2 extends BankBaseActivity {
    @BindView(R.id.nameText) TextView nameText;
    @BindView(R.id.zjhText) TextView zjhText;
    @BindView(R.id.sqedEdit) EditText sqedEdit;
    @BindView(R.id.dkfsText) TextView dkfsText;
    @BindView(R.id.dklxText) TextView dklxText;
    @BindView(R.id.dqrqText) TextView dqrqText;
    @BindView(R.id.poText) TextView poText;
    @BindView(R.id.pozjText) TextView pozjText;
    /**
     * This view, rjckyeText, zjdText, scbjlvText and zzllText are written only by setLoanRateData;
     * lrpyjEdit, among them, is user input sent with the calculation.
     */
    @BindView(R.id.rjdkyeText) TextView rjdkyeText;
    @BindView(R.id.rjckyeText) TextView rjckyeText;
    @BindView(R.id.lrpyjEdit) EditText lrpyjEdit;
    @BindView(R.id.zjdText) TextView zjdText;
    @BindView(R.id.scbjlvText) TextView scbjlvText;
    @BindView(R.id.zzllText) TextView zzllText;

    /**
     * Picker labels, index-aligned with mLoanModeList and mLoanTypeList. Null means the list has
     * not loaded or its request failed, while an empty array means it loaded with no entries, and
     * onViewClick handles the two cases differently.
     */
    private String[] mLoanModeArray;
    private String[] mLoanTypeArray;

    private Customer mCustomer;
    private ContractCustomerId mContractCustomerId;
    private CustomerMate mCustomerMate;

    /**
     * Replaced as a whole by each successful list response, never changed in place, so the arrays
     * rebuilt right after stay aligned with them.
     */
    private List<LoanMode> mLoanModeList = new ArrayList<>();
    private List<LoanType> mLoanTypeList = new ArrayList<>();

    /**
     * The chosen items, null until the user picks from a wheel; doQueryLoanRateRequest will not
     * send while either is null.
     */
    private LoanMode mLoanMode;
    private LoanType mLoanType;

    /**
     * Both extras go in as Serializable because init reads them back with getSerializableExtra; if
     * either is missing the screen shows a toast and closes.
     */
    public static void start(Activity activity, Customer customer, ContractCustomerId contractCustomerId) {
        Intent intent = new Intent(activity, RateCalActivity2.class);
        intent.putExtra("customer", customer);
        intent.putExtra("contractCustomerId", contractCustomerId);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_v8_rate_cal2);
        // Binding must come before init, which writes to the bound views.
        ButterKnife.bind(this);

        init();
    }

    private void init() {
        initBackTitle("利率测算二", true);

        mCustomer = (Customer) getIntent().getSerializableExtra("customer");
        mContractCustomerId = (ContractCustomerId) getIntent().getSerializableExtra("contractCustomerId");
        // Finishing here also skips the request chain, so the loaders and the calculation can read
        // mCustomer and mContractCustomerId without null checks.
        if (mCustomer == null || mContractCustomerId == null) {
            showToast("用户不存在，请重新选择用户重试");
            finish();
            return;
        }

        nameText.setText(StringUtils.getString(mCustomer.KHMC));
        zjhText.setText(StringUtils.getString(mCustomer.KHH));

        // Starts the load chain; the progress dialog opened there is dismissed by whichever
        // chained response arrives.
        doGetLoanModeListRequest();
    }

    @OnClick({R.id.dkfsText, R.id.dklxText, R.id.dqrqText, R.id.poText, R.id.calText})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.dkfsText:
                // A null array means the earlier load failed, so a tap retries instead of opening
                // an empty wheel; on success the retried mode request also re-runs the type and
                // related-customer requests.
                if (mLoanModeArray == null) {
                    showToast("贷款方式查询失败，请重新试试");
                    doGetLoanModeListRequest();
                    return;
                }

                if (mLoanModeArray.length == 0) {
                    showToast("暂无贷款类型");
                    return;
                }

                selectWheel(mLoanModeArray, new WheelView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(int index, String item) {
                        dkfsText.setText(item);
                        // The wheel index equals the list index because loanModeToArray copies
                        // labels in list order.
                        mLoanMode = mLoanModeList.get(index);
                    }
                });
                break;
            case R.id.dklxText:
                if (mLoanTypeArray == null) {
                    showToast("贷款类型查询失败，请重新试试");
                    // Retrying the types alone still chains into the related-customer request,
                    // which can overwrite poText and pozjText.
                    doGetLoanTypeListRequest();
                    return;
                }

                if (mLoanTypeArray.length == 0) {
                    showToast("暂无贷款类型");
                    return;
                }

                selectWheel(mLoanTypeArray, new WheelView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(int index, String item) {
                        dklxText.setText(item);
                        mLoanType = mLoanTypeList.get(index);
                    }
                });
                break;
            case R.id.dqrqText:
                onPickDate();
                break;
            case R.id.poText:
                // A customer picked there comes back through onActivityResult and replaces the
                // related-customer fields.
                CustomerSearchActivity.start(activity, true);
                break;
            case R.id.calText:
                doQueryLoanRateRequest();
                break;
        }
    }

    private void onPickDate() {
        // The returned string is split on hyphens as year-month-day. Its month part is 1-based,
        // and DatePickerDialog counts months from 0, so a month part of 3 is passed as 2.
        String dateString = DateUtils.getMonth2(13);
        String[] arr = dateString.split("-");
        int year = Integer.parseInt(arr[0]);
        int month = Integer.parseInt(arr[1]);
        int day = Integer.parseInt(arr[2]);

        DatePickerDialog.OnDateSetListener listener = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
                // onDateSet gives a 0-based month, so 1 is added back before DateUtils parses and
                // reformats the text; month index 2 becomes 3.
                Date date = DateUtils.getString2Date(year + "-" + (month + 1) + "-" + dayOfMonth);
                String dateString = DateUtils.formatDate(date);
                dqrqText.setText(dateString);
            }
        };
        DatePickerDialog dialog = new DatePickerDialog(activity, listener, year, (month - 1), day);
        dialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 4210: result of the customer search started from poText
        if (requestCode == 4210 && resultCode == RESULT_OK && data != null) {
            // This overwrites what doGetCustomerMateRequest filled in. The calculation sends the
            // text shown in these two views, not mCustomerMate.
            Customer customer = (Customer) data.getSerializableExtra("item");
            if (customer != null) {
                poText.setText(customer.KHMC);
                pozjText.setText(customer.KHH);
            }
        }
    }

    /**
     * First link of the load chain. Only a non-null list on success goes on to loan types. A null
     * list or an error shows the server message and stops the chain, which leaves mLoanModeArray
     * as it was.
     */
    private void doGetLoanModeListRequest() {
        showProgressDialog();
        LoanModeBody body = new LoanModeBody();
        body.node = false;
        ObservableDecorator.decorate(RequestClient.get().queryLoanModeListInRate(body)).subscribe(new ApiSubcriber<LoanModeListResult>() {
            @Override
            public void onNext(Object data) {
                // The dialog is dismissed in both onNext and onCompleted so it closes whichever
                // callback arrives. The later links dismiss the same dialog opened here.
                dismissProgressDialog();

                LoanModeListResult result = (LoanModeListResult) data;
                if (result != null) {
                    if (result.isSuccess()) {
                        List<LoanMode> list = result.getData();
                        if (list != null) {
                            mLoanModeList = list;
                            loanModeToArray();
                            doGetLoanTypeListRequest();
                        } else {
                            showToast(result.getDesc());
                        }
                    } else {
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

            @Override
            public void onCompleted() {
                dismissProgressDialog();
            }
        });
    }

    /**
     * Second link, with no progress dialog of its own. On success it rebuilds mLoanTypeArray and
     * asks for the related customer of the contract id.
     */
    private void doGetLoanTypeListRequest() {
        ObservableDecorator.decorate(RequestClient.get().queryLoanTypeListInRate(new NoneBody())).subscribe(new ApiSubcriber<LoanTypeListResult>() {
            @Override
            public void onNext(Object data) {
                dismissProgressDialog();

                LoanTypeListResult result = (LoanTypeListResult) data;
                if (result != null) {
                    if (result.isSuccess()) {
                        List<LoanType> list = result.getData();
                        if (list != null) {
                            mLoanTypeList = list;
                            loanTypeToArray();

                            doGetCustomerMateRequest(mContractCustomerId.customerid);
                        } else {
                            showToast(result.getDesc());
                        }
                    } else {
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

            @Override
            public void onCompleted() {
                dismissProgressDialog();
            }
        });
    }

    /**
     * Last link: it keeps the related customer in mCustomerMate and fills poText and pozjText from
     * it. A null payload only shows a toast and leaves both views for the user to fill through
     * customer search.
     */
    private void doGetCustomerMateRequest(String customerId) {
        CustomerMateBody body = new CustomerMateBody();
        body.customerid = customerId;
        ObservableDecorator.decorate(RequestClient.get().queryCustomerMate(body)).subscribe(new ApiSubcriber<CustomerMateResult>() {
            @Override
            public void onNext(Object data) {
                dismissProgressDialog();

                CustomerMateResult result = (CustomerMateResult) data;
                if (result != null) {
                    if (result.isSuccess()) {
                        CustomerMate customerMate = result.getData();
                        if (customerMate != null) {
                            mCustomerMate = customerMate;

                            poText.setText(mCustomerMate.customername);
                            pozjText.setText(mCustomerMate.certid);
                        } else {
                            showToast(result.getDesc());
                        }
                    } else {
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

            @Override
            public void onCompleted() {
                dismissProgressDialog();
            }
        });
    }

    /**
     * Checks run in on-screen order and stop at the first missing value with a toast. The
     * related-customer name, its id and lrpyjEdit are optional and may be sent as empty strings.
     */
    private void doQueryLoanRateRequest() {
        if (mContractCustomerId == null) {
            showToast("请选择测算客户");
            return;
        }

        String applyNum = sqedEdit.getText().toString().trim();
        if (TextUtils.isEmpty(applyNum)) {
            showToast("请输入借款金额");
            return;
        }

        // Checking mLoanMode as well as the label keeps the dkfs assignment below from
        // dereferencing null.
        if (TextUtils.isEmpty(dkfsText.getText().toString().trim()) || mLoanMode == null) {
            showToast("请选择贷款方式");
            return;
        }

        if (TextUtils.isEmpty(dklxText.getText().toString().trim()) || mLoanType == null) {
            showToast("请选择贷款类型");
            return;
        }

        String dkqx = dqrqText.getText().toString().trim();
        if (TextUtils.isEmpty(dkqx)) {
            showToast("请选择到期日期");
            return;
        }

        String relativeCustomerName = poText.getText().toString().trim();
        String relativeCertID = pozjText.getText().toString().trim();
        String lpryj = lrpyjEdit.getText().toString().trim();

        showProgressDialog();
        LoanRateCalBody body = new LoanRateCalBody();
        body.customerid = mContractCustomerId.customerid;
        // The identity fields come from the launching Customer, while customerid comes from the
        // contract id.
        body.CertID = mCustomer.KHH;
        body.customername = mCustomer.KHMC;
        body.applyNum = applyNum;
        body.dkfs = mLoanMode.id;
        // The loan mode is sent by its id and the loan type by its value, the same keys
        // matchLoanModeValue and matchLoanTypeValue look up.
        body.dklx = mLoanType.value;
        body.dkqx = dkqx;
        body.RelativeCustomerName = relativeCustomerName;
        body.RelativeCertID = relativeCertID;
        body.lpryj = lpryj;

        TimeZone chinaTimeZone = TimeZone.getTimeZone("GMT+8");
        Calendar currentTime = Calendar.getInstance(chinaTimeZone);
        Date date = currentTime.getTime();
        // putoutdate carries the moment of the request as Date.toString text.
        body.putoutdate = date.toString();
        ObservableDecorator.decorate(RequestClient.get().queryLoanRate(body)).subscribe(new ApiSubcriber<LoanRateCalResult>() {
            @Override
            public void onNext(Object data) {
                dismissProgressDialog();

                LoanRateCalResult result = (LoanRateCalResult) data;
                if (result != null) {
                    if (result.isSuccess()) {
                        // A successful response with no data reaches setLoanRateData as null.
                        LoanRate loanRate = result.getData();

                        setLoanRateData(loanRate);
                    } else {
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

            @Override
            public void onCompleted() {
                dismissProgressDialog();
            }
        });
    }

    /**
     * Null clears only zzllText; the other four result views keep any values from an earlier
     * calculation.
     */
    private void setLoanRateData(LoanRate loanRate) {
        if (loanRate != null) {
            rjckyeText.setText(StringUtils.getString(loanRate.ckye));
            rjdkyeText.setText(StringUtils.getString(loanRate.dkye));
            zjdText.setText(StringUtils.getString(loanRate.lprfloat));
            scbjlvText.setText(StringUtils.getString(loanRate.jzll));
            zzllText.setText(StringUtils.getString(loanRate.zzll));
        } else {
            zzllText.setText("");
        }
    }

    /**
     * Reverse lookup from a loan-type value to its name. It returns an empty string for empty
     * input or when no item matches, and stops at the first match.
     */
    private String matchLoanTypeValue(String value) {
        if (TextUtils.isEmpty(value)) return "";
        String name = "";
        if (mLoanTypeList != null) {
            for (LoanType loan : mLoanTypeList) {
                if (loan.value.equals(value)) {
                    name = loan.name;
                    break;
                }
            }
        } else {
            showToast("贷款类型名称匹配失败~");
        }
        return name;
    }

    /**
     * Same lookup for loan modes, matching on id and returning the text label.
     */
    private String matchLoanModeValue(String value) {
        if (TextUtils.isEmpty(value)) return "";
        String name = "";
        if (mLoanModeList != null) {
            for (LoanMode loan : mLoanModeList) {
                if (loan.id.equals(value)) {
                    name = loan.text;
                    break;
                }
            }
        } else {
            showToast("贷款方式名称匹配失败~");
        }
        return name;
    }

    /**
     * Rebuilt after each list replacement so index i of the array always labels list item i.
     */
    private void loanModeToArray() {
        if (mLoanModeList != null) {
            mLoanModeArray = new String[mLoanModeList.size()];
            for (int i = 0; i < mLoanModeList.size(); i++) {
                mLoanModeArray[i] = mLoanModeList.get(i).text;
            }
        }
    }

    /**
     * Uses the name field as the label, so the wheel shows names while the request sends value.
     */
    private void loanTypeToArray() {
        if (mLoanTypeList != null) {
            mLoanTypeArray = new String[mLoanTypeList.size()];
            for (int i = 0; i < mLoanTypeList.size(); i++) {
                mLoanTypeArray[i] = mLoanTypeList.get(i).name;
            }
        }
    }
}
