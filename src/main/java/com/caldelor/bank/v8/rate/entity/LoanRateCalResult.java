/*
 * Response wrapper carrying one LoanRate payload, with status handling inherited from
 * ResponseResult.
 */
package com.caldelor.bank.v8.rate.entity;

import com.caldelor.net.result.ResponseResult;

public class LoanRateCalResult extends ResponseResult {


    private LoanRate data;

    public LoanRate getData() {
        return data;
    }

    public void setData(LoanRate data) {
        this.data = data;
    }
}
