/*
 * Holds the MarketingTask list on top of ListResponseData2's fields; MarketingTaskListResult
 * carries it as its data.
 */
package com.caldelor.bank.app.crm.entity;

import com.caldelor.net.result.ListResponseData2;

import java.util.List;

/**
 * 零售营销任务列表值对像
 */

public class MarketingTaskListData extends ListResponseData2
{
    private List<MarketingTask> data;

    public List<MarketingTask> getData() {
        return data;
    }

    public void setData(List<MarketingTask> data) {
        this.data = data;
    }
}
