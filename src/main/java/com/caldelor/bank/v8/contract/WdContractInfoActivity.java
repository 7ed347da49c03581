/*
 * Shows one online-loan contract handed over by the list screen and lets the user cancel it or go
 * on to add a guarantor. start packs the contract and the searched certificate id into the intent.
 * initViews reads them back, fills the text views through setData and requests the customer
 * number, which is kept in mCustomerId. The cancel click sends the contract's serial number, that
 * customer number and remark1. On success a prompt dialog posts a NotifyEvent with code 516 and
 * closes the screen, and WdContractListActivity answers that event by re-running its search.
 */
package com.caldelor.bank.v8.contract;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caldelor.bank.R;
import com.caldelor.bank.app.sx.common.DictConstant;
import com.caldelor.bank.v8.contract.entity.WdContract;
import com.caldelor.bank.v8.contract.entity.WdContractCancelBody;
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

import org.greenrobot.eventbus.EventBus;

/**
 * 网贷合同详情
 */

public class WdContractInfoActivity extends BankBaseActivity {
    @BindView(R.id.nameText)
    TextView nameText;
    @BindView(R.id.serialNoText)
    TextView serialNoText;
    @BindView(R.id.occurTypeText)
    TextView occurTypeText;
    @BindView(R.id.productTypeText)
    TextView productTypeText;
    @BindView(R.id.vouchTypeText)
    TextView vouchTypeText;
    @BindView(R.id.amountText)
    TextView amountText;
    @BindView(R.id.balanceText)
    TextView balanceText;
    @BindView(R.id.putOutDateText)
    TextView putOutDateText;
    @BindView(R.id.maturityText)
    TextView maturityText;
    @BindView(R.id.addGuarantorText)
    TextView addGuarantorText;
    @BindView(R.id.cancelText)
    TextView cancelText;

    /**
     * Read from the "item" extra. If the extra is absent it is null and setData leaves every view
     * blank.
     */
    private WdContract contract;
    private String certId;//查询输入的身份证号码
    /**
     * Set only when the customer-id response succeeds and carries data. The cancel click sends
     * whatever value it holds at the moment of the click.
     */
    private String mCustomerId;//身份证号码-->查询对应的客户号

    /**
     * The extra keys "item" and "certID" must match the ones read in initViews. The contract
     * travels as a Serializable extra.
     */
    public static void start(Activity activity, WdContract contract, String certId) {
        Intent intent = new Intent(activity, WdContractInfoActivity.class);
        intent.putExtra("item", contract);
        intent.putExtra("certID", certId);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_v8_wd_contract_info);
        // Binding must follow setContentView, because the view lookups search the content just
        // inflated.
        ButterKnife.bind(this);
        initViews();
    }

    private void initViews() {
        initBackTitle("网贷合同管理", true);

        contract = (WdContract) getIntent().getSerializableExtra("item");
        certId = getIntent().getStringExtra("certID");
        setData(contract);
        // Runs once per creation of the screen. Its progress dialog is shown on top of the
        // filled-in details.
        doGetCustomerIdRequest(certId);
        cancelText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The arguments are read when the button is tapped, not when the listener is set,
                // so the customer number fetched in the meantime is used.
                doCancelWdContractRequest(contract.getBCSerialNo(), mCustomerId,contract.getRemark1());
            }
        });
        addGuarantorText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the same contract object on to the guarantor screen.
                WdContractVoucherAddActivity.start(activity,contract);
            }
        });
    }

    private void setData(WdContract item) {
        if (item != null) {
            nameText.setText(item.getCustomerName());
            serialNoText.setText(item.getBCSerialNo());
            // Occur-type and vouch-type codes are shown through the DictConstant lookup tables
            // rather than as raw codes.
            occurTypeText.setText(DictConstant.MAP_WD_CONTRACT_OCCUR_TYPE.get(item.getOccurType()));
            productTypeText.setText(item.getRemark2());
            vouchTypeText.setText(DictConstant.MAP_WD_CONTRACT_VOUCH_TYPE.get(item.getVouchType()));
            // The unit is appended to the raw value, so a business sum of 50000 shows as "50000元".
            amountText.setText(item.getBusinessSum() + "元");
            balanceText.setText(item.getBalance() + "元");
            putOutDateText.setText(item.getPutOutDate());
            maturityText.setText(item.getMaturity());
        }
    }

    /**
     * 撤销
     */
    private void doCancelWdContractRequest(String serialNo, String customerId, String remark) {

        // The progress dialog opened here is closed in onCompleted.
        showProgressDialog();
        WdContractCancelBody body = new WdContractCancelBody(serialNo, customerId, remark);
        ObservableDecorator.decorate(RequestClient.get().cancelWdContractApply(body))
                .subscribe(new ApiSubcriber<StringResult>() {
                    @Override
                    public void onResult(StringResult result) {
                        // Only the success dialog is handled here. Errors go to ApiSubcriber's own
                        // onError through the super call.
                        showSuccessDialog("撤销成功");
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


    //撤销成功提示弹框
    private void showSuccessDialog(String msg) {
        new PromptDialog(activity,
                msg, (dialog, ok) -> {
            dialog.dismiss();
            if (ok) {
                // WdContractListActivity handles code 516 by repeating its search with the text in
                // its search box, so the list reflects the cancellation.
                EventBus.getDefault().post(new NotifyEvent(516));

            }
            // finish runs whatever ok is, so the screen closes after the dialog in every case.
            finish();
        })
                .setSingleButton("确定")
                .setTitle("提示")
                .show();
    }

    /**
     * 获取客户号
     */
    private void doGetCustomerIdRequest(String certid) {
        showProgressDialog();
        ContractCustomerIdBody body = new ContractCustomerIdBody();
        body.certid = certid;
        body.throwException = false;

        ObservableDecorator.decorate(RequestClient.get().queryContractCustomerId(body))
                .subscribe(new ApiSubcriber<ContractCustomerIdResult>() {
                    @Override
                    public void onNext(ContractCustomerIdResult result) {
                        // The dialog is dismissed here and again in onCompleted, so it closes even
                        // when onNext returns early through a toast branch.
                        dismissProgressDialog();
                        // A null result shows the generic error message. A failed result opens
                        // LoginV8Activity when the server asks for login and toasts its desc
                        // otherwise. A success without data also toasts its desc and leaves
                        // mCustomerId unchanged.
                        if (result != null) {
                            if (result.isSuccess()) {
                                ContractCustomerId data = result.getData();
                                if (data != null) {
                                    mCustomerId = data.customerid;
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
}
