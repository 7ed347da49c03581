/*
 * Response envelope whose data holds WdLoanOpenListData, so the records sit at data.data.
 */
package com.caldelor.bank.v8.loan.entity;

import com.caldelor.net.result.ResponseResult;

public class WdLoanOpenListResult extends ResponseResult {
    private WdLoanOpenListData data;

    public WdLoanOpenListData getData() {
        return data;
    }

    public void setData(WdLoanOpenListData data) {
        this.data = data;
    }
}
