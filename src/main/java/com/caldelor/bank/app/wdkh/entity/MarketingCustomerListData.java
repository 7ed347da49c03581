/*
 * Response type whose data field holds a list of MarketingCustomer entries; getData hands back the
 * stored list itself rather than a copy.
 */
package com.caldelor.bank.app.wdkh.entity;

import com.caldelor.net.result.ResponseResult;

import java.util.List;

public class MarketingCustomerListData extends ResponseResult {

    private List<MarketingCustomer> data;

    public List<MarketingCustomer> getData() {
        return data;
    }

    public void setData(List<MarketingCustomer> data) {
        this.data = data;
    }
}
