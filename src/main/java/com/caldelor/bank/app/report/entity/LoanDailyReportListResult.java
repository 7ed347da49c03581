/*
 * Wraps a list of LoanDailyReport rows as the typed data payload of a ResponseResult.
 */
package com.caldelor.bank.app.report.entity;

import com.caldelor.net.result.ResponseResult;

import java.util.List;

public class LoanDailyReportListResult extends ResponseResult {

    private List<LoanDailyReport> data;

    public List<LoanDailyReport> getData() {
        return data;
    }

    public void setData(List<LoanDailyReport> data) {
        this.data = data;
    }


}
