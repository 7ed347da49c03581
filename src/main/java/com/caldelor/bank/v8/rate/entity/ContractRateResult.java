/*
 * Response wrapper carrying one ContractRate payload, with status handling inherited from
 * ResponseResult.
 */
package com.caldelor.bank.v8.rate.entity;

import com.caldelor.net.result.ResponseResult;

public class ContractRateResult extends ResponseResult {

    private ContractRate data;

    public ContractRate getData() {
        return data;
    }

    public void setData(ContractRate data) {
        this.data = data;
    }
}
