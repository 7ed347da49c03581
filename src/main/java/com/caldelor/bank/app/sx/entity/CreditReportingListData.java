/*
 * SxResponseData payload holding a list of CreditReporting records; getData hands back the stored
 * list itself, not a copy.
 */
package com.caldelor.bank.app.sx.entity;

import com.caldelor.net.result.SxResponseData;

import java.util.List;

public class CreditReportingListData extends SxResponseData {
    private List<CreditReporting> data;

    public List<CreditReporting> getData() {
        return data;
    }

    public void setData(List<CreditReporting> data) {
        this.data = data;
    }
}
