/*
 * Outer ResponseResult wrapping CreditReportingData, so the single record sits at
 * getData().getData() and is null until set.
 */
package com.caldelor.bank.app.sx.entity;

import com.caldelor.net.result.ResponseResult;

public class CreditReportingResult extends ResponseResult {
    private CreditReportingData data;

    public CreditReportingData getData() {
        return data;
    }

    public void setData(CreditReportingData data) {
        this.data = data;
    }
}
