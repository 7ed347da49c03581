package com.caldelor.bank.app.credit;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.caldelor.bank.R;
import com.caldelor.bank.app.credit.entity.CreditAmountApplySubmitBody;
import com.caldelor.bank.app.credit.entity.CreditRenewalApply;
import com.caldelor.bank.app.credit.entity.EmergentContactInfo;
import com.caldelor.bank.app.credit.entity.EmergentContactInfoBody;
import com.caldelor.bank.app.credit.entity.EmergentContactInfoResult;
import com.caldelor.bank.app.login.entity.User;
import com.caldelor.base.BankBaseActivity;
import com.caldelor.common.event.NotifyEvent;
import com.caldelor.common.util.StringUtils;
import com.caldelor.data.SharedData;
import com.caldelor.net.ApiSubcriber;
import com.caldelor.net.ObservableDecorator;
import com.caldelor.net.RequestClient;
import com.caldelor.net.result.ResponseResult;
import com.caldelor.net.result.StringResult;

import org.greenrobot.eventbus.EventBus;

/**
 * 应急联系人确认: loads the application's emergency contact, lets it be edited and submits the
 * renewal (submitCreditRenewalApply); posts 311 on success, 312 on failure.
 */
public class CreditEmergentConfirmActivity extends BankBaseActivity {

    private EditText nameEdit, phoneEdit, certEdit, relationEdit;
    private CreditRenewalApply mRenewalApply;

    public static void start(Activity activity, CreditRenewalApply item) {
        Intent intent = new Intent(activity, CreditEmergentConfirmActivity.class);
        intent.putExtra("item", item);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_credit_emergent_confirm);
        initBackTitle("应急联系人", true);
        mRenewalApply = (CreditRenewalApply) getIntent().getSerializableExtra("item");
        nameEdit = findViewById(R.id.nameEdit);
        phoneEdit = findViewById(R.id.phoneEdit);
        certEdit = findViewById(R.id.certEdit);
        relationEdit = findViewById(R.id.relationEdit);
        findViewById(R.id.submitText).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doSubmitRequest();
            }
        });
        EmergentContactInfoBody body = new EmergentContactInfoBody();
        body.setBaSerialNo(mRenewalApply.SERIALNO_OLD);
        ObservableDecorator.decorate(RequestClient.get().getEmergentContactInfo(body))
                .subscribe(new ApiSubcriber<EmergentContactInfoResult>() {
                    @Override
                    public void onResult(EmergentContactInfoResult result) {
                        EmergentContactInfo info = result.getData();
                        if (info != null) {
                            nameEdit.setText(info.getEmergentName());
                            phoneEdit.setText(info.getEmergentContact());
                            certEdit.setText(info.getEmergentCertNo());
                            relationEdit.setText(info.getEmergentRelationShip());
                        }
                    }
                });
    }

    private void doSubmitRequest() {
        String name = nameEdit.getText().toString().trim();
        String phone = phoneEdit.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            showToast("请输入应急联系人姓名");
            return;
        }
        if (!StringUtils.isPhoneNumber(phone)) {
            showToast("请输入正确的应急联系人电话");
            return;
        }
        CreditAmountApplySubmitBody body = new CreditAmountApplySubmitBody();
        body.setUid(mRenewalApply.UID);
        body.setSerialno(mRenewalApply.SERIALNO_OLD);
        body.setApplymoney(mRenewalApply.BUSINESSSUM);
        body.setPurpose(mRenewalApply.PURPOSE);
        body.setPayCyc(mRenewalApply.PAYCYC);
        body.setEmergentName(name);
        body.setEmergentContact(phone);
        body.setEmergentCertNo(certEdit.getText().toString().trim());
        body.setEmergentRelationShip(relationEdit.getText().toString().trim());
        User user = SharedData.get().getLoginUser();
        if (user != null && user.getUserInfo() != null) {
            body.OPERATE_YGH = user.getUserInfo().YGH;
            body.OPERATE_XM = user.getUserInfo().XM;
        }
        showProgressDialog();
        ObservableDecorator.decorate(RequestClient.get().submitCreditRenewalApply(body))
                .subscribe(new ApiSubcriber<StringResult>() {
                    @Override
                    public void onResult(StringResult result) {
                        dismissProgressDialog();
                        showToast("续签申请已提交");
                        EventBus.getDefault().post(new NotifyEvent(311));
                        finish();
                    }

                    @Override
                    public void onFailed(ResponseResult result) {
                        dismissProgressDialog();
                        EventBus.getDefault().post(new NotifyEvent(312));
                        showTipDialog(StringUtils.getString(result.getDesc(), MSG_ERROR));
                    }

                    @Override
                    public void onCompleted() {
                        dismissProgressDialog();
                    }
                });
    }
}
