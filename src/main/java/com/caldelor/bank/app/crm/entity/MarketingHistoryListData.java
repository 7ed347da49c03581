/*
 * Holds the MarketingHistory list inside a list response; MarketingHistoryListResult wraps it as
 * its data.
 */
package com.caldelor.bank.app.crm.entity;

import com.caldelor.net.result.ListResponseData3;

import java.util.List;

/**
 * 零售营销列表实体
 */

public class MarketingHistoryListData extends ListResponseData3
{
    private List<MarketingHistory> data;

    public List<MarketingHistory> getData() {
        return data;
    }

    public void setData(List<MarketingHistory> data) {
        this.data = data;
    }
}
