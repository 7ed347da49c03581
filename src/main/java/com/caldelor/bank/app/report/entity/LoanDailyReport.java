/*
 * Serializable loan daily report row that LoanDailyReportDataUtil fills from JSON. Gson matches
 * JSON keys to these field names, so renaming a field stops it from being filled. Only LX and TYPE
 * are ints; the rest are strings.
 */
package com.caldelor.bank.app.report.entity;

import java.io.Serializable;

public class LoanDailyReport implements Serializable {

    public String BNC;
    public String BSY;
    public String BTQ;
    public String BZR;
    public String DQRW;
    public String DQWC_BL;
    public String DQWC_PM;
    public String DQYE;
    public String JGM;
    public String JGMC;
    public int LX;
    public String ORDER_BY;
    public String QNPM;
    public String QNRW;
    public String QNWC_BL;
    public String QY;
    public String RQ;
    public int TYPE;
}
