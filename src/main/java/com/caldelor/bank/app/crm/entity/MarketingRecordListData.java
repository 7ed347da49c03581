/*
 * Holds the MarketingRecord list on top of ListResponseData2's fields; MarketingRecordListResult
 * carries it as its data.
 */
package com.caldelor.bank.app.crm.entity;

import com.caldelor.net.result.ListResponseData2;

import java.util.List;

/**
 * 零售营销记录列表值对像
 */

public class MarketingRecordListData extends ListResponseData2
{
    private List<MarketingRecord> data;

    public List<MarketingRecord> getData() {
        return data;
    }

    public void setData(List<MarketingRecord> data) {
        this.data = data;
    }
}
