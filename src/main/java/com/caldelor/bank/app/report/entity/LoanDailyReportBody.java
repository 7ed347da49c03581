/*
 * Request parameter body carrying one report date string. It can be built empty and filled through
 * setReportDt, or given the date in the constructor.
 */
package com.caldelor.bank.app.report.entity;

import com.caldelor.net.body.ReqParamBody;

public class LoanDailyReportBody implements ReqParamBody {

    private String reportDt;

    public LoanDailyReportBody() {
    }

    public LoanDailyReportBody(String reportDt) {
        this.reportDt = reportDt;
    }

    public String getReportDt() {
        return reportDt;
    }

    public void setReportDt(String reportDt) {
        this.reportDt = reportDt;
    }

}
