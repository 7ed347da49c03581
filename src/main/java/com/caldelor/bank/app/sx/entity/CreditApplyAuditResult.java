/*
 * Outer ResponseResult wrapping a CreditApplyAuditData, so the audit record is reached through
 * getData().getData().
 */
package com.caldelor.bank.app.sx.entity;

import com.caldelor.net.result.ResponseResult;

/**
 * 授信中 - 初审（接收)授信申请响应结果
 */
public class CreditApplyAuditResult extends ResponseResult {
    private CreditApplyAuditData data;

    public CreditApplyAuditData getData() {
        return data;
    }

    public void setData(CreditApplyAuditData data) {
        this.data = data;
    }
}
