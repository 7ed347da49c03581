/*
 * Lets the user pick a customer for a credit record passed in the intent and submit a data audit
 * request for it. init reads the Credit from the "item" extra. Tapping nameText opens
 * CustomerSearchActivity, and a Customer returned under request code 4210 fills the name and KHH
 * views. The submit needs both mCredit and mCustomer and builds its body from the credit's serial
 * number and the customer's fields. A success dialog posts NotifyEvent 308 and finishes; a failed
 * request only shows a toast.
 */
package com.caldelor.bank.app.sx;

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
import com.caldelor.bank.app.sx.entity.Credit;
import com.caldelor.bank.app.sx.entity.CreditApplyAddBody;
import com.caldelor.bank.app.sx.entity.SxBooleanResult;
import com.caldelor.base.BankBaseActivity;
import com.caldelor.common.dialog.PromptDialog;
import com.caldelor.common.event.NotifyEvent;
import com.caldelor.net.ApiSubcriber;
import com.caldelor.net.ObservableDecorator;
import com.caldelor.net.RequestClient;
import com.caldelor.net.result.SxResponseData;

import org.greenrobot.eventbus.EventBus;

/**
 * 客户数据审查申请页（选择客户后提交申请）
 */
public class CreditApplyDataAuditAddActivity extends BankBaseActivity {

    @BindView(R.id.nameText)
    TextView nameText;
    @BindView(R.id.certIdText)
    TextView certIdText;

    /**
     * Read once in init and possibly null; while it is null the save button only shows a toast.
     */
    private Credit mCredit;
    /**
     * Null until result code 4210 returns a non-null "item". Each later pick replaces it.
     */
    private Customer mCustomer;

    /**
     * The credit travels under the "item" key, which init reads back with getSerializableExtra.
     */
    public static void start(Activity activity, Credit credit) {
        Intent intent = new Intent(activity, CreditApplyDataAuditAddActivity.class);
        intent.putExtra("item", credit);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sx_credit_apply_dataaudit_add);
        ButterKnife.bind(this);

        init();
    }

    private void init() {
        initBackTitle("数据审查申请", true);

        mCredit = (Credit) getIntent().getSerializableExtra("item");
    }

    @OnClick({R.id.nameText, R.id.saveText})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.nameText:
                String kHID = null;
                if (mCredit != null) {
                    kHID = mCredit.DC_KHID;
                }
                String kHH = null;
                if (mCredit != null) {
                    kHH = mCredit.DC_KHH;
                }
                String kHMC = null;
                if (mCredit != null) {
                    kHMC = mCredit.DC_KHMC;
                }
                // mCredit is null checked here as in the lines above, so this tap works without a
                // credit passed in.
                String serialNo = null;
                if (mCredit != null) {
                    serialNo = mCredit.SEARIALNO;
                }
                // Passes the credit's serial number, or null when no credit was given, together
                // with true.
                CustomerSearchActivity.start(activity, serialNo, true);
                break;
            case R.id.saveText:
                if (mCredit != null) {
                    doAddCreditApplyDataAuditRequest();
                } else {
                    showToast("授信数据错误，请确认后重试！");
                }
                break;
        }
    }

    /**
     * Runs only when mCredit is non-null, which onViewClick checks first. The customer check comes
     * next, so the progress dialog appears only once a body can be built.
     */
    private void doAddCreditApplyDataAuditRequest() {
        if (mCustomer == null) {
            showToast("请选择客户");
            return;
        }
        CreditApplyAddBody body = new CreditApplyAddBody();
        // The serial number comes from the credit, while ID, KHH and KHMC come from the picked
        // customer.
        body.SEARIALNO = mCredit.SEARIALNO;
        body.KHID = mCustomer.ID;
        body.KHH = mCustomer.KHH;
        body.KHMC = mCustomer.KHMC;

        showProgressDialog();
        ObservableDecorator.decorate(RequestClient.get().addCreditApplyDataAudit(body))
                .subscribe(new ApiSubcriber<SxBooleanResult>() {
                    @Override
                    public void onResult(SxBooleanResult result) {
                        dismissProgressDialog();

                        SxResponseData data = result.getData();
                        // A server-side failure shows data.getMsg() and keeps the screen open so
                        // the user can retry; only success opens the closing dialog.
                        if (data != null) {
                            if (data.isSuccess()) {
                                showAddSuccessDialog();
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
    }

    /**
     * finish runs whichever way the dialog is closed, but NotifyEvent 308 is posted only when the
     * callback's flag is true.
     */
    private void showAddSuccessDialog() {
        PromptDialog promptDialog = new PromptDialog(activity, "客户数据审查申请成功", (dialog, which) -> {
            dialog.dismiss();

            if (which) {
                EventBus.getDefault().post(new NotifyEvent(308));
            }

            finish();
        });
        promptDialog.setSingleButton("确定").setTitle("提示").show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            case 4210:
                // A cancel or null data keeps any customer picked earlier.
                if (RESULT_OK == resultCode && data != null) {
                    mCustomer = (Customer) data.getSerializableExtra("item");
                    if (mCustomer != null) {
                        // certIdText shows the customer's KHH, the same value sent as body.KHH.
                        nameText.setText(mCustomer.KHMC);
                        certIdText.setText(mCustomer.KHH);
                    }
                }
                break;
        }
    }
}
