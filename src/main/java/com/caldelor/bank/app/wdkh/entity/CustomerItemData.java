/*
 * Response type whose data field carries a single CustomerItem, read and replaced through getData
 * and setData.
 */
package com.caldelor.bank.app.wdkh.entity;

import com.caldelor.net.result.ResponseResult;

public class CustomerItemData extends ResponseResult {

    private CustomerItem data;

    public CustomerItem getData() {
        return data;
    }

    public void setData(CustomerItem data) {
        this.data = data;
    }
}
