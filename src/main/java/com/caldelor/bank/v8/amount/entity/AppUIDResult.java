/*
 * Response wrapper that extends ResponseResult with an AppUID payload, read and replaced through
 * getData and setData.
 */
package com.caldelor.bank.v8.amount.entity;

import com.caldelor.net.result.ResponseResult;

public class AppUIDResult extends ResponseResult {
    private AppUID data;

    public AppUID getData() {
        return data;
    }

    public void setData(AppUID data) {
        this.data = data;
    }
}
