/*
 * Outer ResponseResult wrapping a CreditApplyListData, so the Credit list is reached through
 * getData().getData().
 */
package com.caldelor.bank.app.sx.entity;

import com.caldelor.net.result.ResponseResult;

/**
 * 授信中 - 授信申请列表查询响应结果
 */
public class CreditApplyListResult extends ResponseResult {
    private CreditApplyListData data;

    public CreditApplyListData getData() {
        return data;
    }

    public void setData(CreditApplyListData data) {
        this.data = data;
    }
}
