/*
 * Wraps a list of CashDailyReport rows as the typed data payload of a ResponseResult, read and
 * written through getData and setData.
 */
package com.caldelor.bank.app.report.entity;

import com.caldelor.net.result.ResponseResult;

import java.util.List;

public class CashDailyReportListResult extends ResponseResult {

    private List<CashDailyReport> data;

    public List<CashDailyReport> getData() {
        return data;
    }

    public void setData(List<CashDailyReport> data) {
        this.data = data;
    }
}
