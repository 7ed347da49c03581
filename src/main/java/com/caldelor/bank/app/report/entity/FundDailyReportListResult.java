/*
 * Wraps a list of FundDailyReport rows as the typed data payload of a ResponseResult, read and
 * written through getData and setData.
 */
package com.caldelor.bank.app.report.entity;

import com.caldelor.net.result.ResponseResult;

import java.util.List;

public class FundDailyReportListResult extends ResponseResult {

    private List<FundDailyReport> data;

    public List<FundDailyReport> getData() {
        return data;
    }

    public void setData(List<FundDailyReport> data) {
        this.data = data;
    }

}
