/*
 * Response wrapper whose data holds the customer page, alongside the common ResponseResult fields.
 */
package com.caldelor.bank.app.deposit.entity;

import com.caldelor.net.result.ResponseResult;

public class DepositCustomerListResult extends ResponseResult{
	private DepositCustomerListData data;

    public DepositCustomerListData getData() {
        return data;
    }

    public void setData(DepositCustomerListData data) {
        this.data = data;
    }
}
