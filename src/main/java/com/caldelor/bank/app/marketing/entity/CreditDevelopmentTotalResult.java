/*
 * Response wrapper whose data field carries the CreditDevelopmentTotal rows, exposed through
 * getData and setData, with status fields inherited from ResponseResult.
 */
package com.caldelor.bank.app.marketing.entity;

import com.caldelor.net.result.ResponseResult;

import java.util.List;

public class CreditDevelopmentTotalResult extends ResponseResult {

    private List<CreditDevelopmentTotal> data;

    public List<CreditDevelopmentTotal> getData() {
        return data;
    }

    public void setData(List<CreditDevelopmentTotal> data) {
        this.data = data;
    }

}
