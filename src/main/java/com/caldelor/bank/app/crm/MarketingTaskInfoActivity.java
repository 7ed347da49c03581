package com.caldelor.bank.app.crm;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.caldelor.bank.R;
import com.caldelor.bank.app.crm.entity.CrmConfig;
import com.caldelor.bank.app.crm.entity.MarketingTask;
import com.caldelor.base.BankBaseActivity;
import com.caldelor.common.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 营销任务详情: the task's fields, its records list and the record registration.
 */
public class MarketingTaskInfoActivity extends BankBaseActivity {

    public static void start(Activity activity, MarketingTask item, List<CrmConfig> configList) {
        Intent intent = new Intent(activity, MarketingTaskInfoActivity.class);
        intent.putExtra("item", item);
        intent.putExtra("list", configList == null ? null : new ArrayList<>(configList));
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_crm_marketing_task_info);
        initBackTitle("营销任务详情", true);
        final MarketingTask task = (MarketingTask) getIntent().getSerializableExtra("item");
        final List<CrmConfig> configList = (List<CrmConfig>) getIntent().getSerializableExtra("list");
        setTextValue(R.id.infoText, "营销单号：" + StringUtils.getString(task.ID)
                + "\n客户姓名：" + StringUtils.getString(task.HM)
                + "\n证件号码：" + StringUtils.getString(task.KHH)
                + "\n联系电话：" + StringUtils.getString(task.TEL)
                + "\n客户地址：" + StringUtils.getString(task.ADDRESS)
                + "\n营销方式：" + StringUtils.getString(task.LX_MC)
                + "\n营销计划：" + StringUtils.getString(task.MARKET_PLAN)
                + "\n开始日期：" + StringUtils.getString(task.KSRQ)
                + "\n结束日期：" + StringUtils.getString(task.JSRQ)
                + "\n是否成功：" + StringUtils.getString(task.IS_OK_MC));
        findViewById(R.id.recordListText).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MarketingRecordListActivity.start(activity, task);
            }
        });
        findViewById(R.id.recordAddText).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MarketingRecordAddActivity.start(activity, task, configList);
            }
        });
    }
}
