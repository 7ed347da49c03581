/*
 * Estimates the rate for one customer contract. init reads the Customer and ContractCustomerId
 * extras, shows the name and ID, and starts a chain of requests: loan modes, then loan types, then
 * the customer's contracts. The contract serial numbers feed a wheel picker. Choosing one stores
 * mRateContract and clears the rate fields. The calculate click sends the contract serial and the
 * customer id to queryContractRate and shows the result, turning the mode and type codes into
 * names through the two lists loaded earlier. A response flagged needLogin opens LoginV8Activity
 * and finishes this screen.
 */
package com.caldelor.bank.v8.rate;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.caldelor.bank.R;
import com.caldelor.bank.app.cust.entity.Customer;
import com.caldelor.bank.v8.login.LoginV8Activity;
import com.caldelor.bank.v8.rate.entity.Contract;
import com.caldelor.bank.v8.rate.entity.ContractBody;
import com.caldelor.bank.v8.rate.entity.ContractCustomerId;
import com.caldelor.bank.v8.rate.entity.ContractListData;
import com.caldelor.bank.v8.rate.entity.ContractListResult;
import com.caldelor.bank.v8.rate.entity.ContractRate;
import com.caldelor.bank.v8.rate.entity.ContractRateResult;
import com.caldelor.bank.v8.rate.entity.LoanMode;
import com.caldelor.bank.v8.rate.entity.LoanModeBody;
import com.caldelor.bank.v8.rate.entity.LoanModeListResult;
import com.caldelor.bank.v8.rate.entity.LoanType;
import com.caldelor.bank.v8.rate.entity.LoanTypeListResult;
import com.caldelor.base.BankBaseActivity;
import com.caldelor.common.util.StringUtils;
import com.caldelor.net.ApiSubcriber;
import com.caldelor.net.ObservableDecorator;
import com.caldelor.net.RequestClient;
import com.caldelor.net.body.FilterObject;
import com.caldelor.net.body.NoneBody;
import com.caldelor.net.body.V8PageListBody;
import com.caldelor.view.wheel.WheelView;

import java.util.ArrayList;
import java.util.List;

/**
 * 利率测算
 */
public class RateCalActivity1 extends BankBaseActivity {
    @BindView(R.id.nameText)
    TextView nameText;
    @BindView(R.id.zjhText)
    TextView zjhText;
    @BindView(R.id.htText)
    TextView htText;
    @BindView(R.id.sqedText)
    TextView sqedText;
    @BindView(R.id.dkfsText)
    TextView dkfsText;
    @BindView(R.id.dklxText)
    TextView dklxText;
    @BindView(R.id.rjdkyeText)
    TextView rjdkyeText;
    @BindView(R.id.rjckyeText)
    TextView rjckyeText;
    @BindView(R.id.lrpyjText)
    TextView lrpyjText;
    @BindView(R.id.zjdText)
    TextView zjdText;
    @BindView(R.id.scbjlvText)
    TextView scbjlvText;
    @BindView(R.id.zzllText)
    TextView zzllText;

    private Customer mCustomer;
    /**
     * Kept index-aligned with mRateContractNoArray by setData, so wheel position i maps to
     * contract i.
     */
    private List<Contract> mRateContractList = new ArrayList<>();
    /**
     * Stays null until the contract list request succeeds, and the picker refuses to open while it
     * is null or empty.
     */
    private String[] mRateContractNoArray;
    /**
     * Null until a contract is picked; doQueryLoanRateRequest will not send a request without it.
     */
    private Contract mRateContract;
    private ContractCustomerId mContractCustomerId;
    /**贷款方式数据*/
    private List<LoanMode> mLoanModeList = new ArrayList<>();
    /**贷款类型数据*/
    private List<LoanType> mLoanTypeList = new ArrayList<>();

    /**
     * Both extras are passed as Serializable, and init closes the screen if either one is missing.
     */
    public static void start(final Activity activity, final Customer customer, final ContractCustomerId contractCustomerId){
        Intent intent = new Intent(activity, RateCalActivity1.class);
        intent.putExtra("customer", customer);
        intent.putExtra("contractCustomerId", contractCustomerId);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_v8_rate_cal1);
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        initBackTitle("利率测算一", true);
        mCustomer = (Customer) getIntent().getSerializableExtra("customer");
        mContractCustomerId = (ContractCustomerId) getIntent().getSerializableExtra("contractCustomerId");
        // Both values are required later: mCustomer supplies the contract filter and
        // mContractCustomerId supplies the rate request's customerId.
        if (mCustomer == null || mContractCustomerId == null) {
            showToast("用户不存在，请重新选择用户重试");
            finish();
            return;
        }
        nameText.setText(StringUtils.getString(mCustomer.KHMC));
        zjhText.setText(StringUtils.getString(mCustomer.KHH));
        // 获取贷款方式名称
        doGetLoanModeListRequest();
    }

    @OnClick({R.id.htText, R.id.dkfsText, R.id.dklxText, R.id.calText})
    public void onViewClick(final View view) {
        switch (view.getId()) {
            case R.id.htText:// 合同
                // A tap before the request chain finishes, or after an empty contract list, lands
                // here.
                if(mRateContractNoArray == null || mRateContractNoArray.length == 0){
                    showToast("暂无合同");
                    return;
                }
                selectWheel(mRateContractNoArray, new WheelView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(int position, String item) {
                        // The position indexes mRateContractList directly, which relies on the
                        // alignment that setData keeps. Passing null to setContractRateData then
                        // blanks the old figures so they are not shown against the newly chosen
                        // contract.
                        mRateContract = mRateContractList.get(position);
                        // 合同号
                        htText.setText(item);
                        // 授权额度
                        sqedText.setText(StringUtils.getString(mRateContract.BUSINESSSUM));
                        // 利率值
                        setContractRateData(null);
                    }
                });
                break;
            case R.id.calText:// 测算
                doQueryLoanRateRequest();
                break;
        }
    }

    /**
     * 获取全部贷款方式名称
     */
    private void doGetLoanModeListRequest() {
        showProgressDialog();
        LoanModeBody body = new LoanModeBody();
        body.node = false;
        ObservableDecorator.decorate(RequestClient.get().queryLoanModeListInRate(body))
                .subscribe(new ApiSubcriber<LoanModeListResult>() {
                    @Override
                    public void onNext(LoanModeListResult result) {
                        // The loan type request that follows does not show its own dialog, so
                        // dismissing here ends the indicator for the first two steps.
                        dismissProgressDialog();
                        if (result != null) {
                            if (result.isSuccess()) {
                                List<LoanMode> data = result.getData();
                                if (data != null) {
                                    // The type request starts only after the mode list has
                                    // arrived. A failure at any step stops the later steps, and
                                    // the contract list then never loads.
                                    mLoanModeList = data;
                                    // 贷款类型
                                    doGetLoanTypeListRequest();
                                } else {
                                    showToast(result.getDesc());
                                }
                            } else {
                                // This screen is finished, so after logging in the user has to
                                // reopen it from the previous screen.
                                if (result.needLogin()) {
                                    LoginV8Activity.start(RateCalActivity1.this.activity);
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
     * 获取全部贷款类型
     */
    private void doGetLoanTypeListRequest() {
        ObservableDecorator.decorate(RequestClient.get().queryLoanTypeListInRate(new NoneBody()))
                .subscribe(new ApiSubcriber<LoanTypeListResult>() {
                    @Override
                    public void onNext(LoanTypeListResult result) {
                        dismissProgressDialog();
                        if (result != null) {
                            if (result.isSuccess()) {
                                List<LoanType> data = result.getData();
                                if (data != null) {
                                    // The customer's KHH, the same value shown in zjhText, is sent
                                    // as the CERTID filter for the contract query.
                                    mLoanTypeList = data;
                                    // 合同查询
                                    doGetRateContractListRequest(mCustomer.KHH);
                                } else {
                                    showToast(result.getDesc());
                                }
                            } else {
                                if (result.needLogin()) {
                                    LoginV8Activity.start(RateCalActivity1.this.activity);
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
     * 获取客户合同列表
     *
     * @param certId
     */
    private void doGetRateContractListRequest(String certId) {
        showProgressDialog();
        V8PageListBody body = new V8PageListBody();
        List<FilterObject> list = new ArrayList<>();
        list.add(new FilterObject("CERTID", certId));
        body.setFilter(list);
        // Only page 1 is requested, with a limit of 30, so at most 30 contracts reach the picker.
        body.setLimit(30);
        body.setParams("");
        body.setPage(1);
        ObservableDecorator.decorate(RequestClient.get().queryRateContractList(body))
                .subscribe(new ApiSubcriber<ContractListResult>() {
                    @Override
                    public void onNext(ContractListResult result) {
                        dismissProgressDialog();
                        if (result != null) {
                            if (result.isSuccess()) {
                                ContractListData data = result.getData();
                                if (data != null) {
                                    // The inner list goes to setData, which ignores null and keeps
                                    // any earlier arrays.
                                    setData(data.getData());
                                } else {
                                    showToast(result.getDesc());
                                }
                            } else {
                                if (result.needLogin()) {
                                    LoginV8Activity.start(RateCalActivity1.this.activity);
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
    private void doQueryLoanRateRequest() {
        if(mRateContract == null){
            showToast("请选择测算合同");
            return;
        }
        if(mContractCustomerId == null){
            showToast("请选择测算客户");
            return;
        }
        showProgressDialog();
        ContractBody body = new ContractBody();
        // The serial comes from the picked contract and the customer id from the launch extra.
        body.serialNo = mRateContract.SERIALNO;
        body.customerId = mContractCustomerId.customerid;
        ObservableDecorator.decorate(RequestClient.get().queryContractRate(body))
                .subscribe(new ApiSubcriber<ContractRateResult>() {
                    @Override
                    public void onNext(ContractRateResult result) {
                        // Unlike the earlier callbacks, this one leaves the progress dialog to
                        // onCompleted.
                        if (result != null) {
                            if (result.isSuccess()) {
                                ContractRate data = result.getData();
                                if (data != null) {
                                    setContractRateData(data);
                                } else {
                                    showToast(result.getDesc());
                                }
                            } else {
                                if (result.needLogin()) {
                                    LoginV8Activity.start(RateCalActivity1.this.activity);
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
     * 保存数据
     *
     * @param list
     */
    private void setData(List<Contract> list){
        // Both arrays are rebuilt together. For example, contracts with serials A and B give
        // mRateContractNoArray [A, B], and picking position 1 selects B. An empty list gives a
        // zero-length array, so the picker shows the no-contract toast.
        if(list != null){
            mRateContractList = new ArrayList<>(list);
            mRateContractNoArray = new String[list.size()];
            for (int i = 0; i < list.size(); i++) {
                Contract pressContract = list.get(i);
                mRateContractNoArray[i] = pressContract.SERIALNO;
            }
        }
    }

    /**
     * 利率测算
     *
     * @param loan
     */
    private void setContractRateData(final ContractRate loan) {
        // A null argument clears every rate field, including the mode and type names.
        if (loan != null) {
            // DKFS and DKLX hold codes, which are translated to display names through the lists
            // loaded at startup.
            dkfsText.setText(matchLoanModeValue(loan.DKFS));
            dklxText.setText(matchLoanTypeValue(loan.DKLX));
            rjckyeText.setText(StringUtils.getString(loan.CKYE));
            rjdkyeText.setText(StringUtils.getString(loan.DKYE));
            lrpyjText.setText(StringUtils.getString(loan.LPRYJ));
            zjdText.setText(StringUtils.getString(loan.LPRFLOAT));
            scbjlvText.setText(StringUtils.getString(loan.JZLL));
            zzllText.setText(StringUtils.getString(loan.BUSINESSRATE));
        } else {
            dkfsText.setText("");
            dklxText.setText("");

            rjckyeText.setText("");
            rjdkyeText.setText("");
            lrpyjText.setText("");
            zjdText.setText("");
            scbjlvText.setText("");
            zzllText.setText("");
        }
    }

    /**
     * Does a linear search by value and returns the name of the first match. An empty code, or a
     * code with no match, yields an empty string; for example, code 02 with no LoanType whose
     * value is 02 shows blank.
     */
    private String matchLoanTypeValue(String loanTypeValue) {
        if (TextUtils.isEmpty(loanTypeValue))
            return "";
        String loanTypeText = "";
        if (mLoanTypeList != null) {
            for (LoanType loanType : mLoanTypeList) {
                if (loanType.value.equals(loanTypeValue))
                    return loanType.name;
            }
        } else {
            showToast("贷款类型名称匹配失败~");
        }
        return loanTypeText;
    }

    /**
     * Mirrors matchLoanTypeValue, but matches on id and returns text from the loan mode list.
     */
    private String matchLoanModeValue(String loanModeId) {
        if (TextUtils.isEmpty(loanModeId))
            return "";
        String loanModeText = "";
        if (mLoanModeList != null) {
            for (LoanMode loanMode : mLoanModeList) {
                if (loanMode.id.equals(loanModeId))
                    return loanMode.text;
            }
        } else {
            showToast("贷款方式名称匹配失败~");
        }
        return loanModeText;
    }
}
