/*
 * Outer ResponseResult wrapping CreditReportingListData, so the record list is reached through
 * getData().getData().
 */
package com.caldelor.bank.app.sx.entity;

import com.caldelor.net.result.ResponseResult;

public class CreditReportingListResult extends ResponseResult {
    private CreditReportingListData data;

    public CreditReportingListData getData() {
        return data;
    }

    public void setData(CreditReportingListData data) {
        this.data = data;
    }
}
