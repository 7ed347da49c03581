/*
 * Outer response result for marketing history; the records are reached through getData().getData()
 * via MarketingHistoryListData.
 */
package com.caldelor.bank.app.crm.entity;

import com.caldelor.net.result.ResponseResult;

/**
 * 零售营销业务列表结果
 */

public class MarketingHistoryListResult extends ResponseResult
{
    private MarketingHistoryListData data;

    public MarketingHistoryListData getData() {
        return data;
    }

    public void setData(MarketingHistoryListData data) {
        this.data = data;
    }
}
