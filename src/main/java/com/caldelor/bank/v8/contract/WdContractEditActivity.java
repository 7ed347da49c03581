/*
 * Collects the remaining fields of a new online-loan contract for a customer already identified by
 * name, ID number and contract customer id. On start it loads two pick lists by ID number: offline
 * credit applications, which supply a serial number and an amount, and deposit accounts. Each list
 * is kept both as objects and as a parallel string array for the wheel picker, so a picked index
 * maps back to its object. A null array means the list has not loaded, and a tap reloads it.
 * Submission checks every choice, posts the contract and, after the success dialog, can send an
 * event.
 */
package com.caldelor.bank.v8.contract;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.caldelor.bank.R;
import com.caldelor.bank.app.sx.common.DictConstant;
import com.caldelor.bank.v8.amount.entity.Amount;
import com.caldelor.bank.v8.amount.entity.AmountListData;
import com.caldelor.bank.v8.amount.entity.AmountListResult;
import com.caldelor.bank.v8.contract.entity.Account;
import com.caldelor.bank.v8.contract.entity.AccountListBody;
import com.caldelor.bank.v8.contract.entity.AccountListResult;
import com.caldelor.bank.v8.contract.entity.WdContractAddBody;
import com.caldelor.bank.v8.login.LoginV8Activity;
import com.caldelor.base.BankBaseActivity;
import com.caldelor.common.dialog.PromptDialog;
import com.caldelor.common.event.NotifyEvent;
import com.caldelor.common.util.StringUtils;
import com.caldelor.net.ApiSubcriber;
import com.caldelor.net.ObservableDecorator;
import com.caldelor.net.RequestClient;
import com.caldelor.net.body.FilterObject;
import com.caldelor.net.body.V8PageListBody;
import com.caldelor.net.result.StringResult;
import com.caldelor.view.wheel.WheelView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

//网贷合同-编辑页面
public class WdContractEditActivity extends BankBaseActivity {

    /**
     * 启动当前Activity
     *
     * @param activity           从哪个Activity启动
     * @param userName           身份证姓名
     * @param userId             身份证号码
     * @param contractCustomerId 网贷合同客户Id
     */
    public static void start(Activity activity, String userName, String userId, String contractCustomerId) {
        Intent intent = new Intent(activity, WdContractEditActivity.class);
        intent.putExtra("userName", userName);
        intent.putExtra("userId", userId);
        intent.putExtra("contractCustomerId", contractCustomerId);
        activity.startActivity(intent);
    }

    @BindView(R.id.nameText)
    TextView nameText;
    @BindView(R.id.certIdText)
    TextView certIdText;
    @BindView(R.id.serialNoText)
    TextView serialNoText;
    @BindView(R.id.businessSumEdit)
    EditText businessSumEdit;
    @BindView(R.id.vouchTypeText)
    TextView vouchTypeText;
    @BindView(R.id.accountText)
    TextView accountText;
    @BindView(R.id.submitText)
    TextView submitText;
    private String mCertName;//客户二代身份证姓名
    private String mCertId;//客户二代身份证号码
    private String mContractCustomerId;//网贷合同客户Id
    /**
     * Filled from the first page of offline credit applications; amountArray holds their serial
     * numbers in the same order.
     */
    private List<Amount> amountList;//离线授信申请流水号列表
    /**
     * Holds the entry of DictConstant.VOUCH_TYPE_VALUES at the index the user picked among
     * VOUCH_TYPE_NAMES, and stays null until a choice is made.
     */
    private String selectedVouchType;//已选中担保方式数值
    private Amount selectedAmount;//已选中离线授信申请
    private Account selectedAccount;//已选中存款账户
    /**
     * Stays null until a successful load, which is how a tap on the serial field tells an unloaded
     * list from an empty one.
     */
    private String[] amountArray;//离线授信申请流水号数组
    private String[] mAccountArray = null;//存款账户数组
    /**
     * Replaced by the server list on a successful load; the entries of mAccountArray follow its
     * order.
     */
    private List<Account> mAccountList = new ArrayList<>();//存款账户列表

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_v8_wd_contract_edit);
        ButterKnife.bind(this);
        initViews();
    }

    private void initViews() {
        initBackTitle("网贷合同申请编辑", true);
        // The extras come from start. Both pick-list requests below start at once. Without an ID
        // number the account request sends nothing, so the account picker keeps reporting a failed
        // load.
        mCertName = getIntent().getStringExtra("userName");
        mCertId = getIntent().getStringExtra("userId");
        mContractCustomerId = getIntent().getStringExtra("contractCustomerId");
        //身份证姓名
        nameText.setText(StringUtils.getString(mCertName));
        //身份证号码
        certIdText.setText(StringUtils.getString(mCertId));
        //离线授信申请流水号列表
        doGetOfflineAmountListRequest();
        //存款账户列表
        doGetAccountListRequest();
    }

    @OnClick({R.id.serialNoText, R.id.vouchTypeText, R.id.accountText, R.id.submitText})
    public void onViewClick(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.serialNoText:
                // A null array means the list never loaded, so the tap retries the request instead
                // of opening the picker. An empty array means the customer has no applications.
                if (amountArray == null) {
                    showToast("关联流水号查询失败，请重新试试");
                    doGetOfflineAmountListRequest();
                    return;
                }
                if (amountArray.length == 0) {
                    showToast("暂无关联流水");
                    return;
                }
                selectWheel(amountArray, new WheelView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(int index, String text) {
                        serialNoText.setText(text);
                        // The wheel index equals the list index because amountToArray built the
                        // array from amountList in order. Picking also overwrites the amount field
                        // with that application's amount, which the user can still edit.
                        selectedAmount = amountList.get(index);
                        //离线授信申请-产品金额
                        businessSumEdit.setText(selectedAmount.getBUSINESSSUM());
                    }
                });
                break;
            case R.id.vouchTypeText:
                selectWheel(DictConstant.VOUCH_TYPE_NAMES, new WheelView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(int index, String text) {
                        // Names and values are parallel arrays, so the picked index selects the
                        // code that is submitted.
                        selectedVouchType = DictConstant.VOUCH_TYPE_VALUES[index];
                        vouchTypeText.setText(text);
                    }
                });
                break;
            case R.id.accountText:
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
                    public void onItemSelected(int index, String text) {
                        accountText.setText(text);
                        // Uses the same index pairing as the serial numbers; setAccountData builds
                        // the array.
                        selectedAccount = mAccountList.get(index);
                    }
                });
                break;
            case R.id.submitText:
                doSubmitRequest();
                break;
        }
    }

    //提交按钮
    private void doSubmitRequest() {
        String name = nameText.getText().toString();//姓名
        String certId = certIdText.getText().toString();//身份证号码
        // Fields are read before validation, and the amount is taken as typed, with no trimming
        // and no number check.
        String businesssum = businessSumEdit.getText().toString();//产品金额
        // Checks run in form order and stop at the first gap with a toast: the application and its
        // serial, then the amount, the guarantee type, and finally the account and its number.
        if (selectedAmount == null) {
            showToast("请选择关联流水");
            return;
        }
        if (TextUtils.isEmpty(selectedAmount.getSERIALNO())) {
            showToast("请选择关联流水");
            return;
        }
        if (TextUtils.isEmpty(businesssum)) {
            showToast("请填写产品金额");
            return;
        }
        if (TextUtils.isEmpty(selectedVouchType)) {
            showToast("请选择担保方式");
            return;
        }
        if (selectedAccount == null) {
            showToast("请选择存款账户");
            return;
        }
        if (TextUtils.isEmpty(selectedAccount.BankAccount)) {
            showToast("请选择存款账户");
            return;
        }
        WdContractAddBody body = new WdContractAddBody();
        body.setCustomername(name);
        body.setCertID(certId);
        // The customer id is the one passed in from the add screen, not a field the user can edit.
        body.setCustomerid(mContractCustomerId);
        body.setBankAccount(selectedAccount.BankAccount);//账号
        //关联流水号
        body.setBASERIALNO(selectedAmount.getSERIALNO());
        body.setVouchType(selectedVouchType);
        body.setBusinesssum(businesssum);
        showProgressDialog();
        ObservableDecorator.decorate(RequestClient.get().newWdContractApply(body))
                .subscribe(new ApiSubcriber<StringResult>() {
                    @Override
                    public void onResult(StringResult result) {
                        // A result leads to the success dialog, and its button finishes this
                        // screen.
                        showAddSuccessDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onCompleted() {
                        dismissProgressDialog();
                    }
                });
    }

    //显示添加成功（确定）
    private void showAddSuccessDialog() {
        new PromptDialog(activity, "添加成功", (dialog, item) -> {
            dialog.dismiss();
            // The event is posted only when the dialog reports true for its button; the screen
            // finishes either way.
            if (item) {
                // The event carries the certID, so the list searches this customer's contracts.
                NotifyEvent notifyEvent = new NotifyEvent(515);
                Bundle bundle = new Bundle();
                bundle.putString("certID", certIdText.getText().toString());
                notifyEvent.setData(bundle);
                EventBus.getDefault().post(notifyEvent);
            }
            WdContractEditActivity.this.finish();
        }).setSingleButton("确定").setTitle("提示").show();
    }

    /**
     * 获取离线授信申请流水号列表
     */
    private void doGetOfflineAmountListRequest() {
        showProgressDialog();
        V8PageListBody body = new V8PageListBody();
        // The ID number is used as the search term. A term starting with a digit, for example 3,
        // filters on CERTID; a term starting with a character StringUtils.isDigit rejects filters
        // on CUSTOMERNAME. An empty term sends no filter.
        String name = mCertId;
        List<FilterObject> filter = new ArrayList<>();
        if (!TextUtils.isEmpty(name)) {
            String substring = name.substring(0, 1);
            if (StringUtils.isDigit(substring)) {//数字，身份证号码
                filter.add(new FilterObject("CERTID", name));
            } else {//汉字，客户姓名
                filter.add(new FilterObject("CUSTOMERNAME", name));
            }
        }
        body.setFilter(filter);
        //页面大小
        int pageSize = 15;
        // Only page 1 with up to 15 items is requested, so further applications never appear in
        // the picker.
        body.setLimit(pageSize);
        body.setParams("");
        body.setPage(1);//页码
        ObservableDecorator.decorate(RequestClient.get().getOfflineAmountList(body))
                .subscribe(new ApiSubcriber<AmountListResult>() {
                    @Override
                    public void onNext(Object o) {
                        dismissProgressDialog();
                        AmountListResult result = (AmountListResult) o;
                        if (result != null) {
                            if (result.isSuccess()) {//成功
                                AmountListData data = result.getData();
                                if (data != null) {
                                    // A success without data shows the description and leaves
                                    // amountArray as it was, which is still null if nothing loaded
                                    // earlier.
                                    amountList = data.getData();
                                    amountToArray();
                                } else {
                                    showToast(result.getDesc());
                                }
                            } else {//失败
                                if (result.needLogin()) {//登录
                                    LoginV8Activity.start(activity);
                                } else {
                                    showToast(result.getDesc());
                                }
                            }
                        } else {
                            showToast(MSG_ERROR);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors also close the dialog here. amountArray stays null, so the next
                        // tap on the serial field retries.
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
     * 网贷合同个人客户存款账户列表
     */
    private void doGetAccountListRequest() {
        // Without an ID number no request is made and mAccountArray stays null.
        if (TextUtils.isEmpty(mCertId)) {//身份证号码
            return;
        }
        showProgressDialog();
        AccountListBody body = new AccountListBody();
        body.setCertid(mCertId);
        ObservableDecorator.decorate(RequestClient.get().getAccountList(body))
                .subscribe(new ApiSubcriber<AccountListResult>() {
                    @Override
                    public void onNext(Object o) {
                        dismissProgressDialog();
                        AccountListResult result = (AccountListResult) o;
                        if (result != null) {
                            if (result.isSuccess()) {//成功
                                // On success the list is replaced and the label array rebuilt. A
                                // failure leaves both as they were after any earlier load.
                                mAccountList = result.getData();
                                setAccountData();
                            } else {//失败
                                if (result.needLogin()) {//登录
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

    //离线授信申请流水号列表转字符串数组
    private void amountToArray() {
        // A null list leaves amountArray unchanged; otherwise it is rebuilt with one serial number
        // per application.
        if (amountList != null) {
            amountArray = new String[amountList.size()];
            for (int i = 0; i < amountList.size(); i++) {
                amountArray[i] = amountList.get(i).getSERIALNO();
            }
        }
    }

    //存款账户列表转字符串数组
    private void setAccountData() {
        if (mAccountList != null) {
            mAccountArray = new String[mAccountList.size()];
            for (int i = 0; i < mAccountList.size(); i++) {
                // Each label joins the account number and kind with no separator, for example 6001
                // and A give 6001A.
                mAccountArray[i] = mAccountList.get(i).BankAccount + mAccountList.get(i).AccountKind;
            }
        }
    }
}
