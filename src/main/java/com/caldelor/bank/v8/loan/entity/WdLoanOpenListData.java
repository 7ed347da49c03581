/*
 * Carries the list of WdLoanOpen records inside ListResponseData; the list stays null if never
 * set.
 */
package com.caldelor.bank.v8.loan.entity;

import com.caldelor.net.ListResponseData;

import java.util.List;

public class WdLoanOpenListData extends ListResponseData {
    private List<WdLoanOpen> data;

    public List<WdLoanOpen> getData() {
        return data;
    }

    public void setData(List<WdLoanOpen> data) {
        this.data = data;
    }
}
