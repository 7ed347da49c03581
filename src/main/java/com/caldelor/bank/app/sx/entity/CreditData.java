/*
 * SxResponseData payload holding a single Credit value, which CreditResult wraps as its data
 * field.
 */
package com.caldelor.bank.app.sx.entity;

import com.caldelor.net.result.SxResponseData;

/**
 * 申请额度返回体
 */
public class CreditData extends SxResponseData {
    private Credit data;

    public Credit getData() {
        return data;
    }

    public void setData(Credit data) {
        this.data = data;
    }
}
