/*
 * Adds a ContractCustomerId payload to ResponseResult. The rate screen reads it only after
 * isSuccess() holds and treats null data as failure.
 */
package com.caldelor.bank.v8.rate.entity;

import com.caldelor.net.result.ResponseResult;

public class ContractCustomerIdResult extends ResponseResult {


    private ContractCustomerId data;

    public ContractCustomerId getData() {
        return data;
    }

    public void setData(ContractCustomerId data) {
        this.data = data;
    }
}
