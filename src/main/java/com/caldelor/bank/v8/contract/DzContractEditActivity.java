/*
 * Collects the inputs for an electronic contract application and sends them for a loan rate
 * calculation. On creation it shows the name and ID passed in through the Intent and fires four
 * server queries: loan modes, loan types, spouse details and deposit accounts. Each list result is
 * kept alongside a parallel array of labels, and a wheel pick indexes into both by the same
 * position. Tapping next validates the form, asks the server to calculate the rate, then adds the
 * result to the request body and hands it to DzContractRateCalActivity. Any response that needs a
 * login opens LoginV8Activity and closes this screen.
 */
package com.caldelor.bank.v8.contract;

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
import com.caldelor.bank.app.sx.common.DictConstant;
import com.caldelor.bank.v8.contract.entity.Account;
import com.caldelor.bank.v8.contract.entity.AccountListBody;
import com.caldelor.bank.v8.contract.entity.AccountListResult;
import com.caldelor.bank.v8.login.LoginV8Activity;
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
import com.caldelor.common.event.NotifyEvent;
import com.caldelor.common.util.DateUtils;
import com.caldelor.common.util.StringUtils;
import com.caldelor.net.ApiSubcriber;
import com.caldelor.net.ObservableDecorator;
import com.caldelor.net.RequestClient;
import com.caldelor.net.body.NoneBody;
import com.caldelor.view.wheel.WheelView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 电子合同申请编辑
 */
public class DzContractEditActivity extends BankBaseActivity {

    @BindView(R.id.nameText)
    TextView nameText;

    @BindView(R.id.certIdText)
    TextView certIdText;

    @BindView(R.id.contractTypeText)
    TextView contractTypeText;

    @BindView(R.id.amountEdit)
    EditText amountEdit;

    @BindView(R.id.mateNameEdit)
    EditText mateNameEdit;

    @BindView(R.id.mateIdEdit)
    EditText mateIdEdit;

    @BindView(R.id.loanModeText)
    TextView loanModeText;

    @BindView(R.id.loanTypeText)
    TextView loanTypeText;

    @BindView(R.id.startDateText)
    TextView startDateText;

    @BindView(R.id.endDateText)
    TextView endDateText;

    @BindView(R.id.accountText)
    TextView accountText;

    @BindView(R.id.rateTypeText)
    TextView rateTypeText;

    @BindView(R.id.lpryjLayout)
    View lpryjLayout;

    @BindView(R.id.lpryjEdit)
    EditText lpryjEdit;

    /**
     * Set only when the spouse query succeeds with data, and then used just to prefill the two
     * spouse fields.
     */
    private CustomerMate mCustomerMate;

    private String mCertName;

    private String mCertId;

    // 合同客户号
    private String mContractCustomerId;

    /**
     * Holds the entry of DictConstant.DZ_CONTRACT_TYPE_VALUES at the picked wheel position. It
     * stays null until a pick, which the submit check requires.
     */
    private String mContractType;

    /**
     * Holds the entry of DictConstant.DZ_RATE_TYPE_VALUES at the picked position, null until a
     * pick. Position 0 also decides whether the LPR adjustment field is shown.
     */
    private String mRateType;

    // 贷款方式
    private List<LoanMode> mLoanModeList = new ArrayList<>();

    // 贷款类型
    private List<LoanType> mLoanTypeList = new ArrayList<>();

    // 存款账户
    private List<Account> mAccountList = new ArrayList<>();

    /**
     * Labels built from mLoanModeList in the same order. Null means the list has not loaded, so a
     * tap retries the query. An empty array means the server returned no modes.
     */
    private String[] mLoanModeArray;

    /**
     * Labels built from mLoanTypeList by loanTypeToArray. Its null and empty states mean the same
     * as for mLoanModeArray.
     */
    private String[] mLoanTypeArray;

    /**
     * Stays null until a successful account query. The account click handler relies on that to
     * tell a failed load from an empty list.
     */
    private String[] mAccountArray = null;

    /**
     * Selected items taken from the backing lists at the wheel position. All three must be
     * non-null before doCalLoanRateRequest sends anything.
     */
    private LoanMode mLoanMode;

    private LoanType mLoanType;

    private Account mAccount;

    /**
     * 启动
     */
    public static void start(Activity activity, String name, String id, String contractCustomerId) {
        // These extra keys must match the ones read back in initViews, or the name, ID and
        // customer number arrive as null.
        Intent it = new Intent(activity, DzContractEditActivity.class);
        it.putExtra("userName", name);
        it.putExtra("userId", id);
        it.putExtra("contractCustomerId", contractCustomerId);
        activity.startActivity(it);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_v8_dz_contract_edit);

        // Binding must come before initViews, which writes into the bound views and reads their
        // state.
        ButterKnife.bind(this);

        initViews();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNotifyEvent(NotifyEvent event) {
        // Only code 401 is handled, by closing the screen. Any other code is ignored.
        int code = event.getCode();
        switch (code) {
            case 401:
                finish();
                break;
        }
    }

    /**
     * 初始化数据
     */
    private void initViews() {
        initBackTitle("电子合同申请编辑", true);

        // The ID doubles as the certificate number for the account query, and the contract
        // customer number gates the spouse query and submission.
        mCertName = getIntent().getStringExtra("userName");
        mCertId = getIntent().getStringExtra("userId");
        mContractCustomerId = getIntent().getStringExtra("contractCustomerId");

        nameText.setText(StringUtils.getString(mCertName));
        certIdText.setText(StringUtils.getString(mCertId));

        // The four queries run at the same time, and their results arrive in any order. Only the
        // loan mode and account queries open the progress dialog, but every response dismisses it.
        doGetLoanModeListRequest();

        doGetLoanTypeListRequest();

        doGetCustomerMateRequest();

        doGetAccountListRequest();
    }

    @OnClick({R.id.contractTypeText, R.id.startDateText, R.id.endDateText, R.id.nextText,
            R.id.rateTypeText, R.id.accountText, R.id.loanModeText, R.id.loanTypeText})
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.contractTypeText:
                // The wheel position indexes DZ_CONTRACT_TYPE_VALUES, so that array must follow
                // the same order and length as DZ_CONTRACT_TYPE_NAMES.
                selectWheel(DictConstant.DZ_CONTRACT_TYPE_NAMES, new WheelView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(int position, String text) {
                        mContractType = DictConstant.DZ_CONTRACT_TYPE_VALUES[position];
                        contractTypeText.setText(text);
                    }
                });
                break;

            case R.id.rateTypeText:
                selectWheel(DictConstant.DZ_RATE_TYPE_NAMES, new WheelView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(int position, String text) {
                        mRateType = DictConstant.DZ_RATE_TYPE_VALUES[position];
                        rateTypeText.setText(text);
                        // Any LPR adjustment typed under an earlier rate type is cleared on each
                        // change, so it cannot carry over. When the field is hidden for position 0
                        // it is therefore empty.
                        lpryjEdit.setText("");
                        // 第一项不需要填写LPR加减点
                        if (position == 0) {
                            lpryjLayout.setVisibility(View.GONE);
                        } else {
                            lpryjLayout.setVisibility(View.VISIBLE);
                        }
                    }
                });
                break;

            case R.id.startDateText:
                onPickDate(startDateText);
                break;

            case R.id.endDateText:
                onPickDate(endDateText);
                break;

            case R.id.accountText:
                // Null means the account query has not yet succeeded. The tap starts it again and
                // returns, so the user has to tap once more after it loads.
                if (mAccountArray == null) {
                    showToast("存款账户查询失败，请重新试试");
                    doGetAccountListRequest();
                    return;
                }
                if (mAccountArray.length == 0) {
                    showToast("暂无存款账户");
                    return;
                }

                selectWheel(mAccountArray, new WheelView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(int position, String text) {
                        accountText.setText(text);
                        // mAccountArray was built from mAccountList in the same order, so the
                        // wheel position selects the matching Account.
                        mAccount = mAccountList.get(position);
                    }
                });
                break;

            case R.id.loanModeText:
                // Same retry-on-null, stop-on-empty pattern as accounts, applied to the loan mode
                // list.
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
                    public void onItemSelected(int position, String text) {
                        loanModeText.setText(text);
                        // The position maps straight into mLoanModeList because loanModeToArray
                        // filled the labels index by index.
                        mLoanMode = mLoanModeList.get(position);
                    }
                });
                break;

            case R.id.loanTypeText:
                // Same retry-on-null, stop-on-empty pattern, applied to the loan type list.
                if (mLoanTypeArray == null) {
                    showToast("贷款类型查询失败，请重新试试");
                    doGetLoanTypeListRequest();
                    return;
                }
                if (mLoanTypeArray.length == 0) {
                    showToast("暂无贷款类型");
                    return;
                }

                selectWheel(mLoanTypeArray, new WheelView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(int position, String text) {
                        loanTypeText.setText(text);
                        mLoanType = mLoanTypeList.get(position);
                    }
                });
                break;


            case R.id.nextText:
                // All validation and the rate request happen in doCalLoanRateRequest, and nothing
                // is sent if a check fails.
                doCalLoanRateRequest();
                break;
        }
    }

    /**
     * 查询贷款方式列表
     */
    private void doGetLoanModeListRequest() {
        // The progress dialog opened here is closed by whichever query response arrives first, not
        // only by this one.
        showProgressDialog();

        LoanModeBody body = new LoanModeBody();
        body.node = false;

        RequestClient client = RequestClient.get();
        ObservableDecorator.decorate(client.queryLoanModeListInRate(body))
                .subscribe(new ApiSubcriber<LoanModeListResult>() {
                    @Override
                    public void onNext(Object o) {
                        dismissProgressDialog();

                        // Every query callback branches the same way. A null result shows the
                        // generic error. Success with data stores it and rebuilds derived state,
                        // while success without data shows the server description. A failure
                        // needing login opens the login screen and finishes, and any other failure
                        // shows the description.
                        LoanModeListResult result = (LoanModeListResult) o;
                        if (result != null) {
                            if (result.isSuccess()) {
                                List<LoanMode> list = result.getData();
                                if (list != null) {
                                    // The list is replaced before the array is rebuilt, so the
                                    // labels and items stay at matching indexes.
                                    mLoanModeList = list;

                                    loanModeToArray();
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
     * 获取贷款类型列表
     */
    private void doGetLoanTypeListRequest() {
        // This query takes an empty body and does not open the progress dialog itself.
        NoneBody body = new NoneBody();

        RequestClient client = RequestClient.get();
        ObservableDecorator.decorate(client.queryLoanTypeListInRate(body))
                .subscribe(new ApiSubcriber<LoanTypeListResult>() {
                    @Override
                    public void onNext(Object o) {
                        dismissProgressDialog();

                        LoanTypeListResult result = (LoanTypeListResult) o;
                        if (result != null) {
                            if (result.isSuccess()) {
                                List<LoanType> list = result.getData();
                                if (list != null) {
                                    // Replacing the list and then calling loanTypeToArray keeps
                                    // the labels and loan types aligned by index.
                                    mLoanTypeList = list;

                                    loanTypeToArray();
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
     * 获取配偶信息
     */
    private void doGetCustomerMateRequest() {
        // Without a contract customer number there is no spouse lookup, so the spouse fields stay
        // blank for manual entry.
        if (TextUtils.isEmpty(mContractCustomerId)) {
            return;
        }

        CustomerMateBody body = new CustomerMateBody();
        // The spouse is looked up by the contract customer number, not by the certificate ID shown
        // on screen.
        body.customerid = mContractCustomerId;

        RequestClient client = RequestClient.get();
        ObservableDecorator.decorate(client.queryCustomerMate(body))
                .subscribe(new ApiSubcriber<CustomerMateResult>() {
                    @Override
                    public void onNext(Object o) {
                        dismissProgressDialog();

                        CustomerMateResult result = (CustomerMateResult) o;
                        if (result != null) {
                            if (result.isSuccess()) {
                                CustomerMate mate = result.getData();
                                if (mate != null) {
                                    mCustomerMate = mate;

                                    setMateData();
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
     * 获取存款账户信息
     */
    private void doGetAccountListRequest() {
        // Without a certificate ID the query never runs, so mAccountArray stays null. Every
        // account tap then shows the failure toast and returns here again.
        if (TextUtils.isEmpty(mCertId)) {
            return;
        }

        showProgressDialog();

        AccountListBody body = new AccountListBody();
        body.setCertid(mCertId);

        RequestClient client = RequestClient.get();
        ObservableDecorator.decorate(client.getAccountList(body))
                .subscribe(new ApiSubcriber<AccountListResult>() {
                    @Override
                    public void onNext(Object o) {
                        dismissProgressDialog();

                        AccountListResult result = (AccountListResult) o;
                        if (result != null) {
                            if (result.isSuccess()) {
                                // Unlike the other queries, success is not checked for null data.
                                // If getData returns null, setAccountData leaves mAccountArray as
                                // it was.
                                mAccountList = result.getData();

                                setAccountData();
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
     * 测算
     */
    private void doCalLoanRateRequest() {
        // The checks run in form order, and the first one that fails shows its toast and stops
        // submission.
        if (mContractCustomerId == null) {
            showToast("客户不存在");
            return;
        }

        String amountStr = amountEdit.getText().toString().trim();
        if (TextUtils.isEmpty(amountStr)) {
            showToast("请输入合同金额");
            return;
        }
        String contractTypeStr = contractTypeText.getText().toString().trim();
        // Both the visible label and the stored value must be present. This check rejects a label
        // without a matching selection.
        if (TextUtils.isEmpty(contractTypeStr) || mContractType == null) {
            showToast("请选择合同类型");
            return;
        }
        String rateTypeStr = rateTypeText.getText().toString().trim();
        if (TextUtils.isEmpty(rateTypeStr) || mRateType == null) {
            showToast("请选择利率类型");
            return;
        }
        String accountStr = accountText.getText().toString().trim();
        if (TextUtils.isEmpty(accountStr) || mAccount == null) {
            showToast("请选择存款账户");
            return;
        }
        String loanModeStr = loanModeText.getText().toString().trim();
        if (TextUtils.isEmpty(loanModeStr) || mLoanMode == null) {
            showToast("请选择贷款方式");
            return;
        }
        String loanTypeStr = loanTypeText.getText().toString().trim();
        if (TextUtils.isEmpty(loanTypeStr) || mLoanType == null) {
            showToast("请选择贷款类型");
            return;
        }
        String endDateStr = endDateText.getText().toString().trim();
        if (TextUtils.isEmpty(endDateStr)) {
            showToast("请选择到期日期");
            return;
        }
        // The end date is compared against today in months, and a result below 1 is rejected. An
        // accepted result such as 12 is sent below as the term string "12", with today as the
        // disbursement date.
        String todayDate = DateUtils.getTodayDate();
        int monthDiff = DateUtils.getMonthDiff(endDateStr, todayDate);
        if (monthDiff < 1) {
            showToast("到期日期不能小于当前日期");
            return;
        }
        // The spouse fields are optional and may be sent as empty strings.
        String mateNameStr = mateNameEdit.getText().toString().trim();
        String mateIdStr = mateIdEdit.getText().toString().trim();

        showProgressDialog();

        LoanRateCalBody body = new LoanRateCalBody();
        body.customerid = mContractCustomerId;
        body.CertID = mCertId;
        body.customername = mCertName;
        body.applyNum = amountStr;
        // The selected account, mode and type are known to be non-null here because of the checks
        // above.
        body.BankAccount = mAccount.BankAccount;
        // The loan mode sends its id, while the loan type sends its value field.
        body.dkfs = mLoanMode.id;
        body.dklx = mLoanType.value;
        body.ContractType = mContractType;
        body.RateType = mRateType;
        body.RelativeCustomerName = mateNameStr;
        body.RelativeCertID = mateIdStr;
        body.putoutdate = todayDate;
        body.maturity = endDateStr;
        body.dkqx = String.valueOf(monthDiff);

        RequestClient client = RequestClient.get();
        ObservableDecorator.decorate(client.queryLoanRate(body))
                .subscribe(new ApiSubcriber<LoanRateCalResult>() {
                    @Override
                    public void onNext(Object o) {
                        dismissProgressDialog();

                        LoanRateCalResult result = (LoanRateCalResult) o;
                        if (result != null) {
                            if (result.isSuccess()) {
                                LoanRate data = result.getData();
                                // The callback gets the same body object filled above.
                                // setLoanRateData adds the result fields to it before it moves on
                                // to the next screen.
                                setLoanRateData(body, data);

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
     * 设置利率数据
     */
    private void setLoanRateData(LoanRateCalBody body, LoanRate data) {
        // A successful response without data counts as a failed calculation, so nothing is opened.
        if (data != null) {
            body.dkye = data.dkye;
            body.ckye = data.ckye;
            // The LPR adjustment is read at response time, not at submit time, with "0" passed as
            // the fallback. When the rate type at position 0 hid and cleared the field, that
            // fallback applies.
            body.lpryj = StringUtils.getString(lpryjEdit.getText().toString().trim(), "0");
            body.jzll = data.jzll;
            body.zzll = data.zzll;
            body.lprfloat = data.lprfloat;

            // The enriched body carries both the form inputs and the calculated balances and rates
            // to the next screen.
            DzContractRateCalActivity.start(activity, body);
        } else {
            showToast("测算失败，请重试");
        }
    }

    /**
     * 选择日期
     */
    private void onPickDate(final TextView textView) {
        // An empty field starts from DateUtils.getMonth2(1). The parsing below expects the text to
        // have three dash-separated numeric parts as year, month and day.
        String dateStr = textView.getText().toString();
        if (TextUtils.isEmpty(dateStr)) {
            dateStr = DateUtils.getMonth2(1);
        }
        String[] dateParts = dateStr.split("-");
        int year = Integer.parseInt(dateParts[0]);
        int month = Integer.parseInt(dateParts[1]);
        int day = Integer.parseInt(dateParts[2]);
        // DatePickerDialog uses 0-based months, hence month - 1 here and month + 1 in the
        // callback. A stored month of 3 opens the dialog at index 2, and picking index 2 writes
        // back 3.
        DatePickerDialog pickerDialog = new DatePickerDialog(activity, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int day) {
                String str = year + "-" + (month + 1) + "-" + day;
                // The raw concatenation is unpadded. It goes through getString2Date and formatDate
                // so the stored text uses the format that doCalLoanRateRequest and this method
                // read back.
                String date = DateUtils.formatDate(DateUtils.getString2Date(str));
                textView.setText(date);
            }
        }, year, month - 1, day);
        pickerDialog.show();
    }

    // 贷款方式列表
    private void loanModeToArray() {
        // Loan mode labels come from each item's text field. A null list leaves the old array
        // untouched.
        if (mLoanModeList != null) {
            mLoanModeArray = new String[mLoanModeList.size()];
            for (int i = 0; i < mLoanModeList.size(); i++) {
                mLoanModeArray[i] = mLoanModeList.get(i).text;
            }
        }
    }

    // 贷款类型
    private void loanTypeToArray() {
        // Loan type labels come from each item's name field, in list order.
        if (mLoanTypeList != null) {
            mLoanTypeArray = new String[mLoanTypeList.size()];
            for (int i = 0; i < mLoanTypeList.size(); i++) {
                mLoanTypeArray[i] = mLoanTypeList.get(i).name;
            }
        }
    }

    // 配偶信息
    private void setMateData() {
        if (mCustomerMate != null) {
            // Prefills the spouse fields, which stay editable, so the user can correct them before
            // submitting.
            mateNameEdit.setText(StringUtils.getString(mCustomerMate.customername));
            mateIdEdit.setText(StringUtils.getString(mCustomerMate.certid));
        }
    }

    // 存款账户信息
    private void setAccountData() {
        // With a null list the array is left as it was, which may still be null and keep the retry
        // path on the account tap.
        if (mAccountList != null) {
            mAccountArray = new String[mAccountList.size()];
            for (int i = 0; i < mAccountList.size(); i++) {
                // Each label joins the account number and account kind with no separator, so it is
                // only for display, and selection uses the index.
                mAccountArray[i] = mAccountList.get(i).BankAccount + mAccountList.get(i).AccountKind;
            }
        }
    }
}
