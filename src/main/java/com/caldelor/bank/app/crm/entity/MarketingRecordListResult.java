/*
 * Outer response result for marketing records; its data is a MarketingRecordListData that holds
 * the record list.
 */
package com.caldelor.bank.app.crm.entity;

import com.caldelor.net.result.ResponseResult;

/**
 * 营销记录列表
 */

public class MarketingRecordListResult extends ResponseResult
{
    private MarketingRecordListData data;

    public MarketingRecordListData getData() {
        return data;
    }

    public void setData(MarketingRecordListData data) {
        this.data = data;
    }
}
