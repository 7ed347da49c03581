/*
 * Outer ResponseResult around CreditData, so the Credit value is reached through
 * getData().getData().
 */
package com.caldelor.bank.app.sx.entity;

import com.caldelor.net.result.ResponseResult;

/**
 * 申请额度结果体
 */
public class CreditResult extends ResponseResult {
    private CreditData data;

    public CreditData getData() {
        return data;
    }

    public void setData(CreditData data) {
        this.data = data;
    }
}
