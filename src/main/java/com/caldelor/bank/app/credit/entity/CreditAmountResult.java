/*
 * Response wrapper holding a CreditAmountData payload on top of the inherited ResponseResult
 * fields.
 */
package com.caldelor.bank.app.credit.entity;

import com.caldelor.net.result.ResponseResult;

/**
 * 授信额度查询接口返回对象
 */
public class CreditAmountResult extends ResponseResult {
    private CreditAmountData data;

    public CreditAmountData getData() {
        return data;
    }

    public void setData(CreditAmountData data) {
        this.data = data;
    }
}
