package com.caldelor.bank.v8.amount;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.caldelor.bank.R;
import com.caldelor.bank.v8.amount.entity.AmountBody;
import com.caldelor.bank.v8.amount.entity.SendToAppBody;
import com.caldelor.bank.v8.amount.entity.WdAmount;
import com.caldelor.bank.v8.login.LoginV8Activity;
import com.caldelor.base.BankBaseActivity;
import com.caldelor.common.event.NotifyEvent;
import com.caldelor.common.util.StringUtils;
import com.caldelor.net.ApiSubcriber;
import com.caldelor.net.ObservableDecorator;
import com.caldelor.net.RequestClient;
import com.caldelor.net.result.StringResult;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;

/**
 * 网贷额度详情: fields, then verify (ID card front/back, face), send to the app, or cancel (513).
 */
public class WdAmountInfoActivity extends BankBaseActivity {

    private WdAmount item;

    public static void start(Activity activity, WdAmount item) {
        Intent intent = new Intent(activity, WdAmountInfoActivity.class);
        intent.putExtra("item", item);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_v8_info);
        initBackTitle("网贷额度详情", true);
        item = (WdAmount) getIntent().getSerializableExtra("item");
        setTextValue(R.id.infoText, "申请流水号：" + StringUtils.getString(item.getSERIALNO())
                + "\n客户名称：" + StringUtils.getString(item.getCUSTOMERNAME())
                + "\n证件号码：" + StringUtils.getString(item.getCERTID())
                + "\n业务品种：" + StringUtils.getString(item.getBUSINESSTYPENAME())
                + "\n申请金额：" + StringUtils.getString(item.getBUSINESSSUM())
                + "\n期限(月)：" + StringUtils.getString(item.getTERMMONTH())
                + "\n执行利率：" + StringUtils.getString(item.getBUSINESSRATE())
                + "\n经办人：" + StringUtils.getString(item.getUSERNAME())
                + "\n申请日期：" + StringUtils.getString(item.getINPUTDATE())
                + "\n状态：" + StringUtils.getString(item.getSTATUS()));
        addButton("身份证正面", WdAmountApplyVerifyActivity.REQUEST_VERIFY_IDCARD);
        addButton("身份证反面", WdAmountApplyVerifyActivity.REQUEST_VERIFY_IDCARD_BACK);
        addButton("人脸识别", WdAmountApplyVerifyActivity.REQUEST_VERIFY_FACE);
        addButton("发送APP", 0);
        addButton("撤销申请", -1);
    }

    private void addButton(String text, final int flag) {
        TextView button = new TextView(this);
        button.setText(text);
        button.setPadding(16, 24, 16, 24);
        button.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (flag > 0) {
                    WdAmountApplyVerifyActivity.start(activity, item, flag);
                } else if (flag == 0) {
                    doRequest(RequestClient.get().addInternetSendToApp(new SendToAppBody(item.getSERIALNO())), "已发送", false);
                } else {
                    doRequest(RequestClient.get().cancelSydInternetApply(new AmountBody(item.getSERIALNO())), "撤销成功", true);
                }
            }
        });
        ((LinearLayout) findViewById(R.id.buttonLayout)).addView(button);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            showToast("已识别认证");
        }
    }

    private void doRequest(Observable<StringResult> request, final String message, final boolean close) {
        showProgressDialog();
        ObservableDecorator.decorate(request).subscribe(new ApiSubcriber<StringResult>() {
            @Override
            public void onNext(StringResult result) {
                dismissProgressDialog();
                if (result.isSuccess()) {
                    showToast(message);
                    EventBus.getDefault().post(new NotifyEvent(513));
                    if (close) {
                        finish();
                    }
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
