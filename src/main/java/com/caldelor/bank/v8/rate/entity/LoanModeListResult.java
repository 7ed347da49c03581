/*
 * Response wrapper whose payload is a List of LoanMode. The getter returns the stored list itself,
 * which may be null.
 */
package com.caldelor.bank.v8.rate.entity;

import com.caldelor.net.result.ResponseResult;

import java.util.List;

public class LoanModeListResult extends ResponseResult {

    private List<LoanMode> data;

    public List<LoanMode> getData() {
        return data;
    }

    public void setData(List<LoanMode> data) {
        this.data = data;
    }
}
