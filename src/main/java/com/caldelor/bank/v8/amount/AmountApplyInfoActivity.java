package com.caldelor.bank.v8.amount;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.caldelor.bank.v8.amount.entity.Amount;
import com.caldelor.bank.v8.amount.entity.AmountBody;
import com.caldelor.common.util.StringUtils;
import com.caldelor.net.RequestClient;

/**
 * 额度申请详情: the application's fields and "撤销申请" (cancelSydAmountApply, then 514).
 */
public class AmountApplyInfoActivity extends BaseAmountInfoActivity {

    public static void start(Activity activity, Amount item) {
        start(activity, AmountApplyInfoActivity.class, item);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final Amount item = (Amount) getIntent().getSerializableExtra("item");
        showInfo("额度申请详情", "申请流水号：" + StringUtils.getString(item.getSERIALNO())
                + "\n客户名称：" + StringUtils.getString(item.getCUSTOMERNAME())
                + "\n证件号码：" + StringUtils.getString(item.getCERTID())
                + "\n业务品种：" + StringUtils.getString(item.getBUSINESSTYPENAME())
                + "\n申请金额：" + StringUtils.getString(item.getBUSINESSSUM())
                + "\n执行利率：" + StringUtils.getString(item.getBUSINESSRATE())
                + "\n担保方式：" + StringUtils.getString(item.getVouchTypeVal())
                + "\n起始日期：" + StringUtils.getString(item.getPUTOUTDATE())
                + "\n到期日期：" + StringUtils.getString(item.getMATURITY())
                + "\n申请日期：" + StringUtils.getString(item.getINPUTDATE())
                + "\n状态：" + StringUtils.getString(item.getSTATUS()))
                .setRightText("撤销申请").setRightOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        doRequest(RequestClient.get().cancelSydAmountApply(new AmountBody(item.getSERIALNO())), "撤销成功", true, 514);
                    }
                });
    }
}
