/*
 * Response payload extending SxResponseData that carries the single Credit record returned after
 * an add request.
 */
package com.caldelor.bank.app.sx.entity;

import com.caldelor.net.result.SxResponseData;

/**
 * 授信中 - 授信基础信息数据
 */
public class CreditApplyAddData extends SxResponseData {
    private Credit data;

    public Credit getData() {
        return data;
    }

    public void setData(Credit data) {
        this.data = data;
    }
}
