/*
 * Response wrapper whose data field holds the CreditByMonthly list, read through getData and
 * replaced through setData.
 */
package com.caldelor.bank.app.marketing.entity;

import com.caldelor.net.result.ResponseResult;

import java.util.List;

public class CreditByMonthlyResult extends ResponseResult {

    private List<CreditByMonthly> data;

    public List<CreditByMonthly> getData() {
        return data;
    }

    public void setData(List<CreditByMonthly> data) {
        this.data = data;
    }

}
