/*
 * SxResponseData payload carrying the list of CreditEmp entries; getData returns the stored list
 * itself, not a copy.
 */
package com.caldelor.bank.app.sx.entity;

import com.caldelor.net.result.SxResponseData;

import java.util.List;

public class CreditEmpListData extends SxResponseData {
    private List<CreditEmp> data;

    public List<CreditEmp> getData() {
        return data;
    }

    public void setData(List<CreditEmp> data) {
        this.data = data;
    }
}
