/*
 * Response wrapper carrying one CustomerMate payload, with status handling inherited from
 * ResponseResult.
 */
package com.caldelor.bank.v8.rate.entity;

import com.caldelor.net.result.ResponseResult;

public class CustomerMateResult extends ResponseResult {

    private CustomerMate data;

    public CustomerMate getData() {
        return data;
    }

    public void setData(CustomerMate data) {
        this.data = data;
    }
}
