/*
 * Collects a guarantor for the contract passed in through start. The contract's serial number is
 * shown, two wheels pick a guarantee type and form, and a customer search returns the guarantor
 * through onActivityResult. That pick then triggers a server lookup of the customer's id by
 * certificate number. Saving checks every choice and amount in turn, builds one request body from
 * the bound fields and the held selections, and on a server result shows a dialog that may post a
 * notify event and then closes the screen.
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
import com.caldelor.bank.app.cust.CustomerSearchActivity;
import com.caldelor.bank.app.cust.entity.Customer;
import com.caldelor.bank.app.sx.common.DictConstant;
import com.caldelor.bank.v8.contract.entity.WdContract;
import com.caldelor.bank.v8.contract.entity.WdContractVoucherAddBody;
import com.caldelor.bank.v8.login.LoginV8Activity;
import com.caldelor.bank.v8.rate.entity.ContractCustomerId;
import com.caldelor.bank.v8.rate.entity.ContractCustomerIdBody;
import com.caldelor.bank.v8.rate.entity.ContractCustomerIdResult;
import com.caldelor.base.BankBaseActivity;
import com.caldelor.common.dialog.PromptDialog;
import com.caldelor.common.event.NotifyEvent;
import com.caldelor.net.ApiSubcriber;
import com.caldelor.net.ObservableDecorator;
import com.caldelor.net.RequestClient;
import com.caldelor.net.result.StringResult;
import com.caldelor.view.wheel.WheelView;

import org.greenrobot.eventbus.EventBus;

public class WdContractVoucherAddActivity extends BankBaseActivity {

    @BindView(R.id.bcSerialNoText)
    TextView bcSerialNoText;

    @BindView(R.id.voucherTypeText)
    TextView voucherTypeText;

    @BindView(R.id.voucherFormText)
    TextView voucherFormText;

    @BindView(R.id.nameText)
    TextView nameText;

    @BindView(R.id.certIdText)
    TextView certIdText;

    @BindView(R.id.loanBalanceEdit)
    EditText loanBalanceEdit;

    @BindView(R.id.assetsAmountEdit)
    EditText assetsAmountEdit;

    @BindView(R.id.vouchAmountEdit)
    EditText vouchAmountEdit;

    @BindView(R.id.vouchMaxAmountEdit)
    EditText vouchMaxAmountEdit;

    @BindView(R.id.saveText)
    TextView saveText;

    /**
     * Read once in init from the "item" extra; its serial number fills the header text and is
     * copied into the save body.
     */
    private WdContract contract;

    //通过再次调用专用的获取customerid的接口，以证件号为参数，获取customerid后保存
    private Customer mCustomer;
    /**
     * Filled only by the customer-id request and cleared on each new pick. Saving does not check
     * it, so a save before that request returns sends a null customer id.
     */
    private String mCustomerId;

    /**
     * Holds the code taken from the values array, not the displayed name; it stays empty until the
     * wheel is used, and an empty value blocks saving.
     */
    private String selectedVoucherType;

    private String selectedVoucherForm;

    /**
     * The extra key "item" must match the one init reads, and the contract travels as a
     * Serializable because init casts the result of getSerializableExtra.
     */
    public static void start(Activity activity, WdContract wdContract) {
        Intent intent = new Intent(activity, WdContractVoucherAddActivity.class);
        intent.putExtra("item", wdContract);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_v8_wd_contract_voucher_add);
        ButterKnife.bind(this);
        init();
    }

    /**
     * Runs after ButterKnife.bind, so the bound text views are already set; it expects the
     * activity to have been opened through start, which supplies the extra.
     */
    private void init() {
        initBackTitle("添加担保人", true);
        contract = (WdContract) getIntent().getSerializableExtra("item");
        bcSerialNoText.setText(contract.getBCSerialNo());
    }

    @OnClick({R.id.voucherTypeText, R.id.voucherFormText, R.id.nameText, R.id.saveText})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.voucherTypeText:
                // The chosen position indexes both the names array shown on the wheel and the
                // values array that is stored, so the two arrays must keep the same length and
                // order; picking position 2 shows names[2] and keeps values[2].
                selectWheel(DictConstant.WD_CONTRACT_VOUCHER_TYPE_NAMES, new WheelView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(int position, String s) {
                        voucherTypeText.setText(s);
                        selectedVoucherType = DictConstant.WD_CONTRACT_VOUCHER_TYPE_VALUES[position];
                    }
                });
                break;
            case R.id.voucherFormText:
                selectWheel(DictConstant.WD_CONTRACT_VOUCHER_FORM_NAMES, new WheelView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(int position, String s) {
                        voucherFormText.setText(s);
                        selectedVoucherForm = DictConstant.WD_CONTRACT_VOUCHER_FORM_VALUES[position];
                    }
                });
                break;
            case R.id.nameText:
                // The chosen customer comes back in onActivityResult, not here.
                CustomerSearchActivity.start(activity, true);
                break;
            case R.id.saveText:
                doAddVoucherRequest();
                break;
        }
    }

    /**
     * Checks run in a fixed order, and the first gap shows its toast and returns without sending a
     * request. Amounts are only trimmed, never parsed, so " 12.5 " is sent as "12.5", while "   "
     * trims to empty and stops the save.
     */
    private void doAddVoucherRequest() {
        if (mCustomer == null) {
            showToast("请选择担保客户");
            return;
        }
        if (TextUtils.isEmpty(selectedVoucherType)) {
            showToast("请选择担保类型");
            return;
        }
        if (TextUtils.isEmpty(selectedVoucherForm)) {
            showToast("请选择担保形式");
            return;
        }
        String loanBalance = loanBalanceEdit.getText().toString().trim();
        if (TextUtils.isEmpty(loanBalance)) {
            showToast("请输入银行借款金额");
            return;
        }
        String custAsst = assetsAmountEdit.getText().toString().trim();
        if (TextUtils.isEmpty(custAsst)) {
            showToast("请输入净资产金额");
            return;
        }
        String vouchAmount = vouchAmountEdit.getText().toString().trim();
        if (TextUtils.isEmpty(vouchAmount)) {
            showToast("请输入担保总金额");
            return;
        }
        String vouchMaxAmount = vouchMaxAmountEdit.getText().toString().trim();
        if (TextUtils.isEmpty(vouchMaxAmount)) {
            showToast("请输入参与本次最高担保金额");
            return;
        }

        WdContractVoucherAddBody body = new WdContractVoucherAddBody();
        body.setBCSerialNo(contract.getBCSerialNo());
        body.setContractType(selectedVoucherType);
        body.setGuaranteeForm(selectedVoucherForm);
        // KHMC supplies the name and KHH the certificate id; KHH is the same value that was used
        // to look up mCustomerId.
        body.setCustomername(mCustomer.KHMC);
        body.setCustomerid(mCustomerId);
        body.setCertID(mCustomer.KHH);
        body.setCloanbal(loanBalance);
        body.setCbal(custAsst);
        body.setGuarantyValue(vouchAmount);
        body.setRelativeSum(vouchMaxAmount);

        // The progress dialog is closed in onCompleted; a success result opens the dialog that
        // ends the screen.
        showProgressDialog();
        ObservableDecorator.decorate(RequestClient.get()
                .addWdContractVoucher(body))
                .subscribe(new ApiSubcriber<StringResult>() {
                    @Override
                    public void onResult(StringResult result) {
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

    /**
     * However the dialog is answered, it closes and the activity finishes; only an affirmative
     * answer posts a NotifyEvent with code 516 for listeners elsewhere.
     */
    private void showAddSuccessDialog() {
        new PromptDialog(activity, "添加成功", (dialog, isYes) -> {
            dialog.dismiss();
            if (isYes) {
                //发送通知事件
                EventBus.getDefault().post(new NotifyEvent(516));
            }
            finish();
        })
                .setSingleButton("确定")
                .setTitle("提示")
                .show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results with request code 4210, RESULT_OK and non-null data are handled; any other
        // result leaves the current selection unchanged.
        if (requestCode == 4210 && resultCode == RESULT_OK && data != null) {
            Customer customer = (Customer) data.getSerializableExtra("item");
            mCustomer = customer;
            // Clearing the id before the lookup keeps the previous customer's id from going out
            // with the new customer. A null customer in the result also clears mCustomer, so
            // saving asks for a customer again while the name text keeps its old value.
            mCustomerId = null;
            if (customer != null) {
                nameText.setText(customer.KHMC);
                certIdText.setText(mCustomer.KHH);
                doGetCustomerIdRequest(mCustomer.KHH);
            }
        }
    }

    /**
     * Turns throwException off and overrides onNext instead of onResult, so every outcome is
     * handled here. Success with data stores the id, success without data or a plain failure shows
     * the server's description, a login-required result opens the login screen, and a null result
     * shows MSG_ERROR.
     */
    private void doGetCustomerIdRequest(String certid) {
        showProgressDialog();
        ContractCustomerIdBody body = new ContractCustomerIdBody();
        body.certid = certid;
        body.throwException = false;
        ObservableDecorator.decorate(RequestClient.get().queryContractCustomerId(body))
                .subscribe(new ApiSubcriber<ContractCustomerIdResult>() {
                    @Override
                    public void onNext(Object o) {
                        // Closing here hides the dialog as soon as any response arrives;
                        // onCompleted closes it again when the stream ends normally.
                        dismissProgressDialog();
                        ContractCustomerIdResult result = (ContractCustomerIdResult) o;
                        if (result != null) {
                            if (result.isSuccess()) {
                                ContractCustomerId data = result.getData();
                                if (data != null) {
                                    mCustomerId = data.customerid;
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
                    public void onCompleted() {
                        dismissProgressDialog();
                    }
                });
    }
}
