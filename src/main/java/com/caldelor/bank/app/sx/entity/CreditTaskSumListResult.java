/*
 * Outer ResponseResult for the per-type task counts; it nests CreditTaskSumListData, so the list
 * sits two getData calls deep.
 */
package com.caldelor.bank.app.sx.entity;

import com.caldelor.net.result.ResponseResult;

public class CreditTaskSumListResult extends ResponseResult {
    private CreditTaskSumListData data;

    public CreditTaskSumListData getData() {
        return data;
    }

    public void setData(CreditTaskSumListData data) {
        this.data = data;
    }
}
