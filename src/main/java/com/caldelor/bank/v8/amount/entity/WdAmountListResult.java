/*
 * Response wrapper that extends ResponseResult with a WdAmountListData payload. The records
 * therefore sit one level deeper, at getData().getData().
 */
package com.caldelor.bank.v8.amount.entity;

import com.caldelor.net.result.ResponseResult;

public class WdAmountListResult extends ResponseResult {
    private WdAmountListData data;

    public WdAmountListData getData() {
        return data;
    }

    public void setData(WdAmountListData data) {
        this.data = data;
    }
}
