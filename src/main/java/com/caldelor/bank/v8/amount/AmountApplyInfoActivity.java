package com.caldelor.bank.v8.amount;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.caldelor.bank.R;
import com.caldelor.bank.v8.amount.entity.Amount;
import com.caldelor.bank.v8.amount.entity.AmountBody;
import com.caldelor.bank.v8.login.LoginV8Activity;
import com.caldelor.base.BankBaseActivity;
import com.caldelor.common.event.NotifyEvent;
import com.caldelor.common.util.StringUtils;
import com.caldelor.net.ApiSubcriber;
import com.caldelor.net.ObservableDecorator;
import com.caldelor.net.RequestClient;
import com.caldelor.net.result.StringResult;

import org.greenrobot.eventbus.EventBus;

/**
 * 额度申请详情: the application's fields and "撤销申请" (cancelSydAmountApply, then 514).
 */
public class AmountApplyInfoActivity extends BankBaseActivity {

    private Amount item;

    public static void start(Activity activity, Amount item) {
        Intent intent = new Intent(activity, AmountApplyInfoActivity.class);
        intent.putExtra("item", item);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_v8_info);
        item = (Amount) getIntent().getSerializableExtra("item");
        initBackTitle("额度申请详情", true).setRightText("撤销申请").setRightOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doCancelRequest();
            }
        });
        setTextValue(R.id.infoText, "申请流水号：" + StringUtils.getString(item.getSERIALNO())
                + "\n客户名称：" + StringUtils.getString(item.getCUSTOMERNAME())
                + "\n证件号码：" + StringUtils.getString(item.getCERTID())
                + "\n业务品种：" + StringUtils.getString(item.getBUSINESSTYPENAME())
                + "\n申请金额：" + StringUtils.getString(item.getBUSINESSSUM())
                + "\n执行利率：" + StringUtils.getString(item.getBUSINESSRATE())
                + "\n担保方式：" + StringUtils.getString(item.getVouchTypeVal())
                + "\n起始日期：" + StringUtils.getString(item.getPUTOUTDATE())
                + "\n到期日期：" + StringUtils.getString(item.getMATURITY())
                + "\n申请日期：" + StringUtils.getString(item.getINPUTDATE())
                + "\n状态：" + StringUtils.getString(item.getSTATUS()));
    }

    private void doCancelRequest() {
        showProgressDialog();
        ObservableDecorator.decorate(RequestClient.get().cancelSydAmountApply(new AmountBody(item.getSERIALNO())))
                .subscribe(new ApiSubcriber<StringResult>() {
                    @Override
                    public void onNext(StringResult result) {
                        dismissProgressDialog();
                        if (result.isSuccess()) {
                            showToast("撤销成功");
                            EventBus.getDefault().post(new NotifyEvent(514));
                            finish();
                        } else if (result.needLogin()) {
                            LoginV8Activity.start(activity);
                        } else {
                            showToast(StringUtils.getString(result.getDesc(), MSG_ERROR));
                        }
                    }

                    @Override
                    public void onCompleted() {
                        dismissProgressDialog();
                    }
                });
    }
}
