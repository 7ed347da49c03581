package com.caldelor.bank.v8.credit;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.caldelor.bank.R;
import com.caldelor.bank.v8.credit.entity.Credit;
import com.caldelor.base.BankBaseActivity;
import com.caldelor.common.util.StringUtils;

/**
 * 综合授信详情: the fields of one credit record.
 */
public class ZhCreditInfoActivity extends BankBaseActivity {

    public static void start(Activity activity, String search, Credit item) {
        Intent intent = new Intent(activity, ZhCreditInfoActivity.class);
        intent.putExtra("search", search);
        intent.putExtra("item", item);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_v8_info);
        initBackTitle("综合授信详情", true);
        Credit item = (Credit) getIntent().getSerializableExtra("item");
        setTextValue(R.id.infoText, "申请流水号：" + StringUtils.getString(item.SERIALNO)
                + "\n客户名称：" + StringUtils.getString(item.CUSTOMERNAME)
                + "\n证件号码：" + StringUtils.getString(item.CERTID)
                + "\n授信金额：" + StringUtils.getString(item.BUSINESSSUM)
                + "\n授信期限(月)：" + StringUtils.getString(item.TERMMONTH)
                + "\n申请日期：" + StringUtils.getString(item.INPUTDATE)
                + "\n审批状态：" + StringUtils.getString(item.APPROVESTATUS));
    }
}
