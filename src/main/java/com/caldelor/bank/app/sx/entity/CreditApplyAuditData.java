/*
 * Response payload extending SxResponseData that carries one CreditApplyAudit, null until setData
 * is called.
 */
package com.caldelor.bank.app.sx.entity;

import com.caldelor.net.result.SxResponseData;

/**
 * 授信中 - 初审（接收)授信申请数据
 */
public class CreditApplyAuditData extends SxResponseData {
    private CreditApplyAudit data;

    public CreditApplyAudit getData() {
        return data;
    }

    public void setData(CreditApplyAudit data) {
        this.data = data;
    }
}
