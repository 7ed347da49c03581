/*
 * Outer response result for marketing tasks; its data is a MarketingTaskListData that holds the
 * task list.
 */
package com.caldelor.bank.app.crm.entity;

import com.caldelor.net.result.ResponseResult;

/**
 * 零售营销任务列表结果
 */

public class MarketingTaskListResult extends ResponseResult
{
    private MarketingTaskListData data;

    public MarketingTaskListData getData() {
        return data;
    }

    public void setData(MarketingTaskListData data) {
        this.data = data;
    }
}
