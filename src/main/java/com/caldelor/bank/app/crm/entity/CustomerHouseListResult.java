/*
 * Outer response result for a customer's properties; its data is a CustomerHouseListData that
 * holds the records.
 */
package com.caldelor.bank.app.crm.entity;

import com.caldelor.net.result.ResponseResult;

//客户房产列表结果对像
public class CustomerHouseListResult extends ResponseResult {

    private CustomerHouseListData data;

    public CustomerHouseListData getData() {
        return data;
    }

    public void setData(CustomerHouseListData data) {
        this.data = data;
    }
}
