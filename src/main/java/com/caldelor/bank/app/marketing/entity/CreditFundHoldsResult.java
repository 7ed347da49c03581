/*
 * Response wrapper whose data field carries the CreditFundHolds rows, exposed through getData and
 * setData, with status fields from ResponseResult.
 */
package com.caldelor.bank.app.marketing.entity;

import com.caldelor.net.result.ResponseResult;

import java.util.List;

/**
 * @描述 资金中心> --> 机构资金持有情况
 */
public class CreditFundHoldsResult extends ResponseResult {

    private List<CreditFundHolds> data;

    public List<CreditFundHolds> getData() {
        return data;
    }

    public void setData(List<CreditFundHolds> data) {
        this.data = data;
    }

}
