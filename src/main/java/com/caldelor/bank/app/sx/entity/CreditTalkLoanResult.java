/*
 * Outer ResponseResult that nests a CreditTalkLoanData, so the loan record is reached through
 * getData().getData(), and either step may return null.
 */
package com.caldelor.bank.app.sx.entity;

import com.caldelor.net.result.ResponseResult;

public class CreditTalkLoanResult extends ResponseResult {
    private CreditTalkLoanData data;

    public CreditTalkLoanData getData() {
        return data;
    }

    public void setData(CreditTalkLoanData data) {
        this.data = data;
    }
}
