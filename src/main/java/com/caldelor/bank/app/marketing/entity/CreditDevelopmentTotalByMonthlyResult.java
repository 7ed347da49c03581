/*
 * Response wrapper whose data field carries the CreditDevelopmentTotalByMonthly records, exposed
 * through getData and setData, with status handling inherited from ResponseResult.
 */
package com.caldelor.bank.app.marketing.entity;

import com.caldelor.net.result.ResponseResult;

import java.util.List;

public class CreditDevelopmentTotalByMonthlyResult extends ResponseResult {

    private List<CreditDevelopmentTotalByMonthly> data;

    public List<CreditDevelopmentTotalByMonthly> getData() {
        return data;
    }

    public void setData(List<CreditDevelopmentTotalByMonthly> data) {
        this.data = data;
    }

}
