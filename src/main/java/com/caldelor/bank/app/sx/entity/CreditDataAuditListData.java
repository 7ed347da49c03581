/*
 * SxResponseData payload holding a list of CreditDataAudit rows; the field stays null until
 * setData is called.
 */
package com.caldelor.bank.app.sx.entity;

import com.caldelor.net.result.SxResponseData;

import java.util.List;

public class CreditDataAuditListData extends SxResponseData {
    private List<CreditDataAudit> data;

    public List<CreditDataAudit> getData() {
        return data;
    }

    public void setData(List<CreditDataAudit> data) {
        this.data = data;
    }
}
