/*
 * SxResponseData payload carrying a single CreditReporting, which CreditReportingResult wraps as
 * its data.
 */
package com.caldelor.bank.app.sx.entity;

import com.caldelor.net.result.SxResponseData;

public class CreditReportingData extends SxResponseData {
    private CreditReporting data;

    public CreditReporting getData() {
        return data;
    }

    public void setData(CreditReporting data) {
        this.data = data;
    }
}
