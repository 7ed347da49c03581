/*
 * Holds the per-type CreditTaskSum counts inside an SxResponseData reply; getData returns the same
 * list reference that setData received.
 */
package com.caldelor.bank.app.sx.entity;

import com.caldelor.net.result.SxResponseData;

import java.util.List;

public class CreditTaskSumListData extends SxResponseData {
    private List<CreditTaskSum> data;

    public List<CreditTaskSum> getData() {
        return data;
    }

    public void setData(List<CreditTaskSum> data) {
        this.data = data;
    }
}
