/*
 * Outer ResponseResult wrapping CreditDataAuditListData, so callers reach the audit rows through
 * getData().getData() and must null-check each level.
 */
package com.caldelor.bank.app.sx.entity;

import com.caldelor.net.result.ResponseResult;

/**
 * 授信信息结果返回
 */
public class CreditDataAuditListResult extends ResponseResult {
    private CreditDataAuditListData data;

    public CreditDataAuditListData getData() {
        return data;
    }

    public void setData(CreditDataAuditListData data) {
        this.data = data;
    }
}
