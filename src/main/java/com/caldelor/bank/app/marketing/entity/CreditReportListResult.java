/*
 * Response wrapper whose data field carries the CreditReport rows, exposed through getData and
 * setData, with inherited status fields.
 */
package com.caldelor.bank.app.marketing.entity;

import com.caldelor.net.result.ResponseResult;

import java.util.List;

/**
 * @描述 信贷品种-基金持有情况看板
 */
public class CreditReportListResult extends ResponseResult {

    private List<CreditReport> data;

    public List<CreditReport> getData() {
        return data;
    }

    public void setData(List<CreditReport> data) {
        this.data = data;
    }

}
