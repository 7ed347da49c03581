/*
 * Response result carrying one CustomerDetail record as its data, which is null until setData is
 * called.
 */
package com.caldelor.bank.app.crm.entity;

import com.caldelor.net.result.ResponseResult;

//个别客户明细结果对像
public class CustomerDetailResult extends ResponseResult {

    private CustomerDetail data;

    public CustomerDetail getData() {
        return data;
    }

    public void setData(CustomerDetail data) {
        this.data = data;
    }
}
