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
import com.caldelor.common.util.StringUtils;
import com.caldelor.net.RequestClient;

/**
 * 网贷额度详情: fields, then verify (ID card front/back, face), send to the app, or cancel (513).
 */
public class WdAmountInfoActivity extends BaseAmountInfoActivity {

    private WdAmount item;

    public static void start(Activity activity, WdAmount item) {
        start(activity, WdAmountInfoActivity.class, item);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        item = (WdAmount) getIntent().getSerializableExtra("item");
        showInfo("网贷额度详情", "申请流水号：" + StringUtils.getString(item.getSERIALNO())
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
                    doRequest(RequestClient.get().addInternetSendToApp(new SendToAppBody(item.getSERIALNO())), "已发送", false, 513);
                } else {
                    doRequest(RequestClient.get().cancelSydInternetApply(new AmountBody(item.getSERIALNO())), "撤销成功", true, 513);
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
}
