/*
 * Response wrapper that pairs the ResponseResult fields with one CreditAmountApply payload, read
 * through getData and null until set.
 */
package com.caldelor.bank.app.credit.entity;

import com.caldelor.net.result.ResponseResult;

/**
 * 授信额度申请接口返回对象
 */
public class CreditAmountApplyResult extends ResponseResult {
    private CreditAmountApply data;

    public CreditAmountApply getData() {
        return data;
    }

    public void setData(CreditAmountApply data) {
        this.data = data;
    }
}
