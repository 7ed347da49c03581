/*
 * Response holding one CustomerData payload in its data field, with a plain getter and setter.
 */
package com.caldelor.bank.app.cust.entity;

import com.caldelor.net.result.ResponseResult;

public class CustomerResult extends ResponseResult {

    private CustomerData data;

    public CustomerData getData() {
        return data;
    }

    public void setData(CustomerData data) {
        this.data = data;
    }

}
