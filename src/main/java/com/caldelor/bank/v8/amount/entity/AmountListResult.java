/*
 * Response wrapper that extends ResponseResult with a data payload of type AmountListData, read
 * and replaced through getData and setData.
 */
package com.caldelor.bank.v8.amount.entity;

import com.caldelor.net.result.ResponseResult;

public class AmountListResult extends ResponseResult {
    private AmountListData data;

    public AmountListData getData() {
        return data;
    }

    public void setData(AmountListData data) {
        this.data = data;
    }
}
