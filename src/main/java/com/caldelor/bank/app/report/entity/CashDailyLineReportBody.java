package com.caldelor.bank.app.report.entity;

import com.caldelor.net.body.ReqParamBody;

/**
 * Request body of the monthly chart series; carries only the report type (deposit, loan, NPL).
 */
public class CashDailyLineReportBody implements ReqParamBody {

    private String type;

    public CashDailyLineReportBody(String type) {
        this.type = type;
    }
}
