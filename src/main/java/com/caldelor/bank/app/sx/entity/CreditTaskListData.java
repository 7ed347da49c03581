/*
 * Carries a list of CreditTask items as the payload of an SxResponseData reply; the list stays
 * null until setData is called.
 */
package com.caldelor.bank.app.sx.entity;

import com.caldelor.net.result.SxResponseData;

import java.util.List;

public class CreditTaskListData extends SxResponseData {
    private List<CreditTask> data;

    public List<CreditTask> getData() {
        return data;
    }

    public void setData(List<CreditTask> data) {
        this.data = data;
    }
}
