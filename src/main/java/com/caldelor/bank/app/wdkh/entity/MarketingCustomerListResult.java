/*
 * Response type wrapping a MarketingCustomerListData, so the customer list is reached through
 * getData().getData() on this result.
 */
package com.caldelor.bank.app.wdkh.entity;

import com.caldelor.net.result.ResponseResult;

public class MarketingCustomerListResult extends ResponseResult {

    private MarketingCustomerListData data;

    public MarketingCustomerListData getData() {
        return data;
    }

    public void setData(MarketingCustomerListData data) {
        this.data = data;
    }
}
