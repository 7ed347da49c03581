/*
 * Response wrapper whose data field carries the CreditManagerMarketing rows, exposed through
 * getData and setData, with status fields inherited from ResponseResult.
 */
package com.caldelor.bank.app.marketing.entity;

import com.caldelor.net.result.ResponseResult;

import java.util.List;

/**
 * @描述 信贷品种-->客户经理营销情况
 */
public class CreditManagerMarketingResult extends ResponseResult {

    private List<CreditManagerMarketing> data;

    public List<CreditManagerMarketing> getData() {
        return data;
    }

    public void setData(List<CreditManagerMarketing> data) {
        this.data = data;
    }

}
