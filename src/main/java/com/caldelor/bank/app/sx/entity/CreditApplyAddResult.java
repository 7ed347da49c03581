/*
 * Outer ResponseResult wrapping a CreditApplyAddData, so the created Credit is reached through
 * getData().getData().
 */
package com.caldelor.bank.app.sx.entity;

import com.caldelor.net.result.ResponseResult;

/**
 * 授信中 - 授信基础信息增加响应结果
 */
public class CreditApplyAddResult extends ResponseResult {
    private CreditApplyAddData data;

    public CreditApplyAddData getData() {
        return data;
    }

    public void setData(CreditApplyAddData data) {
        this.data = data;
    }
}
