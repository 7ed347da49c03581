/*
 * Wraps a list of CashDailyLineReport rows as the typed data payload of a ResponseResult. The list
 * stays null until setData is called.
 */
package com.caldelor.bank.app.report.entity;

import com.caldelor.net.result.ResponseResult;

import java.util.List;

public class CashDailyLineReportListResult extends ResponseResult {

    private List<CashDailyLineReport> data;

    public List<CashDailyLineReport> getData() {
        return data;
    }

    public void setData(List<CashDailyLineReport> data) {
        this.data = data;
    }
}
