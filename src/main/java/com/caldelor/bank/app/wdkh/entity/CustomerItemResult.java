/*
 * Response type that wraps a CustomerItemData, so the CustomerItem sits two data levels below this
 * result.
 */
package com.caldelor.bank.app.wdkh.entity;

import com.caldelor.net.result.ResponseResult;

public class CustomerItemResult extends ResponseResult {

    private CustomerItemData data;

    public CustomerItemData getData() {
        return data;
    }

    public void setData(CustomerItemData data) {
        this.data = data;
    }
}
